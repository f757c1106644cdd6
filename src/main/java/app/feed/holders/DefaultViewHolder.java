/*
 * Binds a post without touching any views: it only records the post, the type tag default and the
 * given position.
 */
package app.feed.holders;

import android.view.View;

import com.elnevio.android.data.models.Post2;

public final class DefaultViewHolder extends PostViewHolder {

    public DefaultViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(Post2 item, int position) {
        this.post = item;
        this.postType = "default";
        this.position = position;
    }
}
