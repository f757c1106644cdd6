package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardBase;

/**
 * RecyclerView view holder that keeps a CardBase binding and uses its root as the item view.
 */
public final class ItemHolderH extends RecyclerView.ViewHolder {
    public final CardBase binding;
    public ItemHolderH(CardBase bind) {
        super(bind.root);
        this.binding = bind;
    }
    }
