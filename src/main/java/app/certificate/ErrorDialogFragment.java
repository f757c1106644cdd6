/*
 * Dialog fragment that shows a caller-supplied alert dialog and forwards cancellation to an
 * optional listener; when no dialog is set it falls back to an empty alert dialog.
 */
package app.certificate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;


public class ErrorDialogFragment extends androidx.fragment.app.DialogFragment {
    public AlertDialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog defaultDialog;

    @Override public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        AlertDialog result = dialog;
        if (result == null) {
            // No dialog was supplied: fall back to an empty alert dialog
            setShowsDialog(false);
            // The fallback is built once and cached, so later calls reuse the same instance.
            if (defaultDialog == null) {
                Context context = getContext();
                com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
                defaultDialog = new AlertDialog.Builder(context).create();
            }
            result = defaultDialog;
        }
        return result;
    }

    @Override public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener listener = cancelListener;
        if (listener != null) listener.onCancel(dialogInterface);
    }
}
