/*
 * Wraps a ProgramBindingBase as a row holder and turns recycling off at construction, so
 * RecyclerView never returns it to its recycled pool.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProgramBindingBase;

public final class NonRecyclingBindingHolder extends RecyclerView.ViewHolder {
    public final ProgramBindingBase binding;

    public NonRecyclingBindingHolder(ProgramBindingBase programBindingBase) {
        super(programBindingBase.root);
        this.binding = programBindingBase;
        setIsRecyclable(false);
    }
}
