/*
 * Holds a day-date binding for a RecyclerView row. Its root becomes the item view, and the binding
 * stays public for the adapter.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DayDateAltBindingBase;

public final class GroupViewHolder extends RecyclerView.ViewHolder
{
    public final DayDateAltBindingBase binding;

    public GroupViewHolder(DayDateAltBindingBase binding)
    {
        super(binding.root);
        this.binding = binding;
    }
}
