/*
 * Confirms the profile-deactivation dialog by sending deactivateProfile with the stored auth
 * token, then handles that request's Retrofit outcome. A body with a true status logs the user out
 * and shows the server's message. A false status shows that message in an alert, or a generic
 * snackbar when the message is null or empty. An error body goes to
 * AppUtils.refreshAuthTokenIfNeeded with the status code, and when that returns true the same
 * request is sent again with a new callback instance.
 */
package app.settings;

import com.elnevio.android.R;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.settings.SettingsActivity;

import app.core2.DialogCallback;
import app.update.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SettingsCallback implements DialogCallback, Callback {

    public final SettingsActivity activity;

    public SettingsCallback(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        SettingsActivity settingsActivity = this.activity;
        if (AppUtils.isNetworkAvailable(settingsActivity.activity)) {
            int i = SettingsActivity.NONE;
            settingsActivity.apiService.deactivateProfile(settingsActivity.primaryPrefs.getString("authToken")).enqueue(new SettingsCallback(settingsActivity));
            return;
        }
        AppUtils.showSnackbar(settingsActivity.activity, settingsActivity.getString(R.string.no_internet_connection));
    }

    @Override
    public void onResponse(Call call, Response response) {
        SettingsActivity settingsActivity = this.activity;
        // Retrofit leaves the body null for non-2xx replies, which then go to the errorBody branch
        // below.
        if (response.body() != null) {
            if (((WebResponse) response.body()).isStatus()) {
                SettingsActivity.logout(settingsActivity, ((WebResponse) response.body()).getMessage());
            } else if (((WebResponse) response.body()).getMessage() == null || ((WebResponse) response.body()).getMessage().isEmpty()) {
                AppUtils.showSnackbar(settingsActivity.activity, settingsActivity.getString(R.string.something_wrong));
            } else {
                AppUtils.showAlertDialog(settingsActivity.activity, settingsActivity.getString(R.string.warning), ((WebResponse) response.body()).getMessage(), null, null, null, null);
            }
        } else if (response.errorBody() != null) {
            // Retry the request once the token has been refreshed.
            if (AppUtils.refreshAuthTokenIfNeeded(settingsActivity.activity, response.code(), response.errorBody())) {
                int i = SettingsActivity.NONE;
                // The token is read again from primaryPrefs here, so the retry sends whatever
                // value is stored at that moment, and the reply goes to a fresh callback.
                settingsActivity.apiService.deactivateProfile(settingsActivity.primaryPrefs.getString("authToken")).enqueue(new SettingsCallback(settingsActivity));
            }
        } else {
            // Reached when the response has neither a body nor an error body.
            AppUtils.showSnackbar(settingsActivity.activity, settingsActivity.getString(R.string.something_wrong));
        }
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        SettingsActivity settingsActivity = this.activity;
        // Any progress indicator is hidden before the failure is reported.
        settingsActivity.appHelper.hideProgress();
        if (th instanceof app.network.api.NoConnectionException) {
            AppUtils.showSnackbar(settingsActivity.activity, settingsActivity.getString(R.string.no_internet_connection));
        } else {
            AppUtils.showSnackbar(settingsActivity.activity, settingsActivity.getString(R.string.something_wrong));
        }
    }
}
