package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PostCardAltBindingBase;

/**
 * Row holder of the my-orders list; keeps the row binding so binding code reaches views directly.
 */
public final class MyOrderHolder extends RecyclerView.ViewHolder {
    public final PostCardAltBindingBase binding;

    public MyOrderHolder(PostCardAltBindingBase binding) {
        super(binding.root);
        this.binding = binding;
    }
}
