/*
 * Handles the reply to the checkout's payment request, hiding the checkout's loader first on every
 * outcome. A body with status true opens the result dialog. A body with status false shows the
 * server's message in an alert, or a generic snackbar when there is no message. An error body may
 * refresh the auth token and send the same request again, and anything else ends in a generic
 * snackbar.
 */
package callbacks;

import com.elnevio.android.R;
import com.elnevio.android.data.models.PaymentTransaction;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.order.CheckoutActivity;

import app.network.api.NoConnectionException;
import app.update.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answers the join request that follows a paid event post: on success the checkout shows its
 * result dialog for paymentStatus, with the joined post's id.
 */
public final class PaymentCallback implements Callback<WebResponse<PaymentTransaction>> {

    /**
     * All three are kept so that a retry after a token refresh calls requestPayment with exactly
     * the arguments of the first request.
     */
    public final CheckoutActivity activity;
    public final String paymentStatus;
    public final boolean isShared;

    public PaymentCallback(CheckoutActivity activity, String paymentStatus, boolean isShared) {
        this.activity = activity;
        this.paymentStatus = paymentStatus;
        this.isShared = isShared;
    }

    @Override
    public void onFailure(Call<WebResponse<PaymentTransaction>> call, Throwable t) {
        activity.appHelper.hide();
        // The failure type only picks the message: a missing connection gets its own text, and
        // every other throwable gets the generic one.
        if (t instanceof NoConnectionException) {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
        } else {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
        }
    }

    @Override
    public void onResponse(Call<WebResponse<PaymentTransaction>> call, Response<WebResponse<PaymentTransaction>> response) {
        activity.appHelper.hide();
        if (response.body() != null) {
            if (response.body().isStatus()) {
                // Data may be absent even when status is true; the dialog then gets a null post id
                // instead of the call failing.
                String postId = response.body().getData() != null ? response.body().getData().getPostId() : null;
                activity.showPaymentResultDialog(paymentStatus, postId, isShared);
            } else if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                AppUtils.showAlertDialog(activity.activity, activity.getString(R.string.alert), response.body().getMessage(), Boolean.FALSE, null, null, null);
            } else {
                AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
            }
        } else if (response.errorBody() != null) {
            // When refreshAuthTokenIfNeeded returns true, the request is sent again with the same
            // status and shared flag; when it returns false, nothing more is shown here.
            if (AppUtils.refreshAuthTokenIfNeeded(activity.activity, response.code(), response.errorBody())) {
                activity.requestPayment(paymentStatus, isShared);
            }
        } else {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
        }
    }
}
