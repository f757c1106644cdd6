/*
 * Click handler for a bottom sheet's buttons: it dismisses the dialog and then reports the
 * outcome, mode 0 as a cancel and every other mode as a confirm.
 */
package app.core2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final BottomSheetDialog dialog;
    public final DialogCallback callback;

    public DialogButtonClickListener(BottomSheetDialog dialog, DialogCallback callback, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                // A null callback is allowed; the dialog still closes.
                if (callback != null) callback.onCancel();
                break;
            default:
                dialog.dismiss();
                if (callback != null) callback.onConfirm();
                break;
        }
    }
}
