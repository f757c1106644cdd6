/*
 * Handles the reply to the checkout screen's payment request, and also acts as that screen's
 * confirmation dialog callback. onResponse turns the server reply into one of three outcomes:
 * opening the payment page, showing a success dialog when no payment is due, or reporting an
 * error. onFailure reports transport errors. Almost every path re-enables the pay button so the
 * user can try again, and a rejected auth token is refreshed before the checkout is resubmitted.
 * onConfirm sends the user to update their email through the activity's paymentLauncher.
 */
package app.order.listeners;

import android.content.Intent;

import com.elnevio.android.R;
import com.elnevio.android.data.models.PaymentTransaction;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.order.CheckoutActivity;
import com.elnevio.android.ui.activities.profile.UpdateMobileEmailActivity;

import app.core2.DialogCallback;
import app.network.api.NoConnectionException;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static app.update.AppUtils.isNetworkAvailable;
import static app.update.AppUtils.refreshAuthTokenIfNeeded;
import static app.update.AppUtils.showAlertDialog;
import static app.update.AppUtils.showSnackbar;

public final class CheckoutCallback implements Callback<WebResponse<PaymentTransaction>>, DialogCallback {
    public final CheckoutActivity activity;
    public CheckoutCallback(CheckoutActivity activity) { this.activity = activity; }

    @Override
    public void onConfirm() {
        final CheckoutActivity activity = this.activity;
        // When offline, the update screen is not opened and only a snackbar shows.
        if (isNetworkAvailable(activity.activity)) {
            Intent updateMobileEmail = new Intent(activity.activity, UpdateMobileEmailActivity.class);
            // The update_email string goes under "From" to tell the update screen which field it
            // is for.
            updateMobileEmail.putExtra("From", activity.getString(R.string.update_email));
            activity.paymentLauncher.launch(updateMobileEmail);
        } else showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
    }

    @Override
    public void onCancel() {}

    @Override
    public void onFailure(Call<WebResponse<PaymentTransaction>> call, Throwable t) {
        final CheckoutActivity activity = this.activity;
        // The request is over, so the loading indicator is hidden before the error is reported.
        activity.appHelper.hide();
        // NoConnectionException gets the offline message; any other throwable gets the generic
        // one.
        if (t instanceof NoConnectionException) showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
        else showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
        activity.binding.payNowButton.setEnabled(true);
    }

    @Override
    public void onResponse(Call<WebResponse<PaymentTransaction>> call, Response<WebResponse<PaymentTransaction>> response) {
        final CheckoutActivity activity = this.activity;
        activity.appHelper.hide();
        if (response.body() != null) {
            if (response.body().isStatus()) {
                // A reply with status true but no data or no post id counts as an error, because
                // every later step needs the post id.
                if (response.body().getData() != null && response.body().getData().getPostId() != null) {
                    if (response.body().getData().getPayment() != null) {
                        // The payment page needs both the payment URL and the transaction id; if
                        // either is missing, the user sees the unable-to-process message.
                        if (response.body().getData().getPayment().getPaymentUrl() != null
                                && response.body().getData().getPayment().getTransactionId() != null) {
                            CheckoutActivity.openPaymentPage(activity, response.body().getData().getPayment(), response.body().getData().getPostId());
                            activity.binding.payNowButton.setEnabled(true);
                        } else {
                            showSnackbar(activity.activity, activity.getString(R.string.unable_to_process));
                            activity.binding.payNowButton.setEnabled(true);
                        }
                    } else if (activity.isBookingRequest) activity.showPaymentResultDialog("TransactionSuccess", null, true);
                    else {
                        activity.showPaymentResultDialog("TransactionSuccess", response.body().getData().getPostId(), true);
                        activity.binding.payNowButton.setEnabled(true);
                    }
                } else {
                    showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                    activity.binding.payNowButton.setEnabled(true);
                }
            } else {
                // A status-false reply shows the server's own message in an alert when it has one,
                // and otherwise the generic snackbar.
                if (response.body().getMessage() != null && !response.body().getMessage().isEmpty())
                    showAlertDialog(activity.activity, activity.getString(R.string.alert), response.body().getMessage(), Boolean.FALSE, null, null, null);
                else showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                activity.binding.payNowButton.setEnabled(true);
            }
        } else if (response.errorBody() != null) {
            activity.binding.payNowButton.setEnabled(true);
            // With no body but an error body, the status code and error body go to
            // refreshAuthTokenIfNeeded. Only when it returns true is submitEventCheckout called to
            // send the request again.
            if (refreshAuthTokenIfNeeded(activity.activity, response.code(), response.errorBody())) {
                activity.submitEventCheckout();
            }
        } else {
            showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
            activity.binding.payNowButton.setEnabled(true);
        }
    }
}
