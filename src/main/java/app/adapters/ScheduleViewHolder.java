/*
 * Holder for a duration row in VenueScheduleAdapter; it keeps the ScheduleItemBinding whose root
 * is the row view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ScheduleItemBinding;

public final class ScheduleViewHolder extends RecyclerView.ViewHolder {
    public final ScheduleItemBinding binding;

    public ScheduleViewHolder(ScheduleItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
