package app.adapters;

import com.elnevio.android.data.models.ScheduleDay;

/**
 * Interface to receive item click/action events from an item adapter.
 */
public interface OnItemActionListener {
    /**
     * Called with the day that was acted on and its position.
     */
    void onItemAction(ScheduleDay item, int position);

    /** The date adapter reports a tapped day under this name. */
    default void onDateSelected(ScheduleDay item, int position) {
        onItemAction(item, position);
    }
}
