/*
 * Wraps a DayWeekTimeBindingBase as a RecyclerView row holder: the binding's root becomes the item
 * view and the binding stays reachable for binds.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DayWeekTimeBindingBase;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final DayWeekTimeBindingBase binding;

    public HeaderViewHolder(DayWeekTimeBindingBase dayWeekTimeBindingBase) {
        super(dayWeekTimeBindingBase.root);
        this.binding = dayWeekTimeBindingBase;
    }
}
