/*
 * Wraps a ContactCardBaseBinding so an adapter binding this row can reach its views directly.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContactCardBaseBinding;

public final class QuaternaryRowHolder extends RecyclerView.ViewHolder {

    public final ContactCardBaseBinding binding;

    public QuaternaryRowHolder(ContactCardBaseBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
