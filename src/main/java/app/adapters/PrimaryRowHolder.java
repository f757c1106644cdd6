/*
 * Wraps a UserBaseBinding so an adapter can reach the row's views from this holder.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.UserBaseBinding;

public final class PrimaryRowHolder extends RecyclerView.ViewHolder {

    public final UserBaseBinding binding;

    public PrimaryRowHolder(UserBaseBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
