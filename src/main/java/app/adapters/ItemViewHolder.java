/*
 * Holds a text item binding for a list row, giving its root to RecyclerView and keeping the
 * binding public.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextItemBaseBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TextItemBaseBinding binding;

    public ItemViewHolder(TextItemBaseBinding language) {
        super(language.root);
        binding = language;
    }
}
