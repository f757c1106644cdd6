package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlayerRowBindingBase;

/**
 * RecyclerView view holder that keeps a PlayerRowBindingBase and uses its root view as the item
 * view.
 */
public final class ItemHolderD extends RecyclerView.ViewHolder {
     public final PlayerRowBindingBase binding;
    public ItemHolderD(PlayerRowBindingBase bind) {
        super(bind.root);
        this.binding = bind;
        }
    }
