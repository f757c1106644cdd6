/*
 * Phone-auth callbacks shared by two screens and chosen by type: 0 casts activity to LoginActivity
 * and any other value to UpdateMobileEmailActivity, so a mismatched pair fails with
 * ClassCastException on the first callback. When a code is sent, it opens VerifyOtpActivity with
 * the verification id and IsFirebase set to true. Completion only clears loading, and failure
 * shows an authentication-failed snackbar.
 */
package login.callbacks;

import android.content.Intent;

import app.base2.BaseActivity;
import app.update.AppUtils;
import auth.credential.EmptyAuthParcel;
import auth.credential.PhoneAuthCallbacks;
import auth.credential.PhoneAuthCredential;
import auth.errors.VerificationError;
import com.elnevio.android.R;
import com.elnevio.android.ui.activities.login.LoginActivity;
import com.elnevio.android.ui.activities.login.VerifyOtpActivity;
import com.elnevio.android.ui.activities.profile.UpdateMobileEmailActivity;

public final class PhoneVerificationCallback extends PhoneAuthCallbacks {

    public final BaseActivity activity;

    /**
     * Passed to VerifyOtpActivity unchanged as MobileNumber; for the login flow,
     * LoginSuccessListener builds it with a leading "+" and the country code.
     */
    public final String phoneNumber;

    public final int type;

    public PhoneVerificationCallback(BaseActivity activity, String phoneNumber, int i) {
        super();
        this.type = i;
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    /**
     * The resend token is dropped; only verificationId is forwarded.
     */
    @Override
    public final void onCodeSent(String verificationId, EmptyAuthParcel resendToken) {
        switch (this.type) {
            case 0:
                LoginActivity activity = (LoginActivity) this.activity;
                activity.appHelper.hideLoading();
                Intent intent = new Intent(activity.activity, VerifyOtpActivity.class);
                // The login screen passes the fixed source "Login" and sends the country code
                // separately as MobileCode. It starts the activity directly, so the login button
                // is re-enabled right after.
                intent.putExtra("From", "Login");
                intent.putExtra("MobileNumber", this.phoneNumber);
                intent.putExtra("MobileCode", activity.countryCode);
                intent.putExtra("FirebaseVerificationId", verificationId);
                intent.putExtra("IsFirebase", true);
                activity.startActivity(intent);
                activity.binding.button.setEnabled(true);
                return;
            default:
                UpdateMobileEmailActivity activity2 = (UpdateMobileEmailActivity) this.activity;
                activity2.appHelper.hideLoading();
                Intent intent2 = new Intent(activity2.activity, VerifyOtpActivity.class);
                // The profile screen forwards its own source and its country as ModelMobileCode.
                // It launches through resultLauncher so that VerifyOtpActivity's result returns to
                // UpdateMobileEmailActivity.
                intent2.putExtra("From", activity2.source);
                intent2.putExtra("MobileNumber", this.phoneNumber);
                intent2.putExtra("ModelMobileCode", activity2.country);
                intent2.putExtra("FirebaseVerificationId", verificationId);
                intent2.putExtra("IsFirebase", true);
                activity2.resultLauncher.launch(intent2);
                return;
        }
    }

    @Override // auth.credential.PhoneAuthCallbacks
    public final void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
        switch (this.type) {
            case 0:
                ((LoginActivity) this.activity).appHelper.hideLoading();
                return;
            default:
                ((UpdateMobileEmailActivity) this.activity).appHelper.hideLoading();
                return;
        }
    }

    @Override // auth.credential.PhoneAuthCallbacks
    public final void onVerificationFailed(VerificationError verificationError) {
        switch (this.type) {
            case 0:
                LoginActivity activity = (LoginActivity) this.activity;
                activity.appHelper.hideLoading();
                AppUtils.showSnackbar(activity.activity, activity.getString(R.string.authentication_failed));
                activity.binding.button.setEnabled(true);
                return;
            // Unlike the login branch, this branch re-enables no button.
            default:
                UpdateMobileEmailActivity activity2 = (UpdateMobileEmailActivity) this.activity;
                activity2.appHelper.hideLoading();
                AppUtils.showSnackbar(activity2.activity, activity2.getString(R.string.authentication_failed));
                return;
        }
    }
}
