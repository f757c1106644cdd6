package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductRowBindingBase;

/**
 * RecyclerView view holder that keeps a ProductRowBindingBase and passes its root view to the
 * superclass as the item view.
 */
public final class ItemHolderB extends RecyclerView.ViewHolder {
           public final ProductRowBindingBase binding;
        public ItemHolderB(ProductRowBindingBase bind) {
            super(bind.root);
         this.binding = bind;
        }
    }
