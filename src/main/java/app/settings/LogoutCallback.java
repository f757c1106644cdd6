/*
 * Confirms a logout dialog by sending the logout request with the stored auth token, then serves
 * as that request's Retrofit callback. onResponse and onFailure both call SettingsActivity.logout
 * with the same message, so the local logout goes ahead whatever the server replies.
 */
package app.settings;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.settings.SettingsActivity;

import app.core2.DialogCallback;
import app.update.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LogoutCallback implements DialogCallback, Callback {

    public final SettingsActivity activity;

    public LogoutCallback(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        SettingsActivity settingsActivity = this.activity;
        if (AppUtils.isNetworkAvailable(settingsActivity.activity)) {
            // A new instance is passed as the callback, and the outcome reaches it asynchronously
            // through onResponse or onFailure.
            settingsActivity.apiService.logout(settingsActivity.primaryPrefs.getString("authToken")).enqueue(new LogoutCallback(settingsActivity));
        } else {
            AppUtils.showSnackbar(settingsActivity.activity, settingsActivity.getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        SettingsActivity settingsActivity = this.activity;
        // The response is not inspected, so even an error status leads to a local logout.
        SettingsActivity.logout(settingsActivity, settingsActivity.getString(R.string.logged_out));
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        SettingsActivity settingsActivity = this.activity;
        SettingsActivity.logout(settingsActivity, settingsActivity.getString(R.string.logged_out));
    }
}
