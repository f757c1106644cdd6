package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContactRowBindingBase;

/**
 * RecyclerView view holder that keeps a ContactRowBindingBase and uses its root view as the item
 * view.
 */
public final class ItemHolderE extends RecyclerView.ViewHolder {
     public final ContactRowBindingBase binding;
    public ItemHolderE(ContactRowBindingBase bind) {
        super(bind.root);
        this.binding = bind;
    }
    }
