/*
 * Plain RecyclerView holder that keeps an EventCardBaseBinding and uses its root view as the item
 * view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EventCardBaseBinding;

public final class PostViewHolder extends RecyclerView.ViewHolder {

    public final EventCardBaseBinding binding;

    public PostViewHolder(EventCardBaseBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
