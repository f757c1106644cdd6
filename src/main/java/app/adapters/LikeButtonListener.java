/*
 * Toggles the like state of a gallery post when its like button is tapped: it updates the shown
 * count and icon at once, flips the shared liked flag, then sends the like request through the
 * activity's API service. The UI changes before the server answers. Without a network only a
 * snackbar is shown, and any exception in the handler is swallowed.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Post;
import com.elnevio.android.ui.activities.gallery.GalleryViewActivity;

import app.adapter2.MultiTypeAdapter;
import app.errors.GalleryViewCallback;
import app.databinding.PostBaseBinding;
import app.update.AppUtils;

public final class LikeButtonListener implements View.OnClickListener {

    public final MultiTypeAdapter host;
    public final PostBaseBinding holder;
    /**
     * A one-element array, so the flipped value persists across taps and is seen by anyone else
     * holding the same array.
     */
    public final boolean[] likedState;
    public final Post media;
    public final int position;

    public LikeButtonListener(MultiTypeAdapter host, PostBaseBinding holder, boolean[] likedState, Post media, int position) {
        this.host = host;
        this.holder = holder;
        this.likedState = likedState;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        PostBaseBinding VH = holder;
        int count = 0;
        Context context = (Context) host.context;
        try {
            if (!AppUtils.isNetworkAvailable(context)) {
                AppUtils.showSnackbar((Activity) context, context.getString(R.string.no_internet_connection));
            } else {
                // Blank text counts as zero likes.
                if (!VH.textViewDescription.getText().toString().trim().isEmpty()) {
                    count = AppUtils.parseRoundedInt(VH.textViewDescription.getText().toString());
                }
                // Liking: zero becomes "1", otherwise the count rises by one and the text is made
                // visible, so 4 becomes 5.
                if (!likedState[0]) {
                    if (count == 0) {
                        VH.textViewDescription.setText("1");
                    } else {
                        VH.textViewDescription.setVisibility(View.VISIBLE);
                        VH.textViewDescription.setText(String.valueOf(count + 1));
                    }
                    VH.imageViewLike.setImageResource(R.drawable.ic_like);
                    likedState[0] = true;
                } else {
                    // Unliking: a count of 1 clears the text instead of showing 0; otherwise it
                    // drops by one, so 5 becomes 4.
                    if (count == 1) {
                        VH.textViewDescription.setText("");
                    } else {
                        VH.textViewDescription.setText(String.valueOf(count - 1));
                    }
                    VH.imageViewLike.setImageResource(R.drawable.ic_unlike);
                    likedState[0] = false;
                }
                // host.listener must be a GalleryViewActivity; the reply goes to
                // GalleryViewCallback with this position.
                GalleryViewActivity activity = (GalleryViewActivity) host.listener;
                Post post = media;
                // The request carries the stored authToken with the post id and media id and runs
                // asynchronously through enqueue.
                activity.apiService.likeGalleryMedia(activity.preferences.getString("authToken"), post.getPostId(), post.getId())
                        .enqueue(new GalleryViewCallback(activity, position, 0));
            }
        } catch (Exception ignored) {
        }
    }
}
