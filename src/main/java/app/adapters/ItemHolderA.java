package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductRowAltBindingBase;

/**
 * RecyclerView view holder that keeps a ProductRowAltBindingBase and passes its root view to the
 * superclass as the item view.
 */
public final class ItemHolderA extends RecyclerView.ViewHolder {
     public final ProductRowAltBindingBase binding;
    public ItemHolderA(ProductRowAltBindingBase bind) {
        super(bind.root);
        this.binding = bind;
        }
    }
