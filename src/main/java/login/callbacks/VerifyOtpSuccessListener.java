/*
 * Mode 0 stores a RecaptchaTasksClient on VerifyOtpActivity. Any other mode receives a reCAPTCHA
 * token string and sends an OTP again. Both branches first disable resendText, start the resend
 * countdown and show appHelper. In the Firebase flow, a phoneauth.PhoneAuthRequest with a
 * 60-second timeout and an OtpVerificationCallback is passed to FirebaseAuth.OooO0o. Otherwise the
 * server request gets the mobile number (encrypted when possible), the token and device details,
 * and its result goes to a CallbackDispatcher in mode 24. A mobile or email update replaces the
 * resend call with updateEmailMobile.
 */
package login.callbacks;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.elnevio.android.R;
import com.elnevio.android.data.models.ContactNumber;
import com.elnevio.android.ui.activities.login.VerifyOtpActivity;

import app.handlers.CallbackDispatcher;
import app.update.AppUtils;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

public final class VerifyOtpSuccessListener implements OnSuccessListener {
    /**
     * 0 means the result is a RecaptchaTasksClient; any other value means it is a reCAPTCHA token
     * string.
     */
    public final int mode;
    public final VerifyOtpActivity activity;

    public VerifyOtpSuccessListener(VerifyOtpActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object o) {
        switch (mode) {
            case 0:
                RecaptchaTasksClient client = (RecaptchaTasksClient) o;
                // Kept on the activity; nothing else happens in this mode.
                this.activity.recaptchaClient = client;
                return;
            default:
                String recaptchaToken = (String) o;
                VerifyOtpActivity verifyOtpActivity = this.activity;
                if (verifyOtpActivity.isFirebaseFlow) {
                    // Disabled before any request, so resend stays off whichever branch runs and
                    // whatever the result.
                    verifyOtpActivity.binding.resendText.setEnabled(false);
                    verifyOtpActivity.startResendCountdown();
                    verifyOtpActivity.appHelper.show();
                    FirebaseAuth auth = FirebaseAuth.getInstance();
                    Preconditions.checkNotNull(auth);
                    String phoneNumber = verifyOtpActivity.mobileNumber;
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Converting SECONDS to SECONDS leaves the value at 60.
                    long timeout = unit.convert(60L, unit);

                    Long timeoutSeconds = timeout;
                    OtpVerificationCallback callback = new OtpVerificationCallback(verifyOtpActivity);
                    // Accepts 0 to 120 seconds inclusive and throws IllegalArgumentException
                    // outside that range; with 60 the request always goes ahead.
                    if (timeout >= 0L && timeout <= 120L) {
                        // Throws if the activity's mobile number is null or empty, before any
                        // request is built.
                        Preconditions.checkNotEmpty(phoneNumber, "The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()");
                        phoneauth.PhoneAuthRequest request = new phoneauth.PhoneAuthRequest(auth, timeoutSeconds, callback, auth.OooOo, phoneNumber, verifyOtpActivity);
                        FirebaseAuth.OooO0o(request);
                        return;
                    } else {
                        throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
                    }
                } else {
                    verifyOtpActivity.binding.resendText.setEnabled(false);
                    verifyOtpActivity.startResendCountdown();
                    verifyOtpActivity.appHelper.show();
                    String mobile = verifyOtpActivity.mobileNumber;
                    ContactNumber contactNumber = new ContactNumber();
                    contactNumber.setContactNumber(mobile);
                    // Encrypts the JSON form of a ContactNumber; a null or empty result falls back
                    // to sending the plain number.
                    String encrypted = AppUtils.encryptWithPublicKey(verifyOtpActivity.activity, new Gson().toJson(contactNumber));
                    if (encrypted != null && !encrypted.isEmpty()) {
                        mobile = encrypted;
                    }
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("mobile", mobile);
                    params.put("recaptcha_response", recaptchaToken);
                    params.put("device_type", verifyOtpActivity.getString(R.string.android));
                    Context context = verifyOtpActivity.activity;
                    // Stays "" if reading the Android ID throws, so the device_id parameter is
                    // always present.
                    String deviceId = "";

                    try {
                        deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    } catch (Exception ignored) {
                    }

                    params.put("device_id", deviceId);
                    params.put("device_name", AppUtils.getDeviceName());

                    // The resend call is built first and only kept when neither update flag is
                    // set; a mobile update wins if both flags are true.
                    Call call = verifyOtpActivity.apiService.resendOtp(params);
                    if (verifyOtpActivity.isMobileUpdate) {
                        HashMap<String, String> updateParams = new HashMap<>();
                        // Uses the same, possibly encrypted, mobile value that the resend
                        // parameters carry.
                        updateParams.put("mobile", mobile);
                        call = verifyOtpActivity.apiService.updateEmailMobile(verifyOtpActivity.primaryPrefs.getString("authToken"), updateParams);
                    } else if (verifyOtpActivity.isEmailUpdate) {
                        HashMap<String, String> updateParams = new HashMap<>();
                        updateParams.put("email", verifyOtpActivity.emailId);
                        call = verifyOtpActivity.apiService.updateEmailMobile(verifyOtpActivity.primaryPrefs.getString("authToken"), updateParams);
                    }

                    // Whichever call was chosen, the result goes to the same CallbackDispatcher in
                    // mode 24.
                    call.enqueue(new CallbackDispatcher(verifyOtpActivity, 24));
                    return;
                }
        }
    }
}
