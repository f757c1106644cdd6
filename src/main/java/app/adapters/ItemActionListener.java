/*
 * Callbacks that a feed's rows use to report that a post comment was chosen or removed.
 */
package app.adapters;

import com.elnevio.android.data.models.PostComment;

public interface ItemActionListener {
    void onItemSelected(PostComment item);
    void onItemRemoved(PostComment item);
}
