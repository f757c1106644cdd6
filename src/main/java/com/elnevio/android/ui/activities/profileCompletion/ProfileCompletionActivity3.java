/*
 * Final profile-completion step (titled 4/4): shows a one-column list of public services and
 * submits the whole registration. On start it requests page 1 of up to 9 services, and the
 * response is routed through ResponseDispatcher with code 23. The button builds a multipart map
 * from the forwarded UserBasicInfo, the stored device token, the device type, the default
 * timezone, the adapter's selected services and the optional image file. It then calls
 * registerUser, whose result goes to RegistrationCallback.
 */
package com.elnevio.android.ui.activities.profileCompletion;

import binding.BindingInflater;
import androidx.core.content.ContextCompat;


import android.os.Bundle;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.UserBasicInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import app.databinding.ActionListBaseBinding;
import app.databinding.AbstractCompleteHeaderBinding;

import app.callbacks3.ResponseDispatcher;

import app.base2.BaseActivity;

import app.adapters.ServiceListAdapter;

import app.ui.UiPositionUtils;

import app.profile.completion.RegistrationCallback;

import app.update.AppUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileCompletionActivity3 extends BaseActivity implements View.OnClickListener {

    public ActionListBaseBinding binding;
    public AbstractCompleteHeaderBinding progressBinding;

    /**
     * This same list instance is handed to the adapter at construction, so the two share one
     * backing list.
     */
    public ArrayList categories;
    public ServiceListAdapter categoryAdapter;
    public UserBasicInfo userProfile;
    public String imagePath = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = BindingInflater.inflate(this, R.layout.activity_profile_completion3);
        activity = ProfileCompletionActivity3.this;

        progressBinding = binding.toolbar;

        String step = getString(R.string.step) + " 4/4";
        progressBinding.titleText.setText(step);
        progressBinding.backImage.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        // All four dividers take the primary colour, which marks the final step.
        progressBinding.divider1.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        progressBinding.divider2.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        progressBinding.divider3.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        progressBinding.divider4.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));

        if (getIntent() != null) {
            if (getIntent().hasExtra("UserProfile")) {
                userProfile = getIntent().getParcelableExtra("UserProfile");
            }
            if (getIntent().hasExtra("ImagePath")) {
                imagePath = getIntent().getStringExtra("ImagePath");
            }
        }

        categories = new ArrayList<>();
        categoryAdapter = new ServiceListAdapter(activity, categories);

        // A fixed size means item changes do not trigger a resize of the RecyclerView itself.
        // Nested scrolling is off, so the list scrolls with its parent.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        UiPositionUtils.setLayoutManagerColumns(binding.recyclerView, 1);
        binding.recyclerView.setAdapter(categoryAdapter);

        binding.button.setOnClickListener(this);

        if (AppUtils.isNetworkAvailable(activity)) {

            HashMap<String, Object> map = new HashMap<>();
            // Paging values are sent as strings: the first page, with at most 9 services.
            map.put("per_page", "9");
            map.put("page", "1");

            // Shows the progress helper before the request is enqueued.
            appHelper.show();

            apiService.getPublicServices(map).enqueue(new ResponseDispatcher(this, 23));
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == binding.button.getId()) {

            if (AppUtils.isNetworkAvailable(activity)) {

                // Starts a notification subscription when no device token is stored. The token is
                // read again when device_token is added, so it is sent only if present at that
                // moment.
                if (primaryPrefs.getPreference("deviceToken") == null || primaryPrefs.getPreference("deviceToken").isEmpty()) {
                    AppUtils.subscribeToNotifications(activity);
                }

                // Each text field is added only when it is non-null and non-empty, so blank values
                // are left out of the request rather than sent empty.
                HashMap<String, RequestBody> map = new HashMap<>();

                if (userProfile.getName() != null && !userProfile.getName().isEmpty()) {
                    UiPositionUtils.putRequestBody(MediaType.Companion, "text/plain", userProfile.getName(), map, "name");
                }
                if (userProfile.getUsername() != null && !userProfile.getUsername().isEmpty()) {
                    UiPositionUtils.putRequestBody(MediaType.Companion, "text/plain", userProfile.getUsername(), map, "username");
                }
                if (userProfile.getMobile() != null && !userProfile.getMobile().isEmpty()) {
                    UiPositionUtils.putRequestBody(MediaType.Companion, "text/plain", userProfile.getMobile(), map, "mobile");
                }
                if (userProfile.getMobileCode() != null && !userProfile.getMobileCode().isEmpty()) {
                    // The mobile code is sent with a leading plus sign. Example: a stored "1" goes
                    // out as "+1".
                    UiPositionUtils.putRequestBody(MediaType.Companion, "text/plain", "+" + userProfile.getMobileCode(), map, "mobile_code");
                }
                if (userProfile.getDob() != null && !userProfile.getDob().isEmpty()) {
                    UiPositionUtils.putRequestBody(MediaType.Companion, "text/plain", userProfile.getDob(), map, "dob");
                }
                if (userProfile.getGender() != null && !userProfile.getGender().isEmpty()) {
                    UiPositionUtils.putRequestBody(MediaType.Companion, "text/plain", userProfile.getGender(), map, "gender");
                }
                if (userProfile.getCountryId() != null && !userProfile.getCountryId().isEmpty()) {
                    UiPositionUtils.putRequestBody(MediaType.Companion, "text/plain", userProfile.getCountryId(), map, "country_id");
                }
                if (primaryPrefs.getPreference("deviceToken") != null &&
                        !primaryPrefs.getPreference("deviceToken").isEmpty()) {
                    UiPositionUtils.putRequestBody(MediaType.Companion, "text/plain",
                            primaryPrefs.getPreference("deviceToken"), map, "device_token");
                }

                // device_type and timezone are always sent. The timezone is the device's default
                // zone ID, for example "Europe/Paris".
                map.put("device_type", RequestBody.create(getString(R.string.device_type), MediaType.Companion.get("text/plain")));
                map.put("timezone", RequestBody.create(TimeZone.getDefault().getID(), MediaType.Companion.get("text/plain")));

                // The adapter's sections list is read as the chosen services. Each element is cast
                // to Service2, and its id goes under an indexed key. Example: two selections
                // produce category_ids[0] and category_ids[1]; none produces no category keys.
                ArrayList selectedItems = categoryAdapter.sections;
                if (!selectedItems.isEmpty()) {
                    for (int i = 0; i < selectedItems.size(); i++) {
                        String keyName = "category_ids[" + i + "]";
                        RequestBody bval = RequestBody.create(((Service2) selectedItems.get(i)).getId(), MediaType.Companion.get("text/plain"));
                        map.put(keyName, bval);
                    }
                }

                // profileImage stays null when there is no path. Otherwise the file is attached as
                // the profile_image part under its own file name.
                MultipartBody.Part profileImage = null;
                if (imagePath != null && !imagePath.isEmpty()) {
                    File imageFile = new File(imagePath);
                    RequestBody fileReqBodyLogo = RequestBody.create(imageFile, MediaType.Companion.get("multipart/form-data"));
                    profileImage = MultipartBody.Part.Companion.createFormData("profile_image", imageFile.getName(), fileReqBodyLogo);
                }

                // Disables the button and shows progress before the request, which prevents a
                // second submission while it is pending.
                binding.button.setEnabled(false);
                appHelper.show();

                apiService.registerUser(map, profileImage).enqueue(new RegistrationCallback(this));
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        }
    }
}
