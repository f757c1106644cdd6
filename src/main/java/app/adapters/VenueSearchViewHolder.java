/*
 * Holds a ListItemBindingBase for a list row; the binding's root is the item view given to
 * RecyclerView.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemBindingBase;

public final class VenueSearchViewHolder extends RecyclerView.ViewHolder {
    public final ListItemBindingBase binding;

    public VenueSearchViewHolder(ListItemBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
