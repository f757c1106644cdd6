/*
 * Handles the group options dialog: it closes the dialog first, then acts only if a network
 * connection is available. Without a network it shows only the no-internet message. actionId 0
 * opens CreateGroupActivity in edit mode with the current group. Any other value asks for
 * confirmation before deleting and passes the answer to GroupDetailsCallback.
 */
package app.groups;

import android.content.Intent;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.groups.CreateGroupActivity;
import com.elnevio.android.ui.activities.groups.GroupDetailsActivity;

import app.update.AppUtils;

public final class GroupOptionsClickListener implements View.OnClickListener {
    public final int actionId;
    public final GroupDetailsActivity activity;

    public GroupOptionsClickListener(GroupDetailsActivity groupDetailsActivity, int i) {
        this.actionId = i;
        this.activity = groupDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        GroupDetailsActivity groupDetailsActivity = this.activity;
        switch (i) {
            case 0:
                groupDetailsActivity.optionsDialog.dismiss();
                if (AppUtils.isNetworkAvailable(groupDetailsActivity.activity)) {
                    // If no group is loaded, the tap does nothing further and shows no message.
                    // The edit screen's result comes back through addParticipantsLauncher.
                    if (groupDetailsActivity.group != null) {
                        Intent intent = new Intent(groupDetailsActivity.activity, (Class<?>) CreateGroupActivity.class);
                        intent.putExtra("Group", groupDetailsActivity.group);
                        intent.putExtra("From", "Edit");
                        groupDetailsActivity.addParticipantsLauncher.launch(intent);
                        return;
                    }
                    return;
                }
                AppUtils.showSnackbar(groupDetailsActivity.activity, groupDetailsActivity.getString(R.string.no_internet_connection));
                return;
            default:
                groupDetailsActivity.optionsDialog.dismiss();
                if (AppUtils.isNetworkAvailable(groupDetailsActivity.activity)) {
                    // Nothing is deleted here. Only the confirmation dialog opens, and the
                    // deletion depends on what GroupDetailsCallback does with the answer.
                    AppUtils.showAlertDialog(groupDetailsActivity.activity, groupDetailsActivity.getString(R.string.delete_group), groupDetailsActivity.getString(R.string.delete_group_confirm), Boolean.TRUE, groupDetailsActivity.getString(R.string.yes), null, new GroupDetailsCallback(groupDetailsActivity));
                    return;
                } else {
                    AppUtils.showSnackbar(groupDetailsActivity.activity, groupDetailsActivity.getString(R.string.no_internet_connection));
                    return;
                }
        }
    }
}
