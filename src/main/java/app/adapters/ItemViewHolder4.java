/*
 * Row holder that keeps a MultiFieldRowBase binding and hands its root view to
 * RecyclerView.ViewHolder.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MultiFieldRowBase;

public final class ItemViewHolder4 extends RecyclerView.ViewHolder {
    public final MultiFieldRowBase binding;

    public ItemViewHolder4(MultiFieldRowBase multiFieldRowBase) {
        super(multiFieldRowBase.root);
        binding = multiFieldRowBase;
    }
}
