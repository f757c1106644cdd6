/*
 * Button handler for a dialog on EventTicketActivity; every mode dismisses the dialog first. Mode
 * 0 goes back to the main screen when joining, or when the screen is in "more" mode and the event
 * is already shared or joined. Otherwise mode 0 opens SharePostActivity for the event. Any other
 * mode simply returns to the main screen.
 */
package app.eventtickets;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.elnevio.android.data.models.Event;
import com.elnevio.android.ui.activities.createPost.SharePostActivity;
import com.elnevio.android.ui.activities.events.EventTicketActivity;

public final class TicketDialogClickListener implements View.OnClickListener {
   public final int mode;
   public final EventTicketActivity activity;
   public final Dialog dialog;

   public TicketDialogClickListener(EventTicketActivity activity, Dialog dialog, int mode) {
      this.mode = mode;
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      Dialog dialog = this.dialog;
      EventTicketActivity activity = this.activity;
      switch(this.mode) {
         case 0:
            dialog.dismiss();
            if (activity.isJoin) {
               activity.navigateToMain();
            } else {
               if (activity.isMore) {
                  Event event = activity.eventDetail;
                  // The event must be non-null, and then either flag is enough. The comparison
                  // ignores case, so "TRUE" also counts.
                  if (event != null && (event.getIsShared() != null && activity.eventDetail.getIsShared().equalsIgnoreCase("true")
                          || activity.eventDetail.getIsPostJoined() != null && activity.eventDetail.getIsPostJoined().equalsIgnoreCase("true"))) {
                     activity.navigateToMain();
                     return;
                  }
               }

               // This is reached when not joining and isMore is false, when the event is null, or
               // when neither flag is "true".
               Intent shareIntent = new Intent(activity.activity, SharePostActivity.class);
               shareIntent.putExtra("From", activity.from);
               shareIntent.putExtra("Event", activity.eventDetail);
               // IsEvent true, together with the Event extra, lets the share screen receive an
               // event rather than a plain post.
               shareIntent.putExtra("IsEvent", true);
               activity.startActivity(shareIntent);
            }
            break;
         default:
            dialog.dismiss();
            activity.navigateToMain();
      }

   }
}
