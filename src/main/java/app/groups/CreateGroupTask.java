/*
 * Runnable bound to CreateGroupActivity that calls PermissionUtils.grantPermissions with the
 * activity. Both id branches do the same thing, so id changes nothing in what runs.
 */
package app.groups;

import com.elnevio.android.ui.activities.groups.CreateGroupActivity;

import permissions.PermissionUtils;

public final class CreateGroupTask implements Runnable {

    public final CreateGroupActivity activity;
    public final int id;

    public CreateGroupTask(CreateGroupActivity createGroupActivity, int i) {
        this.id = i;
        this.activity = createGroupActivity;
    }

    @Override
    public final void run() {
        CreateGroupActivity createGroupActivity = this.activity;
        if (this.id != 0) {
            int i = CreateGroupActivity.INITIAL_VALUE;
            PermissionUtils.grantPermissions(createGroupActivity.activity);
        } else {
            int i2 = CreateGroupActivity.INITIAL_VALUE;
            PermissionUtils.grantPermissions(createGroupActivity.activity);
        }
    }
}
