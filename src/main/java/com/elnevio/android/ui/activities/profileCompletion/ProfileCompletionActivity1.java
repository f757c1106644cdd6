/*
 * First of four profile-completion steps: collects a name, a username and a profile picture, and
 * validates them before sending the username to the availability endpoint. Three activity-result
 * launchers are registered as the object is constructed, and their results go to dispatcher
 * objects keyed by small integers. A tap on the picture frame either asks for permissions or opens
 * a camera/gallery bottom sheet. Username edits call submitProfile(false) for a quiet live check.
 * The button calls submitProfile(true) once every check passes. Both paths hand the name, the
 * username and the flag to SubmitProfileCallback, which handles the response.
 */
package com.elnevio.android.ui.activities.profileCompletion;

import binding.BindingInflater;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import callbacks.SubmitProfileCallback;

import androidx.core.content.ContextCompat;


import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.elnevio.android.R;

import java.util.Objects;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import permissions.PermissionUtils;

import app.databinding.ProfileEditBaseBinding;
import app.databinding.AbstractCompleteHeaderBinding;

import app.handlers.CallbackDispatcher;

import app.callbacks3.ResponseDispatcher;

import app.base2.BaseActivity;

import app.profile.completion.PhotoPickClickListener;

import app.ui.UiPositionUtils;

import app.update.AppUtils;

public class ProfileCompletionActivity1 extends BaseActivity implements View.OnClickListener, TextWatcher {
    public static final int DEFAULT_INDEX = 0;

    public ProfileEditBaseBinding binding;
    public AbstractCompleteHeaderBinding progressBinding;
    public BottomSheetDialog imagePickerDialog;

    public String mobileNumber = "";
    public String mobileCode = "";
    public String imagePath = "";

    /**
     * registerForActivityResult must run before the activity reaches STARTED, and field
     * initializers run during construction, so moving these launchers into a later method would
     * throw.
     */
    public final ActivityResultLauncher cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ResponseDispatcher(this, 22)
    );

    public final ActivityResultLauncher galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new CallbackDispatcher(this, 29)
    );

    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new app.ui.listeners.CallbackDispatcher(this, 8)
    );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = BindingInflater.inflate(this, R.layout.activity_profile_completion1);
        // Assigns the inherited activity field before any helper call below uses it as a Context,
        // starting with the divider colours.
        activity = ProfileCompletionActivity1.this;

        progressBinding = binding.toolbar;

        // Joins the localized step label with " 1/4", giving the title of the first of four
        // screens.
        String step = getString(R.string.step) + " 1/4";
        progressBinding.titleText.setText(step);
        progressBinding.backImage.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        // Only the first of the four progress dividers takes the primary colour, which marks step
        // one.
        progressBinding.divider1.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        progressBinding.divider2.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorGreyLight));
        progressBinding.divider3.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorGreyLight));
        progressBinding.divider4.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorGreyLight));

        // On the first step the back arrow is hidden, even though its listener was set above.
        progressBinding.backImage.setVisibility(View.GONE);

        // Missing extras leave the empty-string defaults in place, so these fields stay non-null
        // unless an extra is present but holds null.
        if (getIntent() != null) {
            if (getIntent().hasExtra("MobileNumber")) {
                mobileNumber = getIntent().getStringExtra("MobileNumber");
            }
            if (getIntent().hasExtra("MobileCode")) {
                mobileCode = getIntent().getStringExtra("MobileCode");
            }
        }

        binding.button.setOnClickListener(this);
        binding.profileImageFrame.setOnClickListener(this);

        binding.usernameInput.addTextChangedListener(this);

        binding.nameInput.requestFocus();
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == binding.button.getId()) {

            AppUtils.hideKeyboard(activity);
            if (AppUtils.isNetworkAvailable(activity)) {

                // Clears both field errors before revalidating, so a message from an earlier
                // attempt does not linger after the input is corrected.
                AppUtils.setInputError(activity, binding.nameLayout, null, R.color.colorLightGrey);
                AppUtils.setInputError(activity, binding.usernameLayout, null, R.color.colorLightGrey);

                String name = UiPositionUtils.getEditTextTrimmed(binding.nameInput);
                String userName = UiPositionUtils.getEditTextTrimmed(binding.usernameInput);

                // The picture is checked before any text field. With imagePath empty, the snackbar
                // shows and the name and username rules are skipped entirely.
                if (imagePath != null && !imagePath.isEmpty()) {

                    // The first failing rule wins and takes focus. Example: name "Ann", username
                    // "a b" passes the two emptiness checks and stops at the space check, because
                    // trimming removes only leading and trailing whitespace.
                    if (name.isEmpty() && userName.isEmpty()) {

                        binding.nameInput.requestFocus();
                        AppUtils.setInputError(activity, binding.nameLayout, getString(R.string.name_required), R.color.colorLightGrey);
                        AppUtils.setInputError(activity, binding.usernameLayout, getString(R.string.username_required), R.color.colorLightGrey);
                    } else if (name.isEmpty()) {

                        binding.nameInput.requestFocus();
                        AppUtils.setInputError(activity, binding.nameLayout, getString(R.string.name_required), R.color.colorLightGrey);
                    } else if (userName.isEmpty()) {

                        binding.usernameInput.requestFocus();
                        AppUtils.setInputError(activity, binding.usernameLayout, getString(R.string.username_required), R.color.colorLightGrey);
                    } else if (userName.contains(" ")) {

                        binding.usernameInput.requestFocus();
                        AppUtils.setInputError(activity, binding.usernameLayout, getString(R.string.username_invalid), R.color.colorLightGrey);
                    } else {

                        submitProfile(true);
                    }
                } else {
                    AppUtils.showSnackbar(activity, getString(R.string.please_upload_profile_picture));
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (view.getId() == binding.profileImageFrame.getId()) {

            // Without the permissions, the request below goes out with code 1003 and no sheet
            // opens on this tap. The user has to tap again after granting.
            String[] permissions = PermissionUtils.getRequiredPermissions();

            if (PermissionUtils.hasPermissions(activity, permissions)) {

                final BaseActivity finalActivity = activity;

                // Dismisses any sheet still showing before the field is pointed at a new one, so
                // the earlier window is not left on screen without a reference.
                if (imagePickerDialog != null && imagePickerDialog.isShowing()) {
                    imagePickerDialog.dismiss();
                }

                imagePickerDialog = new BottomSheetDialog(finalActivity, R.style.TransparentDialog);
                imagePickerDialog.setContentView(R.layout.bottom_select_image_dialog);

                LinearLayout layoutCamera = imagePickerDialog.findViewById(R.id.layout_camera);
                // Fails fast with a NullPointerException if the sheet layout lacks this row id,
                // instead of failing later at setOnClickListener.
                Objects.requireNonNull(layoutCamera);
                // The camera and gallery rows share one listener class and differ only by the
                // integer passed: 0 for this row, 1 for the gallery row.
                layoutCamera.setOnClickListener(new PhotoPickClickListener(this, finalActivity, 0));

                LinearLayout layoutGallery = imagePickerDialog.findViewById(R.id.layout_gallery);
                Objects.requireNonNull(layoutGallery);
                layoutGallery.setOnClickListener(new PhotoPickClickListener(this, finalActivity, 1));

                imagePickerDialog.show();

            } else {
                activity.requestPermissions(permissions, 1003);
            }
        }
    }

    /**
     * Rereads both fields when called, so the callback always gets the current trimmed values
     * rather than the ones validated in onClick.
     */
    public final void submitProfile(boolean procced) {

        final String name = UiPositionUtils.getEditTextTrimmed(binding.nameInput);
        final String userName = UiPositionUtils.getEditTextTrimmed(binding.usernameInput);

        // Only a real submit disables the button and shows the progress helper, which blocks
        // duplicate taps. The live check from afterTextChanged runs with no visible change.
        if (procced) {

            binding.button.setEnabled(false);
            appHelper.show();
        }

        // Both modes call the same availability endpoint. The callback receives procced to tell a
        // final submit from a live check.
        apiService.checkUsernameAvailability(userName).enqueue(new SubmitProfileCallback(this, procced, name, userName));
    }

    /**
     * Attached only to usernameInput, so editable is always the username text.
     */
    @Override
    public final void afterTextChanged(Editable editable) {

        // Each keystroke that leaves a non-blank username with no inner space, while online,
        // enqueues its own check. Example: "jo hn" clears the error and sends nothing.
        if (AppUtils.isNetworkAvailable(activity) && !String.valueOf(editable).trim().isEmpty()
                && !String.valueOf(editable).trim().contains(" ")) {
            submitProfile(false);
        } else {
            AppUtils.clearInputError(activity, binding.usernameLayout);
        }
    }

    /**
     * Required by TextWatcher. Only afterTextChanged does work.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }
}
