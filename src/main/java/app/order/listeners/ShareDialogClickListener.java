/*
 * Click handler for a dialog on the order summary screen. It always dismisses the dialog; when
 * sharing is enabled, it either returns to the main screen or opens the share-post screen with the
 * order's details. A join skips sharing, as does an event that was already shared or joined.
 */
package app.order.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.elnevio.android.ui.activities.createPost.SharePostActivity;
import com.elnevio.android.ui.activities.order.OrderSummaryActivity;

public final class ShareDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final String postId;
    public final boolean shouldShare;
    public final OrderSummaryActivity activity;

    public ShareDialogClickListener(OrderSummaryActivity activity,
                                    Dialog dialog, boolean shouldShare, String postId) {
        this.activity = activity;
        this.dialog = dialog;
        this.shouldShare = shouldShare;
        this.postId = postId;
    }

    @Override
    public final void onClick(View view) {
        final OrderSummaryActivity activity = this.activity;
        // The dialog is closed before any navigation; when shouldShare is false, this is all the
        // click does.
        dialog.dismiss();
        if (shouldShare) {
            // A join always returns to the main screen, whatever the event's state.
            if (activity.isJoin) activity.navigateToMain();
            else {
                // An event that was already shared or joined goes straight back to the main screen
                if (activity.isEvent && activity.isMore) {
                    if (activity.event != null &&
                            (activity.event.getIsShared() != null && activity.event.getIsShared().equalsIgnoreCase("true")
                                    || activity.event.getIsPostJoined() != null && activity.event.getIsPostJoined().equalsIgnoreCase("true"))) {
                        activity.navigateToMain();
                        return;
                    }
                }

                // The share screen gets the source screen, post id and event flag, plus the
                // service and the event only when they are set.
                final Intent intent = new Intent(activity.activity, SharePostActivity.class);
                intent.putExtra("From", activity.fromScreen);
                intent.putExtra("PostId", postId);
                if (activity.service != null) intent.putExtra("Service", activity.service);
                if (activity.event != null) intent.putExtra("Event", activity.event);
                intent.putExtra("IsEvent", activity.isEvent);

                // The IsNorritor and NorritorImage extras go only together, and only when
                // getProductName returns a non-empty value; otherwise the share screen receives
                // neither.
                if (activity.isNorritor && !activity.getProductName().isEmpty()) {
                    intent.putExtra("IsNorritor", activity.isNorritor);
                    intent.putExtra("NorritorImage", activity.getProductName());
                }
                activity.startActivity(intent);
            }
        }
    }
}
