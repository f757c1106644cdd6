package app.tasks;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.comments.CommentsActivity;
import com.elnevio.android.ui.activities.createPost.SelectLocationActivity;
import app.camera.PreviewSessionCallback;
import app.errors.UiThreadPoster;
import app.handlers.CallbackDispatcher;
import app.update.AppUtils;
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
            case 15: {
                // A comment was added: the list shows its last item, the new comment.
                CommentsActivity activity = (CommentsActivity) target;
                activity.binding.recyclerViewComments.scrollToPosition(activity.commentItems.size() - 1);
                break;
            }
            case 16: {
                // Posted from onCreate: once it has finished, search input is taken.
                ((SelectLocationActivity) target).isSearchReady = true;
                break;
            }
            case 20: {
                // The app lock failed: the splash closes the app's task.
                ((android.app.Activity) ((CallbackDispatcher) target).target).finishAffinity();
                break;
            }
            case 21:
            case 22: {
                // Saving the picked media failed: the progress goes and the user is asked for
                // another file.
                BaseActivity activity = ((UiThreadPoster) target).activity;
                activity.appHelper.dismissProgress();
                AppUtils.showSnackbar(activity.activity, activity.getString(R.string.use_another_media));
                break;
            }
            case 24: {
                // The recording session runs: the recorder starts, unless the hold already ended.
                app.camera.CameraFragment fragment = ((PreviewSessionCallback) target).controller;
                if (fragment.mediaRecorder != null) {
                    fragment.mediaRecorder.start();
                }
                break;
            }
            default:
                break;
        }
    }
}
