/*
 * Handles the button on a checkout dialog. It always dismisses the dialog, and only when
 * returnResult is set does it do more. It then either returns the purchase type to the caller with
 * RESULT_OK and finishes, or opens SharePostActivity for a paid event. Academy purchases and every
 * non-event case take the return path.
 */
package app.order.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.createPost.SharePostActivity;
import com.elnevio.android.ui.activities.order.CheckoutActivity;

public final class CheckoutDialogClickListener implements View.OnClickListener {

    public final CheckoutActivity activity;
    public final Dialog dialog;
    /**
     * When false, the click only dismisses the dialog and the checkout screen stays open.
     */
    public final boolean returnResult;
    public final String type;
    public final boolean isEvent;
    public final String postId;

    public CheckoutDialogClickListener(CheckoutActivity activity, Dialog dialog, boolean returnResult, String type, boolean isEvent, String postId) {
        this.activity = activity;
        this.dialog = dialog;
        this.returnResult = returnResult;
        this.type = type;
        this.isEvent = isEvent;
        this.postId = postId;
    }

    @Override
    public void onClick(View view) {
        CheckoutActivity checkoutActivity = activity;
        dialog.dismiss();
        if (returnResult) {
            // Academy is checked first, so an academy purchase never reaches the share screen.
            // from must be non-null.

            if (checkoutActivity.from.equalsIgnoreCase(checkoutActivity.getString(R.string.academy))) {
                Intent intent = new Intent();
                intent.putExtra("type", type);
                // ClassOrderId is sent only for class products with a non-empty scheduleSessionId,
                // which CheckoutFetchCallback fills from a submitted order's id.
                if (checkoutActivity.isClassProductType && checkoutActivity.scheduleSessionId != null && !checkoutActivity.scheduleSessionId.isEmpty()) {
                    intent.putExtra("ClassOrderId", checkoutActivity.scheduleSessionId);
                }
                checkoutActivity.setResult(-1, intent);
                checkoutActivity.finish();
            } else if (isEvent && postId != null && !postId.isEmpty() && checkoutActivity.event != null) {
                // The event branch needs isEvent, a non-empty postId and a non-null event; if any
                // is missing, the plain result path runs. This branch starts the share screen
                // without calling setResult or finish, so checkout stays on the back stack.
                Intent intent2 = new Intent(checkoutActivity.activity, SharePostActivity.class);
                intent2.putExtra("From", checkoutActivity.from);
                intent2.putExtra("PostId", postId);
                intent2.putExtra("Event", checkoutActivity.event);
                intent2.putExtra("IsEvent", true);
                checkoutActivity.startActivity(intent2);
            } else {
                Intent intent3 = new Intent();
                intent3.putExtra("type", type);
                checkoutActivity.setResult(-1, intent3);
                checkoutActivity.finish();
            }
        }
    }
}
