/*
 * Wraps a SessionBaseBinding as a row holder and turns recycling off at construction, so
 * RecyclerView never returns it to its recycled pool.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SessionBaseBinding;

public final class NonRecyclingViewHolder extends RecyclerView.ViewHolder {
    public final SessionBaseBinding binding;

    public NonRecyclingViewHolder(SessionBaseBinding sessionBaseBinding) {
        super(sessionBaseBinding.root);
        this.binding = sessionBaseBinding;
        setIsRecyclable(false);
    }
}
