/*
 * Holds a text item binding for a subject row, passing its root to RecyclerView as the item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextItemBaseBinding;

public final class SubjectViewHolder extends RecyclerView.ViewHolder {

    public final TextItemBaseBinding binding;

    public SubjectViewHolder(TextItemBaseBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

}
