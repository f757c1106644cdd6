/*
 * Holds an AbstractServiceBinding for one RecyclerView row and passes the binding's root view to
 * the base holder as the row view.
 */
package app.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractServiceBinding;

public final class ActionViewHolder2 extends RecyclerView.ViewHolder {

    public final AbstractServiceBinding binding;

    public ActionViewHolder2(@NonNull AbstractServiceBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

}
