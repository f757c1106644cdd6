/*
 * Handles the booking response for EventTicketActivity and also acts as a confirm/cancel dialog
 * callback. The loader is hidden on both success and failure. A successful body with status true
 * either sends a join request, when the screen is joining, or opens the payment dialog. A false
 * status shows the server's message, or a generic error when there is none. An error body goes to
 * the token-refresh check, and booking is retried when that check returns true. showTicketDetails
 * replaces any open details dialog with a new one built from the tapped ticket.
 */
package app.eventtickets;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.elnevio.android.R;
import com.elnevio.android.data.models.CheckoutRequest3;
import com.elnevio.android.data.models.TicketProduct;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.events.EventTicketActivity;
import com.elnevio.android.ui.activities.profile.UpdateMobileEmailActivity;

import java.util.ArrayList;

import app.core2.DialogCallback;
import tickets.TicketDialogFragment;
import app.network.api.NoConnectionException;
import app.transition.ListCallback;
import app.update.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EventTicketCallback implements Callback, DialogCallback {
   public final EventTicketActivity activity;

   public EventTicketCallback(EventTicketActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(Call call, Throwable t) {
      EventTicketActivity ticketActivity = this.activity;
      ticketActivity.appHelper.hideLoading();
      // Only a NoConnectionException gets the no-connection text; any other failure shows the
      // generic error.
      if (t instanceof NoConnectionException) {
         AppUtils.showSnackbar(ticketActivity.activity, ticketActivity.getString(R.string.no_internet_connection));
      } else {
         AppUtils.showSnackbar(ticketActivity.activity, ticketActivity.getString(R.string.something_wrong));
      }

   }

   @Override
   public void onResponse(Call call, Response response) {
      EventTicketActivity ticketActivity = this.activity;
      ticketActivity.appHelper.hideLoading();
      // Retrofit leaves body() null for non-2xx responses, and errorBody() then carries the
      // payload.
      if (response.body() != null) {
         if (((WebResponse)response.body()).isStatus()) {
            if (ticketActivity.isJoin) {
               CheckoutRequest3 request = new CheckoutRequest3();
               request.setPostId(ticketActivity.post.getRecordId());
               // The venue id is set only when present, so otherwise the request goes without it.
               if (ticketActivity.post.getVenueId() != null && !ticketActivity.post.getVenueId().isEmpty()) {
                  request.setVenueId(ticketActivity.post.getVenueId());
               }

               ticketActivity.appHelper.showLoading();
               // The join result is handled by EventTicketCallback2 in mode 1, and the request
               // sends the token stored under "authToken".
               ticketActivity.apiService.joinPost(ticketActivity.primaryPrefs.getString("authToken"), request).enqueue(new EventTicketCallback2(ticketActivity, 1));
            } else {
               EventTicketActivity.showPaymentDialog(ticketActivity);
            }
         } else if (((WebResponse)response.body()).getMessage() != null && !((WebResponse)response.body()).getMessage().isEmpty()) {
            AppUtils.showAlertDialog(ticketActivity.activity, ticketActivity.getString(R.string.error), ((WebResponse)response.body()).getMessage(), Boolean.FALSE, null, null, null);
         } else {
            AppUtils.showSnackbar(ticketActivity.activity, ticketActivity.getString(R.string.something_wrong));
         }
      } else if (response.errorBody() != null) {
         // Given the HTTP code and error body, a true result means booking can be retried, so
         // bookTickets is called again.
         if (AppUtils.refreshAuthTokenIfNeeded(ticketActivity.activity, response.code(), response.errorBody())) {
            EventTicketActivity.bookTickets(ticketActivity);
         }
      } else {
         AppUtils.showSnackbar(ticketActivity.activity, ticketActivity.getString(R.string.something_wrong));
      }

   }

   @Override
   public void onConfirm() {
      EventTicketActivity f = this.activity;
      if (AppUtils.isNetworkAvailable(f.activity)) {
         Intent updateIntent = new Intent(f.activity, UpdateMobileEmailActivity.class);
         updateIntent.putExtra("From", f.getString(R.string.update_email));
         // The email-update screen is opened through loginLauncher with "From" set to the
         // update-email string.
         f.loginLauncher.launch(updateIntent);
      } else {
         AppUtils.showSnackbar(f.activity, f.getString(R.string.no_internet_connection));
      }

   }

   /**
    * Cancelling the dialog does nothing.
    */
   @Override
   public void onCancel() {
   }

   public void showTicketDetails(TicketProduct ticket) {
      EventTicketActivity ticketActivity = this.activity;
      if (AppUtils.isNetworkAvailable(ticketActivity.activity)) {
         DialogFragment fragment = ticketActivity.paginationAdapter;
         if (fragment != null) {
            Dialog dialog = fragment.getDialog();
            // Close a details dialog that is still open before showing a new one
            if (dialog != null && dialog.isShowing()) {
               ticketActivity.paginationAdapter.dismiss();
               ticketActivity.paginationAdapter = null;
            }
         }

         // The new dialog's actions go through ListCallback tagged 13, which holds the screen and
         // the tapped ticket.
         ticketActivity.paginationAdapter = new TicketDialogFragment(new ListCallback(13, ticketActivity, ticket));
         Bundle arg = new Bundle();
         arg.putParcelable("Ticket", ticket);
         if (ticketActivity.ticketAdapter != null) {
            // The full ticket list is attached only when the adapter's extra list is non-null and
            // non-empty, so the dialog may receive just the single "Ticket".
            if (ticketActivity.ticketAdapter.extra != null && !((ArrayList)ticketActivity.ticketAdapter.extra).isEmpty()) {
               arg.putParcelableArrayList("EventTickets", (ArrayList)ticketActivity.ticketAdapter.extra);
            }
         }

         ticketActivity.paginationAdapter.setArguments(arg);
         DialogFragment detailsFragment = ticketActivity.paginationAdapter;
         detailsFragment.show(ticketActivity.getSupportFragmentManager(), "Ticket Details");
      } else {
         AppUtils.showSnackbar(ticketActivity.activity, ticketActivity.getString(R.string.no_internet_connection));
      }

   }
}
