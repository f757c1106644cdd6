/*
 * Click handler for the two team choices in CreatePostFragment's team dialog. Kind 0 stands for
 * team 1 and any other kind for team 2; either way the dialog is closed and
 * FootballPositionActivity is opened through the fragment's resultLauncher with the team number,
 * the team name and the fragment's formation.
 */
package app.booking;

import android.content.Intent;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.createPost.FootballPositionActivity;

public final class TeamClickListener implements View.OnClickListener {
   public final int kind;
   public final CreatePostFragment holder;
   public final String teamName;

   /**
    * i selects the team branch in onClick, and teamName is passed through as the "TeamName" extra.
    */
   public TeamClickListener(CreatePostFragment fragment, String teamName, int i) {
      this.kind = i;
      this.holder = fragment;
      this.teamName = teamName;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            CreatePostFragment fragment = this.holder;
            fragment.teamDialog.dismiss();
            Intent intent = new Intent(fragment.activity, FootballPositionActivity.class);
            intent.putExtra("From", fragment.activity.getString(R.string.create_post));
            intent.putExtra("Team", 1);
            intent.putExtra("TeamName", this.teamName);
            intent.putExtra("PlayerCombination", fragment.formation);
            // Earlier positions are sent only when this team is the one already chosen, so picking
            // the other team starts with no positions.
            if (fragment.selectedTeam == 1) {
               intent.putExtra("TeamPosition", fragment.teamPosition);
            }
            fragment.resultLauncher.launch(intent);
            return;
         default:
            CreatePostFragment fragment2 = this.holder;
            fragment2.teamDialog.dismiss();
            Intent intent2 = new Intent(fragment2.activity, FootballPositionActivity.class);
            intent2.putExtra("From", fragment2.activity.getString(R.string.create_post));
            intent2.putExtra("Team", 2);
            intent2.putExtra("TeamName", this.teamName);
            intent2.putExtra("PlayerCombination", fragment2.formation);
            if (fragment2.selectedTeam == 2) {
               intent2.putExtra("TeamPosition", fragment2.teamPosition);
            }
            fragment2.resultLauncher.launch(intent2);
            return;
      }
   }
}
