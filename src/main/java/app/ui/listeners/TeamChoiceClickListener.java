/*
 * Opens the football position screen for one of two teams after a choice in the activity's payment
 * dialog. It passes the team, the team's name and the chosen formation. A previous position count
 * is sent along only when it was set for the same team.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.createPost.CreateFreeConfigActivity;
import com.elnevio.android.ui.activities.createPost.FootballPositionActivity;

// Team choice click listener.
public final class TeamChoiceClickListener implements View.OnClickListener {

    public final CreateFreeConfigActivity activity;
    public final String teamName;
    /**
     * 0 selects team 1, and any other value selects team 2.
     */
    public final int teamNumber;

    public TeamChoiceClickListener(CreateFreeConfigActivity activity, String teamName, int teamNumber){
        this.teamNumber = teamNumber;
        this.activity = activity;
        this.teamName = teamName;
    }
    @Override
    public void onClick(View view) {
        switch (teamNumber) {
            case 0: {
                activity.paymentDialog.dismiss();
                Intent intent = new Intent(activity.activity, FootballPositionActivity.class);
                intent.putExtra("From", activity.getString(R.string.create_post));
                // Team numbers sent to the screen are 1 and 2, while this listener's selector uses
                // 0 for the first team.
                intent.putExtra("Team", 1);
                intent.putExtra("TeamName", teamName);
                intent.putExtra("PlayerCombination", activity.selectedFormation);
                // teamAPositionType holds the team of the last chosen position, so the count is
                // reused only for that team. For example, a count picked for team 2 is not sent
                // when opening team 1.
                if (activity.teamAPositionType == 1) {
                    intent.putExtra("TeamPosition", activity.positionCount);
                }
                activity.imagePickerLauncher.launch(intent);
            }
            break;

            default: {
                activity.paymentDialog.dismiss();
                Intent intent = new Intent(activity.activity, FootballPositionActivity.class);
                intent.putExtra("From", activity.getString(R.string.create_post));
                intent.putExtra("Team", 2);
                intent.putExtra("TeamName", teamName);
                intent.putExtra("PlayerCombination", activity.selectedFormation);
                if (activity.teamAPositionType == 2) {
                    intent.putExtra("TeamPosition", activity.positionCount);
                }
                // The result comes back through imagePickerLauncher's callback on the activity.
                activity.imagePickerLauncher.launch(intent);
            }
        }
    }
}
