package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NotificationBindingBase;

/**
 * Notification row holder whose binding's extraLayout is recolored by ActionClickListener2 and
 * BadgeClickListener when the row is clicked.
 */
public final class ItemHolderN extends RecyclerView.ViewHolder {
    public final NotificationBindingBase binding;

    public ItemHolderN(NotificationBindingBase bind) {
        super(bind.root);
        this.binding = bind;
        }

    }
