/*
 * Holds an EventCardBinding3 for a list row, handing the binding's root to RecyclerView as the
 * item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EventCardBinding3;

public final class VenueMenuViewHolder extends RecyclerView.ViewHolder {
    public final EventCardBinding3 binding;

    public VenueMenuViewHolder(EventCardBinding3 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
