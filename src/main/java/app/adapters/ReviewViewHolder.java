/*
 * Plain RecyclerView holder that keeps a GalleryItemBindingBase and uses its root view as the item
 * view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GalleryItemBindingBase;

public final class ReviewViewHolder extends RecyclerView.ViewHolder {

    public final GalleryItemBindingBase binding;

    public ReviewViewHolder(GalleryItemBindingBase binding) {
        super(binding.root);
        this.binding = binding;
    }
}
