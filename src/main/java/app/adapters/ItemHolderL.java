package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListSectionBinding;

/**
 * RecyclerView view holder that keeps a ListSectionBinding and uses its root view as the item
 * view.
 */
public final class ItemHolderL extends RecyclerView.ViewHolder {
     public final ListSectionBinding binding;
    public ItemHolderL(ListSectionBinding bind) {
        super(bind.root);
        this.binding = bind;
        }
    }
