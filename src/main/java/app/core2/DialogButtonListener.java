/*
 * Does the same for any Dialog: it dismisses first, then calls onCancel for mode 0 or onConfirm
 * for any other mode.
 */
package app.core2;

import android.app.Dialog;
import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final DialogCallback callback;

    public DialogButtonListener(Dialog dialog, DialogCallback callback, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                // With a null callback the click only dismisses the dialog.
                if (callback != null) callback.onCancel();
                break;
            default:
                dialog.dismiss();
                if (callback != null) callback.onConfirm();
                break;
        }
    }
}
