/*
 * Plain RecyclerView holder that keeps a ProductRowBinding2 and uses its root view as the item
 * view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductRowBinding2;

public final class EventViewHolder2 extends RecyclerView.ViewHolder {

    public final ProductRowBinding2 binding;

    public EventViewHolder2(ProductRowBinding2 binding) {
        super(binding.root);
        this.binding = binding;
    }
}
