package app.adapters;

import com.elnevio.android.data.models.BookingDurationConfig;

/**
 * Receives the chosen duration config together with its list index.
 */
public interface OnScheduleItemSelectedListener {
    void onScheduleItemSelected(BookingDurationConfig config, int position);
}
