/*
 * Holds a product row binding with a quantity counter and disables the quantity field when the
 * holder is created.
 */
package app.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractProductBinding;

public final class CounterViewHolder extends RecyclerView.ViewHolder {

    public final AbstractProductBinding binding;

    public CounterViewHolder(@NonNull AbstractProductBinding binding) {
        super(binding.root);
        this.binding = binding;
        // Disabled, so the user cannot type a quantity; the counter listeners set its text
        // instead.
        binding.quantityEdit.setEnabled(false);
    }
}
