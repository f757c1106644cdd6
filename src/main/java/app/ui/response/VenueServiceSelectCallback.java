/*
 * Reacts to a service chosen on VenueProfileActivity by opening the next booking screen for it.
 * When the network is up, the activity's emptyText selects between a products screen and
 * VenueScheduleActivity. With no network only a snackbar appears.
 */
package app.ui.response;

import android.content.Intent;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.ui.activities.norritor.NorritorProductsActivity;
import com.elnevio.android.ui.activities.venues.VenueProfileActivity;
import com.elnevio.android.ui.activities.venues.VenueScheduleActivity;

import app.adapters.OnPackageSelectedListener;
import app.update.AppUtils;

public final class VenueServiceSelectCallback implements OnPackageSelectedListener {

    public final VenueProfileActivity activity;

    public VenueServiceSelectCallback(VenueProfileActivity venueProfileActivity) {
        this.activity = venueProfileActivity;
    }

    @Override
    public void onPackageSelected(Service2 service) {
        int defaultIndex = VenueProfileActivity.defaultIndex;
        if (AppUtils.isNetworkAvailable(this.activity.context)) {
            // A null emptyText ends the method silently, before any comparison or snackbar.
            if (this.activity.emptyText == null) {
                return;
            }
            // emptyText is compared case-insensitively with the norritor and qportal strings to
            // pick the destination; any other value starts nothing. Both destinations get the same
            // From, Venue and Service extras.
            if (this.activity.emptyText.equalsIgnoreCase(this.activity.getString(R.string.norritor))) {
                Intent intent = new Intent(this.activity.context, NorritorProductsActivity.class);
                intent.putExtra("From", this.activity.getString(R.string.from_book_facility));
                intent.putExtra("Venue", this.activity.venue);
                // The chosen service travels as an Intent extra, so Service2 must be a type that
                // putExtra accepts.
                intent.putExtra("Service", service);
                // The profile activity is not finished here, so it stays beneath the new screen.
                this.activity.startActivity(intent);
            } else if (this.activity.emptyText.equalsIgnoreCase(this.activity.getString(R.string.qportal))) {
                Intent intent = new Intent(this.activity.context, VenueScheduleActivity.class);
                intent.putExtra("From", this.activity.getString(R.string.from_book_facility));
                intent.putExtra("Venue", this.activity.venue);
                intent.putExtra("Service", service);
                this.activity.startActivity(intent);
            }
        } else {
            AppUtils.showSnackbar(this.activity.context, this.activity.getString(R.string.no_internet_connection));
        }
    }
}
