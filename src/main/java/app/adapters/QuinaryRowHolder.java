/*
 * Wraps a CardBaseBinding2 so an adapter can reach this row's views when binding data.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardBaseBinding2;

public final class QuinaryRowHolder extends RecyclerView.ViewHolder {

    public final CardBaseBinding2 binding;

    public QuinaryRowHolder(CardBaseBinding2 binding) {
        super(binding.root);
        this.binding = binding;
    }
}
