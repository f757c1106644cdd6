/*
 * Holds the inflated contact row binding, with its root as the item view, so the contacts adapter
 * can reach the row's views.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FollowUserItemBase;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final FollowUserItemBase binding;
    
    public ContactViewHolder(FollowUserItemBase binding) {
        super(binding.root);
        this.binding = binding;
    }
}
