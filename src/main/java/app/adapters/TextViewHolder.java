package app.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractServiceCardBinding;

/**
 * Holds an AbstractServiceCardBinding for one RecyclerView row and passes the binding's root view
 * to the base holder as the row view.
 */
public final class TextViewHolder extends RecyclerView.ViewHolder {

    public final AbstractServiceCardBinding binding;

    public TextViewHolder(@NonNull AbstractServiceCardBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

}
