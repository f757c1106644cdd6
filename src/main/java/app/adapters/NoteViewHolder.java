/*
 * Holds a recycler binding for a row. Recycling is turned off, so this holder is not reused for
 * other positions.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerBinding;

public final class NoteViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerBinding binding;

    public NoteViewHolder(RecyclerBinding recyclerBinding) {
        super(recyclerBinding.root);
        this.binding = recyclerBinding;
        this.setIsRecyclable(false);
    }
}
