/*
 * Runs one deferred action on UploadPostActivity, chosen by the action field given at
 * construction. 0 re-enables the header's post button, and any other value asks PermissionUtils to
 * request permissions with the activity's context.
 */
package app.ui.listeners;

import com.elnevio.android.ui.activities.createPost.UploadPostActivity;

import permissions.PermissionUtils;

public final class UploadPostRunnable implements Runnable {
    public final int action;
    public final UploadPostActivity activity;

    public UploadPostRunnable(UploadPostActivity uploadPostActivity, int i) {
        this.action = i;
        this.activity = uploadPostActivity;
    }

    @Override
    public final void run() {
        UploadPostActivity uploadPostActivity = this.activity;
        switch (action) {
            case 0:
                uploadPostActivity.headerBinding.postButton.setEnabled(true);
                return;
            case 1:
                // Action 1 and the default branch make the same call.
                PermissionUtils.requestPermissions(uploadPostActivity.context);
                return;
            default:
                PermissionUtils.requestPermissions(uploadPostActivity.context);
                return;
        }
    }
}
