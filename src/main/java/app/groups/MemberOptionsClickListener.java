/*
 * Handles the options dialog for one group member: it closes the dialog and, if the network is
 * available, acts on the member it was built with. actionId 0 opens that member's profile. Any
 * other value asks for confirmation to remove the member and passes the answer to
 * RemoveMemberCallback. Without a network only the no-internet message is shown.
 */
package app.groups;

import android.content.Intent;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.models.GroupMember;
import com.elnevio.android.ui.activities.groups.GroupDetailsActivity;
import com.elnevio.android.ui.activities.profile.ProfileActivity;

import app.update.AppUtils;

public final class MemberOptionsClickListener implements View.OnClickListener {
    public final int actionId;
    public final GroupDetailsActivity activity;
    public final GroupMember member;

    public MemberOptionsClickListener(GroupDetailsActivity groupDetailsActivity, GroupMember groupMember, int i) {
        this.actionId = i;
        this.activity = groupDetailsActivity;
        this.member = groupMember;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        GroupDetailsActivity groupDetailsActivity = this.activity;
        switch (i) {
            case 0:
                groupDetailsActivity.optionsDialog.dismiss();
                if (AppUtils.isNetworkAvailable(groupDetailsActivity.activity)) {
                    GroupMember groupMember = this.member;
                    // A null member ends the tap with no message. The profile is opened with
                    // startActivity, so no result comes back to this screen. The From, FromId and
                    // FromName extras tell the profile screen whose profile to show.
                    if (groupMember != null) {
                        Intent intent = new Intent(groupDetailsActivity.activity, (Class<?>) ProfileActivity.class);
                        intent.putExtra("From", "Profile");
                        intent.putExtra("FromId", groupMember.getUserId());
                        intent.putExtra("FromName", groupMember.getName());
                        groupDetailsActivity.activity.startActivity(intent);
                        return;
                    }
                    return;
                }
                AppUtils.showSnackbar(groupDetailsActivity.activity, groupDetailsActivity.getString(R.string.no_internet_connection));
                return;
            default:
                groupDetailsActivity.optionsDialog.dismiss();
                if (AppUtils.isNetworkAvailable(groupDetailsActivity.activity)) {
                    // Nothing is removed here. RemoveMemberCallback checks the network again on
                    // confirmation, because the connection may change while the dialog is open.
                    AppUtils.showAlertDialog(groupDetailsActivity.activity, groupDetailsActivity.getString(R.string.remove_member), groupDetailsActivity.getString(R.string.remove_member_confirm), Boolean.TRUE, groupDetailsActivity.getString(R.string.yes), null, new RemoveMemberCallback(groupDetailsActivity, this.member));
                    return;
                } else {
                    AppUtils.showSnackbar(groupDetailsActivity.activity, groupDetailsActivity.getString(R.string.no_internet_connection));
                    return;
                }
        }
    }
}
