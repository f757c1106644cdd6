/*
 * Handles Retrofit responses for actions taken on one notification in NotificationActivity, with
 * type choosing the branch. Each branch first hides the loading indicator. On a successful
 * WebResponse it removes the item through NotificationActivity.removeNotification and confirms
 * with a snackbar; otherwise it shows the server's message, a parsed error body or a generic
 * error. Types 0 and 2 confirm with the rejected text, and type 1 and other values with the
 * accepted text. Other values also read an AddOnStatus from the data, which can stop the removal.
 * Network failures only report no connection or a generic error.
 */
package notificationactions;

import app.handlers.CallbackDispatcher;
import app.network.api.NoConnectionException;
import app.update.AppUtils;
import com.elnevio.android.R;
import com.elnevio.android.data.models.AddOnStatus;
import com.elnevio.android.data.models.Notification3;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.notifications.NotificationActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NotificationResponseCallback implements Callback {

    /**
     * 0 to 2 select fixed branches and any other value selects the add-on branch; the same value
     * picks the matching branch in onFailure.
     */
    public final int type;
    /**
     * The notification acted on; it is removed from the activity only when the server reports
     * success.
     */
    public final Notification3 item;
    /**
     * The screen whose loading indicator, snackbars, dialogs and notification list each response
     * updates.
     */
    public final NotificationActivity activity;

    public NotificationResponseCallback(NotificationActivity activity, Notification3 item, int i) {
        this.type = i;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.type) {
            case 0:
                NotificationActivity activity = this.activity;
                // Hidden first, so the indicator clears on every outcome below, each of which
                // returns.
                activity.appHelper.hideLoading();
                // Retrofit gives a null body for non-2xx responses; in that case the errorBody
                // branch below shows the server's parsed error.
                if (response.body() != null) {
                    // When isStatus is false, a non-empty message is shown in a plain warning
                    // dialog; with a null or empty message only the generic snackbar appears. In
                    // both cases the item stays.
                    if (((WebResponse) response.body()).isStatus()) {
                        NotificationActivity.removeNotification(activity, this.item);
                        AppUtils.showSnackbar(activity.activity, activity.getString(R.string.request_rejected));
                        return;
                    } else if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                        AppUtils.showAlertDialog(activity.activity, activity.getString(R.string.warning), ((WebResponse) response.body()).getMessage(), null, null, null, null);
                        return;
                    } else {
                        AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                        return;
                    }
                } else if (response.errorBody() != null) {
                    // getErrorMessage turns the raw error body into the dialog text; when neither
                    // body nor errorBody exists, the generic snackbar is the fallback.
                    AppUtils.showAlertDialog(activity.activity, activity.getString(R.string.warning), AppUtils.getErrorMessage(activity.activity, response.errorBody()), null, null, null, null);
                    return;
                } else {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                    return;
                }
            case 1:
                // Same handling as type 0, except that the confirmation uses the accepted text.
                NotificationActivity activity2 = this.activity;
                activity2.appHelper.hideLoading();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        NotificationActivity.removeNotification(activity2, this.item);
                        AppUtils.showSnackbar(activity2.activity, activity2.getString(R.string.request_accepted));
                        return;
                    } else if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                        AppUtils.showAlertDialog(activity2.activity, activity2.getString(R.string.warning), ((WebResponse) response.body()).getMessage(), null, null, null, null);
                        return;
                    } else {
                        AppUtils.showSnackbar(activity2.activity, activity2.getString(R.string.something_wrong));
                        return;
                    }
                } else if (response.errorBody() != null) {
                    AppUtils.showAlertDialog(activity2.activity, activity2.getString(R.string.warning), AppUtils.getErrorMessage(activity2.activity, response.errorBody()), null, null, null, null);
                    return;
                } else {
                    AppUtils.showSnackbar(activity2.activity, activity2.getString(R.string.something_wrong));
                    return;
                }
            case 2:
                // Identical to type 0, including the rejected confirmation text.
                NotificationActivity activity3 = this.activity;
                activity3.appHelper.hideLoading();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        NotificationActivity.removeNotification(activity3, this.item);
                        AppUtils.showSnackbar(activity3.activity, activity3.getString(R.string.request_rejected));
                        return;
                    } else if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                        AppUtils.showAlertDialog(activity3.activity, activity3.getString(R.string.warning), ((WebResponse) response.body()).getMessage(), null, null, null, null);
                        return;
                    } else {
                        AppUtils.showSnackbar(activity3.activity, activity3.getString(R.string.something_wrong));
                        return;
                    }
                } else if (response.errorBody() != null) {
                    AppUtils.showAlertDialog(activity3.activity, activity3.getString(R.string.warning), AppUtils.getErrorMessage(activity3.activity, response.errorBody()), null, null, null, null);
                    return;
                } else {
                    AppUtils.showSnackbar(activity3.activity, activity3.getString(R.string.something_wrong));
                    return;
                }
            default:
                NotificationActivity activity4 = this.activity;
                activity4.appHelper.hideLoading();
                // The add-on branch checks the body and status as the others do, then adds the
                // AddOnStatus test before removing.
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        // The item is removed unless the data carries an addOnStatus equal to
                        // "false", ignoring case. Example: addOnStatus "FALSE" makes the negated
                        // equalsIgnoreCase false and the whole test false, so the item stays. Null
                        // data, a null or empty status, or "true" all take the removal path.
                        if (((WebResponse) response.body()).getData() == null || ((AddOnStatus) ((WebResponse) response.body()).getData()).getAddOnStatus() == null || ((AddOnStatus) ((WebResponse) response.body()).getData()).getAddOnStatus().isEmpty() || !((AddOnStatus) ((WebResponse) response.body()).getData()).getAddOnStatus().equalsIgnoreCase("false")) {
                            NotificationActivity.removeNotification(activity4, this.item);
                            AppUtils.showSnackbar(activity4.activity, activity4.getString(R.string.request_accepted));
                            return;
                        } else if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                            // This dialog gets Boolean.TRUE and a CallbackDispatcher of variant 22
                            // bound to this callback, unlike the plain warning dialogs elsewhere,
                            // so its action is handled there.
                            AppUtils.showAlertDialog(activity4.activity, activity4.getString(R.string.warning), ((WebResponse) response.body()).getMessage(), Boolean.TRUE, null, null, new CallbackDispatcher(this, 22));
                            return;
                        } else {
                            // A "false" status with no message still keeps the item and shows only
                            // the generic error.
                            AppUtils.showSnackbar(activity4.activity, activity4.getString(R.string.something_wrong));
                            return;
                        }
                    } else if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                        // A failed status shows the server message or the generic error, as in
                        // types 0 to 2.
                        AppUtils.showAlertDialog(activity4.activity, activity4.getString(R.string.warning), ((WebResponse) response.body()).getMessage(), null, null, null, null);
                        return;
                    } else {
                        AppUtils.showSnackbar(activity4.activity, activity4.getString(R.string.something_wrong));
                        return;
                    }
                } else if (response.errorBody() != null) {
                    AppUtils.showAlertDialog(activity4.activity, activity4.getString(R.string.warning), AppUtils.getErrorMessage(activity4.activity, response.errorBody()), null, null, null, null);
                    return;
                } else {
                    // Reached when there is neither a body nor an error body; the item stays.
                    AppUtils.showSnackbar(activity4.activity, activity4.getString(R.string.something_wrong));
                    return;
                }
        }
    }

    /**
     * Called when no usable response arrived; all four branches behave alike and differ only by
     * type.
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (this.type) {
            case 0:
                NotificationActivity activity = this.activity;
                activity.appHelper.hideLoading();
                // NoConnectionException gets the no-internet text and any other throwable the
                // generic one; the item is never removed on this path.
                if (th instanceof NoConnectionException) {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
                    return;
                } else {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                    return;
                }
            case 1:
                NotificationActivity activity2 = this.activity;
                activity2.appHelper.hideLoading();
                if (th instanceof NoConnectionException) {
                    AppUtils.showSnackbar(activity2.activity, activity2.getString(R.string.no_internet_connection));
                    return;
                } else {
                    AppUtils.showSnackbar(activity2.activity, activity2.getString(R.string.something_wrong));
                    return;
                }
            case 2:
                NotificationActivity activity3 = this.activity;
                activity3.appHelper.hideLoading();
                if (th instanceof NoConnectionException) {
                    AppUtils.showSnackbar(activity3.activity, activity3.getString(R.string.no_internet_connection));
                    return;
                } else {
                    AppUtils.showSnackbar(activity3.activity, activity3.getString(R.string.something_wrong));
                    return;
                }
            default:
                NotificationActivity activity4 = this.activity;
                activity4.appHelper.hideLoading();
                if (th instanceof NoConnectionException) {
                    AppUtils.showSnackbar(activity4.activity, activity4.getString(R.string.no_internet_connection));
                    return;
                } else {
                    AppUtils.showSnackbar(activity4.activity, activity4.getString(R.string.something_wrong));
                    return;
                }
        }
    }
}
