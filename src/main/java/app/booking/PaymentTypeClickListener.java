/*
 * Handles taps in the payment-type sheet that AvailableSlotsFragment builds, with one instance per
 * control told apart by an integer choice. Closing only dismisses the sheet. Either payment option
 * dismisses it, records the matching payment type on the fragment and calls its openNextScreen, or
 * shows a no-connection snackbar when the network is unavailable.
 */
package app.booking;

import android.view.View;

import app.ui.UiPositionUtils;
import app.update.AppUtils;

import com.elnevio.android.R;

public final class PaymentTypeClickListener implements View.OnClickListener {
    // 0 closes the payment dialog, 1 picks the single payment, anything else the shared one
    public final int choice;
    /**
     * Shared fragment whose paymentDialog, activity and paymentType this listener reads and
     * writes.
     */
    public final AvailableSlotsFragment fragment;

    public PaymentTypeClickListener(AvailableSlotsFragment fragment, int i) {
        this.choice = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.choice) {
            case 0:
                this.fragment.paymentDialog.dismiss();
                return;
            case 1:
                AvailableSlotsFragment fragment = this.fragment;
                // The sheet is dismissed even when the network check then fails, so the user must
                // tap Next again to retry.
                fragment.paymentDialog.dismiss();
                if (AppUtils.isNetworkAvailable(fragment.activity)) {
                    fragment.paymentType = fragment.activity.getString(R.string.payment_type_s);
                    fragment.openNextScreen();
                    return;
                }
                AppUtils.showSnackbarOnView(fragment.activity, UiPositionUtils.getDialogDecorView(fragment.getDialog()), fragment.activity.getString(R.string.no_internet_connection));
                return;
            default:
                AvailableSlotsFragment fragment2 = this.fragment;
                fragment2.paymentDialog.dismiss();
                if (AppUtils.isNetworkAvailable(fragment2.activity)) {
                    // The shared-payment string replaces the single-payment default before the
                    // fragment sends it as the PaymentType extra.
                    fragment2.paymentType = fragment2.activity.getString(R.string.payment_type_g);
                    fragment2.openNextScreen();
                    return;
                }
                AppUtils.showSnackbarOnView(fragment2.activity, UiPositionUtils.getDialogDecorView(fragment2.getDialog()), fragment2.activity.getString(R.string.no_internet_connection));
                return;
        }
    }
}
