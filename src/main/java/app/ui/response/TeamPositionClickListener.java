/*
 * Handles a click in the team dialog by closing the dialog and opening the football position
 * picker for team 1 or team 2 through the activity's result launcher. The intent carries the team
 * number, the team name and the activity's current formation. It also carries the previously
 * chosen position, but only when that position was picked for the same team side.
 */
package app.ui.response;

import android.content.Intent;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.createPost.FootballPositionActivity;
import com.elnevio.android.ui.activities.venues.VenueScheduleActivity;

public final class TeamPositionClickListener implements View.OnClickListener {

    // 0 opens the position picker for team 1, any other value for team 2
    public final int type;
    public final VenueScheduleActivity activity;
    public final String teamName;

    /**
     * Only references are stored, so onClick reads the activity's playerCombination, teamSide and
     * teamPosition as they are at click time, not at construction.
     */
    public TeamPositionClickListener(VenueScheduleActivity activity, String teamName, int team) {
        this.type = team;
        this.activity = activity;
        this.teamName = teamName;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                VenueScheduleActivity container = activity;
                container.teamDialog.dismiss();
                Intent intent = new Intent(container.context, FootballPositionActivity.class);
                intent.putExtra("From", container.getString(R.string.create_post));
                intent.putExtra("Team", 1);
                intent.putExtra("TeamName", teamName);
                intent.putExtra("PlayerCombination", container.playerCombination);

                // teamSide records which team the stored teamPosition belongs to; for example,
                // with teamSide 2 a team-1 click opens the picker with no preselected position.
                if (container.teamSide == 1) intent.putExtra("TeamPosition", container.teamPosition);
                // The picked position comes back through footballPositionLauncher, whose result
                // callback belongs to the activity.
                container.footballPositionLauncher.launch(intent);
                break;
            default:
                container = activity;
                container.teamDialog.dismiss();
                intent = new Intent(container.context, FootballPositionActivity.class);
                intent.putExtra("From", container.getString(R.string.create_post));
                intent.putExtra("Team", 2);
                intent.putExtra("TeamName", teamName);
                intent.putExtra("PlayerCombination", container.playerCombination);
                if (container.teamSide == 2) intent.putExtra("TeamPosition", container.teamPosition);
                container.footballPositionLauncher.launch(intent);
                break;
        }
    }
}
