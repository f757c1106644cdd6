/*
 * Opens the product details screen when a service is picked on the norritor profile screen,
 * carrying the selected event, the profile's venue and the service as extras. Connectivity is
 * checked first, so with no network the offline snackbar appears even when the service is null. A
 * null service with network present shows the generic error instead.
 */
package app.norritor.callbacks;

import android.content.Intent;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Event3;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.ui.activities.norritor.NorritorProductDetails;
import com.elnevio.android.ui.activities.norritor.NorritorProfileActivity;

import app.adapters.ItemSelectListener;
import app.update.AppUtils;

public final class ServiceSelectListener implements ItemSelectListener {
    public final NorritorProfileActivity activity;

    public ServiceSelectListener(NorritorProfileActivity norritorProfileActivity) {
        this.activity = norritorProfileActivity;
    }

    @Override // app.adapters.ItemSelectListener
    public void onItemSelected(Event3 event3, Service2 service) {
        NorritorProfileActivity norritorProfileActivity = this.activity;
        if (!AppUtils.isNetworkAvailable(norritorProfileActivity.activity)) {
            AppUtils.showSnackbar(norritorProfileActivity.activity, norritorProfileActivity.getString(R.string.no_internet_connection));
        } else if (service != null) {
            Intent intent = new Intent(norritorProfileActivity.activity, NorritorProductDetails.class);
            intent.putExtra("From", norritorProfileActivity.getString(R.string.from_book_facility));
            // event3 is passed on as the adapter sent it; only the service is checked for null.
            intent.putExtra("NorritorProduct", event3);
            intent.putExtra("Venue", norritorProfileActivity.venue);
            intent.putExtra("Service", service);
            norritorProfileActivity.startActivity(intent);
        } else {
            AppUtils.showSnackbar(norritorProfileActivity.activity, norritorProfileActivity.getString(R.string.something_wrong));
        }
    }
}
