package app.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListSectionBindingBase;

/**
 * Holds a ListSectionBindingBase for one service section row, which gives ServiceListAdapter
 * access to the row's title and its inner recycler.
 */
public final class ServiceViewHolder extends RecyclerView.ViewHolder {

    public final ListSectionBindingBase binding;

    public ServiceViewHolder(@NonNull ListSectionBindingBase binding) {
        super(binding.root);
        this.binding = binding;
    }

}
