/*
 * Row holder for an image preview binding that opts out of RecyclerView recycling, so each
 * instance keeps its own bound views.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImagePreviewBinding;

public final class NonRecyclableViewHolder extends RecyclerView.ViewHolder {
    public final ImagePreviewBinding binding;

    public NonRecyclableViewHolder(ImagePreviewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        setIsRecyclable(false);
    }
}
