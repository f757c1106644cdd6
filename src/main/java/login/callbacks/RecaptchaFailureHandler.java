/*
 * Recovers whichever login screen started the check, picking the screen by the type the handler
 * was built with. Each branch hides that screen's progress, shows the same failure text in a
 * snackbar and turns the control that started the check back on.
 */
package login.callbacks;

import com.google.android.gms.tasks.OnFailureListener;
import com.elnevio.android.R;
import com.elnevio.android.ui.activities.login.LoginActivity;
import com.elnevio.android.ui.activities.login.VerifyOtpActivity;

import app.base2.BaseActivity;
import app.update.AppUtils;

/**
 * Failure of the reCAPTCHA login check. type 1 is LoginActivity's continue, any other type
 * VerifyOtpActivity's resend: the loader goes, the failure is shown and the control is re-enabled.
 */
public final class RecaptchaFailureHandler implements OnFailureListener {
    public final BaseActivity activity;
    public final int type;

    public RecaptchaFailureHandler(BaseActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onFailure(Exception e) {
        // The type decides the cast below, so it must match the activity's class: type 1 with
        // anything but a LoginActivity, or any other type with anything but a VerifyOtpActivity,
        // fails the cast.
        switch (this.type) {
            case 1:
                LoginActivity loginActivity = (LoginActivity) this.activity;
                loginActivity.appHelper.hideProgress();
                AppUtils.showSnackbar(loginActivity.activity, loginActivity.getString(R.string.verification_failed));
                loginActivity.binding.button.setEnabled(true);
                return;
            default:
                VerifyOtpActivity verifyOtpActivity = (VerifyOtpActivity) this.activity;
                verifyOtpActivity.appHelper.hide();
                AppUtils.showSnackbar(verifyOtpActivity.activity, verifyOtpActivity.getString(R.string.verification_failed));
                verifyOtpActivity.binding.resendText.setEnabled(true);
        }
    }
}
