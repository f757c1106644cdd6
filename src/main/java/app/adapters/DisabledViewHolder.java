/*
 * Holds a ticket row's binding and disables its textName field at creation, so the quantity shown
 * there is changed by code such as QuantityClickListener3 rather than edited directly.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TicketBaseBinding;

public final class DisabledViewHolder extends RecyclerView.ViewHolder {

    public final TicketBaseBinding binding;

    public DisabledViewHolder(TicketBaseBinding binding) {
        super(binding.root);
        this.binding = binding;
        binding.textName.setEnabled(false);
    }
}
