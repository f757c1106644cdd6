package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ServiceBaseBinding;

/**
 * RecyclerView view holder that keeps a ServiceBaseBinding and uses its root view as the item
 * view.
 */
public final class ItemHolderK extends RecyclerView.ViewHolder {
    public final ServiceBaseBinding binding;
    public ItemHolderK(ServiceBaseBinding bind) {
        super(bind.root);
        this.binding = bind;
        }
    }
