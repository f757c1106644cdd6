/*
 * Plain RecyclerView holder that keeps a TicketDetailBinding and uses its root view as the item
 * view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TicketDetailBinding;

public final class MediaViewHolder extends RecyclerView.ViewHolder {

    public final TicketDetailBinding binding;

    public MediaViewHolder(TicketDetailBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
