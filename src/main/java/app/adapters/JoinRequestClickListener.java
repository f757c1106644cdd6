/*
 * Runs an action on a join request when its item is clicked. The host's listener must be a
 * JoinRequestsActivity. If the network is available, mode 0 passes the request to processRequest,
 * and any other mode calls approveRequest with false. Without a network, both modes show the
 * no-connection snackbar.
 */
package app.adapters;

import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Comment;
import com.elnevio.android.ui.activities.post.JoinRequestsActivity;

import app.adapter2.MultiTypeAdapter;
import app.update.AppUtils;

/** Handles clicks on a join request item; the mode selects which action runs. */
public final class JoinRequestClickListener implements View.OnClickListener {

  public final int joinstatus;
  public final Comment request;
  public final MultiTypeAdapter host;

  public JoinRequestClickListener(MultiTypeAdapter host, Comment request, int joinstatus) {
    this.joinstatus = joinstatus;
    this.host = host;
    this.request = request;
  }

  @Override
  public void onClick(View view) {
    switch (joinstatus) {
      case 0: {
        // If host.listener is not a JoinRequestsActivity, this cast throws ClassCastException.
        JoinRequestsActivity activity = ((JoinRequestsActivity) host.listener);
        // The network is checked against the activity's baseActivity, which also hosts the
        // snackbar.
        if (AppUtils.isNetworkAvailable(activity.baseActivity)) {
          activity.processRequest(request);
        } else {
          AppUtils.showSnackbar(activity.baseActivity, activity.getString(R.string.no_internet_connection));
        }
        return;
      }
      // Every mode other than 0 lands here, for example 1 or -1.
      default: {
        JoinRequestsActivity activity = ((JoinRequestsActivity) host.listener);
        if (AppUtils.isNetworkAvailable(activity.baseActivity)) {
          activity.approveRequest(request, false);
        } else {
          AppUtils.showSnackbar(activity.baseActivity, activity.getString(R.string.no_internet_connection));
        }
        return;
      }
    }
  }

}
