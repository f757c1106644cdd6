/*
 * Holds a text item binding for a footer row, giving its root to RecyclerView as the item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextItemBaseBinding;

public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public final TextItemBaseBinding binding;

    public FooterViewHolder(TextItemBaseBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
