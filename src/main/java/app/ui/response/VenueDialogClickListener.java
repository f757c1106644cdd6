/*
 * Click handler for buttons in VenueScheduleActivity's dialogs, with id choosing the action. Id 0
 * closes the payment-type dialog. Ids 1 and 2 close it and, when the network is up, store the
 * payment type named by one of two string resources and go on to the next screen. Any other id
 * closes the team dialog.
 */
package app.ui.response;

import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.venues.VenueScheduleActivity;

import app.update.AppUtils;

public final class VenueDialogClickListener implements View.OnClickListener {

    public final int id;
    public final VenueScheduleActivity activity;

    public VenueDialogClickListener(VenueScheduleActivity venueScheduleActivity, int i) {
        this.id = i;
        this.activity = venueScheduleActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                activity.paymentTypeDialog.dismiss();
                return;
            case 1:
                VenueScheduleActivity venueScheduleActivity = activity;
                venueScheduleActivity.paymentTypeDialog.dismiss();
                // Without a network the dialog is still dismissed, paymentType keeps its old value
                // and only a snackbar is shown.
                if (AppUtils.isNetworkAvailable(venueScheduleActivity.context)) {
                    venueScheduleActivity.paymentType = venueScheduleActivity.getString(R.string.payment_type_s);
                    venueScheduleActivity.proceedToNextScreen();
                    return;
                }
                AppUtils.showSnackbar(venueScheduleActivity.context, venueScheduleActivity.getString(R.string.no_internet_connection));
                return;
            case 2:
                VenueScheduleActivity venueScheduleActivity1 = activity;
                venueScheduleActivity1.paymentTypeDialog.dismiss();
                if (AppUtils.isNetworkAvailable(venueScheduleActivity1.context)) {
                    venueScheduleActivity1.paymentType = venueScheduleActivity1.getString(R.string.payment_type_g);
                    venueScheduleActivity1.proceedToNextScreen();
                    return;
                }
                AppUtils.showSnackbar(venueScheduleActivity1.context, venueScheduleActivity1.getString(R.string.no_internet_connection));
                return;
            default:
                // Every id other than 0, 1 and 2 lands here, negatives included.
                activity.teamDialog.dismiss();
                return;
        }
    }
}
