/*
 * Retrofit callback for two ConnectsFragment requests, chosen by mode. Mode 0 takes a page of
 * connect cards: it updates currentPage and lastPage from the reply, replaces the card list,
 * switches the action layouts and refreshes the adapter. Any other mode takes a service list,
 * appends it to selectedServices and opens the filter dialog. In mode 0 most errors are reported
 * only while currentPage is 1, so a failed later page stays silent, while a missing connection is
 * always reported.
 */
package app.connects;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elnevio.android.R;
import com.elnevio.android.data.networks.WebResponse;

import java.util.ArrayList;
import java.util.Collection;

import app.network.api.NoConnectionException;
import app.update.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PageLoadCallback implements Callback {
   public final int mode;
   public final ConnectsFragment target;

   public PageLoadCallback(ConnectsFragment connectsFragment, int i) {
      this.mode = i;
      this.target = connectsFragment;
   }

   @Override
   public final void onFailure(Call call, Throwable e) {
      switch (this.mode) {
         case 0:
            ConnectsFragment connectsFragment = this.target;
            connectsFragment.loader.hide();
            // No-connection is always shown; other failures only on page 1, so a failed load of a
            // later page leaves the current cards as they are.
            if (e instanceof NoConnectionException) {
               AppUtils.showSnackbar(connectsFragment.activity, connectsFragment.activity.getString(R.string.no_internet_connection));
               return;
            } else if (connectsFragment.currentPage == 1) {
               AppUtils.showSnackbar(connectsFragment.activity, connectsFragment.activity.getString(R.string.something_wrong));
               return;
            } else {
               return;
            }
         default:
            ConnectsFragment connectsFragment2 = this.target;
            if (connectsFragment2.loader.isShowing()) {
               connectsFragment2.loader.hide();
            }
            AppUtils.showSnackbar(connectsFragment2.activity, connectsFragment2.activity.getString(R.string.something_wrong));
            return;
      }
   }

   @Override
   public final void onResponse(Call call, Response response) {
      switch (this.mode) {
         case 0:
            ConnectsFragment connectsFragment = this.target;
            connectsFragment.loader.hide();
            if (response.body() != null) {
               if (((WebResponse) response.body()).isStatus()) {
                  // Page numbers arrive as strings and go through AppUtils.parseRoundedInt; a null
                  // or empty value keeps the fragment's existing number.
                  if (!(((WebResponse) response.body()).getCurrent_page() == null || ((WebResponse) response.body()).getCurrent_page().isEmpty())) {
                     connectsFragment.currentPage = AppUtils.parseRoundedInt(((WebResponse) response.body()).getCurrent_page());
                  }
                  if (!(((WebResponse) response.body()).getTotal_pages() == null || ((WebResponse) response.body()).getTotal_pages().isEmpty())) {
                     connectsFragment.lastPage = AppUtils.parseRoundedInt(((WebResponse) response.body()).getTotal_pages());
                  }
                  // The list is cleared before adding, so it holds only this reply's items and not
                  // an accumulation of earlier pages.
                  connectsFragment.cards.clear();
                  if (!(((WebResponse) response.body()).getData() == null || ((ArrayList) ((WebResponse) response.body()).getData()).isEmpty())) {
                     connectsFragment.cards.addAll((Collection) ((WebResponse) response.body()).getData());
                  }
                  // Right actions show when there are cards and left actions when the list is
                  // empty; exactly one of the two is visible.
                  if (!connectsFragment.cards.isEmpty()) {
                     connectsFragment.binding.rightActionsLayout.setVisibility(View.VISIBLE);
                     connectsFragment.binding.leftActionsLayout.setVisibility(View.GONE);
                  } else {
                     connectsFragment.binding.leftActionsLayout.setVisibility(View.VISIBLE);
                     connectsFragment.binding.rightActionsLayout.setVisibility(View.GONE);
                  }
                  connectsFragment.adapter.notifyDataSetChanged();
                  return;
               } else if (connectsFragment.currentPage == 1) {
                  // A false status with a message is shown in an error alert; without a message
                  // only the generic snackbar appears.
                  if (((WebResponse) response.body()).getMessage() == null || ((WebResponse) response.body()).getMessage().isEmpty()) {
                     AppUtils.showSnackbar(connectsFragment.activity, connectsFragment.activity.getString(R.string.something_wrong));
                     return;
                  }
                  FragmentActivity fragmentActivity = connectsFragment.activity;
                  String string = fragmentActivity.getString(R.string.error);
                  String message = ((WebResponse) response.body()).getMessage();
                  AppUtils.showAlertDialog(fragmentActivity, string, message, Boolean.FALSE, null, null, null);
                  return;
               } else {
                  return;
               }
            } else if (response.errorBody() != null) {
               if (connectsFragment.currentPage != 1) {
                  return;
               }
               // On page 1 an error body may lead to a token refresh; when
               // AppUtils.refreshAuthTokenIfNeeded returns true the same load is retried from
               // here.
               if (AppUtils.refreshAuthTokenIfNeeded(connectsFragment.activity, response.code(), response.errorBody())) {
                  connectsFragment.loadConnects();
                  return;
               }
               return;
            } else if (connectsFragment.currentPage == 1) {
               AppUtils.showSnackbar(connectsFragment.activity, connectsFragment.activity.getString(R.string.something_wrong));
               return;
            } else {
               return;
            }
         default:
            ConnectsFragment connectsFragment2 = this.target;
            // The loader is hidden only if it is showing, in both the failure and reply paths of
            // this mode.
            if (connectsFragment2.loader.isShowing()) {
               connectsFragment2.loader.hide();
            }
            // A missing body, a false status, or a null or empty list gives the generic snackbar
            // and no dialog.
            if (response.body() == null || !((WebResponse) response.body()).isStatus() || ((WebResponse) response.body()).getData() == null || ((ArrayList) ((WebResponse) response.body()).getData()).isEmpty()) {
               AppUtils.showSnackbar(connectsFragment2.activity, connectsFragment2.activity.getString(R.string.something_wrong));
               return;
            }
            // Items are appended to whatever selectedServices already holds, and the filter dialog
            // opens only after that.
            connectsFragment2.selectedServices.addAll((Collection) ((WebResponse) response.body()).getData());
            connectsFragment2.showFilterDialog();
            return;
      }
   }
}
