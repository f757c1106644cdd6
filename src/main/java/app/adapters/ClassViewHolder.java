/*
 * Wraps an item header binding as a RecyclerView row holder, using the binding's root as the item
 * view and keeping the binding public for the adapter to fill.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemHeaderBindingBase;

public final class ClassViewHolder extends RecyclerView.ViewHolder {
    public final ItemHeaderBindingBase binding;

    public ClassViewHolder(ItemHeaderBindingBase itemHeaderBindingBase) {
        super(itemHeaderBindingBase.root);
        this.binding = itemHeaderBindingBase;
    }

}
