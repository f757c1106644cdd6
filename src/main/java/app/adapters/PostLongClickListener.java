/*
 * On a long press, asks the feed adapter's listener to remove the comment, but only when the
 * stored userId matches one of three owners, ignoring case. The owners checked are the comment's
 * user, its post's owner and its media's owner, and a null link skips that check.
 */
package app.adapters;

import android.view.View;

import com.elnevio.android.data.models.PostComment;
import com.elnevio.android.data.models.UserProfile2;

public final class PostLongClickListener implements View.OnLongClickListener {
    public final FeedAdapter adapter;
    public final PostComment post;

    public PostLongClickListener(FeedAdapter adapter, PostComment post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public final boolean onLongClick(View view) {
        UserProfile2 user = post.getUser();
        if (user != null && user.getId() != null && user.getId().equalsIgnoreCase(adapter.postPresenter.getString("userId")) ||
                post.getPost() != null && post.getPost().getUserId() != null && post.getPost().getUserId().equalsIgnoreCase(adapter.postPresenter.getString("userId")) ||
                post.getMedia() != null && post.getMedia().getUserId() != null && post.getMedia().getUserId().equalsIgnoreCase(adapter.postPresenter.getString("userId")))
            ((ItemActionListener) adapter.listener).onItemRemoved(post);
        // Returns false, so the long press is not reported as consumed.
        return false;
    }
}
