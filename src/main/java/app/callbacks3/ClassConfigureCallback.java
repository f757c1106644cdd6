/*
 * Handles a class configuration request twice over: as the dialog callback that sends it and as
 * the network callback for its reply. onConfirm submits the held booking through the activity's
 * static submitConfiguration. Both onResponse and onFailure first dismiss the activity's progress
 * dialog, so that dialog must exist before any reply arrives. A successful reply with payment
 * details opens checkout. A successful reply with no payment or no data shows a booking-confirmed
 * alert. A failed status shows the server's message, and an auth error can trigger a token refresh
 * and a resubmit.
 */
package app.callbacks3;

import com.elnevio.android.R;
import com.elnevio.android.data.models.PriceBreakdown2;
import com.elnevio.android.data.models.PaymentTransaction;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.classes.ClassConfigureActivity;

import app.core2.DialogCallback;
import app.handlers.CallbackDispatcher;
import app.network.api.NoConnectionException;
import app.telemetry.Dispatcher;
import app.update.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ClassConfigureCallback implements DialogCallback, Callback {

    /**
     * The same booking is used for the first submit, for any resubmit after a token refresh and
     * for checkout, so all three act on one booking.
     */
    public final PriceBreakdown2 booking;
    public final ClassConfigureActivity activity;

    public ClassConfigureCallback(ClassConfigureActivity activity, PriceBreakdown2 booking) {
        this.activity = activity;
        this.booking = booking;
    }

    @Override
    public void onConfirm() {
        // This is the same call that onResponse repeats after a token refresh, so a confirm and a
        // retry send identical requests.
        ClassConfigureActivity.submitConfiguration(activity, booking);
    }

    @Override
    public void onCancel() {}

    @Override
    public void onFailure(Call call, Throwable t) {
        activity.progressDialog.dismiss();
        // Only a NoConnectionException gets the no-internet text; any other throwable, timeouts
        // included, gets the generic message.
        if (t instanceof NoConnectionException) {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
        } else {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        activity.progressDialog.dismiss();
        if (response.body() != null) {
            // The raw body is cast to WebResponse and its data to PaymentTransaction, so a body of
            // any other type throws ClassCastException here.
            if (((WebResponse) response.body()).isStatus()) {
                if (((WebResponse) response.body()).getData() != null) {
                    if (((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment() != null) {
                        // Checkout needs both the package type and the product id; if either is
                        // null, the user gets a snackbar and nothing is opened.
                        if (((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment().getPackageType() != null && ((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment().getProductId() != null) {
                            activity.openCheckout(booking);
                        } else {
                            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.unable_to_process));
                        }
                    } else {
                        // A transaction with no payment object means nothing is left to pay, so
                        // the booking is shown as confirmed and this callback is handed to the
                        // dialog through a dispatcher.
                        AppUtils.showAlertDialog(activity.activity, activity.activity.getString(R.string.booking_confirmed),
                                activity.activity.getString(R.string.booking_confirmed_message), false, activity.getString(R.string.done),
                                activity.getString(R.string.cancel), new CallbackDispatcher(this, 2));
                    }
                } else {
                    AppUtils.showAlertDialog(activity.activity, activity.activity.getString(R.string.booking_confirmed),
                            activity.activity.getString(R.string.booking_confirmed_message), false, activity.getString(R.string.done),
                            activity.getString(R.string.cancel), new Dispatcher(this, 27));
                }
            } else {
                // A null or empty server message falls through to the generic snackbar, so the
                // alert never shows a blank body.
                if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                    AppUtils.showAlertDialog(activity.activity, activity.getString(R.string.alert), ((WebResponse) response.body()).getMessage(), false, null, null, null);
                } else {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                }
            }

        } else {
            if (response.errorBody() != null) {
                // The request is resubmitted only when the refresh helper returns true; otherwise
                // the error ends here with nothing shown.
                if (AppUtils.refreshAuthTokenIfNeeded(activity.activity, response.code(), response.errorBody())) {
                    ClassConfigureActivity.submitConfiguration(activity, booking);
                }
            } else {
                // Reached when the reply has neither a body nor an error body.
                AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
            }
        }
    }
}
