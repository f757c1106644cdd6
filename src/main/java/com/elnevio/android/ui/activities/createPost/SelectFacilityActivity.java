/*
 * Shows a three-column grid of services and lets a radio group switch it between two lists: the
 * social radio shows indoorItems and the sports radio shows outdoorItems. onCreate reads the
 * "From" category, empties both lists and requests all services behind a loader. showFacilities
 * copies the chosen list into the one the adapter holds. onResume resets the saved create-post
 * draft values each time the screen is shown.
 */
package com.elnevio.android.ui.activities.createPost;

import binding.BindingInflater;
import androidx.core.content.res.ResourcesCompat;

import listeners.ColorPickListener;


import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elnevio.android.R;

import java.util.ArrayList;

import app.databinding.ServiceFilterBindingBase;

import app.adapters.VenueSectionAdapter;

import app.handlers.CallbackDispatcher;

import app.support.util.AppCompatUtils;

import app.update.AppUtils;

import app.base2.BaseActivity;

public class SelectFacilityActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    public static final int DEFAULT_VALUE;
    public ServiceFilterBindingBase binding;
    /**
     * facilities is the adapter's backing list, filled from indoorItems or outdoorItems. All three
     * are raw lists, so element types are not checked here.
     */
    public ArrayList facilities, indoorItems, outdoorItems;
    public VenueSectionAdapter facilityAdapter;
    /**
     * category stays empty when the intent lacks the "From" extra.
     */
    public String category = "";    // bundle value

    static {
        DEFAULT_VALUE = 0;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init
        binding = (ServiceFilterBindingBase) BindingInflater.setContentView(this, R.layout.activity_select_facility);
        serviceHelper = binding.toolbar;
        activity = this;
        serviceHelper.textTitle.setText(getString(R.string.select_a_service));

        // bundle value
        if (getIntent() != null && getIntent().hasExtra("From")) {
            category = getIntent().getStringExtra("From");
        }

        // adapter
        facilities = new ArrayList<>();
        indoorItems = new ArrayList<>();
        outdoorItems = new ArrayList<>();
        // The adapter keeps this facilities instance, so showFacilities changes its contents
        // rather than assigning a new list.
        facilityAdapter = new VenueSectionAdapter(activity, facilities, new ColorPickListener(this, 29), 3);
        binding.serviceList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.serviceList.setAdapter(facilityAdapter);

        // clicks
        serviceHelper.imageBack.setOnClickListener(this);
        binding.serviceRadioGroup.setOnCheckedChangeListener(this);

        // on launch
        if (AppUtils.isNetworkAvailable(activity)) {
            // Both lists are emptied before the request. Without a network they stay empty, so
            // either radio then shows the empty-state text.
            indoorItems.clear();
            outdoorItems.clear();
            appHelper.showLoading();
            apiService.getServices().enqueue(new CallbackDispatcher(this, 13));
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to the screen. It clears the create-post draft strings, the
        // team-selection flag and the team indices so a new pick starts fresh.
        primaryPrefs.putString("createPostDate", "");
        primaryPrefs.putString("createPostFormation", "");
        primaryPrefs.putString("createPostAttendeeCap", "");
        primaryPrefs.putString("createPostMinimumAttendeeCap", "");
        primaryPrefs.putString("createPostGroundType", "");
        SharedPreferences.Editor editor = primaryPrefs.editor;
        editor.putBoolean("createPostTeamSelection", false);
        editor.commit();
        primaryPrefs.putString("createPostTeamA", "");
        primaryPrefs.putString("createPostTeamB", "");
        editor = primaryPrefs.editor;
        editor.putInt("createPostTeam", 0);
        editor.commit();
        editor = primaryPrefs.editor;
        editor.putInt("createPostTeamPosition", 0);
        editor.commit();
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group.getId() == binding.serviceRadioGroup.getId()) {
            Typeface checkedFont, uncheckedFont; // custom font
            // On API 26 and up, the helper loads the medium and regular fonts from resources.
            // Older versions go through ResourcesCompat with the bundled font resources.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                checkedFont = AppCompatUtils.loadMediumFont(getResources());
                uncheckedFont = AppCompatUtils.loadRegularFont(getResources());
            } else {
                checkedFont = ResourcesCompat.getFont(activity, R.font.font_medium);
                uncheckedFont = ResourcesCompat.getFont(activity, R.font.font_regular);
            }
            // The checked button gets the medium font and the other one the regular font.
            if (checkedId == binding.socialRadio.getId()) {
                binding.socialRadio.setTypeface(checkedFont);
                binding.sportsRadio.setTypeface(uncheckedFont);
                showFacilities(indoorItems);

            } else if (checkedId == binding.sportsRadio.getId()) {
                binding.socialRadio.setTypeface(uncheckedFont);
                binding.sportsRadio.setTypeface(checkedFont);
                showFacilities(outdoorItems);
            }
        }
    }

    public final void showFacilities(ArrayList items) {
        // An empty list leaves facilities and the adapter untouched and only swaps the grid for
        // the no-service text. A non-empty list replaces the contents and refreshes the whole
        // grid.
        if (!items.isEmpty()) {
            facilities.clear();
            facilities.addAll(items);
            facilityAdapter.notifyDataSetChanged();
            binding.serviceList.setVisibility(View.VISIBLE);
            binding.noServiceText.setVisibility(View.GONE);
        } else {
            binding.serviceList.setVisibility(View.GONE);
            binding.noServiceText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == serviceHelper.imageBack.getId()) {
            // Going through the back dispatcher lets any registered back callbacks run before the
            // activity finishes.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

}
