/*
 * Makes a span of text act as a link that opens the terms and conditions page in an outside
 * viewer, and shows the no-connection message instead when the device is offline.
 */
package app.order.listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.order.CheckoutActivity;

import static app.update.AppUtils.isNetworkAvailable;
import static app.update.AppUtils.showSnackbar;

public final class TermsLinkSpan extends ClickableSpan {
    public final CheckoutActivity checkoutActivity;

    public TermsLinkSpan(CheckoutActivity activity) { this.checkoutActivity = activity; }

    @Override
    public final void onClick(View view) {
        final CheckoutActivity activity = this.checkoutActivity;
        // Any exception is swallowed, such as ActivityNotFoundException when no app can show the
        // page, so the click then does nothing.
        try {
            if (isNetworkAvailable(activity.activity)) {
                Intent openWeb = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.company.example/terms-and-conditions"));
                activity.startActivity(openWeb);
            } else {
                showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
            }
        } catch (Exception ignore) { }
    }
}
