/*
 * Deletes one comment once the user confirms, then drops it from the dialog's list. The class has
 * two roles. As a DialogCallback it builds and enqueues the delete request and passes a fresh
 * instance of itself as the Retrofit callback. As that callback it updates the dialog's comments,
 * adapter and empty-state views on success, or shows a snackbar on failure.
 */
package app.comments;

import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.models.PostComment;
import com.elnevio.android.data.networks.WebResponse;

import app.core2.DialogCallback;
import app.network.api.NoConnectionException;
import app.update.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ItemDeleteCallback implements DialogCallback, Callback {
    public final CommentsDialog owner;
    public final PostComment item;

    public ItemDeleteCallback(CommentsDialog owner, PostComment item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onConfirm() {
        CommentsDialog dialog = owner;

        if (AppUtils.isNetworkAvailable(dialog.activity)) {
            // A source equal to "Media" in any letter case selects the gallery endpoint, which
            // also takes mediaId. Any other source uses the post endpoint, and both send the
            // stored authToken.
            Call call = dialog.source.equalsIgnoreCase("Media") ?
                    dialog.commentService.deleteGalleryComment(dialog.session.getString("authToken"),
                    dialog.postId, dialog.mediaId, item.getId()) :
                    dialog.commentService.deleteComment(dialog.session.getString("authToken"),
                            dialog.postId, item.getId());

            call.enqueue(new ItemDeleteCallback(dialog, item));
        } else {
            // Without a network nothing is sent, and the comment stays listed.
            AppUtils.showSnackbar(dialog.activity, dialog.activity.getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onCancel() {/*ignore*/}


    @Override
    public void onFailure(Call call, Throwable e) {
        // A NoConnectionException shows the no-connection message and any other failure shows the
        // generic one. The list is unchanged either way.
        if (e instanceof NoConnectionException) {
            AppUtils.showSnackbar(owner.activity, owner.activity.getString(R.string.no_internet_connection));
        } else {
            AppUtils.showSnackbar(owner.activity, owner.activity.getString(R.string.something_wrong));
        }
    }


    @Override
    public void onResponse(Call call, Response response) {
        if (response.body() != null) {
            WebResponse webResponse = (WebResponse) response.body();

            if (webResponse.isStatus()) {
                owner.comments.remove(item);
                // The whole adapter is refreshed rather than just the removed row.
                owner.commentsAdapter.notifyDataSetChanged();

                // Deleting the last comment swaps the list for the no-result layout.
                if (owner.comments.isEmpty()) {
                    owner.commentsRecycler.setVisibility(View.GONE);
                    owner.noResultLayout.setVisibility(View.VISIBLE);
                }

            } else {
                // A body whose status is false and a missing body both show the generic message
                // and leave the list as it was.
                AppUtils.showSnackbar(owner.activity, owner.activity.getString(R.string.something_wrong));
            }

        } else {
            AppUtils.showSnackbar(owner.activity, owner.activity.getString(R.string.something_wrong));
        }
    }
}
