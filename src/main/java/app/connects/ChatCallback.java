/*
 * Retrofit callback for two ConnectsFragment requests, chosen by mode. Mode 0 handles a chat room
 * reply and opens SingleChatActivity with it; any other mode treats a successful reply as a cue to
 * clear filters and reload connects from page 1. Every outcome hides the fragment's loader first,
 * and failures show either a no-internet or a generic snackbar.
 */
package app.connects;

import android.content.Intent;

import com.elnevio.android.R;
import com.elnevio.android.data.models.RoomModel;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.chat.SingleChatActivity;

import app.network.api.NoConnectionException;
import app.update.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ChatCallback implements Callback {
   /**
    * mode picks the branch in both callbacks: 0 for the chat room request, anything else for the
    * filter-reset request.
    */
   public final int mode;
   public final ConnectsFragment target;

   public ChatCallback(ConnectsFragment connectsFragment, int i) {
      this.mode = i;
      this.target = connectsFragment;
   }

   @Override
   public final void onFailure(Call call, Throwable e) {
      switch (this.mode) {
         case 0:
            ConnectsFragment connectsFragment = this.target;
            connectsFragment.loader.hide();
            // A NoConnectionException gets the dedicated no-internet message; any other throwable
            // gets the generic one.
            if (e instanceof NoConnectionException) {
               AppUtils.showSnackbar(connectsFragment.activity, connectsFragment.activity.getString(R.string.no_internet_connection));
               return;
            } else {
               AppUtils.showSnackbar(connectsFragment.activity, connectsFragment.activity.getString(R.string.something_wrong));
               return;
            }
         default:
            // In this mode the loader is hidden on failure and a message is shown.
            this.target.loader.hide();
            if (e instanceof NoConnectionException) {
               AppUtils.showSnackbar(this.target.activity, this.target.activity.getString(R.string.no_internet_connection));
               return;
            } else {
               AppUtils.showSnackbar(this.target.activity, this.target.activity.getString(R.string.something_wrong));
               return;
            }
      }
   }

   @Override
   public final void onResponse(Call call, Response response) {
      switch (this.mode) {
         case 0:
            ConnectsFragment connectsFragment = this.target;
            connectsFragment.loader.hide();
            // A missing body, a false status, missing data or a room without a user all end in the
            // generic snackbar with no navigation.
            if (response.body() == null) {
               AppUtils.showSnackbar(connectsFragment.activity, connectsFragment.activity.getString(R.string.something_wrong));
               return;
            } else if (((WebResponse) response.body()).isStatus()) {
               // The body's data is cast to RoomModel, and the user must be present because the
               // blocked check below reads it.
               if (((WebResponse) response.body()).getData() == null || ((RoomModel) ((WebResponse) response.body()).getData()).getUser() == null) {
                  AppUtils.showSnackbar(connectsFragment.activity, connectsFragment.activity.getString(R.string.something_wrong));
                  return;
               }
               RoomModel roomModel = (RoomModel) ((WebResponse) response.body()).getData();
               Intent intent = new Intent(connectsFragment.activity, SingleChatActivity.class);
               intent.putExtra("ChatRoom", roomModel);
               // The block flag is a string; only a value equal to "true", ignoring case, adds
               // IsBlocked, so "TRUE" counts but null or "1" does not.
               if (roomModel != null && roomModel.getUser() != null && roomModel.getUser().getIsBlocked() != null && roomModel.getUser().getIsBlocked().equalsIgnoreCase("true")) {
                  intent.putExtra("IsBlocked", true);
               }
               connectsFragment.startActivity(intent);
               return;
            } else {
               AppUtils.showSnackbar(connectsFragment.activity, connectsFragment.activity.getString(R.string.something_wrong));
               return;
            }
         default:
            ConnectsFragment fragment = this.target;
            fragment.loader.hide();
            if (response.body() == null) {
               AppUtils.showSnackbar(fragment.activity, fragment.activity.getString(R.string.something_wrong));
               return;
            } else if (((WebResponse) response.body()).isStatus()) {
               // On success the filters and badge are cleared, and currentPage is put back to 1
               // before loadConnects runs, so the reload starts from the first page.
               fragment.resetFilters();
               fragment.updateFilterBadge();
               fragment.currentPage = 1;
               fragment.loadConnects();
               return;
            } else {
               AppUtils.showSnackbar(fragment.activity, fragment.activity.getString(R.string.something_wrong));
               return;
            }
      }
   }
}
