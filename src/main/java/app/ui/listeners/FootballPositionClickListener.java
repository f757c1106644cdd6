/*
 * Click handler for a team choice in CreateActivityActivity. It closes teamDialog and opens
 * FootballPositionActivity through the activity's serviceLauncher, passing the team number, the
 * team name and the activity's selectedFormation. A teamIndex of 0 sends team 1, and every other
 * index falls to the default branch and sends team 2. The result comes back to whatever callback
 * serviceLauncher was registered with.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.createPost.CreateActivityActivity;
import com.elnevio.android.ui.activities.createPost.FootballPositionActivity;

public final class FootballPositionClickListener implements View.OnClickListener {

    public final int teamIndex;
    public final CreateActivityActivity activity;
    public final String teamName;

    public FootballPositionClickListener(CreateActivityActivity activity, String teamName, int teamIndex) {
        this.teamIndex = teamIndex;
        this.activity = activity;
        this.teamName = teamName;
    }

    @Override
    public void onClick(View view) {
        final CreateActivityActivity activity = this.activity;
        final String teamName = this.teamName;

        switch (teamIndex) {
            case 0: {
                activity.teamDialog.dismiss();
                Intent intent = new Intent(activity.activity, FootballPositionActivity.class);
                intent.putExtra("From", activity.getString(R.string.create_post));
                intent.putExtra("Team", 1);
                intent.putExtra("TeamName", teamName);
                intent.putExtra("PlayerCombination", activity.selectedFormation);

                // The current teamCount is added as "TeamPosition" only when the activity's
                // EventDate equals this team's number. That number is 1 here and 2 in the branch
                // below; otherwise the Intent carries no such extra.
                if (activity.EventDate == 1) {
                    intent.putExtra("TeamPosition", activity.teamCount);
                }
                activity.serviceLauncher.launch(intent);
                break;
            }

            default: {
                activity.teamDialog.dismiss();
                Intent intent = new Intent(activity.activity, FootballPositionActivity.class);
                intent.putExtra("From", activity.getString(R.string.create_post));
                // Any non-zero teamIndex reaches this branch, so indexes 1, 2 or 5 all map to team
                // 2.
                intent.putExtra("Team", 2);
                intent.putExtra("TeamName", teamName);
                intent.putExtra("PlayerCombination", activity.selectedFormation);
                if (activity.EventDate == 2) {
                    intent.putExtra("TeamPosition", activity.teamCount);
                }
                activity.serviceLauncher.launch(intent);
                break;
            }
        }
    }
}
