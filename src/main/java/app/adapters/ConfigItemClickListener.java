/*
 * Sends a click on a workshop row to a ConfigActionListener, with the action chosen by the mode
 * given at construction: 0 opens, 1 adds the item for a date, and any other value removes it. The
 * listener is reached through the binder's listener, which must be a CallbackDispatcher. That
 * dispatcher's secondary must be a MultiTypeAdapter, and that adapter's own listener is the
 * ConfigActionListener. If any link in this chain has another type, the cast throws
 * ClassCastException.
 */
package app.adapters;

import android.view.View;

import app.adapter2.MultiTypeAdapter;
import app.dialogs.CallbackDispatcher;
import com.elnevio.android.data.models.ClassDay;
import com.elnevio.android.data.models.Workshop;

public final class ConfigItemClickListener implements View.OnClickListener {

    public final MultiTypeAdapter binder;
    public final Workshop               item;
    public final boolean                enabled;
    public final int   mode;

    public ConfigItemClickListener(MultiTypeAdapter binder, boolean enabled, Workshop item, int mode) {
        this.mode = mode;
        this.binder = binder;
        this.enabled = enabled;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                MultiTypeAdapter adapter = binder;
                // Clicks do nothing while enabled is true, and every branch fires only when it is
                // false. Here onOpen receives the workshop's image path.
                if (!enabled) {
                    ((ConfigActionListener) ((MultiTypeAdapter) ((CallbackDispatcher) adapter.listener).secondary).listener).onOpen(item.getImagePath());
                }
                return;
            }
            case 1: {
                MultiTypeAdapter adapter = binder;
                // The date comes from the dispatcher's primary, which must be a ClassDay.
                if (!enabled) {
                    ((ConfigActionListener) ((MultiTypeAdapter) ((CallbackDispatcher) adapter.listener).secondary).listener).onAddItem(((ClassDay) ((CallbackDispatcher) adapter.listener).primary).getDate(), item);
                }
                return;
            }
            default: {
                MultiTypeAdapter adapter = binder;
                if (!enabled) {
                    ((ConfigActionListener) ((MultiTypeAdapter) ((CallbackDispatcher) adapter.listener).secondary).listener).onRemoveItem(item);
                }
                return;
            }
        }
    }
}
