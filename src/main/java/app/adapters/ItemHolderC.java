package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageRowBinding2;

/**
 * RecyclerView view holder that keeps an ImageRowBinding2 and uses its root as the item view.
 */
public final class ItemHolderC extends RecyclerView.ViewHolder {
     public final ImageRowBinding2 binding;
    public ItemHolderC(ImageRowBinding2 bind) {
        super(bind.root);
        this.binding = bind;
       }
    }
