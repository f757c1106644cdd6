package listeners;

import com.elnevio.android.ui.activities.createPost.CreateFreeActivity2;

import permissions.PermissionUtils;

/**
 * Runs 500 ms after a refused permission on the event form: mode 0 follows the storage request,
 * 1 and 2 the media requests. Every mode runs the same screen refresh.
 */
public final class DelayedPermissionRequest implements Runnable {

    public final int mode;
    public final CreateFreeActivity2 activity;

    public DelayedPermissionRequest(CreateFreeActivity2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        PermissionUtils.refreshScreen(activity.activity);
    }
}
