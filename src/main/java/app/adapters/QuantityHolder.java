/*
 * RecyclerView view holder for a quantity row that keeps a QuantityItemBaseBinding and uses its
 * root view as the item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.QuantityItemBaseBinding;

public final class QuantityHolder extends RecyclerView.ViewHolder {
     public final QuantityItemBaseBinding binding;
    public QuantityHolder(QuantityItemBaseBinding bind) {
        super(bind.root);
        this.binding = bind;
        // The count field is disabled, so it changes only through the stepper buttons that
        // QuantityClickListener handles.
        binding.quantityEdit.setEnabled(false);
    }
}
