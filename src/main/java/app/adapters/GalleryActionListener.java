/*
 * Handles two taps on a gallery media item: action 0 opens the comments screen for the post, any
 * other action shares the media. Both paths first stop the item's video if it is playing, then
 * reach the GalleryViewActivity through the adapter's listener field and check for a network
 * connection, showing a no-internet snackbar when there is none.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Post;
import com.elnevio.android.ui.activities.comments.CommentsActivity;
import com.elnevio.android.ui.activities.gallery.GalleryViewActivity;

import app.adapter2.MultiTypeAdapter;
import app.update.AppUtils;

public final class GalleryActionListener implements View.OnClickListener {

    public final int action;
    public final MultiTypeAdapter host;
    public final RecyclableViewHolder player;
    public final Post media;

    public GalleryActionListener(MultiTypeAdapter host, RecyclableViewHolder player, Post media, int action) {
        this.action = action;
        this.host = host;
        this.player = player;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                MultiTypeAdapter adapter = host;
                RecyclableViewHolder parent = player;
                // Playback is stopped before leaving the item, so the video does not keep running
                // while comments or sharing take over.
                if (parent.binding.videoView.isPlaying()) {
                    parent.binding.videoView.stopPlayback();
                }
                // The cast requires the adapter's listener to be a GalleryViewActivity; anything
                // else throws ClassCastException.
                GalleryViewActivity callback = (GalleryViewActivity) adapter.listener;
                if (AppUtils.isNetworkAvailable(callback.activity)) {
                    // CommentsActivity receives the gallery label plus the post id and media id
                    // under the From, PostId and MediaId keys.
                    Intent intent = new Intent(callback.activity, CommentsActivity.class);
                    intent.putExtra("From", callback.getString(R.string.gallery));
                    intent.putExtra("PostId", media.getPostId());
                    intent.putExtra("MediaId", media.getId());
                    callback.startActivity(intent);
                } else {
                    AppUtils.showSnackbar(callback.activity, callback.getString(R.string.no_internet_connection));
                }
                break;
            default:
                adapter = host;
                parent = player;
                if (parent.binding.videoView.isPlaying()) {
                    parent.binding.videoView.stopPlayback();
                }
                callback = (GalleryViewActivity) adapter.listener;
                Post post = media;
                String postId = post.getPostId();
                String userId = post.getUserId();
                String mediaId = post.getId();
                String url = "";
                if (post.getMedia() != null && !post.getMedia().isEmpty()) {
                    url = post.getMedia();
                }

                // Without a network only the snackbar is shown and nothing is shared.
                if (!AppUtils.isNetworkAvailable(callback.activity)) {
                    AppUtils.showSnackbar(callback.activity, callback.getString(R.string.no_internet_connection));
                } else {
                    // shareMedia receives the post id, user id and media id together with the flag
                    // true.
                    callback.shareMedia(postId, userId, mediaId, true);
                }
                break;
        }
    }
}
