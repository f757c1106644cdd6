/*
 * Makes the fragment's dialog an AppDialog and applies the fragment style through that dialog's
 * delegate instead of the base setup.
 */
package app.callbacks;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class AppDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AppDialog(getContext(), getTheme());
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Styles 1 and 2 request window feature 1 through the delegate; style 3 first adds window
        // flags 24 and then falls through to the same request; other styles do nothing. Only a
        // dialog that is not an AppDialog reaches super.setupDialog.
        if (dialog instanceof AppDialog) {
            AppDialog appCompatDialog = (AppDialog) dialog;
            switch (style) {
                case 3:
                    dialog.getWindow().addFlags(24);
                case 1:
                case 2:
                    appCompatDialog.getDelegate().requestWindowFeature(1);
                    return;
                default:
                    return;
            }
        }
        super.setupDialog(dialog, style);
    }
}
