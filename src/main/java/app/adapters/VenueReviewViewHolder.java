/*
 * Holds a ServiceItemBinding3 for a list row, using its root view as the RecyclerView item view
 * for binding.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ServiceItemBinding3;

public final class VenueReviewViewHolder extends RecyclerView.ViewHolder {
    public final ServiceItemBinding3 binding;

    public VenueReviewViewHolder(ServiceItemBinding3 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
