/*
 * Holds a GalleryImageBinding for a list row, with the binding's root serving as the RecyclerView
 * item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GalleryImageBinding;

public final class VenueInfoViewHolder extends RecyclerView.ViewHolder {
    public final GalleryImageBinding binding;

    public VenueInfoViewHolder(GalleryImageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
