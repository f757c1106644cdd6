/*
 * Holds an AbstractServiceCardBinding for a list row; its root is the item view, and the binding
 * is exposed for binding code.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractServiceCardBinding;

public final class VenueItemViewHolder extends RecyclerView.ViewHolder {
    public final AbstractServiceCardBinding binding;

    public VenueItemViewHolder(AbstractServiceCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
