package app.tasks;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import app.base2.BaseActivity;
import app.network.WebSocketManager;
import permissions.PermissionUtils;

/**
 * A deferred step posted to a handler or the UI thread; kind picks the step and target is the
 * object it works on.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The value handed to the target, for the kinds that carry one. */
    public Object value;

    public DispatchRunnable(int kind, Object target, Object value) {
        this(target, kind);
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5: {
                // A background callable's result reaches its receiver on the handler's thread.
                ((app.data.GlobalLayoutHost) target).onResult(value);
                break;
            }
            case 14: {
                // The photo editor's storage permission was denied while a rationale is still
                // due: the screen is refreshed so that it asks again.
                PermissionUtils.refreshScreen(((BaseActivity) target).activity);
                break;
            }
            case 17: {
                // Two seconds after a screen paused: when no screen has resumed since (the flag is
                // still set), the app is in the background, so the chat socket is closed.
                BaseActivity activity = (BaseActivity) target;
                WebSocketManager manager = WebSocketManager.getInstance();
                if (activity.primaryPrefs.getBoolean("deactivateWebsocket") && manager.socket != null) {
                    manager.socket.close(1000, null);
                    manager.socket = null;
                }
                break;
            }
            case 25: {
                // The share sheet found no network: it closes shortly after its message.
                Dialog dialog = ((DialogFragment) target).getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            default:
                break;
        }
    }
}
