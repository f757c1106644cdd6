package app.callbacks;

import app.adapters.HeaderViewHolder2;
import app.adapters.MultiViewAdapter;

/**
 * Payload of the date picker sheet opened from a day row: the row position, the adapter holding
 * the day and the row's holder, so that the chosen date can be written back into that row.
 */
public final class DateSelectListener {
    public final int position;
    public final Object adapter;
    public final Object holder;

    public DateSelectListener(int position, MultiViewAdapter adapter, HeaderViewHolder2 holder) {
        this.position = position;
        this.adapter = adapter;
        this.holder = holder;
    }
}
