package listeners;

import app.base2.BaseActivity;
import app.ui.listeners.GroupsListener;

/**
 * The listener a groups list hands to its adapter: it carries the screen that a tapped group row
 * reports to (kind 3 is the manage-groups screen).
 */
public final class CallbackDispatcher implements GroupsListener {
    public final BaseActivity activity;
    public final int kind;

    public CallbackDispatcher(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
