/*
 * Shows a paged list of services for a category chosen with a radio group and lets the user go
 * back. onCreate selects the starting category, which may come from a passed-in service, builds
 * the adapter and then loads the first page. Changing the radio button resets paging and reloads
 * for the new category. Each time the screen resumes, the create-post draft values in preferences
 * are cleared.
 */
package com.elnevio.android.ui.activities.createPost;

import binding.BindingInflater;
import androidx.core.content.res.ResourcesCompat;


import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.PagingScrollListener;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Service2;

import java.util.ArrayList;
import java.util.HashMap;

import app.databinding.ServiceSearchBindingBase;

import app.callbacks3.ResponseDispatcher;

import app.ui.listeners.CallbackDispatcher;

import app.adapters.MultiTypeAdapter;

import app.support.util.AppCompatUtils;

import app.ui.UiPositionUtils;

import app.update.AppUtils;

import app.base2.BaseActivity;

public class SelectServiceActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    public ServiceSearchBindingBase binding;
    public static final int INITIAL_INDEX = 0;
    public MultiTypeAdapter serviceAdapter;
    public ArrayList services;
    /**
     * Sent lowercased as the "type" parameter of each request.
     */
    public String selectedCategory = "";
    public Service2 selectedService = null;
    /**
     * Sent as the "page" parameter; it starts at 1 and is reset to 1 whenever the category
     * changes.
     */
    public int currentPage = 1;
    public int pageIndex = INITIAL_INDEX + 1;
    /**
     * Set to true when a request starts; read as the in-progress flag for paging.
     */
    public boolean isLoading = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ServiceSearchBindingBase) BindingInflater.inflate(this, R.layout.activity_select_service);
        serviceHelper = binding.toolbarBinding;
        serviceHelper.titleText.setText(getString(R.string.select_a_category));
        activity = this;
        selectedCategory = getString(R.string.sports);
        // Checked before the change listener is attached, so setting up the radio does not start
        // an extra load.
        binding.socialRadio.setChecked(true);

        if(getIntent() != null && getIntent().hasExtra("Service")){
            selectedService = getIntent().getParcelableExtra("Service");
            if(selectedService != null){
                if(selectedService.getServiceType() != null && !selectedService.getServiceType().isEmpty()){
                    // A service type that matches neither string becomes the category as it is,
                    // while the radio set above stays checked.
                    selectedCategory = selectedService.getServiceType();
                    if(selectedCategory.equalsIgnoreCase(getString(R.string.sports))){
                        binding.socialRadio.setChecked(true);
                    } else if(selectedCategory.equalsIgnoreCase(getString(R.string.social))){
                        binding.sportsRadio.setChecked(true);
                    }
                }
            }
        }

        services = new ArrayList<>();
        // The adapter receives the same services list object, so new pages must be added to that
        // list rather than replacing it.
        serviceAdapter = new MultiTypeAdapter(activity, services, selectedService, new CallbackDispatcher(this, 1), INITIAL_INDEX + 1, false);

        binding.serviceList.setHasFixedSize(true);
        binding.serviceList.setNestedScrollingEnabled(false);
        UiPositionUtils.setLayoutManagerColumns(binding.serviceList, INITIAL_INDEX + 1);
        binding.serviceList.setAdapter(serviceAdapter);

        // Attached after the adapter, so scroll events only arrive once the list has content to
        // page through.
        binding.serviceList.addOnScrollListener(new PagingScrollListener(this, 7));

        serviceHelper.backButton.setOnClickListener(this);
        binding.serviceRadioGroup.setOnCheckedChangeListener(this);

        // Offline, the list stays empty and nothing retries here.
        if (AppUtils.isNetworkAvailable(activity)) {
            loadServices();
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    public final void loadServices() {
        isLoading = true;
        if(appHelper != null){
            // Cancels the request held in appHelper, when one is set, before a new one is queued.
            appHelper.cancel();
        }
        HashMap<String, Object> params = new HashMap<>();
        // For example, the first page asks for per_page "20", page "1" and the lowercased
        // category.
        params.put("per_page", "20");
        params.put("page", String.valueOf(currentPage));
        params.put("type", selectedCategory.toLowerCase());

        apiService.getPublicServices(params).enqueue(new ResponseDispatcher(this, 7));
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (radioGroup.getId() == binding.serviceRadioGroup.getId()) {
            Typeface medium;
            Typeface regular;
            // API 26 and above load the fonts through AppCompatUtils; older versions read the font
            // resources through ResourcesCompat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                medium = AppCompatUtils.loadMediumFont(getResources());
                regular = AppCompatUtils.loadRegularFont(getResources());
            } else {
                medium = ResourcesCompat.getFont(activity, R.font.font_medium);
                regular = ResourcesCompat.getFont(activity, R.font.font_regular);
            }
            // When offline the radio button still changes visually, but the category, fonts and
            // list keep their old values.
            if(AppUtils.isNetworkAvailable(activity)) {
                    if (i == binding.socialRadio.getId()) {
                        binding.socialRadio.setTypeface(medium);
                        binding.sportsRadio.setTypeface(regular);
                        selectedCategory = getString(R.string.sports);
                    } else if (i == binding.sportsRadio.getId()) {
                        binding.socialRadio.setTypeface(regular);
                        binding.sportsRadio.setTypeface(medium);
                        selectedCategory = getString(R.string.social);
                    }
                    currentPage = 1;
                    pageIndex = INITIAL_INDEX + 1;
                    loadServices();
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every return to this screen wipes the create-post draft: strings are set to empty, and
        // the flag and team values are reset to false and 0.
        primaryPrefs.putString("createPostDate", "");
        primaryPrefs.putString("createPostFormation", "");
        primaryPrefs.putString("createPostAttendeeCap", "");
        primaryPrefs.putString("createPostMinimumAttendeeCap", "");
        primaryPrefs.putString("createPostGroundType", "");
        SharedPreferences.Editor editor = primaryPrefs.editor;
        editor.putBoolean("createPostTeamSelection", false);
        // commit writes synchronously before returning, so the reset values are stored before the
        // user can move on.
        editor.commit();
        primaryPrefs.putString("createPostTeamA", "");
        primaryPrefs.putString("createPostTeamB", "");
        SharedPreferences.Editor teamEditor = primaryPrefs.editor;
        teamEditor.putInt("createPostTeam", 0);
        teamEditor.commit();
        SharedPreferences.Editor positionEditor = primaryPrefs.editor;
        positionEditor.putInt("createPostTeamPosition", 0);
        positionEditor.commit();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == serviceHelper.backButton.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
