/*
 * Plain RecyclerView holder that keeps a LocationItemBaseBinding and uses its root view as the
 * item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LocationItemBaseBinding;

public final class PlayerViewHolder extends RecyclerView.ViewHolder {

    public final LocationItemBaseBinding binding;

    public PlayerViewHolder(LocationItemBaseBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
