/*
 * Holds a day-date binding for a RecyclerView row, with its root as the item view and the binding
 * open to the adapter.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DayDateBindingBase;

public final class TagViewHolder extends RecyclerView.ViewHolder {
    public final DayDateBindingBase binding;

    public TagViewHolder(DayDateBindingBase dayDateBindingBase) {
        super(dayDateBindingBase.root);
        this.binding = dayDateBindingBase;
    }
}
