/*
 * Immutable carrier that groups a MultiViewAdapter, a DateRange, a WeekSchedule, a
 * HeaderViewHolder and a position so they can be passed on as one value.
 */
package app.adapters;

public final class DetailBundle {
    public final MultiViewAdapter rowHolder;
    public final com.elnevio.android.data.models.DateRange item;
    public final com.elnevio.android.data.models.WeekSchedule detail;
    public final HeaderViewHolder viewHolder;
    public final int position2;

    /**
     * Stores each argument in the field of the same type; nothing is checked, so null arguments
     * are kept as given.
     */
    public DetailBundle(MultiViewAdapter multiViewAdapter, com.elnevio.android.data.models.DateRange dateRange, com.elnevio.android.data.models.WeekSchedule weekSchedule,
            HeaderViewHolder headerViewHolder, int position2) {
        this.rowHolder = multiViewAdapter;
        this.item = dateRange;
        this.detail = weekSchedule;
        this.viewHolder = headerViewHolder;
        this.position2 = position2;
    }
}
