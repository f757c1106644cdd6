package app.certificate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

/**
   Dialog fragment that shows the given alert dialog, or an empty one when none is set.
 */
public class AlertDialogFragment
    extends DialogFragment {

    /**
        Alert dialog to display when the fragment is shown.
     */
    public AlertDialog alertDialog;

    /**
     * Callback for when the dialog is canceled.
     */
    public DialogInterface.OnCancelListener cancelListener;

    /**
     * Empty dialog created lazily when no alert dialog is set.
     */
    public AlertDialog defaultDialog;

    public AlertDialogFragment() {}

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The cancel listener is optional, so a null listener makes cancel a no-op.
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        if (alertDialog == null) {
            // With no alert dialog the fragment does not show a dialog window. A dialog is still
            // returned.
            setShowsDialog(false);
            // The empty dialog is created once and reused on later calls.
            if (defaultDialog == null) {
                Activity activity = getActivity();
                // getActivity is null while the fragment is detached.
                Preconditions.checkNotNull(activity);
                defaultDialog = new AlertDialog.Builder(activity).create();
            }
            dialog = defaultDialog;
        } else {
            dialog = alertDialog;
        }

        return dialog;
    }

    public AlertDialogFragment(int unused) {}
}
