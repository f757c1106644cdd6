/*
 * Holds a VideoPostBindingBase for one row. The holder is marked not recyclable, so RecyclerView
 * does not reuse its views for other positions.
 */
package app.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.VideoPostBindingBase;

public final class RecyclableViewHolder extends RecyclerView.ViewHolder {

    public final VideoPostBindingBase binding;

    public RecyclableViewHolder(@NonNull VideoPostBindingBase binding) {
        super(binding.root);
        this.binding = binding;
        setIsRecyclable(false);
    }
}
