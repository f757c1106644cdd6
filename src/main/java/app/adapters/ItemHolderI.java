package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextItemBinding2;

/**
 * RecyclerView view holder that keeps a TextItemBinding2 and uses its root view as the item view.
 */
public final class ItemHolderI extends RecyclerView.ViewHolder {
     public final TextItemBinding2 binding;
    public ItemHolderI(TextItemBinding2 bind) {
        super(bind.root);

        this.binding = bind;
        }
    }
