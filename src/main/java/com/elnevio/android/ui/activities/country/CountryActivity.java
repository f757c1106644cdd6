/*
 * Lists countries from the server for one of three flows chosen by the "From" extra:
 * profile-completion step, edit-profile, or a normal pick. onCreate first reads the extras, then
 * sets allowSelection and completionFlag and the visible layouts for that flow. It then builds the
 * adapter with that selection rule, attaches search listeners, and requests the countries with
 * completionFlag. The reply is handled by ResponseDispatcher with code 2.
 */
package com.elnevio.android.ui.activities.country;

import binding.BindingInflater;
import androidx.core.content.ContextCompat;


import android.os.Bundle;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.models.UserBasicInfo;

import java.util.ArrayList;

import app.adapters.MultiListAdapter;
import app.base2.BaseActivity;
import app.callbacks3.ResponseDispatcher;
import app.databinding.AbstractCompleteHeaderBinding;
import app.databinding.FormBaseBinding;
import listeners.ColorPickListener;
import retrofit2.Call;
import searchListeners.SearchEditorActionListener;
import searchListeners.SearchTextWatcher;
import app.ui.UiPositionUtils;
import app.update.AppUtils;

public class CountryActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;
    public FormBaseBinding binding;
    public AbstractCompleteHeaderBinding toolbarBinding;
    public ArrayList countries;
    public MultiListAdapter countryAdapter;
    /**
     * Passed to the adapter at creation; the profile-completion and edit-profile flows turn it
     * off.
     */
    public boolean allowSelection = true;
    public UserBasicInfo userProfile;
    /**
     * Default to empty strings so the equalsIgnoreCase checks below work when an extra is absent.
     */
    public String imagePath = "", source = "";
    /**
     * Sent to getCountries: "1" for the profile-completion and edit-profile flows, "0" otherwise.
     */
    public String completionFlag = "0";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Getting Binder
        binding = (FormBaseBinding) BindingInflater.setContentView(this, R.layout.activity_country);
        serviceHelper = binding.toolbar;
        toolbarBinding = binding.followings;
        activity = CountryActivity.this;
        if (getIntent() != null) {
            if (getIntent().hasExtra("From")) {
                source = getIntent().getStringExtra("From");
            }
            if (getIntent().hasExtra("CountryId")) {
                String countryId = getIntent().getStringExtra("CountryId");
            }
            if (getIntent().hasExtra("UserProfile")) {
                userProfile = getIntent().getParcelableExtra("UserProfile");
            }

            if (getIntent().hasExtra("ImagePath")) {
                imagePath = getIntent().getStringExtra("ImagePath");
            }
        }

        // In the profile-completion flow the list area is hidden, and the header reads "step 3/4",
        // with dividers 1 to 3 coloured as done and divider 4 grey.
        if (source.equalsIgnoreCase("ProfileCompletion")) {
            allowSelection = false;
            completionFlag = "1";
            binding.contentLayout.setVisibility(View.GONE);
            binding.noResultLayout.setVisibility(View.VISIBLE);
            String step = getString(R.string.step) + " 3/4";
            toolbarBinding.titleText.setText(step);
            toolbarBinding.divider1.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            toolbarBinding.divider2.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            toolbarBinding.divider3.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            toolbarBinding.divider4.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorGreyLight));
            binding.titleText.setText(getString(R.string.nationality));
        } else if (source.equalsIgnoreCase(getString(R.string.edit_profile))) {
            allowSelection = false;
            completionFlag = "1";
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.noResultLayout.setVisibility(View.GONE);
            serviceHelper.textTitle.setText("");
        } else {
            allowSelection = true;
            completionFlag = "0";
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.noResultLayout.setVisibility(View.GONE);
            serviceHelper.textTitle.setText("");
        }

        countries = new ArrayList<>();
        // Selection rule and the ColorPickListener (code 27) are fixed here, so they must be
        // decided before this line.
        countryAdapter = new MultiListAdapter(activity, countries, allowSelection, new ColorPickListener(this, 27));
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setNestedScrollingEnabled(false);
        UiPositionUtils.setLayoutManagerColumns(binding.recycler, 1);
        binding.recycler.setAdapter(countryAdapter);

        //region Clickviews Binding

        serviceHelper.imageBack.setOnClickListener(this);
        // Both the toolbar back image and the header back image close the screen.
        toolbarBinding.backImage.setOnClickListener(this);

        //endregion

        SearchTextWatcher searchTextWatcher = new SearchTextWatcher(this, 0);
        // Both search listeners get mode 0 and this activity.
        binding.inputEditText.addTextChangedListener(searchTextWatcher);

        SearchEditorActionListener searchEditorActionListener = new SearchEditorActionListener(this, 0);
        binding.inputEditText.setOnEditorActionListener(searchEditorActionListener);

        if (AppUtils.isNetworkAvailable(activity)) {
            // Progress is shown before the call; when offline no request is made and the list
            // stays empty.
            appHelper.showProgress();
            Call call = apiService.getCountries(completionFlag);
            call.enqueue(new ResponseDispatcher(this, 2));
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == serviceHelper.imageBack.getId() || v.getId() == toolbarBinding.backImage.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
