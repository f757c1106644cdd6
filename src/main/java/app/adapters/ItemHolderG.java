package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AddressBase;

/**
 * RecyclerView view holder that keeps an AddressBase binding and uses its root as the item view.
 */
public final class ItemHolderG extends RecyclerView.ViewHolder {
    public final AddressBase binding;
    public ItemHolderG(AddressBase bind) {
        super(bind.root);
        this.binding = bind;
        }
    }
