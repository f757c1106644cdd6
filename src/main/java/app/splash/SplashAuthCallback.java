/*
 * Reacts to the authentication result on SplashActivity. Success finishes the splash and starts
 * the Intent given at construction, while failures show an authentication-failed snackbar.
 */
package app.splash;

import android.content.Intent;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.startup.SplashActivity;

import app.auth.AuthCallback;
import app.update.AppUtils;

public final class SplashAuthCallback extends AuthCallback {

    public final SplashActivity activity;

    public final Intent intent;

    public SplashAuthCallback(SplashActivity splashActivity, Intent intent) {
        this.activity = splashActivity;
        this.intent = intent;
    }

    @Override
    public final void onAuthError(CharSequence charSequence) {
        SplashActivity splashActivity = this.activity;
        // An error text equal to the cancel string closes this activity and those below it in the
        // task through finishAffinity; any other error only shows the snackbar.
        if (charSequence.equals(splashActivity.getString(R.string.cancel))) {
            splashActivity.activity.finishAffinity();
        } else {
            AppUtils.showSnackbar(splashActivity.activity, splashActivity.getString(R.string.authentication_failed));
        }
    }

    @Override
    public final void onAuthFailed() {
        SplashActivity splashActivity = this.activity;
        AppUtils.showSnackbar(splashActivity.activity, splashActivity.getString(R.string.authentication_failed));
    }

    @Override
    public final void onAuthSucceeded() {
        SplashActivity splashActivity = this.activity;
        // finish runs before startActivity, so the splash leaves the back stack and the next
        // screen opens from the stored intent.
        splashActivity.finish();
        splashActivity.startActivity(this.intent);
    }
}
