/*
 * Wraps a RecyclerSectionBase as a row holder and turns recycling off at construction, so
 * RecyclerView never returns it to its recycled pool.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerSectionBase;

public final class NonRecyclingSlotHolder extends RecyclerView.ViewHolder {
    public final RecyclerSectionBase binding;

    public NonRecyclingSlotHolder(RecyclerSectionBase recyclerSectionBase) {
        super(recyclerSectionBase.root);
        this.binding = recyclerSectionBase;
        setIsRecyclable(false);
    }
}
