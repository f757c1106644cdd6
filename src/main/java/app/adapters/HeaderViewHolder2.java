/*
 * Holds a date slots binding for a RecyclerView row, passing its root as the item view and keeping
 * the binding for the adapter.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DateSlotsBindingBase;

public final class HeaderViewHolder2 extends RecyclerView.ViewHolder {
    public final DateSlotsBindingBase binding;

    public HeaderViewHolder2(DateSlotsBindingBase dateSlotsBindingBase) {
        super(dateSlotsBindingBase.root);
        this.binding = dateSlotsBindingBase;
    }
}
