/*
 * Holds a ListItemBindingBase for one row and marks the holder as not recyclable.
 */
package app.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemBindingBase;

public final class EventViewHolder extends RecyclerView.ViewHolder {

    public final ListItemBindingBase binding;

    public EventViewHolder(@NonNull ListItemBindingBase binding) {
        super(binding.root);
        this.binding = binding;
        // With this flag set, RecyclerView does not reuse this holder's views for other positions.
        setIsRecyclable(false);
    }
}
