package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FeedItemBindingBase;

/**
 * RecyclerView view holder that keeps a FeedItemBindingBase and uses its root view as the item
 * view.
 */
public final class ItemHolderF extends RecyclerView.ViewHolder {
     public final FeedItemBindingBase binding;
    public ItemHolderF(FeedItemBindingBase bind) {
        super(bind.root);
        this.binding = bind;
        }
    }
