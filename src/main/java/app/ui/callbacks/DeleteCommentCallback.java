/*
 * Deletes a comment once the user confirms a dialog, then updates the comments screen from the
 * server's reply. onConfirm checks the network and picks one of two delete calls: the
 * media-comment call when the activity's source equals the gallery string, otherwise the
 * post-comment call. It enqueues a fresh instance holding the same activity and comment as the
 * Retrofit callback. On success the comment leaves the activity's list, the adapter refreshes, the
 * empty layout replaces an emptied list, and adjustCommentCount runs; every other outcome shows a
 * snackbar.
 */
package app.ui.callbacks;

import com.elnevio.android.R;
import com.elnevio.android.data.models.PostComment;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.comments.CommentsActivity;

import app.core2.DialogCallback;
import app.network.api.NoConnectionException;
import app.update.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves both as the confirm-dialog listener and as the Retrofit callback, so one class carries
 * the comment from the user's tap to the server's answer.
 */
public final class DeleteCommentCallback implements DialogCallback, Callback {
    public final CommentsActivity activity;
    public final PostComment comment;

    public DeleteCommentCallback(CommentsActivity activity, PostComment comment) {
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public final void onConfirm() {
        final CommentsActivity activity = this.activity;
        if (AppUtils.isNetworkAvailable(activity.activity)) {
            PostComment comment = this.comment;
            // The comparison ignores case, so a source of "Gallery" or "GALLERY" still matches the
            // gallery string and takes the media branch.
            boolean element = activity.source.equalsIgnoreCase(activity.getString(R.string.gallery));
            if (element) {
                // Both calls send the authToken read from primaryPrefs; the media variant also
                // needs the activity's mediaId besides postId.
                retrofit2.Call call = activity.apiService.deleteMediaComment(activity.primaryPrefs.getString("authToken"), activity.postId, activity.mediaId, comment.getId());
                call.enqueue(new DeleteCommentCallback(activity, comment));
            } else {
                retrofit2.Call call = activity.apiService.deleteComment(activity.primaryPrefs.getString("authToken"), activity.postId, comment.getId());
                call.enqueue(new DeleteCommentCallback(activity, comment));
            }
        } else {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
        }
    }

    @Override
    public final void onCancel() {}

    @Override
    public void onFailure(Call call, Throwable t) {
        // Only NoConnectionException gets the no-internet message; timeouts, parse errors and any
        // other Throwable show the generic one.
        if (t instanceof NoConnectionException) {
            AppUtils.showSnackbar(this.activity.activity, this.activity.getString(R.string.no_internet_connection));
        } else {
            AppUtils.showSnackbar(this.activity.activity, this.activity.getString(R.string.something_wrong));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A null body, as Retrofit gives for a non-2xx status, is treated like a false status.
        if (response.body() != null) {
            if (((WebResponse) response.body()).isStatus()) {
                this.activity.commentItems.remove(this.comment);
                this.activity.commentAdapter.notifyDataSetChanged();
                // Checked after removal, so deleting the last comment hides the list and shows the
                // empty layout.
                if (this.activity.commentItems.isEmpty()) {
                    this.activity.binding.commentList.setVisibility(android.view.View.GONE);
                    this.activity.binding.emptyLayout.setVisibility(android.view.View.VISIBLE);
                }
                CommentsActivity.adjustCommentCount(this.activity, 2);
                return;
            }
            AppUtils.showSnackbar(this.activity.activity, this.activity.getString(R.string.something_wrong));
        } else {
            AppUtils.showSnackbar(this.activity.activity, this.activity.getString(R.string.something_wrong));
        }
    }
}
