/*
 * Binds an image post in the feed. The base holder fills the header, description and engagement
 * rows, and this class fills a paged image slider and a row of dot indicators. The constructor
 * sends taps on the header and action views to the base click handler. bind must then run for each
 * post before the pager and dots reflect it. The dots and the page listener are rebuilt on every
 * bind that has two or more images.
 */
package app.feed.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Post2;

import java.util.ArrayList;

import com.elnevio.android.data.models.Media;

import app.adapters.CommentListener;
import app.adapters.VenueImagePagerAdapter;
import app.core2.PrefsStore;
import app.databinding.FeedSliderBase;
import app.databinding.PostBaseBinding;
import app.databinding.ProfileBaseBinding2;
import app.post.callbacks.PageIndicatorListener;

public final class ImagePostViewHolder extends PostViewHolder {
    public final ProfileBaseBinding2 headerLayout;
    public final PostBaseBinding actionLayout;
    public final FeedSliderBase postLayout;
    /**
     * dotCount and dots keep the values from the latest bind that had media. A bind without media
     * leaves them as they were.
     */
    public int dotCount;
    public ImageView[] dots;
    /**
     * Kept so that the previous listener can be detached before a new one is attached on a later
     * bind.
     */
    private PageIndicatorListener pageIndicatorListener;

    public ImagePostViewHolder(Context context, FeedSliderBase postLayout, PrefsStore prefs, CommentListener listener) {
        super(postLayout.root);
        this.context = context;
        this.postLayout = postLayout;
        this.postType = "image";
        this.prefs = prefs;
        this.listener = listener;
        headerLayout = postLayout.bottomInclude;
        actionLayout = postLayout.topInclude;

        headerLayout.imageViewAvatar.setOnClickListener(this);
        headerLayout.imageViewProfile.setOnClickListener(this);

        actionLayout.textViewDescription.setOnClickListener(this);
        actionLayout.layoutGallery.setOnClickListener(this);
        actionLayout.layoutCommentsView.setOnClickListener(this);
        actionLayout.layoutAddComment.setOnClickListener(this);
        actionLayout.layoutComment.setOnClickListener(this);

        // Marks the holder as not recyclable, so RecyclerView does not reuse it from its view pool
        // for another item while its dots and pager listener are attached.
        setIsRecyclable(false);
    }

    @Override
    public final void bind(Post2 post, int position) {
        // post and position are stored before the helpers run because bindHeader, bindDescription
        // and bindEngagement read them from the base fields.
        this.post = post;
        this.postType = "image";
        this.position = position;
        bindHeader(headerLayout);
        bindDescription(actionLayout.textViewComment);
        bindEngagement(actionLayout);
        if ((post.getPostMedia() != null) && !post.getPostMedia().isEmpty()) {
            ArrayList<Media> postImages = post.getPostMedia();
            dotCount = postImages.size();

            if (dotCount > 1) {
                dots = new ImageView[dotCount];
                // Clears the dots from an earlier bind so that a rebind does not stack a second
                // row.
                postLayout.container.removeAllViews();
                for (int i = 0; i < dotCount; i++) {
                    dots[i] = new ImageView(context);
                    dots[i].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.non_active_dot));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    params.setMargins(4, 0, 4, 0);
                    postLayout.container.addView(dots[i], params);
                }
                // Every dot starts inactive, and then the first page is marked active.
                dots[0].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.active_dot));
                // Detaching first leaves exactly one page listener on the pager after any number
                // of binds.
                if (pageIndicatorListener != null) {
                    postLayout.pager.removeOnPageChangeListener(pageIndicatorListener);
                }
                pageIndicatorListener = new PageIndicatorListener(this, 1);
                postLayout.pager.addOnPageChangeListener(pageIndicatorListener);
            }
            // The row shows only for 2 to 15 images. With 20 images, 20 dots are still built but
            // the row is hidden, and with one image no dots are built and the row is hidden.
            if (post.getPostMedia().size() > 1 && post.getPostMedia().size() < 16) {
                postLayout.container.setVisibility(View.VISIBLE);
            } else {
                postLayout.container.setVisibility(View.GONE);
            }
            // A new adapter is set on each bind that has media. When media is null or empty,
            // neither the pager nor the dots change.
            VenueImagePagerAdapter venueImagePagerAdapter = new VenueImagePagerAdapter(context, postImages);
            postLayout.pager.setAdapter(venueImagePagerAdapter);
        }
    }
}
