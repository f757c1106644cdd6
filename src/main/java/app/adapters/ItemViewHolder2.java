/*
 * Holds a two-line row binding for a RecyclerView, using the binding's root as the item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TwoLineRowBase;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final TwoLineRowBase binding;
    
    public ItemViewHolder2(TwoLineRowBase binding) {
        super(binding.root);
        this.binding = binding;
    }
}
