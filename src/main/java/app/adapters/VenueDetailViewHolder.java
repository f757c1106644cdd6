/*
 * Keeps a ScheduleItemBinding for a list row; its root view becomes the holder's item view passed
 * to RecyclerView.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ScheduleItemBinding;

public final class VenueDetailViewHolder extends RecyclerView.ViewHolder {
    public final ScheduleItemBinding binding;

    public VenueDetailViewHolder(ScheduleItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
