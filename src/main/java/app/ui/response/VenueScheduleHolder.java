/*
 * Holds a reference to a VenueScheduleActivity, set once at construction, and defines no behaviour
 * of its own.
 */
package app.ui.response;

import com.elnevio.android.ui.activities.venues.VenueScheduleActivity;

public final class VenueScheduleHolder {

    public final VenueScheduleActivity activity;

    public VenueScheduleHolder(VenueScheduleActivity venueScheduleActivity) {
        this.activity = venueScheduleActivity;
    }
}
