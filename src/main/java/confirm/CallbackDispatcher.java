package confirm;

import com.elnevio.android.ui.activities.post.PostDetailActivity;

import app.core2.DialogCallback;

/**
 * The post details screen's unfollow confirmation (kind 12): "yes" sends the unfollow for userId,
 * which also withdraws a pending request. Cancelling keeps the relation.
 */
public final class CallbackDispatcher implements DialogCallback {

    public final PostDetailActivity activity;
    public final String userId;
    public final int kind;
    public final boolean busy;

    public CallbackDispatcher(PostDetailActivity activity, String userId, int kind, boolean busy) {
        this.activity = activity;
        this.userId = userId;
        this.kind = kind;
        this.busy = busy;
    }

    @Override
    public void onConfirm() {
        activity.followUser(2, userId);
    }

    @Override
    public void onCancel() {
    }
}
