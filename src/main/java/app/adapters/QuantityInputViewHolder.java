/*
 * Row holder for a product quantity binding; the quantity field is disabled from creation, so its
 * text changes only through code.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.QuantityProductBinding;

public final class QuantityInputViewHolder extends RecyclerView.ViewHolder {
    public final QuantityProductBinding binding;

    public QuantityInputViewHolder(QuantityProductBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.quantityEdit.setEnabled(false);
    }
}
