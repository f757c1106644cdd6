/*
 * Wraps an ActionItemBaseBinding so an adapter can reach this row's views when binding an item.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActionItemBaseBinding;

public final class TertiaryRowHolder extends RecyclerView.ViewHolder {

    public final ActionItemBaseBinding binding;

    public TertiaryRowHolder(ActionItemBaseBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
