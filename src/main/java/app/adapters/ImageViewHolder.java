/*
 * Holds an AbstractActionBinding for one RecyclerView row and passes the binding's root view to
 * the base holder as the row view.
 */
package app.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractActionBinding;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final AbstractActionBinding binding;

    public ImageViewHolder(@NonNull AbstractActionBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

}
