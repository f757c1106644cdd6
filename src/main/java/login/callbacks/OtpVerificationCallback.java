/*
 * Phone-auth callbacks for VerifyOtpActivity that clear its loading state on every outcome. A
 * failure shows an error snackbar; a sent code replaces the stored verification id. Both of these
 * re-enable the continue button.
 */
package login.callbacks;

import app.update.AppUtils;
import auth.credential.EmptyAuthParcel;
import auth.credential.PhoneAuthCallbacks;
import auth.credential.PhoneAuthCredential;
import auth.errors.VerificationError;
import com.elnevio.android.R;
import com.elnevio.android.ui.activities.login.VerifyOtpActivity;

public final class OtpVerificationCallback extends PhoneAuthCallbacks {
    public final VerifyOtpActivity activity;

    public OtpVerificationCallback(VerifyOtpActivity verifyOtpActivity) {
        this.activity = verifyOtpActivity;
    }

    /**
     * Only hides loading; the delivered credential is not used here, so this callback signs
     * nothing in.
     */
    @Override // auth.credential.PhoneAuthCallbacks
    public final void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
        this.activity.appHelper.hideLoading();
    }

    @Override // auth.credential.PhoneAuthCallbacks
    public final void onVerificationFailed(VerificationError verificationError) {
        VerifyOtpActivity verifyOtpActivity = this.activity;
        verifyOtpActivity.appHelper.hideLoading();
        AppUtils.showSnackbar(verifyOtpActivity.activity, verifyOtpActivity.getString(R.string.something_wrong));
        verifyOtpActivity.binding.continueButton.setEnabled(true);
    }

    @Override // auth.credential.PhoneAuthCallbacks
    public final void onCodeSent(String str, EmptyAuthParcel emptyAuthParcel) {
        VerifyOtpActivity verifyOtpActivity = this.activity;
        verifyOtpActivity.appHelper.hideLoading();
        // Overwrites firebaseVerificationId, so the activity holds the id from the most recent
        // send; the resend token is not kept.
        verifyOtpActivity.firebaseVerificationId = str;
        AppUtils.showSnackbar(verifyOtpActivity.activity, verifyOtpActivity.getString(R.string.otp_sent));
        verifyOtpActivity.binding.continueButton.setEnabled(true);
    }
}
