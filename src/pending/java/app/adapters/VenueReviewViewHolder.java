package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ReviewItemBinding;

public final class VenueReviewViewHolder extends RecyclerView.ViewHolder {
    public final ReviewItemBinding binding;

    /**
     * Keeps the binding so binds reach child views without lookups.
     */
    public VenueReviewViewHolder(ReviewItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
