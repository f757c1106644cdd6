/*
 * Row holder for the ItemBindingBase that MultiTypeAdapter3 creates in mode 0; recycling is turned
 * off as soon as it is built.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBindingBase;

public final class TimeSlotViewHolder extends RecyclerView.ViewHolder {
    public final ItemBindingBase binding;

    public TimeSlotViewHolder(ItemBindingBase binding) {
        super(binding.root);
        this.binding = binding;
        setIsRecyclable(false);
    }
}
