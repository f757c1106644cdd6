/*
 * Holds a program detail binding whose root becomes the RecyclerView item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProgramDetailBindingBase;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public final ProgramDetailBindingBase binding;

    public ProgressViewHolder(ProgramDetailBindingBase programDetailBindingBase) {
        super(programDetailBindingBase.root);
        this.binding = programDetailBindingBase;
        // With recycling off, RecyclerView does not hand this holder to a different position.
        this.setIsRecyclable(false);
    }
}
