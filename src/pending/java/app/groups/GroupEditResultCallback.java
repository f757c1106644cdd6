package app.groups;

import com.elnevio.android.ui.activities.groups.GroupDetailsActivity;

import OooO0o0.OooO00o_2;
import OooO0o0.OooO0O0_2;

/**
 * Receives the result of a screen that the group details screen started for a result.
 */
public final class GroupEditResultCallback implements OooO0O0_2 {
    public final GroupDetailsActivity activity;

    public GroupEditResultCallback(GroupDetailsActivity groupDetailsActivity) {
        this.activity = groupDetailsActivity;
    }

    @Override
    public void OooO0o0(Object obj) {
        OooO00o_2 activityResult = (OooO00o_2) obj;
        int i = GroupDetailsActivity.defaultFlag;
        GroupDetailsActivity groupDetailsActivity = this.activity;
        groupDetailsActivity.getClass();
        // Members are reloaded only when the result code is -1. Any other code leaves the list as
        // it is.
        if (activityResult.OooOO0 == -1) {
            groupDetailsActivity.loadMembers();
        }
    }
}
