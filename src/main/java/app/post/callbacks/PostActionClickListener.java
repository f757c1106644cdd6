/*
 * Routes a tap on a SinglePostActivity post-options entry by mode. Mode 0 asks for confirmation
 * before deleting the post, mode 1 subscribes to the post, and any other mode blocks the post's
 * author. Each path first dismisses the options dialog that held the entry. The two network paths
 * check connectivity, show appHelper and enqueue the request with a callback that receives the
 * list position.
 */
package app.post.callbacks;

import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.ui.activities.post.SinglePostActivity;

import app.network.api.ApiService;
import app.ui.drawable.MultiTypeHolder;
import app.update.AppUtils;

/**
 * {@link SinglePostActivity} click handlers for post menu actions.
 */
public final class PostActionClickListener implements View.OnClickListener {
    /**
     * 0 means delete, 1 means subscribe, and every other value means block the author.
     */
    public final int mode;
    public final SinglePostActivity activity;
    public final Post2 post;
    /**
     * Adapter position of the post, passed unchanged to the dialog or request callback.
     */
    public final int position;

    public PostActionClickListener(SinglePostActivity activity, Post2 selectedPost, int position, int type) {
        mode = type;
        this.activity = activity;
        this.post = selectedPost;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                SinglePostActivity postActivity = this.activity;
                // Mode 0 closes the own-post options; the other modes close the others-post options.
                postActivity.ownOptionsDialog.dismiss();
                String recordId = this.post.getRecordId();
                String title = postActivity.getString(R.string.delete_post);
                String body = postActivity.getString(R.string.delete_confirm);
                String positive = postActivity.getString(R.string.delete);
                String negative = postActivity.getString(R.string.cancel);
                // Nothing is deleted here; the confirmation dialog gets a MultiTypeHolder in mode
                // 7 holding the position and the post's record id.
                AppUtils.showAlertDialog(postActivity.activity, title, body, Boolean.TRUE, positive, negative,
                        new MultiTypeHolder(postActivity, this.position, 7, recordId));
                return;
            }
            case 1: {
                SinglePostActivity postActivity = this.activity;
                postActivity.othersOptionsDialog.dismiss();
                // Offline, only a snackbar appears: no request is sent, but the options dialog is
                // already closed.
                if (AppUtils.isNetworkAvailable(postActivity.activity)) {
                    postActivity.appHelper.show();
                    ApiService apiService = postActivity.apiService;
                    String authToken = postActivity.primaryPrefs.getString("authToken");
                    Post2 selectedPost = this.post;
                    // The subscribe callback is a MultiTypeHolder in mode 8 holding the position
                    // and the whole post object.
                    apiService.subscribePost(authToken, selectedPost.getRecordId())
                            .enqueue(new MultiTypeHolder(postActivity, this.position, 8, selectedPost));
                } else {
                    AppUtils.showSnackbar(postActivity.activity, postActivity.getString(R.string.no_internet_connection));
                }
                return;
            }
            default: {
                SinglePostActivity postActivity = this.activity;
                postActivity.othersOptionsDialog.dismiss();
                if (AppUtils.isNetworkAvailable(postActivity.activity)) {
                    String userId = this.post.getUserId();
                    postActivity.appHelper.show();
                    // Blocks by the post's user id, with the result handled by SinglePostCallback
                    // in mode 2.
                    postActivity.apiService.blockUser(postActivity.primaryPrefs.getString("authToken"), userId)
                            .enqueue(new SinglePostCallback(postActivity, this.position, 2));
                } else {
                    AppUtils.showSnackbar(postActivity.activity, postActivity.getString(R.string.no_internet_connection));
                }
                return;
            }
        }
    }
}
