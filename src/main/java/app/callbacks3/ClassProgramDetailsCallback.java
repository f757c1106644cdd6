/*
 * Handles a class booking request twice over: as the dialog callback that sends it and as the
 * network callback for its reply. onConfirm submits the held program through the activity's static
 * submitBooking. Both reply paths dismiss the activity's progress dialog first. A successful reply
 * with complete payment details opens checkout. A reply with no payment shows a booking-confirmed
 * alert. If that reply also carries an order id, the alert offers to schedule a session and passes
 * the id on. Failed statuses show the server message, and auth errors may refresh the token and
 * resubmit.
 */
package app.callbacks3;

import com.elnevio.android.R;
import com.elnevio.android.data.models.PaymentTransaction;
import com.elnevio.android.data.models.WorkshopPackage;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.classes.ClassProgramDetailsActivity;

import app.core2.DialogCallback;
import app.dialogs.CallbackDispatcher;
import app.network.api.NoConnectionException;
import app.update.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ClassProgramDetailsCallback implements DialogCallback, Callback {

    /**
     * The same program is used for the first booking, for any resubmit after a token refresh and
     * for checkout.
     */
    public final WorkshopPackage program;
    public final ClassProgramDetailsActivity activity;

    public ClassProgramDetailsCallback(ClassProgramDetailsActivity activity, WorkshopPackage program) {
        this.activity = activity;
        this.program = program;
    }

    @Override
    public void onConfirm() {
        ClassProgramDetailsActivity.submitBooking(activity, program);
    }

    @Override
    public void onCancel() {}

    @Override
    public void onFailure(Call call, Throwable t) {
        activity.progressDialog.dismiss();
        // Only NoConnectionException maps to the no-internet text; every other failure shows the
        // generic message.
        if (t instanceof NoConnectionException)
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
        else
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
    }

    @Override
    public void onResponse(Call call, Response response) {
        activity.progressDialog.dismiss();
        if (response.body() != null) {
            if (((WebResponse) response.body()).isStatus()) {
                if (((WebResponse) response.body()).getData() != null) {
                    // orderId stays the empty string when the server sends a null or empty id, so
                    // it is never null in the checks below.
                    String orderId = "";
                    if (((PaymentTransaction) ((WebResponse) response.body()).getData()).getOrderId() != null && !((PaymentTransaction) ((WebResponse) response.body()).getData()).getOrderId().isEmpty()) {
                        orderId = ((PaymentTransaction) ((WebResponse) response.body()).getData()).getOrderId();
                    }
                    if (((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment() != null) {
                        // Both the package type and the product id must be present to open
                        // checkout; if either is missing, the user only sees a snackbar.
                        if (((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment().getPackageType() != null && ((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment().getProductId() != null) {
                            activity.openCheckout(program);
                        } else {
                            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.unable_to_process));
                        }
                    } else {
                        // The defaults are done and cancel, with the flag false. A non-empty order
                        // id switches the buttons to schedule session and skip and sets the flag
                        // true. For example, an id of "A1" gives schedule session and skip, and an
                        // id of "" keeps done and cancel.
                        String message = activity.getString(R.string.done);
                        String message2 = activity.getString(R.string.cancel);
                        boolean bool = false;
                        if(orderId != null && !orderId.isEmpty()) {
                            message = activity.getString(R.string.schedule_session);
                            message2 = activity.getString(R.string.skip);
                            bool = true;
                        }
                        // The order id travels with the dispatcher and is empty when the server
                        // sent none.
                        AppUtils.showAlertDialog(activity.activity, activity.activity.getString(R.string.booking_confirmed),
                                activity.activity.getString(R.string.booking_confirmed_message), bool, message,
                                message2, new CallbackDispatcher(this, orderId, 4, false));
                    }
                } else {
                    // A successful reply with no data still counts as confirmed, but it offers
                    // only done and cancel, with no order id.
                    AppUtils.showAlertDialog(activity.activity, activity.activity.getString(R.string.booking_confirmed),
                            activity.activity.getString(R.string.booking_confirmed_message), false,
                            activity.getString(R.string.done), activity.getString(R.string.cancel),
                            new ResponseDispatcher(this, 0));
                }
            } else {
                // A null or empty message falls back to the generic snackbar, so the alert never
                // has a blank body.
                if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                    AppUtils.showAlertDialog(activity.activity, activity.getString(R.string.alert),
                            ((WebResponse) response.body()).getMessage(), false, null, null, null);
                } else {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                }
            }
        } else {
            if (response.errorBody() != null) {
                // The booking is resubmitted only when the refresh helper reports true; otherwise
                // nothing is shown.
                if (AppUtils.refreshAuthTokenIfNeeded(activity.activity, response.code(), response.errorBody())) {
                    ClassProgramDetailsActivity.submitBooking(activity, program);
                }
            } else {
                // Reached when the reply has neither a body nor an error body.
                AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
            }
        }
    }
}
