package app.callbacks;

import android.content.Context;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The dialog that AppDialogFragment creates; superDispatchKeyEvent opens the dialog's own key
 * dispatch to DialogKeyCallback, which sits outside the library's package.
 */
public class AppDialog extends AppCompatDialog {

    public AppDialog(Context context, int theme) {
        super(context, theme);
    }

    public boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return super.dispatchKeyEvent(keyEvent);
    }
}
