/*
 * Signs a user in by mobile number. onCreate starts fetching a reCAPTCHA client, initializes
 * Firebase if no app exists, applies the default country from resources and, when online, asks
 * AccountSwitcher for a session. onResume fetches Remote Config with no minimum interval, passes
 * it to a completion handler and registers a live update listener, which onPause removes again.
 * Submitting checks the number against the length limit worked out by updateCountryPrefix, then
 * runs a reCAPTCHA LOGIN task whose outcome goes to LoginSuccessListener or
 * RecaptchaFailureHandler. A picked country comes back through countryLauncher.
 */
package com.elnevio.android.ui.activities.login;

import binding.BindingInflater;
import androidx.activity.result.contract.ActivityResultContracts;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.FirebaseAuth;
import login.callbacks.RecaptchaFailureHandler;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Country;
import com.elnevio.android.ui.activities.country.CountryActivity;


import java.io.InputStream;
import java.util.ArrayList;

import com.google.firebase.FirebaseApp;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration;

import app.dispatch.OnCompleteHandler;

import app.databinding.ImageBindingBase;
import app.databinding.EmailEntryBindingBase;

import app.base2.BaseActivity;

import login.callbacks.CountryResultListener;
import login.callbacks.LoginSuccessListener;
import login.callbacks.VerificationTaskListener;

import app.widget.FailureHandler;

import androidx.activity.result.ActivityResultLauncher;
import app.update.AccountSwitcher;
import app.update.AppUtils;

import app.ui.UiPositionUtils;

import phonenumber.metadata.PhoneFormatter;

import org.json.JSONArray;
import org.json.JSONException;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    public static final int defaultFlag = 0;

    public EmailEntryBindingBase binding;
    public ImageBindingBase toolbarBinding;

    // Firebase
    public FirebaseAuth firebaseAuth;

    /**
     * Rebuilt on each online resume and refilled by parseCountries.
     */
    public ArrayList<Country> countries;
    public String countryId = "", countryCode = "", countryIso = "", mobileNumber = "";
    /**
     * Maximum digits for the national part; 0 means no length was found, which switches to a
     * 15-character cap and skips the length check on submit.
     */
    public int mobileLength = 9;

    /**
     * Obtained lazily by checkSession(false); null until then.
     */
    public AccountSwitcher authHelper;

    // Get countries intent launcher
    public final ActivityResultLauncher countryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new CountryResultListener(this, 1));
    /**
     * Uses the IntentSender contract, unlike countryLauncher, and the same listener class with a
     * different selector.
     */
    public final ActivityResultLauncher verificationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            new CountryResultListener(this, 0));

    // reCAPTCHA Client
    public RecaptchaTasksClient recaptchaClient = null;

    /**
     * Held so onPause can remove the listener registered in onResume.
     */
    private ConfigUpdateListenerRegistration configUpdateRegistration = null;

    /**
     * true reuses the existing authHelper and so needs it already set; false fetches the shared
     * instance first, and each branch passes a different selector to LoginSuccessListener.
     */
    public final void checkSession(boolean immediately) {
        if (immediately) {
            authHelper.requestSession().addOnSuccessListener(new LoginSuccessListener(this, 2));
        } else {
            authHelper = AppUtils.getSharedInstance(getApplicationContext());
            authHelper.requestSession().addOnSuccessListener(new LoginSuccessListener(this, 3));
        }
    }

    //Function to set/update country-mobile no. prefix
    public final void updateCountryPrefix() {
        // The input is cleared because a new country can change its length limit.
        binding.editText.setText("");
        String dialCode = "+" + countryCode;
        binding.textCode.setText(dialCode);

        try {
            PhoneFormatter phoneUtil = PhoneFormatter.getInstance();
            // The limit is the digit count of the region's example national number; an example
            // number of 10 digits gives mobileLength 10.
            mobileLength = String.valueOf(phoneUtil.getExampleNumber(
                    phoneUtil.getRegionCode(AppUtils.parseRoundedInt(countryCode))).nationalNumber).length();

            // fixed length for country code 971
            if (countryCode.contains("971")) {
                mobileLength = 9;
            }
        } catch (Exception e) {
            // Any failure, such as an unparseable code or an unknown region, drops to 0 and the
            // 15-character cap below.
            mobileLength = 0;
        }

        if (mobileLength > 0) {
            binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mobileLength)});
        } else {
            binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        }

        try {
            // Flags are read from assets as flags/<iso>.png; if the file is missing the exception
            // is swallowed and the previous flag stays.
            InputStream is = activity.getAssets().open("flags/" + countryIso + ".png");
            Drawable drawable = Drawable.createFromStream(is, null);
            is.close();
            binding.flag.setImageDrawable(drawable);
        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * Parse country codes from the remote config
     */
    public final void parseCountries(FirebaseRemoteConfig ignoredFirebaseRemoteConfig) {
        // Clearing first keeps repeated config fetches from duplicating entries; countries must be
        // non-null, which onResume guarantees while online.
        countries.clear();

        String result = ignoredFirebaseRemoteConfig.getString("countries");
        try {
            // Expects a JSON array of strings, each becoming one Country code; entries added
            // before a parse error stay in the list.
            if (!result.isEmpty()) {
                JSONArray objects = new JSONArray(result);
                if (objects.length() > 0) {
                    for (int i = 0; i < objects.length(); i++) {
                        Country country = new Country();
                        country.setCode(objects.getString(i));
                        countries.add(country);
                    }
                }
            }
        } catch (JSONException e) {
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == toolbarBinding.loginBackImage.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == binding.layoutCountryCode.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                Intent intent = new Intent(activity, CountryActivity.class);
                intent.putExtra("From", "Login");
                intent.putExtra("CountryId", countryId);
                countryLauncher.launch(intent);
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (view.getId() == binding.button.getId()) {
            AppUtils.hideKeyboard(activity);
            if (AppUtils.isNetworkAvailable(activity)) {
                // Disabled for the whole check; every path that does not return re-enables it at
                // the end.
                binding.button.setEnabled(false);
                // Clears any earlier error before validating again.
                AppUtils.setInputError(activity, binding.textFieldEmail, null, R.color.colorLightGrey);
                mobileNumber = "";
                if (binding.editText.getText() != null) {
                    mobileNumber = UiPositionUtils.getTextTrimmed(binding.editText);
                    String mobilePhone = "+" + countryCode + mobileNumber;
                    if (mobileNumber.isEmpty()) {
                        AppUtils.setInputError(activity, binding.textFieldEmail, getString(R.string.mobile_required), R.color.colorLightGrey);
                    } else if (mobileLength != 0 && mobileLength != 15 && mobileNumber.length() < mobileLength) {
                        AppUtils.setInputError(activity, binding.textFieldEmail, getString(R.string.mobile_invalid), R.color.colorLightGrey);
                    } else {
                        // Validation runs on the full international form, "+" plus code plus
                        // digits.
                        if (AppUtils.validateCredential(mobilePhone)) {
                            appHelper.showProgress();

                            // ** verify the login action with reCAPTCHA
                            if (recaptchaClient != null) {
                                // Returns early with progress showing and the button still
                                // disabled; the activity-scoped listeners are dropped if the
                                // activity stops first.
                                recaptchaClient
                                        .executeTask(RecaptchaAction.LOGIN)
                                        .addOnSuccessListener(this, new LoginSuccessListener(this, 1))
                                        .addOnFailureListener(this, new RecaptchaFailureHandler(this, 1));
                                return;
                            } else {
                                AppUtils.showSnackbar(activity, getString(R.string.verification_failed));
                                appHelper.hideProgress();
                                binding.button.setEnabled(true);
                                return;
                            }
                        } else {
                            AppUtils.setInputError(activity, binding.textFieldEmail, getString(R.string.mobile_invalid), R.color.colorLightGrey);
                        }
                    }
                } else {
                    AppUtils.setInputError(activity, binding.textFieldEmail, getString(R.string.mobile_invalid), R.color.colorLightGrey);
                }
                binding.button.setEnabled(true);
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.setContentView(this, R.layout.activity_login);
        toolbarBinding = binding.toolbar;
        activity = this;

        //Init reCAPTCHA client
        Recaptcha.fetchTaskClient(
                getApplication(),
                getString(R.string.recaptcha)) // site key
                .addOnSuccessListener(this, new LoginSuccessListener(this, 0))
                .addOnFailureListener(this, new FailureHandler(3));

        // ** initialize the app if needed
        if (FirebaseApp.getApps(activity).isEmpty()) {
            // Initializing only when no app exists avoids a duplicate default app, and it must
            // happen before FirebaseAuth.getInstance needs one.
            FirebaseApp.initializeApp(activity);
        }

        //Get Firebase auth instance
        firebaseAuth = FirebaseAuth.getInstance();

        //set default country/flag
        countryId = getString(R.string.default_country_id);
        countryCode = getString(R.string.default_country_code);
        countryIso = getString(R.string.default_country_iso);
        mobileLength = 9;
        updateCountryPrefix();

        // ** onClick listeners
        toolbarBinding.loginBackImage.setOnClickListener(this);
        binding.layoutCountryCode.setOnClickListener(this);
        binding.button.setOnClickListener(this);

        binding.editText.requestFocus();

        if (AppUtils.isNetworkAvailable(activity)) {
            // The first session check obtains authHelper; without network it stays null until an
            // online resume.
            checkSession(false);
        }
    }


    @Override
    public final void onResume() {
        super.onResume();


        if (AppUtils.isNetworkAvailable(activity)) {
            // A fresh list on each online resume, before the fetch that parseCountries fills it
            // from.
            countries = new ArrayList<>();
            // ** Get Firebase remote config data
            FirebaseRemoteConfig ignoredFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            // A zero interval makes each fetch go to the server instead of using the cached
            // values.
            settingsBuilder.setMinimumFetchIntervalInSeconds(0L);
            FirebaseRemoteConfigSettings configSettings = settingsBuilder.build();
            ignoredFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            ignoredFirebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(this, new OnCompleteHandler(1, this, ignoredFirebaseRemoteConfig));
            // Each resume adds one update listener and each pause removes it, so listeners do not
            // pile up.
            configUpdateRegistration = ignoredFirebaseRemoteConfig.addOnConfigUpdateListener(new VerificationTaskListener(this, ignoredFirebaseRemoteConfig, 0));

            // Passes true only once authHelper exists, so the true branch never runs with a null
            // helper.
            checkSession(authHelper == null ? false : true);
        }
    }

    @Override
    public void onPause() {
        if (configUpdateRegistration != null) {
            // Cleared to null so a pause without a matching resume does not remove it twice.
            configUpdateRegistration.remove();
            configUpdateRegistration = null;
        }
        super.onPause();
    }

}
