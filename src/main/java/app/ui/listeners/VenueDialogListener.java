package app.ui.listeners;

import com.elnevio.android.ui.activities.createPost.AvailableVenuesActivity;

/**
 * The venue-list screen as its adapters see it: a tapped venue opens the available-slots sheet
 * for this screen's service and source (see ClickListener, case 2).
 */
public final class VenueDialogListener {

    public final AvailableVenuesActivity activity;

    public VenueDialogListener(AvailableVenuesActivity activity) {
        this.activity = activity;
    }
}
