/*
 * Holds a ProductRowAltBindingBase for one RecyclerView row and passes the binding's root view to
 * the base holder as the row view.
 */
package app.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductRowAltBindingBase;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {

    public final ProductRowAltBindingBase binding;

    public ButtonViewHolder(@NonNull ProductRowAltBindingBase binding) {
        super(binding.root);
        this.binding = binding;
    }

}
