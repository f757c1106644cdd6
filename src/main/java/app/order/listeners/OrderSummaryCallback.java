/*
 * Serves OrderSummaryActivity both as a confirm/cancel dialog callback and as a Retrofit callback
 * whose action picks the request. Action 0 is the order submit, 2 is the player list, and any
 * other value is a payment request tied to post.getRecordId(). Confirming, when online, opens
 * UpdateMobileEmailActivity through paymentLauncher with the update-email From extra. Each network
 * path hides appHelper first. Payment responses open the payment page via openPaymentTransaction
 * when both portal and transaction id are present, or show the TransactionSuccess result dialog
 * when no payment is needed.
 */
package app.order.listeners;

import android.content.Intent;

import com.elnevio.android.R;
import com.elnevio.android.data.models.PaymentTransaction;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.order.OrderSummaryActivity;
import com.elnevio.android.ui.activities.profile.UpdateMobileEmailActivity;

import java.util.ArrayList;
import java.util.Collection;

import app.core2.DialogCallback;
import app.network.api.NoConnectionException;
import app.update.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OrderSummaryCallback implements Callback, DialogCallback {

    public final OrderSummaryActivity activity;
    public final int action;

    public OrderSummaryCallback(OrderSummaryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * onConfirm ignores action, so any instance can serve as the dialog callback. Offline it only
     * shows a snackbar and nothing is launched.
     */
    @Override
    public void onConfirm() {
        OrderSummaryActivity orderSummaryActivity = activity;
        if (AppUtils.isNetworkAvailable(orderSummaryActivity.activity)) {
            Intent intent = new Intent(orderSummaryActivity.activity, UpdateMobileEmailActivity.class);
            intent.putExtra("From", orderSummaryActivity.getString(R.string.update_email));
            orderSummaryActivity.paymentLauncher.launch(intent);
        } else {
            AppUtils.showSnackbar(orderSummaryActivity.activity, orderSummaryActivity.getString(R.string.no_internet_connection));
        }
    }

    /**
     * Declining sends no request and opens nothing.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        OrderSummaryActivity orderSummaryActivity = activity;
        // Default sits above case 2 in the source, but Java matches by label, so action 2 still
        // reaches case 2 and default only takes values other than 0 and 2.
        switch (action) {
            case 0:
                orderSummaryActivity.appHelper.hide();
                if (throwable instanceof NoConnectionException) {
                    AppUtils.showSnackbar(orderSummaryActivity.activity, orderSummaryActivity.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(orderSummaryActivity.activity, orderSummaryActivity.getString(R.string.something_wrong));
                }
                break;

            // The submit and payment failures behave the same way: a no-connection or generic
            // snackbar, with no retry.
            default:
                orderSummaryActivity.appHelper.hide();
                if (throwable instanceof NoConnectionException) {
                    AppUtils.showSnackbar(orderSummaryActivity.activity, orderSummaryActivity.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(orderSummaryActivity.activity, orderSummaryActivity.getString(R.string.something_wrong));
                }
                break;

            case 2:
                orderSummaryActivity.appHelper.hide();
                // A failed player load still calls addPlayer with players unchanged, just as an
                // empty successful load does.
                orderSummaryActivity.addPlayer();
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        OrderSummaryActivity orderSummaryActivity = activity;
        switch (action) {
            case 0:
                orderSummaryActivity.appHelper.hide();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        // Case 0 requires data with a non-null id: status true with no data or no
                        // id is treated as something_wrong, not success.
                        if (((WebResponse) response.body()).getData() != null && ((PaymentTransaction) ((WebResponse) response.body()).getData()).getId() != null) {
                            // With a payment, both portal and transaction id are needed to open
                            // it, otherwise unable_to_process shows. Without a payment, the order
                            // counts as done and the dialog gets the response's id.
                            if (((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment() != null) {
                                if (((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment().getPaymentPortal() == null || ((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment().getTransactionId() == null) {
                                    AppUtils.showSnackbar(orderSummaryActivity.activity, orderSummaryActivity.getString(R.string.unable_to_process));
                                } else {
                                    OrderSummaryActivity.openPaymentTransaction(orderSummaryActivity, ((PaymentTransaction) ((WebResponse) response.body()).getData()).getId(), ((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment().getPaymentPortal(), ((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment().getTransactionId());
                                }
                            } else {
                                orderSummaryActivity.showResultDialog("TransactionSuccess", ((PaymentTransaction) ((WebResponse) response.body()).getData()).getId());
                            }
                        } else {
                            AppUtils.showSnackbar(orderSummaryActivity.activity, orderSummaryActivity.getString(R.string.something_wrong));
                        }
                    } else if (((WebResponse) response.body()).getMessage() == null || ((WebResponse) response.body()).getMessage().isEmpty()) {
                        AppUtils.showSnackbar(orderSummaryActivity.activity, orderSummaryActivity.getString(R.string.something_wrong));
                    } else {
                        // Status false: the server message is shown in an alert titled error when
                        // present, otherwise the generic snackbar shows.
                        AppUtils.showAlertDialog(orderSummaryActivity.activity, orderSummaryActivity.getString(R.string.error), ((WebResponse) response.body()).getMessage(), false, null, null, null);
                    }
                } else if (response.errorBody() != null) {
                    // A true result from refreshAuthTokenIfNeeded re-sends the order through
                    // submitOrder; a false one shows nothing here.
                    if (AppUtils.refreshAuthTokenIfNeeded(orderSummaryActivity.activity, response.code(), response.errorBody())) {
                        orderSummaryActivity.submitOrder();
                    }
                } else {
                    AppUtils.showSnackbar(orderSummaryActivity.activity, orderSummaryActivity.getString(R.string.something_wrong));
                }
                break;

            // Unlike case 0, the id comes from post.getRecordId() rather than the response, and an
            // error body gets no token refresh.
            default:
                orderSummaryActivity.appHelper.hide();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        // Here missing data counts as success too. For example, status true with
                        // null data skips the payment and calls showResultDialog with
                        // TransactionSuccess and the post's record id.
                        if (((WebResponse) response.body()).getData() != null && ((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment() != null) {
                            if (((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment().getPaymentPortal() == null || ((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment().getTransactionId() == null) {
                                AppUtils.showSnackbar(orderSummaryActivity.activity, orderSummaryActivity.getString(R.string.unable_to_process));
                            } else {
                                OrderSummaryActivity.openPaymentTransaction(orderSummaryActivity, orderSummaryActivity.post.getRecordId(), ((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment().getPaymentPortal(), ((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment().getTransactionId());
                            }
                        } else {
                            orderSummaryActivity.showResultDialog("TransactionSuccess", orderSummaryActivity.post.getRecordId());
                        }
                    } else if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                        AppUtils.showAlertDialog(orderSummaryActivity.activity, orderSummaryActivity.getString(R.string.error), ((WebResponse) response.body()).getMessage(), false, null, null, null);
                    } else {
                        AppUtils.showSnackbar(orderSummaryActivity.activity, orderSummaryActivity.getString(R.string.something_wrong));
                    }
                } else {
                    AppUtils.showSnackbar(orderSummaryActivity.activity, orderSummaryActivity.getString(R.string.something_wrong));
                }
                break;

            case 2:
                orderSummaryActivity.appHelper.hide();
                // The checks short-circuit before the ArrayList cast. Returned players are
                // appended to the existing list rather than replacing it, and an empty or failed
                // response leaves it as is.
                if (response.body() != null && ((WebResponse) response.body()).isStatus() && ((WebResponse) response.body()).getData() != null && !((ArrayList) ((WebResponse) response.body()).getData()).isEmpty()) {
                    orderSummaryActivity.players.addAll((Collection) ((WebResponse) response.body()).getData());
                }
                // addPlayer runs after every response, whether or not players were added.
                orderSummaryActivity.addPlayer();
                break;
        }
    }
}
