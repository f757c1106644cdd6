/*
 * Reloads the group's member list when a launched activity returns, but only when its result code
 * is -1. Any other code, such as the user leaving without a result, keeps the current list.
 */
package app.groups;

import com.elnevio.android.ui.activities.groups.GroupDetailsActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class GroupEditResultCallback implements ActivityResultCallback {
    public final GroupDetailsActivity activity;

    public GroupEditResultCallback(GroupDetailsActivity groupDetailsActivity) {
        this.activity = groupDetailsActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int i = GroupDetailsActivity.DEFAULT_FLAG;
        GroupDetailsActivity groupDetailsActivity = this.activity;
        groupDetailsActivity.getClass();
        if (activityResult.getResultCode() == -1) {
            groupDetailsActivity.loadMembers();
        }
    }
}
