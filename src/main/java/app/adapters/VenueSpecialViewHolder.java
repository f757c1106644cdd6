/*
 * Holds an EventDetailBinding for a list row, with its root as the item view and the binding kept
 * public.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EventDetailBinding;

public final class VenueSpecialViewHolder extends RecyclerView.ViewHolder {
    public final EventDetailBinding binding;

    public VenueSpecialViewHolder(EventDetailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
