/*
 * Forwards a click on a comment row to the FeedAdapter's listener, which must be an
 * ItemActionListener, and passes the bound PostComment to onItemSelected.
 */
package app.adapters;

import android.view.View;

import com.elnevio.android.data.models.PostComment;

public final class ItemClickListener implements View.OnClickListener {

    public final int mode;
    public final FeedAdapter owner;
    public final PostComment     item;

    public ItemClickListener(FeedAdapter owner, PostComment item, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 and every other mode call onItemSelected with the same item.
        switch (mode) {
            case 0: {
                ((ItemActionListener) owner.listener).onItemSelected(item);
                return;
            }
            default: {
                ((ItemActionListener) owner.listener).onItemSelected(item);
                return;
            }
        }
    }
}
