/*
 * Serves four different requests of the order summary screen through one raw Retrofit callback,
 * with mode choosing how the untyped body is cast and handled. Mode 1 reads a list of Facility
 * items whose products fill the screen's add-on list. The other modes read a payment reply and end
 * in one of three places: OrderSummaryActivity.openPaymentTransaction when a payment portal and
 * transaction id are present, the result dialog or event payment when no payment is attached, or
 * an error message. Every branch first hides the activity's loading indicator.
 */
package app.order.listeners;

import android.content.Context;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Facility;
import com.elnevio.android.data.models.PaymentTransaction;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.order.OrderSummaryActivity;

import java.util.ArrayList;

import app.network.api.NoConnectionException;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static app.update.AppUtils.refreshAuthTokenIfNeeded;
import static app.update.AppUtils.showAlertDialog;
import static app.update.AppUtils.showSnackbar;

public final class OrderSummaryCallback2 implements Callback {
    /**
     * Must match the request's body type. Mode 1 casts data to ArrayList<Facility>, mode 2 to
     * Post2 and the rest to PaymentTransaction, so a mismatch fails with a ClassCastException.
     */
    public final int mode;
    public final OrderSummaryActivity activity;
    public OrderSummaryCallback2(OrderSummaryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        final OrderSummaryActivity activity = this.activity;
        final Context context = activity.activity;
        switch (this.mode) {
            case 0:
                // Modes 0 and 2 and the default mode report a failure the same way: the offline
                // message for NoConnectionException and the generic message otherwise.
                activity.appHelper.hide();
                if (t instanceof NoConnectionException) showSnackbar(context, activity.getString(R.string.no_internet_connection));
                else showSnackbar(context, activity.getString(R.string.something_wrong));
                break;
            case 1:
                activity.appHelper.hide();
                // A failed add-on request is not reported. The section still shows whatever
                // add-ons are already held, or hides when there are none.
                if (!activity.addOnSelections.isEmpty()) {
                    activity.addOnAdapter.notifyDataSetChanged();
                    activity.binding.secondLayout.setVisibility(View.VISIBLE);
                } else activity.binding.secondLayout.setVisibility(View.GONE);
                break;
            case 2:
                activity.appHelper.hide();
                if (t instanceof NoConnectionException) showSnackbar(context, activity.getString(R.string.no_internet_connection));
                else showSnackbar(context, activity.getString(R.string.something_wrong));
                break;
            default:
                activity.appHelper.hide();
                if (t instanceof NoConnectionException) showSnackbar(context, activity.getString(R.string.no_internet_connection));
                else showSnackbar(context, activity.getString(R.string.something_wrong));
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        final OrderSummaryActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                activity.appHelper.hide();
                // Mode 0 pays for the activity's current post, so the record id comes from
                // activity.post and not from the reply.
                if (response.body() != null && ((WebResponse) response.body()).isStatus()) {
                    // A successful reply without data or without a payment object is treated as
                    // nothing to pay and goes straight to the success dialog.
                    if (((WebResponse) response.body()).getData() != null && ((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment() != null) {
                        // Both portal and transaction id are required; if either is missing, the
                        // payment cannot start and the unable-to-process message shows.
                        if (((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment().getPaymentPortal() != null
                                && ((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment().getTransactionId() != null) {
                            OrderSummaryActivity.openPaymentTransaction(activity,
                                activity.post.getRecordId(), ((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment()
                                        .getPaymentPortal(), ((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment().getTransactionId());
                        } else showSnackbar(activity.activity, activity.getString(R.string.unable_to_process));
                    } else activity.showResultDialog("TransactionSuccess", activity.post.getRecordId());
                } else if (response.body() != null && ((WebResponse) response.body()).getMessage() != null
                        && !((WebResponse) response.body()).getMessage().isEmpty())
                    showAlertDialog(activity.activity, activity.getString(R.string.error), ((WebResponse) response.body()).getMessage(), Boolean.FALSE, null, null, null);
                else showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                break;
            case 1:
                activity.appHelper.hide();
                // Only a successful, non-empty list is read; any other reply leaves
                // addOnSelections as it was.
                if (response.body() != null && ((WebResponse) response.body()).isStatus() && ((WebResponse) response.body()).getData() != null &&
                        !((ArrayList<Facility>) ((WebResponse) response.body()).getData()).isEmpty()) {
                    final ArrayList<Facility> facilities = (ArrayList<Facility>) ((WebResponse) response.body()).getData();
                    if (facilities != null && !facilities.isEmpty())
                        for (int index = 0; index < facilities.size(); index++)
                            if (facilities.get(index) != null && facilities.get(index).getProducts() != null && !facilities.get(index).getProducts().isEmpty())
                                activity.addOnSelections.addAll(facilities.get(index).getProducts());
                }
                // Runs after every reply, successful or not, so the section's visibility always
                // follows the list's current size.
                if (!activity.addOnSelections.isEmpty()) {
                    activity.addOnAdapter.notifyDataSetChanged();
                    activity.binding.secondLayout.setVisibility(View.VISIBLE);
                } else activity.binding.secondLayout.setVisibility(View.GONE);
                break;
            case 2:
                activity.appHelper.hide();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        // Mode 2 takes its record id from the returned Post2. A status-true reply
                        // without data or without a record id is reported as a generic error.
                        if (((WebResponse) response.body()).getData() != null && ((Post2) ((WebResponse) response.body()).getData()).getRecordId() != null) {
                            // With a payment attached, the payment page opens only if both portal
                            // and transaction id are set; with no payment, the order is shown as a
                            // success for that record id.
                            if (((Post2) ((WebResponse) response.body()).getData()).getPayment() != null) {
                                if (((Post2) ((WebResponse) response.body()).getData()).getPayment().getPaymentPortal() != null
                                        && ((Post2) ((WebResponse) response.body()).getData()).getPayment().getTransactionId() != null)
                                    OrderSummaryActivity.openPaymentTransaction(activity, ((Post2) ((WebResponse) response.body()).getData()).getRecordId(),
                                            ((Post2) ((WebResponse) response.body()).getData()).getPayment().getPaymentPortal(),
                                            ((Post2) ((WebResponse) response.body()).getData()).getPayment().getTransactionId());
                                else showSnackbar(activity.activity, activity.getString(R.string.unable_to_process));
                            } else activity.showResultDialog("TransactionSuccess", ((Post2) ((WebResponse) response.body()).getData()).getRecordId());
                        } else showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                    } else if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty())
                        showAlertDialog(activity.activity, activity.getString(R.string.error), ((WebResponse) response.body()).getMessage(), Boolean.FALSE, null, null, null);
                    else showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                } else showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                break;
            default:
                activity.appHelper.hide();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        // The default mode needs the reply's post id; without it the reply counts
                        // as a generic error.
                        if (((WebResponse) response.body()).getData() != null && ((PaymentTransaction) ((WebResponse) response.body()).getData()).getPostId() != null) {
                            if (((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment() != null) {
                                if (((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment().getPaymentPortal() != null
                                        && ((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment().getTransactionId() != null)
                                    OrderSummaryActivity.openPaymentTransaction(activity,
                                            ((PaymentTransaction) ((WebResponse) response.body()).getData()).getPostId(), ((PaymentTransaction) ((WebResponse) response.body()).getData())
                                                .getPayment().getPaymentPortal(), ((PaymentTransaction) ((WebResponse) response.body()).getData()).getPayment().getTransactionId());
                                else showSnackbar(activity.activity, activity.getString(R.string.unable_to_process));
                            } else {
                                // With no payment due, a join goes on to submitEventPayment with a
                                // success type, as if a payment had completed; otherwise the
                                // result dialog shows. E.g. post id "P9" while joining calls
                                // submitEventPayment("TransactionSuccess", "P9").
                                if (activity.isJoin)
                                    activity.submitEventPayment("TransactionSuccess", ((PaymentTransaction) ((WebResponse) response.body()).getData()).getPostId());
                                else activity.showResultDialog("TransactionSuccess", ((PaymentTransaction) ((WebResponse) response.body()).getData()).getPostId());
                            }
                        } else showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                    } else if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty())
                        showAlertDialog(activity.activity, activity.getString(R.string.error), ((WebResponse) response.body()).getMessage(), Boolean.FALSE, null, null, null);
                    else showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                } else if (response.errorBody() != null) {
                    // Only the default mode handles an error body. When refreshAuthTokenIfNeeded
                    // returns true, the order is sent again through submitOrder; when it returns
                    // false, this callback shows nothing more.
                    if (refreshAuthTokenIfNeeded(activity.activity, response.code(), response.errorBody())) {
                        activity.submitOrder();
                    }
                } else showSnackbar(activity.activity, activity.getString(R.string.something_wrong));

        }
    }
}
