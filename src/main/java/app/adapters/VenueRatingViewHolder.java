/*
 * Holds a TextItemBinding2 for a list row; the root becomes the item view and the binding stays
 * publicly reachable.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextItemBinding2;

public final class VenueRatingViewHolder extends RecyclerView.ViewHolder {
    public final TextItemBinding2 binding;

    public VenueRatingViewHolder(TextItemBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
