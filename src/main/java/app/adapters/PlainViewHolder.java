/*
 * Wraps a ScheduleBaseBinding2 as a row holder; unlike the NonRecycling holders it leaves
 * recycling on.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ScheduleBaseBinding2;

public final class PlainViewHolder extends RecyclerView.ViewHolder {
    public final ScheduleBaseBinding2 binding;

    public PlainViewHolder(ScheduleBaseBinding2 binding) {
        super(binding.root);
        this.binding = binding;
    }
}
