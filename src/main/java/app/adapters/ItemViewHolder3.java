/*
 * Holds a UserBaseBinding2 for one RecyclerView row and passes the binding's root to the base
 * holder as the row view.
 */
package app.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.UserBaseBinding2;

public final class ItemViewHolder3 extends RecyclerView.ViewHolder {

    public final UserBaseBinding2 binding;

    public ItemViewHolder3(@NonNull UserBaseBinding2 binding) {
        super(binding.root);
        this.binding = binding;
    }

}
