/*
 * Holder for a service booking row in VenueScheduleAdapter, exposing its ScheduleItemBinding so
 * binding code can set text, colors and clicks.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ScheduleItemBinding;

public final class QuantityViewHolder extends RecyclerView.ViewHolder {
    public final ScheduleItemBinding binding;

    public QuantityViewHolder(ScheduleItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
