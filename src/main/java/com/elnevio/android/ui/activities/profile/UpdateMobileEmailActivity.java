/*
 * Lets the user change either the mobile number or the email stored on their profile. The "From"
 * intent extra picks the mode, and the cached profile JSON pre-fills the form. updateCountry keeps
 * the dialing-code label, length limit and flag in step with countryCode. onResume fetches remote
 * config and keeps one live config-update listener, which onPause removes; loadCountries turns the
 * "countries" config key into a list of dialing codes. On submit, onClick validates the input; a
 * mobile number whose code is in that list goes through Firebase phone verification in
 * checkMobileFirebase, and everything else goes straight to submitUpdate.
 */
package com.elnevio.android.ui.activities.profile;

import binding.BindingInflater;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import phoneauth.PhoneAuthRequest;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Patterns;
import android.view.View;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Country;
import com.elnevio.android.data.models.ContactNumber;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.country.CountryActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;


import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.dispatch.OnCompleteHandler;

import app.databinding.LoginFormBinding;

import app.base2.BaseActivity;

import app.profile.listeners.UpdateMobileEmailResultHandler;

import app.dialogs.CallbackDispatcher;

import app.update.AppUtils;

import app.ui.UiPositionUtils;

import login.callbacks.PhoneVerificationCallback;
import login.callbacks.VerificationTaskListener;

import phonenumber.metadata.PhoneFormatter;


import org.json.JSONArray;
import org.json.JSONException;

public class UpdateMobileEmailActivity extends BaseActivity implements View.OnClickListener {

    public LoginFormBinding binding;
    public FirebaseAuth auth;
    /**
     * Raw "From" extra; it must equal the update_mobile or update_email string (ignoring case) to
     * pick a mode.
     */
    public String source = "";
    /**
     * Holds Country objects with only the code set. It stays null until onResume runs with a
     * network, and onClick checks for null before using it.
     */
    public ArrayList countries;
    public String countryId = "";
    public String countryCode = "";
    public String countryIso = "";
    public String mobileNumber = "";
    public String email = "";
    /**
     * The stored number with its leading "+", as kept in the cached profile; updateCountry strips
     * "+" and the code from it to pre-fill the field.
     */
    public String savedMobile = "";
    public String savedCountryCode = "";
    /**
     * Minimum digit count checked on submit. updateCountry sets it to 0 when phone metadata can't
     * be read, and onClick treats 0 and 15 as "no minimum".
     */
    public int mobileLength = 9;
    /**
     * onCreate sets at most one of the two modes. If neither is set, submitUpdate sends an empty
     * content map.
     */
    public boolean mobileMode = false;
    public boolean emailMode = false;
    public Country country;
    private ConfigUpdateListenerRegistration configUpdateRegistration;

    // Activity result launchers; countryLauncher opens the country picker
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UpdateMobileEmailResultHandler(this, DEFAULT_CODE));
    /**
     * Launchers must be registered as fields because AndroidX requires registration before the
     * activity starts. The int argument (DEFAULT_CODE, which is 0, or 1) is the only thing that
     * sets the two handlers apart.
     */
    public final ActivityResultLauncher countryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UpdateMobileEmailResultHandler(this, 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (LoginFormBinding) BindingInflater.setContentView(this, R.layout.activity_update_mobile_email);
        toolbar = binding.toolbar;
        context = this;

        auth = FirebaseAuth.getInstance();
        countryId = getString(R.string.default_country_id);
        countryCode = getString(R.string.default_country_code);
        countryIso = getString(R.string.default_country_iso);
        mobileLength = 9;
        country = new Country(getString(R.string.default_country_id), getString(R.string.default_country_code));

        // Applies the default dialing code first, so the label, length filter and flag are set
        // even when no saved profile overrides them.
        updateCountry(false);

        if (getIntent() != null && getIntent().hasExtra("From")) {
            source = getIntent().getStringExtra("From");
        }

        if (source != null && source.equalsIgnoreCase(getString(R.string.update_mobile))) {
            mobileMode = true;
            toolbar.textTitle.setText(getString(R.string.update_mobile));
            binding.forgotText.setText(getString(R.string.update_mobile_content));

            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.socialLayout.setVisibility(View.GONE);
        } else if (source != null && source.equalsIgnoreCase(getString(R.string.update_email))) {
            emailMode = true;
            toolbar.textTitle.setText(getString(R.string.update_email));
            binding.forgotText.setText(getString(R.string.update_email_content));

            binding.footerLayout.setVisibility(View.GONE);
            binding.socialLayout.setVisibility(View.VISIBLE);
        }

        // Cached profile JSON; a missing or empty string leaves the defaults and empty fields in
        // place.
        String userProfileString = primaryPrefs.getString("userProfile");
        if (userProfileString != null && !userProfileString.isEmpty()) {
            UserProfile2 userProfile = new Gson().fromJson(userProfileString, UserProfile2.class);
            if (userProfile != null) {
                if (mobileMode) {
                    if (userProfile.getMobileCode() != null && userProfile.getMobileCode().getCode() != null && !userProfile.getMobileCode().getCode().isEmpty()) {
                        if (userProfile.getMobile() != null && !userProfile.getMobile().isEmpty()) {
                            savedCountryCode = userProfile.getMobileCode().getCode();
                            savedMobile = userProfile.getMobile();
                            // Adopts the saved country only when the saved number contains its
                            // code, e.g. code "44" with number "+447700900123";
                            // updateCountry(true) then puts the national part into the field.
                            if (savedMobile.contains(savedCountryCode)) {
                                countryId = userProfile.getMobileCode().getId();
                                countryCode = userProfile.getMobileCode().getCode();
                                countryIso = userProfile.getMobileCode().getIso2();
                                country = userProfile.getMobileCode();

                                updateCountry(true);
                            }
                        }
                    }
                }
                if (emailMode) {
                    if (userProfile.getEmail() != null && !userProfile.getEmail().isEmpty()) {
                        binding.emailInput.setText(userProfile.getEmail());
                    }
                }
            }
        }

        toolbar.imageBack.setOnClickListener(this);
        binding.passwordLayout.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AppUtils.isNetworkAvailable(context)) {
            countries = new ArrayList();

            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder();
            // A zero minimum interval makes every resume fetch fresh values instead of reusing the
            // cache.
            configSettings.setMinimumFetchIntervalInSeconds(0L);
            FirebaseRemoteConfigSettings cacheSettings = configSettings.build();
            remoteConfig.setConfigSettingsAsync(cacheSettings);
            remoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteHandler(3, this, remoteConfig));
            // Removes the previous registration before adding a new one, so repeated resumes don't
            // stack listeners.
            if (configUpdateRegistration != null) {
                configUpdateRegistration.remove();
            }
            configUpdateRegistration = remoteConfig.addOnConfigUpdateListener(new VerificationTaskListener(this, remoteConfig, 1));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (configUpdateRegistration != null) {
            configUpdateRegistration.remove();
            configUpdateRegistration = null;
        }
    }

    public final void loadCountries (FirebaseRemoteConfig task) {
        // Clears first, so repeated fetch or update callbacks replace the list instead of
        // appending duplicates. An empty string or malformed JSON leaves it empty, which sends
        // every mobile submit straight to submitUpdate.
        countries.clear();
        String countriesString = task.getString("countries");
        try {
            if (!countriesString.isEmpty()) {
                JSONArray jsonArray = new JSONArray(countriesString);
                if (jsonArray.length() > 0) {
                    for (int index = 0; index < jsonArray.length(); index++) {
                        Country country = new Country();
                        // Each array element is read as a plain string code and becomes a Country
                        // with only its code set.
                        country.setCode(jsonArray.getString(index));
                        countries.add(country);
                    }
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Called on create, after the profile is loaded, and when a country is picked. isEdit true
     * re-fills the number from savedMobile after the field is cleared.
     */
    public final void updateCountry (boolean isEdit) {
        // Clears the number first because the new code can change the allowed length.
        binding.passwordInput.setText("");
        binding.signupText.setText("+" + countryCode);

        // expected national number length for the selected dialing code
        int length = 0;
        try {
            PhoneFormatter formatter = PhoneFormatter.getInstance();
            // Length is the digit count of the region's sample national number; a sample of
            // 7700900123 gives 10. Any codes containing "971" are then forced to 9, and any
            // exception falls back to 0.
            length = String.valueOf(formatter.getRegionMetadata(
                    formatter.parse(AppUtils.parseRoundedInt(countryCode))).nationalNumber).length();
            if (length > 0) {
                if (countryCode.contains("971")) {
                    length = 9;
                }
            }
        } catch (Exception e) {
            length = 0;
        }

        mobileLength = length;

        // A known length caps input at exactly that many characters; an unknown one (0) allows up
        // to 15.
        if (length > 0) {
            binding.passwordInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(length) });
        } else {
            binding.passwordInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(15) });
        }

        // Loads flags/<iso>.png from assets; try-with-resources closes the stream. A missing asset
        // is ignored, so the previous flag stays.
        try (InputStream flagStream = context.getAssets().open("flags/" + countryIso + ".png")) {
            Drawable d = Drawable.createFromStream(flagStream, null);
            binding.logo.setImageDrawable(d);
        } catch (Exception e) {
        }

        if (isEdit && savedMobile != null && !savedMobile.isEmpty() && savedCountryCode != null && !savedCountryCode.isEmpty()) {
            // Skips the "+" and the code: "+447700900123" with code "44" becomes substring(3),
            // "7700900123".
            String userMobile = savedMobile.substring(savedCountryCode.length() + 1);
            binding.passwordInput.setText(userMobile);
        }
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == toolbar.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == binding.passwordLayout.getId()) {
            // The country picker is opened only online, because it gets the current countryId and
            // returns through countryLauncher.
            if (AppUtils.isNetworkAvailable(context)) {
                Intent countryIntent = new Intent(context, CountryActivity.class);
                countryIntent.putExtra("From", "Login");
                countryIntent.putExtra("CountryId", countryId);
                countryLauncher.launch(countryIntent);
            } else {
                AppUtils.showSnackbar(context, context.getString(R.string.no_internet_connection));
            }
        } else if (view.getId() == binding.submitButton.getId()) {
            AppUtils.hideKeyboard(context);
            if (AppUtils.isNetworkAvailable(context)) {
                if (mobileMode) {
                    mobileNumber = "";
                    // Clears any earlier error before validating again, so only the current
                    // failure is shown.
                    AppUtils.setInputError(context, binding.passwordField, null, R.color.colorLightGrey);
                    if (binding.passwordInput.getText() == null) {
                        AppUtils.setInputError(context, binding.passwordField, context.getString(R.string.mobile_invalid), R.color.colorLightGrey);
                        return;
                    }
                    mobileNumber = UiPositionUtils.getTextTrimmed(binding.passwordInput);

                    String mobileFinal = "+" + countryCode + mobileNumber;

                    if (mobileNumber.isEmpty()) {
                        AppUtils.setInputError(context, binding.passwordField, context.getString(R.string.mobile_required), R.color.colorLightGrey);
                        return;
                    } else if (mobileLength != 0 && mobileLength != 15 && mobileNumber.length() < mobileLength) {
                        AppUtils.setInputError(context, binding.passwordField, context.getString(R.string.mobile_invalid), R.color.colorLightGrey);
                        return;
                    } else if (!AppUtils.validateCredential(mobileFinal)) {
                        AppUtils.setInputError(context, binding.passwordField, context.getString(R.string.mobile_invalid), R.color.colorLightGrey);
                        return;
                    }
                } else if (emailMode) {
                    email = "";
                    AppUtils.setInputError(context, binding.emailField, null, R.color.colorLightGrey);
                    if (binding.emailInput.getText() == null) {
                        AppUtils.setInputError(context, binding.emailField, context.getString(R.string.email_invalid), R.color.colorLightGrey);
                        return;
                    }

                    email = UiPositionUtils.getTextTrimmed(binding.emailInput);

                    if (email.isEmpty()) {
                        AppUtils.setInputError(context, binding.emailField, context.getString(R.string.email_required), R.color.colorLightGrey);
                        return;
                    } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        AppUtils.setInputError(context, binding.emailField, context.getString(R.string.email_invalid), R.color.colorLightGrey);
                        return;
                    }
                }

                // Only mobile numbers whose dialing code appears in the remote list are verified
                // through Firebase. The return after checkMobileFirebase stops submitUpdate from
                // also running on that path.
                if (mobileMode && countries != null && !countries.isEmpty()) {

                    for (int index = 0; index < countries.size(); index++) {
                        if (countries.get(index) != null && ((Country) countries.get(index)).getCode() != null && !((Country) countries.get(index)).getCode().isEmpty()) {
                            if (countryCode != null && !countryCode.isEmpty() && countryCode.equalsIgnoreCase(((Country) countries.get(index)).getCode())) {
                                // Loading is shown here because the verification callback, not
                                // onClick, carries the flow onward.
                                appHelper.showLoading();
                                String mobile = "+" + countryCode + mobileNumber;
                                checkMobileFirebase(mobile);
                                return;
                            }
                        }
                    }
                }

                submitUpdate();
            } else {
                AppUtils.showSnackbar(context, context.getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * Builds a phone-verification request for the full international number;
     * PhoneVerificationCallback receives the verification state changes for this activity.
     */
    void checkMobileFirebase(String no) {
        String phoneNumber = no;

        PhoneVerificationCallback onVerificationStateChangedCallbacks = new PhoneVerificationCallback(this, phoneNumber, 1);
        FirebaseAuth firebaseAuth = auth;
        Preconditions.checkNotNull(firebaseAuth);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Converting seconds to seconds leaves 60, so the timeout always passes the 0–120 range
        // check below.
        Long l = timeUnit.convert(60L, timeUnit);

        if (l.longValue() >= 0 && l.longValue() <= 120) {
            // An empty number throws here, before any request is built; onClick never passes one,
            // because it rejects empty input.
            Preconditions.checkNotEmpty(phoneNumber, "The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()");
            PhoneAuthRequest phoneAuthRequest = new PhoneAuthRequest(firebaseAuth, l, onVerificationStateChangedCallbacks, firebaseAuth.OooOo, phoneNumber, this);
            FirebaseAuth.OooO0o(phoneAuthRequest);
        } else {
            throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
        }
    }

    public final void submitUpdate() {
        // Disables the button and shows loading until CallbackDispatcher handles the response,
        // which blocks double submits.
        binding.submitButton.setEnabled(false);
        appHelper.showLoading();

        HashMap<String, String> content = new HashMap<>();

        // Built in both modes, because CallbackDispatcher receives it even for an email update.
        String finalNumber = "+" + countryCode + mobileNumber;
        if (mobileMode) {
            ContactNumber contact = new ContactNumber();
            contact.setContactNumber(finalNumber);
            // The mobile is sent as ContactNumber JSON encrypted with the app's public key.
            String contactEncrypted = AppUtils.encryptWithPublicKey(context, new Gson().toJson(contact));
            if (contactEncrypted != null && !contactEncrypted.isEmpty()) {
                content.put("mobile", contactEncrypted);
            } else {
                content.put("mobile", finalNumber);
            }
        } else if (emailMode) {
            content.put("email", email);
        }
        // The request uses the stored authToken. The response goes to CallbackDispatcher with this
        // activity, the number, the int 13 and false.
        apiService.updateEmailMobile(primaryPrefs.getString("authToken"), content)
                .enqueue(new CallbackDispatcher(this, finalNumber, 13, false));
    }



    /**
     * Passed to the handler of resultLauncher, to set it apart from countryLauncher's handler,
     * which gets 1.
     */
    public static final int DEFAULT_CODE = 0;
}
