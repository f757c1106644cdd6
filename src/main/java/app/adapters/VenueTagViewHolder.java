/*
 * Holds a UserItemBinding3 for a list row; its root is passed to RecyclerView as the item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.UserItemBinding3;

public final class VenueTagViewHolder extends RecyclerView.ViewHolder {
    public final UserItemBinding3 binding;

    public VenueTagViewHolder(UserItemBinding3 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
