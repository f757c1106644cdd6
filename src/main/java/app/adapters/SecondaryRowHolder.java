/*
 * Wraps a CardBaseBinding so an adapter can reach this row's views when binding data.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardBaseBinding;

public final class SecondaryRowHolder extends RecyclerView.ViewHolder {

    public final CardBaseBinding binding;

    public SecondaryRowHolder(CardBaseBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
