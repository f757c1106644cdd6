package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageRowBindingBase;

/**
 * RecyclerView view holder that keeps an ImageRowBindingBase and uses its root view as the item
 * view.
 */
public final class ItemHolderJ extends RecyclerView.ViewHolder {
     public final ImageRowBindingBase binding;
    public ItemHolderJ(ImageRowBindingBase bind) {
        super(bind.root);

        this.binding = bind;
        }
    }
