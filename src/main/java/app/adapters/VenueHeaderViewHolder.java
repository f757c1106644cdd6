/*
 * Holds a DayTimeBaseBinding for a list row, passing its root to RecyclerView as the holder's item
 * view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DayTimeBaseBinding;

public final class VenueHeaderViewHolder extends RecyclerView.ViewHolder {
    public final DayTimeBaseBinding binding;

    public VenueHeaderViewHolder(DayTimeBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
