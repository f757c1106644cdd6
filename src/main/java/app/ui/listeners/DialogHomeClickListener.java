/*
 * Closes the given dialog, returns to the main screen as a fresh task and finishes the football
 * position activity. The variant chosen at construction selects a branch, and each branch carries
 * out these same steps.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.createPost.FootballPositionActivity;

// Dialog home click listener.
public final class DialogHomeClickListener implements View.OnClickListener {

    public final FootballPositionActivity activity;
    public final Dialog dialog;
    /**
     * Selects the branch in onClick; any value other than 0 takes the default branch.
     */
    public final int variant;

    public DialogHomeClickListener(FootballPositionActivity activity, Dialog dialog, int variant){
        this.variant = variant;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (variant) {
            case 0: {
                dialog.dismiss();
                Intent intent = new Intent(activity.activity, MainActivity.class);
                // NEW_TASK combined with CLEAR_TASK removes every activity in the current task, so
                // pressing back cannot return to the position screen or the dialog.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            }
            break;
            default: {
                dialog.dismiss();
                Intent intent = new Intent(activity.activity, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }
}
