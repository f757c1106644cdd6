/*
 * Completes the two CheckoutActivity requests named in the class comment, and every path starts by
 * hiding appHelper so the loading indicator does not outlive the call. The card load appends any
 * returned cards to cardList and then calls addCard, on success and failure alike. The submit
 * response shows the success dialog, opens the payment page or reports an error. When a token
 * refresh succeeds, it sends the submit again through submitProductCheckout. A submitted order id
 * is kept in scheduleSessionId for later use by the checkout screen.
 */
package app.order.listeners;

import com.elnevio.android.R;
import com.elnevio.android.data.models.PaymentTransaction;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.order.CheckoutActivity;

import java.util.ArrayList;
import java.util.Collection;

import app.network.api.NoConnectionException;
import app.update.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback keyed by action: 0 loads the saved cards, and any other value handles the checkout
 * submit.
 */
public final class CheckoutFetchCallback implements Callback {

    public final CheckoutActivity activity;
    public final int action;

    public CheckoutFetchCallback(CheckoutActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        CheckoutActivity checkoutActivity = activity;
        switch (action) {
            case 0:
                checkoutActivity.appHelper.hide();
                // On a failed load the blank card is still added and selected.
                checkoutActivity.addCard();
                break;
            default:
                checkoutActivity.appHelper.hide();
                // A NoConnectionException gets the no-connection message and any other throwable
                // gets the generic one; a failed submit is not retried.
                if (throwable instanceof NoConnectionException) {
                    AppUtils.showSnackbar(checkoutActivity.activity, checkoutActivity.getString(R.string.no_internet_connection));
                    break;
                } else {
                    AppUtils.showSnackbar(checkoutActivity.activity, checkoutActivity.getString(R.string.something_wrong));
                }
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        CheckoutActivity checkoutActivity = activity;
        switch (action) {
            case 0:
                checkoutActivity.appHelper.hide();
                // The checks short-circuit, so the payload is cast to ArrayList only after the
                // body, status and data are known to be present.
                if (response.body() != null && ((WebResponse) response.body()).isStatus() && ((WebResponse) response.body()).getData() != null && !((ArrayList) ((WebResponse) response.body()).getData()).isEmpty()) {
                    // Cards are appended rather than replaced, and an empty or failed response
                    // leaves the list unchanged.
                    checkoutActivity.cardList.addAll((Collection) ((WebResponse) response.body()).getData());
                }
                checkoutActivity.addCard();
                break;
            default:
                checkoutActivity.appHelper.hide();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        // Status true with no data counts as a finished transaction that needed no
                        // payment step.
                        if (((WebResponse) response.body()).getData() == null) {
                            checkoutActivity.showPaymentResultDialog("TransactionSuccess", null, true);
                        } else {
                            // A null or empty orderId keeps whatever scheduleSessionId already
                            // held; CheckoutDialogClickListener later returns that value as
                            // ClassOrderId.
                            if (((PaymentTransaction) ((WebResponse) response.body()).getData()).getOrderId() != null && !((PaymentTransaction) ((WebResponse) response.body()).getData()).getOrderId().isEmpty()) {
                                checkoutActivity.scheduleSessionId = ((PaymentTransaction) ((WebResponse) response.body()).getData()).getOrderId();
                            }
                            // No payment object means nothing to pay online, so success is shown
                            // at once. A payment lacking its portal or transaction id cannot be
                            // opened and gets unable_to_process.
                            if (((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment() == null) {
                                checkoutActivity.showPaymentResultDialog("TransactionSuccess", null, true);
                            } else if (((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment().getPaymentPortal() == null || ((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment().getTransactionId() == null) {
                                AppUtils.showSnackbar(checkoutActivity.activity, checkoutActivity.getString(R.string.unable_to_process));
                            } else {
                                CheckoutActivity.openPaymentPage(checkoutActivity, ((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment(), null);
                            }
                        }
                    } else if (((WebResponse) response.body()).getMessage() == null || ((WebResponse) response.body()).getMessage().isEmpty()) {
                        AppUtils.showSnackbar(checkoutActivity.activity, checkoutActivity.getString(R.string.something_wrong));
                    } else {
                        AppUtils.showAlertDialog(checkoutActivity.activity, checkoutActivity.getString(R.string.alert), ((WebResponse) response.body()).getMessage(), false, null, null, null);
                    }
                } else if (response.errorBody() != null) {
                    // With no body but an error body, refreshAuthTokenIfNeeded judges the status
                    // code. Only a true result re-sends the submit, and a false one shows nothing
                    // here.
                    if (AppUtils.refreshAuthTokenIfNeeded(checkoutActivity.activity, response.code(), response.errorBody())) {
                        checkoutActivity.submitProductCheckout();
                    }
                } else {
                    AppUtils.showSnackbar(checkoutActivity.activity, checkoutActivity.getString(R.string.something_wrong));
                }
                break;
        }
    }
}
