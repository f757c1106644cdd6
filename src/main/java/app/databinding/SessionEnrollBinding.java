/*
 * Session enrollment binding that forwards eight views to SessionBaseBinding and tracks pending
 * work in one dirty flag. Its id table lists ten ids in slots 1 to 10, including per-session,
 * duration value and price views that have no matching constructor parameter. invalidateAll sets
 * the flag under the lock and then calls requestRebind, hasPendingBindings tests the flag, and
 * executeBindings clears it.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;


/**
 * Layout containing session details for enrollment.
 */
public final class SessionEnrollBinding extends SessionBaseBinding {

    /**
     * Ten ids in slots 1 to 10, with the enroll button last at slot 10.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.textView_name, 1);
        sViewIds.put(R.id.textView_date, 2);
        sViewIds.put(R.id.textView_date_value, 3);
        sViewIds.put(R.id.textView_sessions, 4);
        sViewIds.put(R.id.textView_sessions_value, 5);
        sViewIds.put(R.id.textView_duration, 6);
        sViewIds.put(R.id.textView_perSession, 7);
        sViewIds.put(R.id.textView_duration_value, 8);
        sViewIds.put(R.id.textView_price, 9);
        sViewIds.put(R.id.button_enroll, 10);
    }

    /**
     * Starts at zero because the constructor does not call invalidateAll, so no binding is pending
     * until a caller calls it.
     */
    public long dirtyFlags;

    public SessionEnrollBinding(BindingComponent bindingComponent, View root,
                                MaterialButton enrollButton,
                                LinearLayout container,
                                TextView name, TextView date,
                                TextView dateValue, TextView sessions,
                                TextView sessionsValue,
                                TextView duration) {
        // Passes every argument through in the superclass's order, without checks.
        super(bindingComponent, root, enrollButton, container, name, date, dateValue, sessions,
                sessionsValue, duration);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view receives data here.
            dirtyFlags = 0L;
        }
    }
}
