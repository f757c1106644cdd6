package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.createPost.CreateActivity;
import com.elnevio.android.ui.activities.createPost.FootballPositionActivity;

/**
 * Closes the team dialog of the activity form and opens the position screen for one team: team 0
 * means team 1, any other value team 2. The result comes back through sportLauncher.
 */
public final class TeamPositionClickListener implements View.OnClickListener {

    public final int team;
    public final CreateActivity activity;
    public final String teamName;

    public TeamPositionClickListener(CreateActivity activity, String teamName, int team) {
        this.team = team;
        this.activity = activity;
        this.teamName = teamName;
    }

    @Override
    public void onClick(View view) {
        int teamNumber = team == 0 ? 1 : 2;
        activity.teamDialog.dismiss();
        Intent intent = new Intent(activity.activity, FootballPositionActivity.class);
        intent.putExtra("From", activity.getString(R.string.create_post));
        intent.putExtra("Team", teamNumber);
        intent.putExtra("TeamName", teamName);
        intent.putExtra("PlayerCombination", activity.formation);
        // The saved position goes along only when it was chosen for this same team.
        if (activity.positionChoice == teamNumber) {
            intent.putExtra("TeamPosition", activity.positionCount);
        }
        activity.sportLauncher.launch(intent);
    }
}
