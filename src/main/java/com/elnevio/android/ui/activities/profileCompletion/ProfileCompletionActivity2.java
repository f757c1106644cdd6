/*
 * Second profile-completion step: collects a date of birth and a gender, then forwards them with
 * the profile from step one. The UserBasicInfo parcel and the image path come in as intent extras.
 * The button validates the date and requires a gender, writes both into that profile, and starts
 * CountryActivity with the profile and the path. The gender field is set only by the radio-group
 * listener, which also bolds the chosen option.
 */
package com.elnevio.android.ui.activities.profileCompletion;

import binding.BindingInflater;
import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;


import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.RadioGroup;

import com.elnevio.android.R;
import com.elnevio.android.data.models.UserBasicInfo;
import com.elnevio.android.ui.activities.country.CountryActivity;

import java.util.Objects;

import app.support.util.AppCompatUtils;
import app.support.util.DateUtils;

import app.databinding.ProfileDobGenderBaseBinding;
import app.databinding.AbstractCompleteHeaderBinding;

import app.base2.BaseActivity;

import app.update.AppUtils;

public class ProfileCompletionActivity2 extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    public ProfileDobGenderBaseBinding binding;
    public AbstractCompleteHeaderBinding progressBinding;

    public String gender = "";
    public UserBasicInfo userProfile;
    public String imagePath = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = BindingInflater.inflate(this, R.layout.activity_profile_completion2);
        activity = ProfileCompletionActivity2.this;

        progressBinding = binding.toolbar;

        // Title reads the localized step label plus " 2/4".
        String step = getString(R.string.step) + " 2/4";
        progressBinding.titleText.setText(step);
        progressBinding.backImage.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        // The first two dividers take the primary colour, which shows two of four steps reached.
        progressBinding.divider1.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        progressBinding.divider2.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        progressBinding.divider3.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorGreyLight));
        progressBinding.divider4.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorGreyLight));

        // userProfile stays null if the extra is absent. The button then shows the generic error
        // snackbar instead of moving on.
        if (getIntent() != null) {
            if (getIntent().hasExtra("UserProfile")) {
                userProfile = getIntent().getParcelableExtra("UserProfile");
            }
            if (getIntent().hasExtra("ImagePath")) {
                imagePath = getIntent().getStringExtra("ImagePath");
            }
        }

        binding.button.setOnClickListener(this);
        binding.genderGroup.setOnCheckedChangeListener(this);

        binding.dobInput.requestFocus();
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == binding.button.getId()) {

            AppUtils.hideKeyboard(activity);
            if (AppUtils.isNetworkAvailable(activity)) {

                // Clears any earlier date error, so only the outcome of this attempt is shown.
                AppUtils.setInputError(activity, binding.dobLayout, null, R.color.colorLightGrey);

                Editable editable = binding.dobInput.getText();

                // Throws at once if the field returns no Editable, rather than failing later at
                // toString.
                Objects.requireNonNull(editable);
                String dob = editable.toString().trim();

                if (dob.isEmpty()) {

                    binding.dobInput.requestFocus();
                    AppUtils.setInputError(activity, binding.dobLayout, getString(R.string.dob_required), R.color.colorLightGrey);
                } else {

                    // Three checks run in order: length first (at least 10 characters, so
                    // "1/2/2000" fails straight away), then the DateUtils format check, then the
                    // range check. Any failure shows invalid_dob. The age check comes only after
                    // all three pass.
                    if (dob.length() >= 10 && DateUtils.isValidDateFormat(dob) &&
                            DateUtils.isDateInRange(dob)) {
                        if (!DateUtils.isAtLeastMinimumAge(dob)) {

                            binding.dobInput.requestFocus();
                            AppUtils.setInputError(activity, binding.dobLayout, getString(R.string.minimum_13), R.color.colorLightGrey);
                        } else if (gender.isEmpty()) {
                            AppUtils.showSnackbar(activity, getString(R.string.please_select_gender));
                        } else {

                            if (userProfile != null) {

                                Editable editableDob = binding.dobInput.getText();

                                Objects.requireNonNull(editableDob);
                                // Converts the validated date from dd/MM/yyyy to yyyy-MM-dd before
                                // storing it. Example: "05/03/2012" becomes "2012-03-05".
                                String dobNew = DateUtils.convertDateFormat(editableDob.toString().trim(),
                                        "dd/MM/yyyy", "yyyy-MM-dd");

                                userProfile.setDob(dobNew);
                                userProfile.setGender(gender);

                                Intent intent = new Intent(activity, CountryActivity.class);
                                // The "From" extra tells CountryActivity which flow started it.
                                // The profile now carries dob and gender as well as the step-one
                                // data.
                                intent.putExtra("From", "ProfileCompletion");
                                intent.putExtra("UserProfile", userProfile);
                                // getStringExtra can return null for an extra that is present but
                                // empty-valued, so the path is forwarded only when it has a value.
                                if (imagePath != null) {
                                    intent.putExtra("ImagePath", imagePath);
                                }
                                startActivity(intent);
                            } else {
                                AppUtils.showSnackbar(activity, getString(R.string.something_wrong));
                            }
                        }
                    } else {

                        binding.dobInput.requestFocus();
                        AppUtils.setInputError(activity, binding.dobLayout, getString(R.string.invalid_dob), R.color.colorLightGrey);
                    }
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * Keeps gender in sync with the selected radio button. An id that matches none of the three
     * buttons, such as after clearCheck, leaves the previous gender in place.
     */
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (radioGroup.getId() == binding.genderGroup.getId()) {

            Typeface boldFont;
            Typeface regularFont;

            // On API 26 and above the fonts come from the AppCompatUtils helpers. Below that they
            // come from ResourcesCompat.getFont with the font resources.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boldFont = AppCompatUtils.loadMediumFont(getResources());
                regularFont = AppCompatUtils.loadRegularFont(getResources());
            } else {
                boldFont = ResourcesCompat.getFont(activity, R.font.font_medium);
                regularFont = ResourcesCompat.getFont(activity, R.font.font_regular);
            }

            // Each branch stores the literal gender string sent later in the profile, and sets
            // exactly one button bold and the other two regular.
            if (i == binding.femaleButton.getId()) {

                gender = "Female";
                binding.femaleButton.setTypeface(boldFont);
                binding.maleButton.setTypeface(regularFont);
                binding.otherButton.setTypeface(regularFont);

            } else if (i == binding.maleButton.getId()) {

                gender = "Male";
                binding.femaleButton.setTypeface(regularFont);
                binding.maleButton.setTypeface(boldFont);
                binding.otherButton.setTypeface(regularFont);

            } else if (i == binding.otherButton.getId()) {

                gender = "Other";
                binding.femaleButton.setTypeface(regularFont);
                binding.maleButton.setTypeface(regularFont);
                binding.otherButton.setTypeface(boldFont);
            }
        }
    }
}
