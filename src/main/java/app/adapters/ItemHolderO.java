package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OutlinedCardBaseBinding;

/**
 * RecyclerView view holder that keeps an OutlinedCardBaseBinding and uses its root view as the
 * item view.
 */
public final class ItemHolderO extends RecyclerView.ViewHolder {
     public final OutlinedCardBaseBinding binding;
    public ItemHolderO(OutlinedCardBaseBinding bind) {
        super(bind.root);
        this.binding = bind;
        }
    }
