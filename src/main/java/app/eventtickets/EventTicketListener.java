/*
 * Gathers the callbacks for EventTicketActivity. A schedule-day tap stores the selection and
 * fetches that day's tickets. "Load more" replaces the trailing placeholder with the next page of
 * tickets. Result handling depends on the mode. Mode 2 confirms an email update with a snackbar.
 * Any other mode passes a returned "type" extra back to this screen's caller with RESULT_OK and
 * closes the screen, the same extra EventDetailListener checks for.
 */
package app.eventtickets;

import android.content.Intent;

import com.elnevio.android.R;
import com.elnevio.android.data.models.ScheduleDay;
import com.elnevio.android.ui.activities.events.EventTicketActivity;

import java.util.ArrayList;

import app.adapters.OnItemActionListener;
import app.adapters.OnItemActionListener2;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;
import app.update.AppUtils;

public final class EventTicketListener implements OnItemActionListener, OnItemActionListener2, ActivityResultCallback {
   public final int mode;
   public final EventTicketActivity activity;

   public EventTicketListener(EventTicketActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public void onItemAction(ScheduleDay item, int position) {
      EventTicketActivity ticketActivity = this.activity;
      ticketActivity.selectedTicket = item;
      ticketActivity.selectedIndex = position;
      ticketActivity.fetchTicketSchedule();
   }

   @Override
   public void onAction() {
      EventTicketActivity ticketActivity = this.activity;
      ArrayList list = ticketActivity.pageTickets;
      // Drop the trailing placeholder item before appending the next page
      list.remove(list.size() - 1);
      // The counter is raised before getCurrentPageTickets is called, so that call runs with the
      // new page number.
      ticketActivity.currentPage = ticketActivity.currentPage + 1;
      ticketActivity.pageTickets.addAll(ticketActivity.getCurrentPageTickets());
      ticketActivity.ticketPagerAdapter.notifyDataSetChanged();
   }

   @Override
   public void onActivityResult(Object o) {
      ActivityResult result = (ActivityResult)o;
      EventTicketActivity ticketActivity = this.activity;
      switch(this.mode) {
         case 2:
            // -1 is RESULT_OK; a cancelled email update shows nothing.
            if (result.getResultCode() == -1) {
               AppUtils.showSnackbar(ticketActivity.activity, ticketActivity.getString(R.string.email_address_updated));
            }
            break;
         default:
            if (result.getResultCode() == -1) {
               Intent data = result.getData();
               if (data != null) {
                  if (data.hasExtra("type")) {
                     String type = data.getStringExtra("type");
                     // Only "type" is copied into a fresh intent, so no other extras from the
                     // child result travel back.
                     Intent resultIntent = new Intent();
                     resultIntent.putExtra("type", type);
                     ticketActivity.setResult(-1, resultIntent);
                     ticketActivity.finish();
                  }
               }
            }
      }

   }
}
