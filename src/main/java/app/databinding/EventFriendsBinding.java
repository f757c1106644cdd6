/*
 * Holds rebinding state for the event card variant with three circular images, whose views live in
 * fields of EventCardBaseBinding. The constructor forwards all twenty arguments in the same order,
 * so any change to the base signature must be mirrored here. dirtyFlags is the only state:
 * invalidateAll raises it to 1 and asks for a rebind, executeBindings drops it to 0, and
 * hasPendingBindings reports whether it is nonzero. Each of these methods holds this object's lock
 * while touching the flag.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;


public final class EventFriendsBinding extends EventCardBaseBinding {
    // View ids of this layout, keyed to their binding index
    public static final SparseIntArray eventFriendsIds = new SparseIntArray();
    public long dirtyFlags;

    public EventFriendsBinding(BindingComponent component, View root, CardView card_item, CircleImageView circularImageView_1, CircleImageView circularImageView_2, CircleImageView circularImageView_3, ImageView imageView_image, ConstraintLayout layout_constraint, LinearLayout layout_date, LinearLayout layout_location, LinearLayout layout_friends, LinearLayout layout_eventDetails, TextView textView_name, TextView textView_date, TextView textView_month, TextView textView_location, TextView textView_friends, View view_event, View view1, View view2) {
        super(component, root, card_item, circularImageView_1, circularImageView_2, circularImageView_3, imageView_image, layout_constraint, layout_date, layout_location, layout_friends, layout_eventDetails, textView_name, textView_date, textView_month, textView_location, textView_friends, view_event, view1, view2);
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset here; none of the views are written.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // The flag is set inside the lock, and requestRebind is called after the lock is released,
        // so the base call never runs while the monitor is held.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Nineteen ids take indices 1 to 19; the three circular image ids take 15, 16 and 17, and
        // view2 ends the list at 19.
        eventFriendsIds.put(R.id.view1, 1);
        eventFriendsIds.put(R.id.card_item, 2);
        eventFriendsIds.put(R.id.layout_constraint, 3);
        eventFriendsIds.put(R.id.cardView_image, 4);
        eventFriendsIds.put(R.id.imageView_image, 5);
        eventFriendsIds.put(R.id.layout_date, 6);
        eventFriendsIds.put(R.id.textView_date, 7);
        eventFriendsIds.put(R.id.textView_month, 8);
        eventFriendsIds.put(R.id.textView_name, 9);
        eventFriendsIds.put(R.id.layout_location, 10);
        eventFriendsIds.put(R.id.imageView_location, 11);
        eventFriendsIds.put(R.id.textView_location, 12);
        eventFriendsIds.put(R.id.view_event, 13);
        eventFriendsIds.put(R.id.layout_friends, 14);
        eventFriendsIds.put(R.id.circularImageView_1, 15);
        eventFriendsIds.put(R.id.circularImageView_2, 16);
        eventFriendsIds.put(R.id.circularImageView_3, 17);
        eventFriendsIds.put(R.id.textView_friends, 18);
        eventFriendsIds.put(R.id.view2, 19);
    }
}
