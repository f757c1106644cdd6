/*
 * Handles a tap on a team row in the team dialog. It closes the dialog and opens the football
 * position screen for one of two teams. Both branches send the same extras, differing only in the
 * Team number and in which teamPositionType value lets the stored teamSize go along. The result
 * comes back through the activity's positionLauncher.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.createPost.CreateFreeActivity2;
import com.elnevio.android.ui.activities.createPost.FootballPositionActivity;

public final class FootballTeamClickListener implements View.OnClickListener {

    public final CreateFreeActivity2 activity;
    public final String teamName;

    // 0 picks a position in team 1, any other value in team 2
    public final int team;

    public FootballTeamClickListener(CreateFreeActivity2 activity, String teamName, int team) {
        this.team = team;
        this.activity = activity;
        this.teamName = teamName;
    }

    @Override
    public void onClick(View view) {
        // team 0 becomes Team extra 1. Every other value, negative ones included, falls to the
        // default branch and becomes Team 2.
        switch (team) {
            case 0:
                activity.teamPaymentDialog.dismiss();
                Intent intent = new Intent(activity.activity, FootballPositionActivity.class);
                intent.putExtra("From", activity.getString(R.string.create_post));
                intent.putExtra("Team", 1);
                intent.putExtra("TeamName", teamName);
                intent.putExtra("PlayerCombination", activity.selectedFormation);

                // teamSize is sent only when the stored position belongs to team 1, so a position
                // chosen for team 2 is not passed when team 1 opens.
                if (activity.teamPositionType == 1) {
                    intent.putExtra("TeamPosition", activity.teamSize);
                }

                activity.positionLauncher.launch(intent);
                break;
            default:
                activity.teamPaymentDialog.dismiss();
                Intent intent2 = new Intent(activity.activity, FootballPositionActivity.class);
                intent2.putExtra("From", activity.getString(R.string.create_post));
                intent2.putExtra("Team", 2);
                intent2.putExtra("TeamName", teamName);
                intent2.putExtra("PlayerCombination", activity.selectedFormation);

                if (activity.teamPositionType == 2) {
                    intent2.putExtra("TeamPosition", activity.teamSize);
                }

                activity.positionLauncher.launch(intent2);
        }
    }
}
