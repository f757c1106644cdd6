/*
 * Holds a LayoutTextBinding for a list row, using its root as the item view and exposing the
 * binding publicly.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutTextBinding;

public final class VenueFooterViewHolder extends RecyclerView.ViewHolder {
    public final LayoutTextBinding binding;

    public VenueFooterViewHolder(LayoutTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
