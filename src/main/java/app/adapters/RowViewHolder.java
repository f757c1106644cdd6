/*
 * Holds a checkable item binding for a RecyclerView, with the binding's root used as the item
 * view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckableItemBaseBinding;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    public final CheckableItemBaseBinding binding;
    
    public RowViewHolder(CheckableItemBaseBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
