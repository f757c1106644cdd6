/*
 * Receives results from screens started by the order summary screen and routes them back into
 * OrderSummaryActivity, with mode choosing how the result is read. Mode 0 handles a return from
 * the email update screen. Every other mode reads a payment outcome from the "type" and "PostId"
 * extras, the same keys PaymentWebViewClient writes before it finishes.
 */
package app.order.listeners;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.order.OrderSummaryActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import static app.update.AppUtils.showSnackbar;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final int mode;
    public final OrderSummaryActivity activity;

    public ActivityResultHandler(OrderSummaryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        final OrderSummaryActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                ActivityResult activityResult = (ActivityResult) o;
                // -1 is Activity.RESULT_OK; a cancelled update shows nothing.
                if (activityResult.getResultCode() == -1)
                    showSnackbar(activity.activity, activity.getString(R.string.email_address_updated));
                break;
            default:
                ActivityResult result = (ActivityResult) o;
                if (result.getResultCode() == -1) {
                    // Without a "type" extra nothing happens, even on RESULT_OK.
                    if (result.getData() != null && result.getData().hasExtra("type"))  {
                        String type = result.getData().getStringExtra("type");
                        String cartId = result.getData().getStringExtra("PostId");

                        // Only a successful payment while joining an event goes on to
                        // submitEventPayment. A failed type or a non-event order shows the result
                        // dialog instead; e.g. type "TransactionFailed" with cartId "P1" gives
                        // showResultDialog("TransactionFailed", "P1").
                        if (activity.isEvent && activity.isJoin && type != null && type.equalsIgnoreCase("TransactionSuccess"))
                            activity.submitEventPayment(type, cartId);
                        else activity.showResultDialog(type, cartId);
                    }
                }
        }
    }
}
