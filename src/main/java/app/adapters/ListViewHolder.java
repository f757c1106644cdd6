/*
 * Plain RecyclerView holder that keeps an EventItemBaseBinding and uses its root view as the item
 * view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EventItemBaseBinding;

public final class ListViewHolder extends RecyclerView.ViewHolder {

    public final EventItemBaseBinding binding;

    public ListViewHolder(EventItemBaseBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
