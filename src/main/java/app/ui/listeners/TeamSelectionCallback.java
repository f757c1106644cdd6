package app.ui.listeners;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import android.app.Activity;
import android.os.Bundle;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.createPost.CreateFreeConfigActivity;

/**
 * Takes the football position picked for one team: "Team" is the team it belongs to (1 or 2) and
 * "TeamPosition" the position. Only RESULT_OK with extras changes the choice.
 */
public final class TeamSelectionCallback implements ActivityResultCallback {

    public final CreateFreeConfigActivity activity;

    public TeamSelectionCallback(CreateFreeConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null) {
            Bundle bundle = activityResult.getData().getExtras();
            if (bundle != null) {
                try {
                    activity.teamAPositionType = bundle.getInt("Team", 0);
                    activity.positionCount = bundle.getInt("TeamPosition", 0);
                    activity.binding.textViewPosition.setText(activity.getString(R.string.position_selected));
                } catch (Exception ignore) {
                }
            }
        }
    }
}
