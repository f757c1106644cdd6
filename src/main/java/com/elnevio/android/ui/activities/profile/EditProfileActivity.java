/*
 * Lets the user view and edit their profile. onCreate fills the form from a profile cached as JSON
 * in preferences, then asks the server for a fresh copy. Widget callbacks write into shared
 * fields: gender, country, the two interest lists and the public, age and notification flags.
 * Tapping mobile, email, nationality or an interest field opens another screen through a result
 * launcher. The save button checks the fields in a fixed order, sends a changed username to the
 * server for checking first, and otherwise calls saveProfile, which packs the fields and an
 * optional image file into one multipart update request.
 */
package com.elnevio.android.ui.activities.profile;

import binding.BindingInflater;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.core.content.res.ResourcesCompat;

import app.callbacks.ResponseDispatcher;

import app.profile.listeners.ContactUpdateCallback;
import app.profile.listeners.EditProfileResultHandler;
import app.profile.listeners.EditProfileRunnable;
import app.profile.listeners.PhotoSourceClickListener;
import app.profile.listeners.ProfileSaveCallback;

import androidx.activity.result.ActivityResultLauncher;
import app.base2.BaseActivity;

import app.databinding.ProfileEditBindingBase;

import app.ui.UiPositionUtils;

import app.support.util.AppCompatUtils;
import app.support.util.DateUtils;

import app.update.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import permissions.PermissionUtils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Country;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.country.CountryActivity;

import java.util.Objects;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Registered as its own click, text, radio-group and switch listener in onCreate, so each callback
 * tells its source apart by comparing view ids with the binding's views.
 */
public class EditProfileActivity extends BaseActivity implements View.OnClickListener, TextWatcher, RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned first thing in onCreate; every other method reads widgets through it and assumes it
     * is set.
     */
    public ProfileEditBindingBase binding;
    /**
     * Stays null until a cached profile is parsed, and getCurrentUsername and populateProfile both
     * return early on null.
     */
    public UserProfile2 userProfile;
    public BottomSheetDialog imageDialog;
    /**
     * An empty imagePath means saveProfile sends no image part. An empty gender blocks saving
     * until a radio button or the stored profile supplies one.
     */
    public String imagePath = "", gender = "";
    /**
     * Only set from the stored profile here; saveProfile sends its id as country_id when the id is
     * non-empty.
     */
    public Country country;
    /**
     * Created in onCreate before populateProfile runs, because populateProfile clears and refills
     * them without a null check.
     */
    public ArrayList<Service2> sportsServices, socialServices;
    /**
     * The launchers are registered in field initializers because registerForActivityResult must be
     * called before the activity is started. This one is shared by the mobile and email fields,
     * and the "From" extra tells the opened screen which value to update.
     */
    public final ActivityResultLauncher mobileEmailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ContactUpdateCallback(this, 0));
    public final ActivityResultLauncher cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ProfileSaveCallback(this, 0));
    public final ActivityResultLauncher photoEditorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ContactUpdateCallback(this, 1));
    public final ActivityResultLauncher galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new EditProfileResultHandler(this, 0));
    public final ActivityResultLauncher countryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new EditProfileResultHandler(this, 1));
    public final ActivityResultLauncher categoryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ProfileSaveCallback(this, 1));
    /**
     * These defaults (public, age visible, notifications off) stay in force when the profile
     * carries no value for a flag.
     */
    public boolean isPublic = true, notificationEnabled = false, ageVisibilityEnabled = true;

    /**
     * Returns "" when there is no profile or username, so on save any non-empty typed username
     * then counts as changed and goes to the server check first.
     */
    public final String getCurrentUsername() {
        if (userProfile != null && userProfile.getUsername() != null && !userProfile.getUsername().isEmpty()) {
            return userProfile.getUsername();
        }
        return "";
    }

    /**
     * Each widget is written only when its value is non-empty, so missing values leave whatever
     * the widget already shows. onCreate attaches the listeners before calling this, so the
     * setText and setChecked calls here fire them: the username text can start a live availability
     * check, and a matched gender radio replaces gender with its fixed label.
     */
    public final void populateProfile() {
        if (userProfile != null) {
            if (userProfile.getProfileImage() != null && !userProfile.getProfileImage().isEmpty()) {
                // The stored image is a path joined to the media base URL, and the placeholder
                // shows while Glide loads it.
                Glide.with(getApplicationContext())
                        .load("https://media.example/" + userProfile.getProfileImage())
                        .placeholder(
                                R.drawable.placeholder_profile
                        )
                        .into(binding.imageViewUser);
            }

            if (userProfile.getNotificationEnabled() != null && !userProfile.getNotificationEnabled().isEmpty()) {
                // Boolean.parseBoolean accepts only "true" in any case, so "TRUE" gives true while
                // "1" gives false. This flag has no widget here and only goes back out on save.
                notificationEnabled = Boolean.parseBoolean(userProfile.getNotificationEnabled());
            }
            if (userProfile.getName() != null && !userProfile.getName().isEmpty()) {
                binding.editTextName.setText(userProfile.getName());
            }
            if (userProfile.getUsername() != null && !userProfile.getUsername().isEmpty()) {
                binding.editTextUsername.setText(userProfile.getUsername());
            }

            if (userProfile.getGender() != null && !userProfile.getGender().isEmpty()) {
                // The server value is matched against the localized strings, ignoring case. An
                // unmatched value stays in gender with no radio checked and is sent back unchanged
                // on save.
                gender = userProfile.getGender();
                if (gender != null && !gender.isEmpty()) {
                    if (gender.equalsIgnoreCase(getString(R.string.male))) {
                        binding.radioButtonMale.setChecked(true);
                    } else if (gender.equalsIgnoreCase(getString(R.string.female))) {
                        binding.radioButtonFemale.setChecked(true);
                    } else if (gender.equalsIgnoreCase(getString(R.string.other))) {
                        binding.radioButtonOthers.setChecked(true);
                    }
                }
            }

            if (userProfile.getDob() != null && !userProfile.getDob().isEmpty()) {
                // For example, a stored "2000-01-31" is shown as "31/01/2000". saveProfile
                // converts it back the other way.
                binding.editTextDob.setText(DateUtils.convertFormat(userProfile.getDob(), "yyyy-MM-dd", "dd/MM/yyyy"));
            }

            if (userProfile.getMobile() != null && !userProfile.getMobile().isEmpty()) {
                binding.editTextMobileNumber.setText(userProfile.getMobile());
            }

            if (userProfile.getEmail() != null && !userProfile.getEmail().isEmpty()) {
                binding.editTextEmailId.setText(userProfile.getEmail());
            }

            if (userProfile.getAbout() != null && !userProfile.getAbout().isEmpty()) {
                binding.editTextBio.setText(userProfile.getAbout());
            }

            // The country is kept only when it has a name, and its id is checked separately when
            // saving.
            if (userProfile.getCountry() != null && userProfile.getCountry().getName() != null && !userProfile.getCountry().getName().isEmpty()) {
                country = userProfile.getCountry();
                binding.editTextNationality.setText(country.getName());
            }

            // Clearing first keeps a repeated call from adding the same categories twice.
            sportsServices.clear();
            socialServices.clear();
            // Two passes: the first drops entries whose category is null, and the second sorts the
            // rest by service type.
            if (userProfile.getCategories() != null && !userProfile.getCategories().isEmpty()) {
                ArrayList<Service2> temp = new ArrayList<>();
                for (int i = 0; i < userProfile.getCategories().size(); i++) {
                    if (userProfile.getCategories().get(i).getCategory() != null) {
                        temp.add(userProfile.getCategories().get(i).getCategory());
                    }
                }

                for (int i = 0; i < temp.size(); i++) {
                    // Entries with no type or name, or with a type other than the two localized
                    // ones, go into neither list, so the next save does not send their ids.
                    if (temp.get(i).getServiceType() != null && !temp.get(i).getServiceType().isEmpty() && temp.get(i).getName() != null && !temp.get(i).getName().isEmpty()) {
                        if (temp.get(i).getServiceType().equalsIgnoreCase(getString(R.string.sports))) {
                            sportsServices.add(temp.get(i));
                        } else if (temp.get(i).getServiceType().equalsIgnoreCase(getString(R.string.social))) {
                            socialServices.add(temp.get(i));
                        }
                    }
                }
            }

            // Runs even when there are no categories, so an empty list clears any old label text.
            updateSportsLabel();
            updateSocialLabel();

            if (userProfile.getProfession() != null && !userProfile.getProfession().isEmpty()) {
                binding.editTextProfession.setText(userProfile.getProfession());
            }

            if (userProfile.getCompanyName() != null && !userProfile.getCompanyName().isEmpty()) {
                binding.editTextCompany.setText(userProfile.getCompanyName());
            }

            if (userProfile.getIsPrivate() != null && !userProfile.getIsPrivate().isEmpty()) {
                // The text "true", in any case, or "1" marks the profile private. Any other
                // non-empty value leaves it public. On save the flag goes out as
                // "1" or "0".
                isPublic = !(userProfile.getIsPrivate().equalsIgnoreCase("true") || userProfile.getIsPrivate().equals("1"));
            }

            // The switch listener is already attached, so this call writes the same value back
            // into isPublic.
            binding.switchPublic.setChecked(isPublic);

            // the server sends "0" when the age is visible
            if (userProfile.getAgeVisibilityEnabled() != null && !userProfile.getAgeVisibilityEnabled().isEmpty()) {
                // Any other non-empty value counts as hidden. For example, "1" gives false and the
                // switch shows off.
                ageVisibilityEnabled = userProfile.getAgeVisibilityEnabled().equalsIgnoreCase("0");
            }

            binding.switchAge.setChecked(ageVisibilityEnabled);
        }
    }

    /**
     * Shows a bottom sheet with camera and gallery rows; the click listeners attached here decide
     * what happens next.
     */
    public final void showImageDialog() {
        // An open sheet is dismissed before a new one is built, so repeated taps do not stack
        // sheets.
        if (imageDialog != null && imageDialog.isShowing()) {
            imageDialog.dismiss();
        }
        imageDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
        imageDialog.setContentView(R.layout.bottom_select_image_dialog);

        LinearLayout layoutCamera = imageDialog.findViewById(R.id.layout_camera);
        // requireNonNull throws if the layout lacks this row's id. Listener number 0 goes to the
        // camera row and 1 to the gallery row.
        Objects.requireNonNull(layoutCamera).setOnClickListener(new PhotoSourceClickListener(this, 0));

        LinearLayout layoutGallery = imageDialog.findViewById(R.id.layout_gallery);
        Objects.requireNonNull(layoutGallery).setOnClickListener(new PhotoSourceClickListener(this, 1));

        imageDialog.show();
    }

    // shows the first two names and the count of the rest
    public final void updateSportsLabel() {
        // For example, with A, B, C and D the loop builds "A", then "A, B", then at index 2
        // appends " & 2 " and the plural string. A single entry gives just "A".
        StringBuilder label = new StringBuilder();
        if (sportsServices != null && !sportsServices.isEmpty()) {
            for (int i = 0; i < sportsServices.size(); i++) {
                if (i == 0) {
                    label = new StringBuilder(sportsServices.get(i).getName());
                } else if (i == 1) {
                    label.append(", ").append(sportsServices.get(i).getName());
                } else {
                    // others counts the entries after the first two, and the break right after
                    // means the suffix is appended once. With three entries it is 1, which picks
                    // the singular string.
                    int others = sportsServices.size() - 2;
                    if (others == 1) {
                        label.append(" & ").append(others).append(" ").append(getString(R.string.other));
                    } else {
                        label.append(" & ").append(others).append(" ").append(getString(R.string.others));
                    }
                    break;
                }
            }
        }
        // An empty or null list leaves the builder empty, which clears the field.
        binding.editTextSportsInterests.setText(label);
    }

    /**
     * Builds the social label by the same rule as the sports one and writes it into the social
     * field.
     */
    public final void updateSocialLabel() {
        StringBuilder label = new StringBuilder();
        if (socialServices != null && !socialServices.isEmpty()) {
            for (int i = 0; i < socialServices.size(); i++) {
                if (i == 0) {
                    label = new StringBuilder(socialServices.get(i).getName());
                } else if (i == 1) {
                    label.append(", ").append(socialServices.get(i).getName());
                } else {
                    int others = socialServices.size() - 2;
                    if (others == 1) {
                        label.append(" & ").append(others).append(" ").append(getString(R.string.other));
                    } else {
                        label.append(" & ").append(others).append(" ").append(getString(R.string.others));
                    }
                    break;
                }
            }
        }
        binding.editTextSocialInterests.setText(label);
    }

    /**
     * Expects the save-button checks to have passed already. The loader is shown before the
     * request is built, and ProfileSaveCallback handles the response. notification, username,
     * name, gender, dob, privacy, age and device-type parts are always sent; the others depend on
     * the form.
     */
    public final void saveProfile() {
        appHelper.showLoader();
        HashMap<String, RequestBody> data = new HashMap<>();

        if (notificationEnabled) {
            UiPositionUtils.putRequestBody(MediaType.Companion, "text/plain", "1", data, "notification_enabled");
        } else {
            UiPositionUtils.putRequestBody(MediaType.Companion, "text/plain", "0", data, "notification_enabled");
        }

        // Stays null when no image path is set, and the update call then gets a null part instead
        // of a file.
        MultipartBody.Part imageBody = null;
        if (imagePath != null && !imagePath.isEmpty()) {
            File file = new File(imagePath);
            RequestBody attachmentBody = RequestBody.create(file, MediaType.Companion.get("multipart/form-data"));
            imageBody = MultipartBody.Part.Companion.createFormData("profile_image", file.getName(), attachmentBody);
        }

        String username = UiPositionUtils.getTextTrimmed(binding.editTextUsername);
        UiPositionUtils.putRequestBody(MediaType.Companion, "text/plain", username, data, "username");

        // Name goes out even when blank; only the save-button checks stop an empty name.
        RequestBody nameBody = RequestBody.create(UiPositionUtils.getTextTrimmed(binding.editTextName), MediaType.Companion.get("text/plain"));
        data.put("name", nameBody);

        // Sends gender exactly as stored: the radio label, or an unmatched server value.
        RequestBody genderBody = RequestBody.create(gender, MediaType.Companion.get("text/plain"));
        data.put("gender", genderBody);

        Editable dobText = binding.editTextDob.getText();
        Objects.requireNonNull(dobText);
        // requireNonNull throws if the field has no Editable. The text is converted from
        // dd/MM/yyyy, so "31/01/2000" is sent as "2000-01-31".
        RequestBody dobBody = RequestBody.create(DateUtils.convertFormat(dobText.toString().trim(), "dd/MM/yyyy", "yyyy-MM-dd"), MediaType.Companion.get("text/plain"));
        data.put("dob", dobBody);

        // A blank bio sends no about key at all, not an empty value; the same holds for profession
        // and company below.
        if (!binding.editTextBio.getText().toString().trim().isEmpty()) {
            RequestBody aboutBody = RequestBody.create(UiPositionUtils.getTextTrimmed(binding.editTextBio), MediaType.Companion.get("text/plain"));
            data.put("about", aboutBody);
        }

        if (country != null && country.getId() != null && !country.getId().isEmpty()) {
            RequestBody countryIdBody = RequestBody.create(country.getId(), MediaType.Companion.get("text/plain"));
            data.put("country_id", countryIdBody);
        }

        // Sports ids come first, then social, with one running index. Two sports and one social
        // give category_ids[0], [1] and [2], the last being the social one.
        ArrayList<Service2> servicesList = new ArrayList<>();
        servicesList.addAll(sportsServices);
        servicesList.addAll(socialServices);
        if (!servicesList.isEmpty()) {
            for (int i = 0; i < servicesList.size(); i++) {
                String key = servicesList.get(i).getId();
                String indexKey = "category_ids[" + i + "]";
                data.put(indexKey, RequestBody.create(key, MediaType.Companion.get("text/plain")));
            }
        }

        if (!binding.editTextProfession.getText().toString().trim().isEmpty()) {
            String profession = UiPositionUtils.getTextTrimmed(binding.editTextProfession);
            UiPositionUtils.putRequestBody(MediaType.Companion, "text/plain", profession, data, "profession");
        }

        if (!binding.editTextCompany.getText().toString().trim().isEmpty()) {
            String companyName = UiPositionUtils.getTextTrimmed(binding.editTextCompany);
            UiPositionUtils.putRequestBody(MediaType.Companion, "text/plain", companyName, data, "company_name");
        }

        // The flag is inverted: a public profile sends is_private "0".
        if (!isPublic) {
            UiPositionUtils.putRequestBody(MediaType.Companion, "text/plain", "1", data, "is_private");
        } else {
            UiPositionUtils.putRequestBody(MediaType.Companion, "text/plain", "0", data, "is_private");
        }

        // An age shown publicly sends "0", matching how populateProfile reads the server value.
        if (!ageVisibilityEnabled) {
            UiPositionUtils.putRequestBody(MediaType.Companion, "text/plain", "1", data, "age_visibility_enabled");
        } else {
            UiPositionUtils.putRequestBody(MediaType.Companion, "text/plain", "0", data, "age_visibility_enabled");
        }

        // The device token is added only when a non-empty one is stored; device_type is always
        // sent.
        if (primaryPrefs.getString("deviceToken") != null && !primaryPrefs.getString("deviceToken").isEmpty()) {
            String deviceToken = primaryPrefs.getString("deviceToken");
            UiPositionUtils.putRequestBody(MediaType.Companion, "text/plain", deviceToken, data, "device_token");
        }
        String deviceType = getString(R.string.device_type);
        UiPositionUtils.putRequestBody(MediaType.Companion, "text/plain", deviceType, data, "device_type");

        apiService.updateUserProfile(primaryPrefs.getString("authToken"), imageBody, data).enqueue(new ProfileSaveCallback(this, 2));
    }

    /**
     * isLoader is true on the save path, where the save button is disabled and the loader shown
     * while the check runs. Live typing passes false and leaves both alone. ResponseDispatcher
     * receives the flag and the number 10.
     */
    public final void checkUsername(boolean isLoader) {
        String username = UiPositionUtils.getEditTextTrimmed(binding.editTextUsername);
        if (isLoader) {
            binding.buttonSave.setEnabled(false);
            appHelper.showLoader();
        }

        apiService.checkUsernameAvailability(username).enqueue(new ResponseDispatcher(this, isLoader, 10));
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // A check is sent after each edit only when online and the text is non-blank with no
        // space. Otherwise the field's error is cleared, so a message about an earlier value does
        // not stay.
        if (AppUtils.isNetworkAvailable(activity) && !String.valueOf(s).trim().isEmpty() && !String.valueOf(s).trim().contains(" ")) {
            checkUsername(false);
        } else {
            AppUtils.clearInputError(activity, binding.textFieldUsername);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the gender group is handled; any other group is ignored.
        if (group.getId() == binding.radioGroupGender.getId()) {
            Typeface bold;
            Typeface regular;
            // From API 26 the fonts come from AppCompatUtils, and below that from
            // ResourcesCompat.getFont.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                bold = AppCompatUtils.loadMediumFont(getResources());
                regular = AppCompatUtils.loadRegularFont(getResources());
            } else {
                bold = ResourcesCompat.getFont(activity, R.font.font_medium);
                regular = ResourcesCompat.getFont(activity, R.font.font_regular);
            }

            // The chosen radio gets the medium font and the others regular. gender gets a fixed
            // English label, and that label is what saveProfile sends. An id matching no button,
            // such as -1 after the check is cleared, leaves gender and fonts unchanged.
            if (checkedId == binding.radioButtonMale.getId()) {
                gender = "Male";
                binding.radioButtonMale.setTypeface(bold);
                binding.radioButtonFemale.setTypeface(regular);
                binding.radioButtonOthers.setTypeface(regular);
            } else if (checkedId == binding.radioButtonFemale.getId()) {
                gender = "Female";
                binding.radioButtonMale.setTypeface(regular);
                binding.radioButtonFemale.setTypeface(bold);
                binding.radioButtonOthers.setTypeface(regular);
            } else if (checkedId == binding.radioButtonOthers.getId()) {
                gender = "Other";
                binding.radioButtonMale.setTypeface(regular);
                binding.radioButtonFemale.setTypeface(regular);
                binding.radioButtonOthers.setTypeface(bold);
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        if (v.getId() == serviceHelper.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v.getId() == binding.imageViewCamera.getId()) {
            // Request code 1003 matches the branch in onRequestPermissionsResult that opens the
            // sheet once every result is granted.
            String[] permissions = PermissionUtils.getImagePermissions();
            if (PermissionUtils.hasPermissions(activity, permissions)) {
                showImageDialog();
            } else {
                activity.requestPermissions(permissions, 1003);
            }
        } else if (v.getId() == binding.editTextMobileNumber.getId()) {
            // Clears the error on the field before opening the screen that edits it; the
            // nationality and interest branches do the same.
            AppUtils.setInputError(activity, binding.textFieldMobileNumber, null, R.color.colorWhite);
            intent = new Intent(activity, UpdateMobileEmailActivity.class);
            intent.putExtra("From", getString(R.string.update_mobile));
            mobileEmailLauncher.launch(intent);
        } else if (v.getId() == binding.editTextEmailId.getId()) {
            AppUtils.setInputError(activity, binding.textFieldEmailId, null, R.color.colorWhite);
            intent = new Intent(activity, UpdateMobileEmailActivity.class);
            intent.putExtra("From", getString(R.string.update_email));
            mobileEmailLauncher.launch(intent);
        } else if (v.getId() == binding.editTextNationality.getId()) {
            AppUtils.setInputError(activity, binding.textFieldNationality, null, R.color.colorWhite);
            intent = new Intent(activity, CountryActivity.class);
            intent.putExtra("From", getString(R.string.edit_profile));
            countryLauncher.launch(intent);
        } else if (v.getId() == binding.editTextSportsInterests.getId()) {
            AppUtils.setInputError(activity, binding.textFieldSports, null, R.color.colorWhite);
            // The current list goes along as "Services", and the sports and social fields share
            // one launcher, told apart by the "From" extra.
            intent = new Intent(activity, UpdateCategoryActivity.class);
            intent.putExtra("From", getString(R.string.sports));
            intent.putExtra("Services", sportsServices);
            categoryLauncher.launch(intent);
        } else if (v.getId() == binding.editTextSocialInterests.getId()) {
            AppUtils.setInputError(activity, binding.textFieldSocial, null, R.color.colorWhite);
            intent = new Intent(activity, UpdateCategoryActivity.class);
            intent.putExtra("From", getString(R.string.social));
            intent.putExtra("Services", socialServices);
            categoryLauncher.launch(intent);
        } else if (v.getId() == binding.buttonSave.getId()) {
            // Save path: hides the keyboard, checks the network, validates, then saves or checks
            // the username first.
            AppUtils.hideKeyboard(activity);
            if (AppUtils.isNetworkAvailable(activity)) {

                // Every error is cleared first, so after this pass only the first failing check
                // shows a message.
                AppUtils.setInputError(activity, binding.textFieldUsername, null, R.color.colorWhite);
                AppUtils.setInputError(activity, binding.textFieldName, null, R.color.colorWhite);
                AppUtils.setInputError(activity, binding.textFieldDob, null, R.color.colorWhite);
                AppUtils.setInputError(activity, binding.textFieldMobileNumber, null, R.color.colorWhite);
                AppUtils.setInputError(activity, binding.textFieldEmailId, null, R.color.colorWhite);
                AppUtils.setInputError(activity, binding.textFieldNationality, null, R.color.colorWhite);
                AppUtils.setInputError(activity, binding.textFieldSports, null, R.color.colorWhite);
                AppUtils.setInputError(activity, binding.textFieldSocial, null, R.color.colorWhite);

                String name = UiPositionUtils.getEditTextTrimmed(binding.editTextName);
                String username = UiPositionUtils.getEditTextTrimmed(binding.editTextUsername);
                String dob = Objects.requireNonNull(binding.editTextDob.getText()).toString().trim();
                String mobile = Objects.requireNonNull(binding.editTextMobileNumber.getText()).toString().trim();
                String email = Objects.requireNonNull(binding.editTextEmailId.getText()).toString().trim();
                String nationality = UiPositionUtils.getEditTextTrimmed(binding.editTextNationality);

                // The checks run in this order and stop at the first failure: username empty,
                // username with a space, name, gender, date of birth, minimum age, then
                // nationality. Mobile and email are read but not checked.
                if (username.isEmpty()) {
                    binding.editTextUsername.requestFocus();
                    AppUtils.setInputError(activity, binding.textFieldUsername, getString(R.string.username_required), R.color.colorWhite);
                    AppUtils.showSnackbar(activity, getString(R.string.username_required));
                } else if (username.contains(" ")) {
                    binding.editTextUsername.requestFocus();
                    AppUtils.setInputError(activity, binding.textFieldUsername, getString(R.string.username_invalid), R.color.colorWhite);
                    AppUtils.showSnackbar(activity, getString(R.string.username_invalid));
                } else if (name.isEmpty()) {
                    binding.editTextName.requestFocus();
                    AppUtils.setInputError(activity, binding.textFieldName, getString(R.string.name_required), R.color.colorWhite);
                    AppUtils.showSnackbar(activity, getString(R.string.name_required));
                } else if (gender.isEmpty()) {
                    AppUtils.showSnackbar(activity, getString(R.string.please_select_gender));
                } else if (dob.isEmpty()) {
                    binding.editTextDob.requestFocus();
                    AppUtils.setInputError(activity, binding.textFieldDob, getString(R.string.dob_required), R.color.colorWhite);
                    AppUtils.showSnackbar(activity, getString(R.string.dob_required));
                } else if (dob.length() >= 10 && DateUtils.isValidDateFormat(dob) && DateUtils.isValidDate(dob)) {
                    if (!DateUtils.isMinimumAge(dob)) {
                        binding.editTextDob.requestFocus();
                        AppUtils.setInputError(activity, binding.textFieldDob, getString(R.string.minimum_13), R.color.colorWhite);
                        AppUtils.showSnackbar(activity, getString(R.string.minimum_13));
                    } else if (nationality.isEmpty()) {
                        AppUtils.setInputError(activity, binding.textFieldNationality, getString(R.string.select_nationality), R.color.colorWhite);
                        AppUtils.showSnackbar(activity, getString(R.string.select_nationality));
                    } else {
                        String name1 = UiPositionUtils.getTextTrimmed(binding.editTextUsername);
                        // a changed username is checked before saving
                        if (!name1.equalsIgnoreCase(getCurrentUsername())) {
                            checkUsername(true);
                        } else {
                            saveProfile();
                        }
                    }
                } else {
                    binding.editTextDob.requestFocus();
                    AppUtils.setInputError(activity, binding.textFieldDob, getString(R.string.invalid_dob), R.color.colorWhite);
                    AppUtils.showSnackbar(activity, getString(R.string.invalid_dob));
                }

            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding and activity must be set before anything below reads them.
        binding = (ProfileEditBindingBase) BindingInflater.setContentView(this, R.layout.activity_edit_profile);
        serviceHelper = binding.toolbarBinding;
        activity = this;

        serviceHelper.textTitle.setText(getString(R.string.edit_profile));

        // A null key listener stops typing in these fields, while a tap still reaches onClick and
        // opens the matching screen.
        binding.editTextMobileNumber.setKeyListener(null);
        binding.editTextEmailId.setKeyListener(null);
        binding.editTextNationality.setKeyListener(null);
        binding.editTextSportsInterests.setKeyListener(null);
        binding.editTextSocialInterests.setKeyListener(null);

        serviceHelper.imageBack.setOnClickListener(this);
        binding.imageViewCamera.setOnClickListener(this);
        binding.editTextMobileNumber.setOnClickListener(this);
        binding.editTextEmailId.setOnClickListener(this);
        binding.editTextNationality.setOnClickListener(this);
        binding.editTextSportsInterests.setOnClickListener(this);
        binding.editTextSocialInterests.setOnClickListener(this);
        binding.buttonSave.setOnClickListener(this);

        // The watcher is attached before populateProfile sets the stored username, so that setText
        // can start a live check.
        binding.editTextUsername.addTextChangedListener(this);

        binding.radioGroupGender.setOnCheckedChangeListener(this);

        binding.switchPublic.setOnCheckedChangeListener(this);
        binding.switchAge.setOnCheckedChangeListener(this);

        // The lists must exist before populateProfile, which clears them.
        sportsServices = new ArrayList<>();
        socialServices = new ArrayList<>();

        // The cached JSON fills the form at once when present, and a fresh copy is still requested
        // below.
        String userProfileStr = primaryPrefs.getString("userProfile");
        if (userProfileStr != null && !userProfileStr.isEmpty()) {
            Gson gson = new Gson();
            UserProfile2 userProfile = (UserProfile2) gson.fromJson(userProfileStr, UserProfile2.class);
            if (userProfile != null) {
                this.userProfile = userProfile;
                populateProfile();
            }
        }

        // Offline, only the cached profile is shown, along with a snackbar.
        if (AppUtils.isNetworkAvailable(activity)) {
            appHelper.showLoader();
            apiService.getCurrentUserProfile(primaryPrefs.getString("authToken"))
                    .enqueue(new ContactUpdateCallback(this, 2));
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean permissionAccepted = true;
        if (requestCode == 1008) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    permissionAccepted = false;
                    break;
                }
            }
            if (permissionAccepted) {
                showImageDialog();
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.enable_permissions));
                String[] mediaPermission = PermissionUtils.getMediaPermissions();
                // The delayed runnable is posted only when the media permissions are permanently
                // denied; otherwise only the snackbar appears.
                if (PermissionUtils.isPermanentlyDenied(activity, mediaPermission)) {
                    new Handler(Looper.getMainLooper()).postDelayed(new EditProfileRunnable(this, 0), 500);
                }
            }
        } else if (requestCode == 1003) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    permissionAccepted = false;
                    break;
                }
            }
            if (permissionAccepted) {
                showImageDialog();
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.enable_permissions));
                String[] imagePermission = PermissionUtils.getImagePermissions();
                // Same as above for the image permissions, with runnable number 1.
                if (PermissionUtils.isPermanentlyDenied(activity, imagePermission)) {
                    new Handler(Looper.getMainLooper()).postDelayed(new EditProfileRunnable(this, 1), 500);
                }
            }
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The switches write straight into the flags that saveProfile reads, so the request
        // carries the last toggled state.
        if (buttonView.getId() == binding.switchPublic.getId()) {
            isPublic = isChecked;
        } else if (buttonView.getId() == binding.switchAge.getId()) {
            ageVisibilityEnabled = isChecked;
        }
    }
}
