/*
 * Holds an AbstractPostCancelBinding for one RecyclerView row and passes the binding's root view
 * to the base holder as the row view.
 */
package app.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractPostCancelBinding;

public final class FooterViewHolder2 extends RecyclerView.ViewHolder {

    public final AbstractPostCancelBinding binding;

    public FooterViewHolder2(@NonNull AbstractPostCancelBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

}
