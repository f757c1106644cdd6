/*
 * Holds a ScheduleItemBinding for a list row; binding code reaches the row's views through the
 * public final field.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ScheduleItemBinding;

public final class VenueImageViewHolder extends RecyclerView.ViewHolder {
    public final ScheduleItemBinding binding;

    public VenueImageViewHolder(ScheduleItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
