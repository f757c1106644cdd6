/*
 * Holds a UserCardBaseBinding for one RecyclerView row and passes the binding's root view to the
 * base holder as the row view.
 */
package app.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.UserCardBaseBinding;

public final class HeaderViewHolder3 extends RecyclerView.ViewHolder {

    public final UserCardBaseBinding binding;

    public HeaderViewHolder3(@NonNull UserCardBaseBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

}
