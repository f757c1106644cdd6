package app.dispatch;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.elnevio.android.R;
import com.elnevio.android.ui.activities.login.VerifyOtpActivity;

import app.update.AppUtils;

/**
 * Completes the Firebase code check of VerifyOtpActivity. A verified code is then confirmed to
 * the server with is_otp_verified: as a sign-in, or (mobile update) on the signed-in account.
 */
public final class SignInCompleteListener implements OnCompleteListener {

    public final VerifyOtpActivity activity;
    public final int mode;

    public SignInCompleteListener(VerifyOtpActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onComplete(Task task) {
        VerifyOtpActivity activity = this.activity;
        activity.appHelper.hide();
        if (task.isSuccessful()) {
            if (activity.isMobileUpdate) {
                activity.submitTokenVerification(true);
            } else {
                activity.submitMobileVerification(true);
            }
        } else {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.invalid_otp));
            activity.binding.continueButton.setEnabled(true);
        }
    }
}
