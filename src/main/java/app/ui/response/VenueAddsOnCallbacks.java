/*
 * Handles the add-ons request for VenueAddsOnActivity and the confirm action of a dialog, which
 * VenueJoinCallbacks supplies after a join request is sent. A response or a failure first
 * dismisses the progress dialog. It then shows either the add-ons list or the empty view,
 * depending on the activity's shared addOns list. A successful response rebuilds that list from
 * the products of every returned facility. Confirming the dialog closes the activity and opens
 * MainActivity.
 */
package app.ui.response;

import android.content.Intent;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Facility;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.venues.VenueAddsOnActivity;

import java.util.ArrayList;

import app.core2.DialogCallback;
import app.network.api.NoConnectionException;
import app.update.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VenueAddsOnCallbacks implements Callback, DialogCallback {

    public final VenueAddsOnActivity activity;

    public VenueAddsOnCallbacks(VenueAddsOnActivity venueAddsOnActivity) {
        this.activity = venueAddsOnActivity;
    }

    @Override
    public void onConfirm() {
        // The keyboard is hidden using the activity context before the new screen starts.
        this.activity.finish();
        AppUtils.hideKeyboard(activity.context);
        Intent intent = new Intent(this.activity.context, MainActivity.class);
        intent.setFlags(268468224);
        this.activity.startActivity(intent);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // Checking isShowing avoids dismissing a dialog that is not on screen.
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
        if (th instanceof NoConnectionException) {
            AppUtils.showSnackbar(this.activity.context, this.activity.getString(R.string.no_internet_connection));
        } else {
            AppUtils.showSnackbar(this.activity.context, this.activity.getString(R.string.something_wrong));
        }
        // On failure the previously loaded add-ons stay; the list is shown if any remain,
        // otherwise the empty view, and contentLayout is made visible either way.
        if (!this.activity.addOns.isEmpty()) {
            this.activity.binding.addOnsList.setVisibility(View.VISIBLE);
            this.activity.binding.contentLayout.setVisibility(View.VISIBLE);
            this.activity.binding.emptyView.setVisibility(View.GONE);
            return;
        }
        this.activity.binding.addOnsList.setVisibility(View.GONE);
        this.activity.binding.contentLayout.setVisibility(View.VISIBLE);
        this.activity.binding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
        // The list is cleared before parsing, so a null body or a false status leaves addOns
        // empty; in those cases the visibility of the views is not updated.
        this.activity.addOns.clear();
        if (response.body() != null) {
            if (((WebResponse) response.body()).isStatus()) {
                if (!(((WebResponse) response.body()).getData() == null || ((ArrayList) ((WebResponse) response.body()).getData()).isEmpty())) {
                    ArrayList facilityProductsList = (ArrayList) ((WebResponse) response.body()).getData();
                    if (!(facilityProductsList == null || facilityProductsList.isEmpty())) {
                        for (int i = 0; i < facilityProductsList.size(); i++) {
                            // Null facilities and facilities with null or empty products are
                            // skipped; products are appended in facility order, so facilities with
                            // 2 and 3 products give 5 add-ons.
                            if (!(facilityProductsList.get(i) == null || ((Facility) facilityProductsList.get(i)).getProducts() == null || ((Facility) facilityProductsList.get(i)).getProducts().isEmpty())) {
                                this.activity.addOns.addAll(((Facility) facilityProductsList.get(i)).getProducts());
                            }
                        }
                    }
                }
                if (!this.activity.addOns.isEmpty()) {
                    this.activity.binding.addOnsList.setVisibility(View.VISIBLE);
                    this.activity.binding.contentLayout.setVisibility(View.VISIBLE);
                    this.activity.binding.emptyView.setVisibility(View.GONE);
                    return;
                }
                this.activity.binding.addOnsList.setVisibility(View.GONE);
                this.activity.binding.contentLayout.setVisibility(View.VISIBLE);
                this.activity.binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                AppUtils.showSnackbar(this.activity.context, this.activity.getString(R.string.something_wrong));
            }
        } else if (response.errorBody() != null) {
            // An error body is passed to refreshAuthTokenIfNeeded with the status code; when that
            // returns true the request is sent again through loadAddOns, otherwise nothing is
            // shown.
            if (AppUtils.refreshAuthTokenIfNeeded(this.activity.context, response.code(), response.errorBody())) {
                this.activity.loadAddOns();
            }
        } else {
            AppUtils.showSnackbar(this.activity.context, this.activity.getString(R.string.something_wrong));
        }
    }
}
