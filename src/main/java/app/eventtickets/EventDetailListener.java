/*
 * Gathers the callbacks for EventDetailActivity. A schedule-day tap stores the selection and
 * refreshes attachments. "Load more" swaps the trailing placeholder for the next page of related
 * items. A location tap opens turn-by-turn navigation in Google Maps, and a document tap opens the
 * file's address. A returned result carrying a "type" extra re-runs onResume to reload the screen.
 * Every action that leaves the app first checks the network and shows a no-connection snackbar
 * when there is none.
 */
package app.eventtickets;

import android.content.Intent;
import android.net.Uri;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Attachment;
import com.elnevio.android.data.models.EventDocument;
import com.elnevio.android.data.models.ScheduleDay;
import com.elnevio.android.ui.activities.events.EventDetailActivity;

import java.util.ArrayList;

import app.adapters.OnImageSelectedListener;
import app.adapters.OnItemActionListener;
import app.adapters.OnItemActionListener2;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;
import app.update.AppUtils;

public final class EventDetailListener implements OnItemActionListener, OnItemActionListener2, OnImageSelectedListener, ActivityResultCallback {
   public final EventDetailActivity activity;

   public EventDetailListener(EventDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemAction(ScheduleDay item, int position) {
      EventDetailActivity detailActivity = this.activity;
      // The day and its index are stored before refreshAttachments runs, so the refresh sees the
      // new selection.
      detailActivity.ticketPage = item;
      detailActivity.selectedIndex = position;
      detailActivity.refreshAttachments();
   }

   @Override
   public void onAction() {
      EventDetailActivity detailActivity = this.activity;
      ArrayList list = detailActivity.relatedList;
      // Drop the trailing placeholder item before appending the next page
      list.remove(list.size() - 1);
      // The counter is raised before getPageItems is called, so that call runs with the new page
      // number.
      detailActivity.currentPage = detailActivity.currentPage + 1;
      detailActivity.relatedList.addAll(detailActivity.getPageItems());
      detailActivity.relatedAdapter.notifyDataSetChanged();
   }

   @Override
   public void onImageSelected(Attachment file) {
      EventDetailActivity detailActivity = this.activity;
      if (AppUtils.isNetworkAvailable(detailActivity.activity)) {
         // Both coordinates must be non-null and non-empty, or the tap does nothing.
         if (file.getLatitude() != null && !file.getLatitude().isEmpty() && file.getLongitude() != null && !file.getLongitude().isEmpty()) {
            // For example, latitude "12.5" and longitude "3.1" give
            // "google.navigation:q=12.5,3.1".
            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + file.getLatitude() + "," + file.getLongitude());
            Intent mapIntent = new Intent("android.intent.action.VIEW", gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            // When Google Maps is not installed, resolveActivity returns null and nothing starts,
            // which avoids an ActivityNotFoundException.
            if (mapIntent.resolveActivity(detailActivity.activity.getPackageManager()) != null) {
               detailActivity.startActivity(mapIntent);
            }
         }
      } else {
         AppUtils.showSnackbar(detailActivity.activity, detailActivity.getString(R.string.no_internet_connection));
      }

   }

   @Override
   public void onActivityResult(Object o) {
      ActivityResult result = (ActivityResult)o;
      EventDetailActivity detailActivity = this.activity;
      // -1 is RESULT_OK; cancelled results and results with no data are ignored.
      if (result.getResultCode() == -1) {
         Intent data = result.getData();
         if (data != null) {
            if (data.hasExtra("type")) {
               detailActivity.onResume();
            }
         }
      }

   }

   /**
    * A document row tap: the file is handed to whichever app views or downloads its address.
    */
   public void downloadDoc(EventDocument document) {
      EventDetailActivity detailActivity = this.activity;
      if (!AppUtils.isNetworkAvailable(detailActivity.activity)) {
         AppUtils.showSnackbar(detailActivity.activity, detailActivity.getString(R.string.no_internet_connection));
         return;
      }
      // A null or empty path does nothing, with no message shown.
      if (document.getFilePath() != null && !document.getFilePath().isEmpty()) {
         Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(document.getFilePath()));
         // The intent starts only if some installed app can handle the address.
         if (intent.resolveActivity(detailActivity.activity.getPackageManager()) != null) {
            detailActivity.startActivity(intent);
         }
      }
   }
}
