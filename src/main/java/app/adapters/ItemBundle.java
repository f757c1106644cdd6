/*
 * Immutable value grouping a MultiViewAdapter, a HeaderViewHolder, a DateRange and a position so
 * they travel together.
 */
package app.adapters;

import com.elnevio.android.data.models.DateRange;

public final class ItemBundle {
    public final MultiViewAdapter rowHolder;
    public final HeaderViewHolder itemHolder;
    public final DateRange model;
    public final int position;

    /**
     * Unlike DetailBundle's constructor, the holder comes before the DateRange here.
     */
    public ItemBundle(MultiViewAdapter multiViewAdapter, HeaderViewHolder headerViewHolder, DateRange dateRange, int position) {
        this.rowHolder = multiViewAdapter;
        this.itemHolder = headerViewHolder;
        this.model = dateRange;
        this.position = position;
    }
}
