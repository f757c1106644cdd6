/*
 * Receives the results of screens started from checkout. Action 0 follows the email update screen
 * and only confirms the change with a snackbar on RESULT_OK. Any other action reads the type and
 * optional PostId extras from a payment result and hands them to requestPayment or
 * showPaymentResultDialog.
 */
package app.order.listeners;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.order.CheckoutActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.update.AppUtils;

public final class CheckoutResultCallback implements ActivityResultCallback {

    public final CheckoutActivity activity;
    public final int action;

    public CheckoutResultCallback(CheckoutActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        CheckoutActivity checkoutActivity = activity;
        ActivityResult resultData = (ActivityResult) result;
        switch (action) {
            case 0:
                // -1 is RESULT_OK; a cancelled or any other result shows nothing.
                if (resultData.getResultCode() == -1) {
                    AppUtils.showSnackbar(checkoutActivity.activity, checkoutActivity.getString(R.string.email_address_updated));
                    break;
                }
                break;
            default:
                // A result that is not OK, has no Intent, or lacks the type extra is dropped
                // without any dialog.
                if (resultData.getResultCode() == -1 && resultData.getData() != null && resultData.getData().hasExtra("type")) {
                    String stringExtra = resultData.getData().getStringExtra("type");
                    String stringExtra2 = resultData.getData().hasExtra("PostId") ? resultData.getData().getStringExtra("PostId") : null;
                    // Only an events-screen event post with a non-empty PostId and a
                    // TransactionSuccess type goes on to join the post (requestPayment). Every
                    // other outcome, including failures and a null PostId, shows the result dialog.

                    if (checkoutActivity.from.equalsIgnoreCase(checkoutActivity.getString(R.string.events)) && checkoutActivity.isJoin && stringExtra2 != null && !stringExtra2.isEmpty() && stringExtra != null && stringExtra.equalsIgnoreCase("TransactionSuccess")) {
                        // Reaching this branch also needs from to be non-null, since
                        // equalsIgnoreCase is called on it. requestPayment gets false as its
                        // second argument.
                        checkoutActivity.requestPayment(stringExtra, false);
                        break;
                    } else {
                        checkoutActivity.showPaymentResultDialog(stringExtra, stringExtra2, false);
                        break;
                    }
                }
                break;
        }
    }
}
