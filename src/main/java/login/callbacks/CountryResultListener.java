/*
 * Handles results of activities started from LoginActivity, with type choosing the behaviour. Type
 * 0 only warns the user when the result is not OK. Any other type reads a picked Country back into
 * the login screen's country fields and refreshes the prefix shown.
 */
package login.callbacks;

import android.content.Intent;

import app.handlers.CallbackDispatcher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.update.AppUtils;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Country;
import com.elnevio.android.ui.activities.login.LoginActivity;

public final class CountryResultListener implements ActivityResultCallback {

    public final int type;
    public final LoginActivity activity;

    public CountryResultListener(LoginActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        LoginActivity loginActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (this.type) {
            case 0:
                int i = LoginActivity.defaultFlag;
                // -1 is Activity.RESULT_OK, so any other result code triggers the snackbar and the
                // dialog, a cancel included; an OK result does nothing.
                if (activityResult.getResultCode() != -1) {
                    AppUtils.showSnackbar(loginActivity.activity, loginActivity.getString(R.string.update_available));
                    AppUtils.showAlertDialog(loginActivity.activity, loginActivity.getString(R.string.update_app_1), loginActivity.getString(R.string.update_app_2), Boolean.FALSE, null, null, new CallbackDispatcher(loginActivity, 13));
                    return;
                }
                return;
            default:
                int i2 = LoginActivity.defaultFlag;
                loginActivity.getClass();
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    // When there is no data or no Country extra, the pick is ignored and the
                    // current country fields stay unchanged.
                    if (intent != null && intent.hasExtra("Country")) {
                        Country country = (Country) intent.getParcelableExtra("Country");
                        loginActivity.countryId = country.getId();
                        loginActivity.countryCode = country.getCode();
                        loginActivity.countryIso = country.getIso2();
                        // Runs only after all three fields are set, so the prefix is rebuilt from
                        // the newly chosen country.
                        loginActivity.updateCountryPrefix();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
