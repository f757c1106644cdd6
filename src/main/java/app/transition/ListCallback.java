package app.transition;

/**
 * Hands a nested list the object that owns it: kind 13 an EventTicketActivity with its
 * TicketProduct, kind 14 the MultiViewAdapter of a day with the day string, kind 15 the
 * ServiceListAdapter with the section's view holder.
 */
public final class ListCallback {
    public final int kind;
    public final Object adapter;
    public final Object viewHolder;

    public ListCallback(int kind, Object adapter, Object viewHolder) {
        this.kind = kind;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
