/*
 * Concrete notification row binding. The buttons, user image, layouts and texts live in
 * NotificationBindingBase, and this class adds a dirty flag guarded by the instance lock.
 * invalidateAll sets the flag to 1 and calls requestRebind after releasing the lock.
 * executeBindings only clears it, so after invalidateAll, hasPendingBindings returns true until
 * executeBindings runs.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NotificationBinding extends NotificationBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps six view ids to indices 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_user, 1);
        sViewsWithIds.put(R.id.textView_notification, 2);
        sViewsWithIds.put(R.id.textView_time, 3);
        sViewsWithIds.put(R.id.layout_buttons, 4);
        sViewsWithIds.put(R.id.button_reject, 5);
        sViewsWithIds.put(R.id.button_accept, 6);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    /**
     * Passes seven views to the base in this order: reject, accept, image, two layouts, two texts.
     * Swapping the two MaterialButton arguments would swap rejectButton and acceptButton.
     */
    public NotificationBinding(BindingComponent binding, View view, MaterialButton rejectButton, MaterialButton acceptButton, CircleImageView userImage, LinearLayout buttonsLayout, LinearLayout extraLayout, TextView notificationText, TextView timeText) {
        super(binding, view, rejectButton, acceptButton, userImage, buttonsLayout, extraLayout, notificationText, timeText);
    }
}
