/*
 * Handles the join-request call made from VenueAddsOnActivity and its own onConfirm action. Each
 * response or failure dismisses the progress dialog. A successful status opens a "sent" dialog
 * whose confirmation VenueAddsOnCallbacks handles. A failed status shows the server message in an
 * error dialog, or a generic snackbar. Confirming opens UpdateMobileEmailActivity through the
 * activity's result launcher when the network is up.
 */
package app.ui.response;

import android.content.Intent;

import com.elnevio.android.R;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.profile.UpdateMobileEmailActivity;
import com.elnevio.android.ui.activities.venues.VenueAddsOnActivity;

import app.core2.DialogCallback;
import app.network.api.NoConnectionException;
import app.update.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VenueJoinCallbacks implements Callback, DialogCallback {

    public final VenueAddsOnActivity activity;

    public VenueJoinCallbacks(VenueAddsOnActivity venueAddsOnActivity) {
        this.activity = venueAddsOnActivity;
    }

    @Override
    public void onConfirm() {
        if (AppUtils.isNetworkAvailable(this.activity.context)) {
            Intent intent = new Intent(this.activity.context, UpdateMobileEmailActivity.class);
            // The From extra carries the update_email string, and launching through resultLauncher
            // routes the result back to the activity.
            intent.putExtra("From", this.activity.getString(R.string.update_email));
            this.activity.resultLauncher.launch(intent);
            return;
        }
        AppUtils.showSnackbar(this.activity.context, this.activity.getString(R.string.no_internet_connection));
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        this.activity.progressDialog.dismiss();
        if (th instanceof NoConnectionException) {
            AppUtils.showSnackbar(this.activity.context, this.activity.getString(R.string.no_internet_connection));
        } else {
            AppUtils.showSnackbar(this.activity.context, this.activity.getString(R.string.something_wrong));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        this.activity.progressDialog.dismiss();
        if (response.body() != null) {
            if (((WebResponse) response.body()).isStatus()) {
                int defaultIndex = VenueAddsOnActivity.defaultIndex;
                // The dialog gets a fresh VenueAddsOnCallbacks, so confirming it finishes this
                // activity and opens MainActivity.
                AppUtils.showAlertDialog(this.activity.context, this.activity.getString(R.string.sent), this.activity.getString(R.string.join_request_sent), Boolean.FALSE, null, null, new VenueAddsOnCallbacks(this.activity));
            } else if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                AppUtils.showAlertDialog(this.activity.context, this.activity.getString(R.string.error), ((WebResponse) response.body()).getMessage(), Boolean.FALSE, null, null, null);
            } else {
                AppUtils.showSnackbar(this.activity.context, this.activity.getString(R.string.something_wrong));
            }
        } else {
            AppUtils.showSnackbar(this.activity.context, this.activity.getString(R.string.something_wrong));
        }
    }
}
