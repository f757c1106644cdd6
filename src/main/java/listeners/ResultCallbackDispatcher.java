package listeners;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.elnevio.android.ui.activities.post.PostDetailActivity;

/**
 * The ticket screen's answer to the post details screen (kind 5): once the user has joined
 * (RESULT_OK), the post is fetched again so its buttons show the new state.
 */
public final class ResultCallbackDispatcher implements ActivityResultCallback {

    public final PostDetailActivity activity;
    public final int kind;

    public ResultCallbackDispatcher(PostDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
            activity.fetchPost();
        }
    }
}
