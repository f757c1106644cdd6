package app.adapters;

/**
 * Listener for a date-only schedule list: the adapter built with it always shows dates, and a row
 * click reaches it as an option selection.
 */
public interface VenueDateListener extends OnOptionSelectedListener {
}
