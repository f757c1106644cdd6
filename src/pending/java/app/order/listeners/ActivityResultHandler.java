package app.order.listeners;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.order.OrderSummaryActivity;

import ipc.ActivityResult;
import ipc.ActivityResultListener;

import static app.update.AppUtils.showSnackbar;

public final class ActivityResultHandler implements ActivityResultListener {
    public final int mode;
    public final OrderSummaryActivity activity;

    public ActivityResultHandler(OrderSummaryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object o) {
        final OrderSummaryActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                ActivityResult activityResult = (ActivityResult) o;
                if (activityResult.resultCode == -1)
                    showSnackbar(activity.activity, activity.getString(R.string.email_address_updated));
                break;
            default:
                ActivityResult result = (ActivityResult) o;
                if (result.resultCode == -1) {
                    if (result.data != null && result.data.hasExtra("type"))  {
                        String type = result.data.getStringExtra("type");
                        String cartId = result.data.getStringExtra("PostId");

                        if (activity.isEvent && activity.isJoin && type != null && type.equalsIgnoreCase("TransactionSuccess"))
                            activity.submitEventPayment(type, cartId);
                        else activity.showResultDialog(type, cartId);
                    }
                }
        }
    }
}
