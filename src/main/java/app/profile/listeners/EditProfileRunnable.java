/*
 * Runnable that takes the user from the edit profile screen to this app's page in the system
 * settings through PermissionUtils.openAppSettings, and only the activity is read for that call.
 */
package app.profile.listeners;

import permissions.PermissionUtils;
import com.elnevio.android.ui.activities.profile.EditProfileActivity;

public final class EditProfileRunnable implements Runnable {
    public final int mode;
    public final EditProfileActivity activity;

    public EditProfileRunnable(EditProfileActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Every mode does the same
        PermissionUtils.openAppSettings(activity.activity);
    }
}
