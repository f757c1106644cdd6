/*
 * Adapts an AppDialog to KeyEventDispatcher.Component, so the dispatcher can reach the dialog's
 * own superDispatchKeyEvent, to which each call is forwarded unchanged.
 */
package app.callbacks;

import android.view.KeyEvent;

import androidx.core.view.KeyEventDispatcher;

public final class DialogKeyCallback implements KeyEventDispatcher.Component {

    public final AppDialog dialog;

    public DialogKeyCallback(AppDialog appDialog) {
        dialog = appDialog;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return dialog.superDispatchKeyEvent(keyEvent);
    }
}
