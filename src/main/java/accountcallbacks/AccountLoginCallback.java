/*
 * Handles the answer to a profile request made with a stored account's token. Both callbacks hide
 * the activity's progress indicator first. A failure or an unaccepted answer ends in a snackbar.
 * An accepted profile is written with the account's token into the activity's primary preferences,
 * and the task is then restarted on the main screen.
 */
package accountcallbacks;

import android.content.Intent;

import com.google.gson.Gson;
import com.elnevio.android.R;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.login.MultiAccountsActivity;

import app.network.api.NoConnectionException;
import app.update.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Switching to a stored account: the profile fetched with that account's token becomes the
 * session, and the main screen opens afresh.
 */
public final class AccountLoginCallback implements Callback {
    public final MultiAccountsActivity activity;
    public final UserProfile2 account;
    public final int type;
    public final boolean flag;

    public AccountLoginCallback(MultiAccountsActivity activity, UserProfile2 account, int type, boolean flag) {
        this.activity = activity;
        this.account = account;
        this.type = type;
        this.flag = flag;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        activity.appHelper.hideProgress();
        // A NoConnectionException gets the no-internet message; any other throwable gets the
        // generic one.
        if (t instanceof NoConnectionException) {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
        } else {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        activity.appHelper.hideProgress();
        // Success needs a body, a true status and non-null data; a body with status false falls
        // through to the error-body check, and without an error body the generic message shows.
        if (response.body() != null && ((WebResponse) response.body()).isStatus() && ((WebResponse) response.body()).getData() != null) {
            UserProfile2 user = (UserProfile2) ((WebResponse) response.body()).getData();
            // The token saved is the stored account's own, since the response carries only the
            // profile; the user id and profile JSON come from that fetched profile.
            activity.primaryPrefs.putString("authToken", account.getToken());
            activity.primaryPrefs.putString("userId", user.getId());
            activity.primaryPrefs.putString("userProfile", new Gson().toJson(user));
            activity.primaryPrefs.editor.putBoolean("isLogin", true);
            // commit writes synchronously, so the login flag is stored before the main screen
            // starts.
            activity.primaryPrefs.editor.commit();
            Intent intent = new Intent(activity.activity, MainActivity.class);
            // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the main screen cannot
            // return to the account picker.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        } else if (response.errorBody() != null) {
            AppUtils.showSnackbar(activity.activity, AppUtils.getErrorMessage(activity.activity, response.errorBody()));
        } else {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
        }
    }
}
