package app.order.listeners;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.order.CheckoutActivity;

import app.result.ResultData;
import app.result.ResultHandler;
import app.update.AppUtils;

/**
 * Activity-result handler keyed by action. 0 follows the email update, and any other value follows
 * the payment screen.
 */
public final class CheckoutResultCallback implements ResultHandler {

    public final CheckoutActivity activity;
    public final int action;

    public CheckoutResultCallback(CheckoutActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        CheckoutActivity checkoutActivity = activity;
        ResultData resultData = (ResultData) result;
        switch (action) {
            case 0:
                // Only RESULT_OK (-1) shows the confirmation, and a cancelled update is ignored.
                if (resultData.resultCode == -1) {
                    AppUtils.showSnackbar(checkoutActivity.activity, checkoutActivity.getString(R.string.email_address_updated));
                    break;
                }
                break;
            default:
                if (resultData.resultCode == -1 && resultData.intent != null && resultData.intent.hasExtra("type")) {
                    String stringExtra = resultData.intent.getStringExtra("type");
                    String stringExtra2 = resultData.intent.hasExtra("PostId") ? resultData.intent.getStringExtra("PostId") : null;
                    // Only an events-screen event post with a non-empty PostId and a
                    // TransactionSuccess type goes to handleEventSuccess. Every other outcome,
                    // including failures and a null PostId, goes to handlePaymentResult.
                    if (checkoutActivity.fromScreen.equalsIgnoreCase(checkoutActivity.getString(R.string.events)) && checkoutActivity.isEventPost && stringExtra2 != null && !stringExtra2.isEmpty() && stringExtra != null && stringExtra.equalsIgnoreCase("TransactionSuccess")) {
                        checkoutActivity.handleEventSuccess(stringExtra, false);
                        break;
                    } else {
                        checkoutActivity.handlePaymentResult(stringExtra, stringExtra2, false);
                        break;
                    }
                }
                break;
        }
    }
}
