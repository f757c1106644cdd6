package app.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractDateBinding;

/**
 * Holds an AbstractDateBinding for one RecyclerView row and passes the binding's root view to the
 * base holder as the row view.
 */
public final class SwitchViewHolder extends RecyclerView.ViewHolder {

    public final AbstractDateBinding binding;

    public SwitchViewHolder(@NonNull AbstractDateBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

}
