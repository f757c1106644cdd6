/*
 * Callbacks a comment list reports to its host: paging, likes, replies and selection.
 */
package app.adapters;

import com.elnevio.android.data.models.Post2;

public interface CommentListener {
    void onLoadMore();
    void onLikeChanged(Post2 item, int position);
    void onCommentSelected(Post2 item);
    void onReplyChanged(Post2 item, int position);
}
