package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TimingsBaseBinding;

/**
 * RecyclerView view holder that keeps a TimingsBaseBinding and uses its root as the item view.
 */
public final class ItemHolderM extends RecyclerView.ViewHolder {
    public final TimingsBaseBinding binding;

    public ItemHolderM(TimingsBaseBinding bind) {
        super(bind.root);
        this.binding = bind;
    }

}
