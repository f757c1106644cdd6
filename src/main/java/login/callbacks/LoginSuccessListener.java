/*
 * Receives successful task results for LoginActivity, with type choosing what the result is. Type
 * 0 keeps a reCAPTCHA client. Type 1 takes a token string and sends the entered number off for
 * verification: through Firebase phone auth when the activity's country code matches one in its
 * country list, otherwise through the backend sendOtp call carrying that token. Type 2 and any
 * other value receive update info and may start an in-app update through authHelper, with
 * verificationLauncher receiving its result.
 */
package login.callbacks;

import android.provider.Settings;

import app.dialogs.CallbackDispatcher;
import app.update.AppUpdateOptions;
import app.update.AppUtils;
import app.update.UpdateInfo;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.elnevio.android.R;
import com.elnevio.android.data.models.ContactNumber;
import com.elnevio.android.data.models.Country;
import com.elnevio.android.ui.activities.login.LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import phoneauth.PhoneAuthRequest;

public final class LoginSuccessListener implements OnSuccessListener {

    public final int type;
    public final LoginActivity activity;

    public LoginSuccessListener(LoginActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        LoginActivity activity = this.activity;
        switch (this.type) {
            case 0:
                // Type 0 gets the client itself as its result and keeps it on the activity.
                activity.recaptchaClient = (RecaptchaTasksClient) obj;
                return;
            case 1:
                // The result string is sent to the backend as recaptcha_response; the Firebase
                // branch does not use it.
                String str = (String) obj;
                ArrayList<Country> arrayList = activity.countries;
                if (arrayList != null && !arrayList.isEmpty()) {
                    // Looks for the first entry whose non-empty code equals countryCode, ignoring
                    // case, and skips null entries and entries with a null or empty code. The loop
                    // ends without a match, and falls through to the backend route, when the list
                    // is null or empty, when countryCode is null or empty, or when no code
                    // matches.
                    for (int i = 0; i < activity.countries.size(); i++) {
                        if (activity.countries.get(i) != null && activity.countries.get(i).getCode() != null && !activity.countries.get(i).getCode().isEmpty()) {
                            String code = activity.countryCode;
                            if (code != null && !code.isEmpty() && activity.countryCode.equalsIgnoreCase(activity.countries.get(i).getCode())) {
                                // Countries from the list are verified through Firebase phone auth
                                activity.binding.button.setEnabled(false);
                                if (activity.firebaseAuth != null) {
                                    activity.appHelper.showLoading();
                                    // Example: countryCode "44" and mobileNumber "12345" give
                                    // "+4412345", and that full string is also handed to
                                    // PhoneVerificationCallback.
                                    String concat = "+" + activity.countryCode + activity.mobileNumber;
                                    FirebaseAuth firebaseAuth = activity.firebaseAuth;
                                    Preconditions.checkNotNull(firebaseAuth);
                                    TimeUnit unit = TimeUnit.SECONDS;
                                    // Converting 60 seconds to seconds leaves 60, which passes the
                                    // 0–120 range check below, so the exception cannot be thrown
                                    // with this value.
                                    long timeout = unit.convert(60L, unit);
                                    Long l = timeout;
                                    PhoneVerificationCallback phoneVerificationCallback = new PhoneVerificationCallback(activity, concat, 0);
                                    if (timeout < 0L || timeout > 120L) {
                                        throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
                                    }
                                    Preconditions.checkNotEmpty(concat, "The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()");
                                    // The request carries firebaseAuth, the 60-second timeout, the
                                    // type-0 callback, the activity and the number; the branch
                                    // returns without waiting for the outcome.
                                    FirebaseAuth.OooO0o(new PhoneAuthRequest(firebaseAuth, l, phoneVerificationCallback, firebaseAuth.OooOo, concat, activity));
                                    return;
                                }
                                activity.binding.button.setEnabled(true);
                                AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                                return;
                            }
                        }
                    }
                }
                // Any other number gets its OTP from the backend
                String str2 = "+" + activity.countryCode + activity.mobileNumber;
                // The number, in the same "+code+number" form, is wrapped in ContactNumber,
                // serialised to JSON and encrypted. A null or empty ciphertext stops the flow
                // before any network call and re-enables the button.
                ContactNumber contactNumber = new ContactNumber();
                contactNumber.setContactNumber(str2);
                String encrypt = AppUtils.encryptWithPublicKey(activity.activity, new Gson().toJson(contactNumber));
                if (encrypt == null || encrypt.isEmpty()) {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                    activity.binding.button.setEnabled(true);
                    return;
                }
                // The button stays disabled and the loading indicator shows while sendOtp is
                // pending; the CallbackDispatcher of variant 10 receives the response together
                // with the unencrypted number str2.
                activity.binding.button.setEnabled(false);
                activity.appHelper.showLoading();
                HashMap hashMap = new HashMap();
                hashMap.put("mobile", encrypt);
                hashMap.put("recaptcha_response", str);
                hashMap.put("device_type", activity.getString(R.string.android));
                // If reading ANDROID_ID throws, device_id is sent as an empty string instead of
                // the request failing.
                String str3 = "";
                try {
                    str3 = Settings.Secure.getString(activity.activity.getContentResolver(), "android_id");
                } catch (Exception e) {
                }
                hashMap.put("device_id", str3);
                hashMap.put("device_name", AppUtils.getDeviceName());
                activity.apiService.sendOtp(hashMap).enqueue(new CallbackDispatcher(activity, str2, 10, false));
                return;
            case 2:
                int i2 = LoginActivity.defaultFlag;
                activity.getClass();
                UpdateInfo updateInfo = (UpdateInfo) obj;
                // Status 11 triggers completeUpdate before availability is checked; exceptions
                // from either update call are swallowed.
                if (updateInfo.installStatus == 11) {
                    try {
                        activity.authHelper.completeUpdate();
                    } catch (Exception e2) {
                    }
                }
                // Availability 3 or 2 starts the update flow, with its result delivered to
                // verificationLauncher; any other value does nothing.
                if (updateInfo.updateAvailability == 3 || updateInfo.updateAvailability == 2) {
                    try {
                        activity.authHelper.startUpdate(updateInfo, activity.verificationLauncher, AppUpdateOptions.builder().build());
                        return;
                    } catch (Exception e3) {
                        return;
                    }
                } else {
                    return;
                }
            default:
                int i3 = LoginActivity.defaultFlag;
                activity.getClass();
                UpdateInfo updateInfo2 = (UpdateInfo) obj;
                // Unlike type 2, only availability 2 starts an update, and installStatus is not
                // checked.
                if (updateInfo2.updateAvailability == 2) {
                    try {
                        activity.authHelper.startUpdate(updateInfo2, activity.verificationLauncher, AppUpdateOptions.builder().build());
                        return;
                    } catch (Exception e4) {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
