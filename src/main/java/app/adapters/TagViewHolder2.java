/*
 * Plain RecyclerView holder that keeps a TwoTextBinding and uses its root view as the item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TwoTextBinding;

public final class TagViewHolder2 extends RecyclerView.ViewHolder {

    public final TwoTextBinding binding;

    public TagViewHolder2(TwoTextBinding itemView) {
        super(itemView.root);
        this.binding = itemView;
    }
}
