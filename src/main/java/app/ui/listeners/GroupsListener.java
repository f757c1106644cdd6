package app.ui.listeners;

/**
 * The listener a groups list hands to its adapter (view type 14). A row tap is handled by the
 * adapter's click listener, so the adapter only keeps this object.
 */
public interface GroupsListener {
}
