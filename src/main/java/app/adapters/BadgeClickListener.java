/*
 * Opens a notification when its row is clicked. The row's extra layout is reset to a white
 * background, then the owning NotificationActivity's openNotification receives the item.
 */
package app.adapters;

import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Notification3;
import com.elnevio.android.ui.activities.notifications.NotificationActivity;

public final class BadgeClickListener implements View.OnClickListener{
    public final Notification3 item;
    public final ItemHolderN holder;
    public final MultiTypeAdapter adapter;
    public final int action;
    public BadgeClickListener(MultiTypeAdapter adapter, ItemHolderN holder, Notification3 item, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        // Runs the same way for every action value. adapter.owner must be a NotificationActivity,
        // or the cast fails.
        holder.binding.extraLayout.setBackgroundResource(R.color.colorWhite);
        ((NotificationActivity) adapter.owner).openNotification(item);
    }
}
