/*
 * Opens the football position screen for one of two teams from the post detail view. A click
 * closes the team picker dialog on the PostDetailActivity. It then builds an intent carrying the
 * caller's From label, the team name, the post's player combination and the post itself, and
 * starts FootballPositionActivity. The branches differ only in the Team extra they send.
 */
package app.post.callbacks;

import android.content.Intent;
import android.view.View;

import com.elnevio.android.ui.activities.createPost.FootballPositionActivity;
import com.elnevio.android.ui.activities.post.PostDetailActivity;

public final class FootballPositionClickListener implements View.OnClickListener {
    public final int action;
    public final PostDetailActivity activity;
    public final String from;
    public final String teamName;

    public FootballPositionClickListener(PostDetailActivity activity, String from, String teamName, int action) {
        this.action = action;
        this.activity = activity;
        this.from = from;
        this.teamName = teamName;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 sends Team 1; every other action value, not just 1, sends Team 2.
        switch (action) {
            case 0:
            {
                // The team dialog must already exist on the activity, since it is dismissed before
                // the intent is built, with no null check.
                this.activity.teamDialog.dismiss();
                Intent intent = new Intent(this.activity.activity, FootballPositionActivity.class);
                intent.putExtra("From", this.from);
                intent.putExtra("Team", 1);
                intent.putExtra("TeamName", this.teamName);
                intent.putExtra("PlayerCombination", this.activity.post.getPlayerCombination());
                intent.putExtra("Post", this.activity.post);
                this.activity.startActivity(intent);
                return;
            }
            default:
            {
                this.activity.teamDialog.dismiss();
                Intent intent2 = new Intent(this.activity.activity, FootballPositionActivity.class);
                intent2.putExtra("From", this.from);
                intent2.putExtra("Team", 2);
                intent2.putExtra("TeamName", this.teamName);
                intent2.putExtra("PlayerCombination", this.activity.post.getPlayerCombination());
                intent2.putExtra("Post", this.activity.post);
                this.activity.startActivity(intent2);
            }
        }
    }
}
