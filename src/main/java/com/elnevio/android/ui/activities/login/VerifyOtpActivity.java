/*
 * Drives a six-box one-time-code entry screen. onCreate reads intent extras that pick one of three
 * modes: mobile update, e-mail update, or plain sign-in verification. It then shapes the layout
 * for that mode, starts a reCAPTCHA client fetch and a resend countdown, and chains the boxes
 * together. The continue tap joins the boxes into otp and sends it either to a FirebaseAuth
 * credential sign-in or to one of two API calls, whose callbacks go to ResponseDispatcher. The
 * resend path depends on captchaRequired and recaptchaClient, which this class only reads or
 * resets.
 */
package com.elnevio.android.ui.activities.login;

import binding.BindingInflater;

import android.os.Bundle;
import android.view.View;

import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.FirebaseAuth;
import login.callbacks.RecaptchaFailureHandler;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Country;

import java.util.HashMap;

import auth.credential.PhoneAuthCredential;

import app.dispatch.SignInCompleteListener;

import app.databinding.BaseVerificationBinding;
import app.databinding.ImageBindingBase;

import app.callbacks.ResponseDispatcher;

import app.ui.listeners.InputWatcher;

import app.base2.BaseActivity;

import login.callbacks.OtpBackspaceKeyListener;
import login.callbacks.VerifyOtpSuccessListener;
import login.callbacks.OtpResendTimer;

import app.update.AppUtils;

import app.widget.FailureHandler;

/**
 * Screen for entering the OTP code sent to a mobile number or e-mail address.
 */

public class VerifyOtpActivity extends BaseActivity implements View.OnClickListener {

    public BaseVerificationBinding binding;
    public ImageBindingBase headerBinding;
    /**
     * Holds the "From" extra, which is compared case-insensitively with the update_mobile and
     * update_email strings to choose the mode; if the extra is missing it stays empty, which means
     * sign-in verification.
     */
    public String source = "";
    public String mobileNumber = "";
    public String mobileCode = "";
    public Country selectedCountryCode;
    /**
     * Reset to empty on each continue tap and filled only when the joined code passes the length
     * check; both submit methods and the Firebase credential read it.
     */
    public String otp = "";
    public String emailId = "";
    /**
     * Gates the resend link: onClick runs a reCAPTCHA task only while this is true, and
     * startResendCountdown sets it back to false.
     */
    public boolean captchaRequired = false;
    public boolean isMobileUpdate = false;
    public boolean isEmailUpdate = false;
    /**
     * When true, continue builds a PhoneAuthCredential from firebaseVerificationId and otp instead
     * of calling verifyOtp (sign-in) or verifyEmailMobile (mobile update).
     */
    public boolean isFirebaseFlow = false;
    public String firebaseVerificationId = "";
    public FirebaseAuth firebaseAuth;
    /**
     * Starts as null and is never assigned in this class; onClick checks for null and shows
     * verification_failed rather than running a task.
     */
    public RecaptchaTasksClient recaptchaClient = null;
    public static final int NO_REQUEST_CODE = 0;
    /**
     * Kept so that a restart or onDestroy can cancel the running countdown before it is replaced
     * or the screen goes away.
     */
    private OtpResendTimer resendTimer = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.setContentView(this, R.layout.activity_verify_otp);
        serviceHelper = binding.toolbar;
        headerBinding = binding.loginToolbar;
        activity = this;
        // The fetch is asynchronous, and its listeners are registered with this activity, so they
        // are scoped to its lifecycle rather than firing after it stops.
        Recaptcha.fetchTaskClient(getApplication(), getString(R.string.recaptcha))
                .addOnSuccessListener(this, new VerifyOtpSuccessListener(this, 0))
                .addOnFailureListener(this, new FailureHandler(4));
        firebaseAuth = FirebaseAuth.getInstance();
        // Each extra is read only when hasExtra finds it, so a missing extra leaves the field at
        // its default, such as an empty string or false.
        if (getIntent() != null) {
            if (getIntent().hasExtra("From")) {
                source = getIntent().getStringExtra("From");
            }
            if (getIntent().hasExtra("MobileNumber")) {
                mobileNumber = getIntent().getStringExtra("MobileNumber");
                if (mobileNumber != null && !(mobileNumber.isEmpty())) {
                    String
                            header = getString(R.string.verify_2) +
                            " " + getString(R.string.on) + " " + mobileNumber;
                    binding.headerText.setText(header);
                }
            }
            if (getIntent().hasExtra("MobileCode")) {
                mobileCode = getIntent().getStringExtra("MobileCode");
            }
            if (getIntent().hasExtra("ModelMobileCode")) {
                selectedCountryCode = getIntent().getParcelableExtra("ModelMobileCode");
            }
            // This block runs after the mobile block, so when both extras are non-empty the e-mail
            // header replaces the mobile one.
            if (getIntent().hasExtra("EmailId")) {
                emailId = getIntent().getStringExtra("EmailId");
                if (emailId != null && !(emailId.isEmpty())) {
                    String
                            header = getString(R.string.verify_2) +
                            " " + getString(R.string.on) + " " + emailId;
                    binding.headerText.setText(header);
                }
            }
            if (getIntent().hasExtra("IsFirebase")) {
                isFirebaseFlow = getIntent().getBooleanExtra("IsFirebase", false);
            }
            if (getIntent().hasExtra("FirebaseVerificationId")) {
                firebaseVerificationId = getIntent().getStringExtra("FirebaseVerificationId");
            }
        }
        // The null check is needed because getStringExtra can still return null. Both update modes
        // hide bodyText and the input layout and show the footer; any other source shows the entry
        // boxes and hides the footer.
        if (source != null && source.equalsIgnoreCase(getString(R.string.update_mobile))) {
            isMobileUpdate = true;
            serviceHelper.textTitle.setText(getString(R.string.mobile_verification));
            binding.bodyText.setText(getString(R.string.verify_your_number));
            binding.bodyText.setVisibility(View.GONE);
            binding.inputLayout.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.VISIBLE);
        } else if (source != null && source.equalsIgnoreCase(getString(R.string.update_email))) {
            isEmailUpdate = true;
            serviceHelper.textTitle.setText(getString(R.string.email_verification));
            binding.bodyText.setText(getString(R.string.verify_your_email));
            binding.bodyText.setVisibility(View.GONE);
            binding.inputLayout.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.bodyText.setText(getString(R.string.verify_your_number));
            binding.bodyText.setVisibility(View.VISIBLE);
            binding.inputLayout.setVisibility(View.VISIBLE);
            binding.footerLayout.setVisibility(View.GONE);
        }
        startResendCountdown();
        serviceHelper.imageBack.setOnClickListener(this);
        headerBinding.loginBackImage.setOnClickListener(this);
        binding.resendText.setOnClickListener(this);
        binding.continueButton.setOnClickListener(this);
        // Each box's watcher holds the next box and itself, and the sixth box has no next box. The
        // key listeners below mirror this backward: each holds the previous box, and the first box
        // has none.
        binding.code1EditText.addTextChangedListener(new InputWatcher(3, binding.code2EditText, binding.code1EditText));
        binding.code2EditText.addTextChangedListener(new InputWatcher(3, binding.code3EditText, binding.code2EditText));
        binding.code3EditText.addTextChangedListener(new InputWatcher(3, binding.code4EditText, binding.code3EditText));
        binding.code4EditText.addTextChangedListener(new InputWatcher(3, binding.code5EditText, binding.code4EditText));
        binding.code5EditText.addTextChangedListener(new InputWatcher(3, binding.code6EditText, binding.code5EditText));
        binding.code6EditText.addTextChangedListener(new InputWatcher(3, null, binding.code6EditText));
        binding.code1EditText.setOnKeyListener(new OtpBackspaceKeyListener(this, binding.code1EditText, null));
        binding.code2EditText.setOnKeyListener(new OtpBackspaceKeyListener(this, binding.code2EditText, binding.code1EditText));
        binding.code3EditText.setOnKeyListener(new OtpBackspaceKeyListener(this, binding.code3EditText, binding.code2EditText));
        binding.code4EditText.setOnKeyListener(new OtpBackspaceKeyListener(this, binding.code4EditText, binding.code3EditText));
        binding.code5EditText.setOnKeyListener(new OtpBackspaceKeyListener(this, binding.code5EditText, binding.code4EditText));
        binding.code6EditText.setOnKeyListener(new OtpBackspaceKeyListener(this, binding.code6EditText, binding.code5EditText));
        binding.code1EditText.requestFocus();
    }

    /**
     * Removes the resend click listener and clears captchaRequired. Cancelling any existing timer
     * before creating a new one keeps a single countdown alive across repeated calls.
     */
    public final void startResendCountdown() {
        binding.resendText.setOnClickListener(null);
        captchaRequired = false;
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        resendTimer = new OtpResendTimer(this);
        resendTimer.start();
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled and dropped before super.onDestroy, so a pending countdown does
        // not keep referring to this destroyed activity.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Sign-in submission. It sends the mobile number with either the typed otp or, when
     * isCaptchaVerified is true, is_otp_verified=1 instead, never both. device_token is added only
     * when the stored value is non-null and non-empty. This method disables the continue button
     * and does not re-enable it.
     */
    public final void submitMobileVerification(boolean isCaptchaVerified) {
        binding.continueButton.setEnabled(false);
        appHelper.show();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("mobile", mobileNumber);
        if (!isCaptchaVerified) {
            hashMap.put("otp", otp);
        } else {
            hashMap.put("is_otp_verified", 1);
        }
        if (primaryPrefs.getString("deviceToken") != null && !(primaryPrefs.getString("deviceToken").isEmpty())) {
            hashMap.put("device_token", primaryPrefs.getString("deviceToken"));
        }
        hashMap.put("device_type", getString(R.string.device_type));
        apiService.verifyOtp(hashMap).enqueue(new ResponseDispatcher(this, 15));
    }

    /**
     * Update submission. It sends the stored authToken with a body built from the mode. E-mail
     * mode always sends otp with the e-mail address, because the captcha flag only applies to
     * mobile mode. If neither mode flag is set, the body is empty. isCaptchaVerified is also
     * passed on to the response handler.
     */
    public final void submitTokenVerification(boolean isCaptchaVerified) {
        binding.continueButton.setEnabled(false);
        appHelper.show();
        String authToken = primaryPrefs.getString("authToken");
        HashMap<String, Object> hashMap = new HashMap<>();
        if (isMobileUpdate) {
            hashMap.put("mobile", mobileNumber);
            if (!isCaptchaVerified) {
                hashMap.put("otp", otp);
            } else {
                hashMap.put("is_otp_verified", 1);
            }
        } else if (isEmailUpdate) {
            hashMap.put("otp", otp);
            hashMap.put("email", emailId);
        }
        apiService.verifyEmailMobile(authToken, hashMap).enqueue(new ResponseDispatcher(this, isCaptchaVerified, 9));
    }

    @Override
    public void onClick(View view) {
        // Both back images go through the back-press dispatcher, so they behave the same as the
        // system back action.
        if (view.getId() == headerBinding.loginBackImage.getId() || view.getId() == serviceHelper.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == binding.resendText.getId()) {
            // The link is disabled at once to block repeated taps. Every branch that does not
            // start a task enables it again; the task branch leaves that to its listeners.
            binding.resendText.setEnabled(false);
            if (AppUtils.isNetworkAvailable(activity)) {
                if (captchaRequired) {
                    appHelper.show();
                    if (recaptchaClient != null) {
                        recaptchaClient.executeTask(RecaptchaAction.LOGIN)
                                .addOnSuccessListener(this, new VerifyOtpSuccessListener(this, 1))
                                .addOnFailureListener(this, new RecaptchaFailureHandler(this, 2));
                    } else {
                        AppUtils.showSnackbar(activity, getString(R.string.verification_failed));
                        appHelper.hide();
                        binding.resendText.setEnabled(true);
                    }
                } else {
                    binding.resendText.setEnabled(true);
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
                binding.resendText.setEnabled(true);
            }
        } else if (view.getId() == binding.continueButton.getId()) {
            AppUtils.hideKeyboard(activity);
            if (AppUtils.isNetworkAvailable(activity)) {
                // otp is cleared first, so a rejected code leaves it empty instead of keeping the
                // previous submission.
                otp = "";
                // Each box is trimmed and the results are joined in box order, so empty boxes
                // simply add nothing.
                String
                        code =
                        binding.code1EditText.getText().toString().trim() +
                                binding.code2EditText.getText().toString().trim() +
                                binding.code3EditText.getText().toString().trim() +
                                binding.code4EditText.getText().toString().trim() +
                                binding.code5EditText.getText().toString().trim() +
                                binding.code6EditText.getText().toString().trim();

                // Codes of four to six characters pass. Boxes "1","2","3" with the rest empty join
                // to "123", length 3, which is rejected. "1234" passes even with the last two
                // boxes empty.
                if (code.length() < 4) {
                    AppUtils.showSnackbar(activity, getString(R.string.invalid_otp));
                } else {
                    otp = code;
                    if (isMobileUpdate || isEmailUpdate) {
                        // Firebase is used only for mobile update; e-mail update always goes
                        // through submitTokenVerification with false.
                        if (isMobileUpdate && isFirebaseFlow) {
                            appHelper.show();
                            // The credential pairs the verification id from the intent with the
                            // typed code; the sign-in branch below builds the same credential the
                            // same way.
                            PhoneAuthCredential credential = new PhoneAuthCredential(firebaseVerificationId, otp, null, null, true);
                            firebaseAuth.OooO0Oo(credential)
                                    .addOnCompleteListener(this, new SignInCompleteListener(this, 3));
                        } else {
                            submitTokenVerification(false);
                        }
                    } else {
                        // The subscription starts before the submission below.
                        // submitMobileVerification reads the token preference again while building
                        // its body, so device_token is included only if a token is stored by then.
                        if (primaryPrefs.getString("deviceToken") == null || primaryPrefs.getString("deviceToken").isEmpty()) {
                            AppUtils.subscribeToNotifications(activity);
                        }
                        if (isFirebaseFlow) {
                            appHelper.show();
                            PhoneAuthCredential credential = new PhoneAuthCredential(firebaseVerificationId, otp, null, null, true);
                            firebaseAuth.OooO0Oo(credential)
                                    .addOnCompleteListener(this, new SignInCompleteListener(this, 3));
                        } else {
                            submitMobileVerification(false);
                        }
                    }
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        }
    }
}
