/*
 * Wraps a DaysBaseBinding as a RecyclerView row holder, passing the binding's root up as the item
 * view and keeping the binding for binds.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DaysBaseBinding;

public final class DaysViewHolder extends RecyclerView.ViewHolder {
    public final DaysBaseBinding binding;

    public DaysViewHolder(DaysBaseBinding daysBaseBinding) {
        super(daysBaseBinding.root);
        this.binding = daysBaseBinding;
    }
}
