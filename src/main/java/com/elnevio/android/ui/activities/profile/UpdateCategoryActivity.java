/*
 * Lets the user choose services of one type and returns the choice to the calling activity.
 * onCreate takes the type from "From" and any preselected services from "Services", gives both
 * lists to the adapter and, when online, requests the first page of public services of that type.
 * Pressing the add button ends the activity with RESULT_OK, returning the adapter's sections and
 * echoing "From".
 */
package com.elnevio.android.ui.activities.profile;


import binding.BindingInflater;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elnevio.android.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.ServiceListAdapter;
import app.base2.BaseActivity;
import app.handlers.CallbackDispatcher;
import app.databinding.ButtonListBaseBinding;
import app.ui.UiPositionUtils;
import app.update.AppUtils;

public class UpdateCategoryActivity extends BaseActivity implements View.OnClickListener {
    //region Field Members
    public ButtonListBaseBinding binding;
    public ServiceListAdapter categoryAdapter;
    public ArrayList categories, services;
    public String from = "";
    //endregion

    //region Override Methods
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ButtonListBaseBinding) BindingInflater.inflate(this, R.layout.activity_update_category);
        toolbarBinding = binding.toolbar;
        activity = UpdateCategoryActivity.this;

        if (getIntent() != null && getIntent().hasExtra("From"))
            from = getIntent().getStringExtra("From");

        // Both lists start empty. When a "Services" extra is present, the passed list replaces the
        // empty one before the adapter is built.
        categories = new ArrayList();
        services = new ArrayList();
        if (getIntent() != null && getIntent().hasExtra("Services"))
            services = getIntent().getParcelableArrayListExtra("Services");
        // The adapter gets categories, still empty at this point, and the preselected services.
        categoryAdapter = new ServiceListAdapter(activity, categories, services);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        UiPositionUtils.setLayoutManagerColumns(binding.recyclerView,1);
        binding.recyclerView.setAdapter(categoryAdapter);

        toolbarBinding.imageBack.setOnClickListener(this);
        binding.addButton.setOnClickListener(this);

        if (AppUtils.isNetworkAvailable(activity)) {
            HashMap<String, Object> params = new HashMap<>();
            // Only one request is made: page 1 with 9 items. The type is the lowercased "From"
            // value, so "Sport" is sent as "sport".
            params.put("per_page", "9");
            params.put("page", "1");
            params.put("type", from.toLowerCase());

            appHelper.showLoading();
            // The response is delivered to the app.handlers CallbackDispatcher created with code
            // 26.
            apiService.getPublicServices(params).enqueue(new CallbackDispatcher(this, 26));
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == toolbarBinding.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v.getId() == binding.addButton.getId()) {
            // The result is taken from the adapter's sections field, not from the services field;
            // this local variable shadows that field.
            ArrayList services = categoryAdapter.sections;
            Intent intent = new Intent();
            intent.putExtra("From", from);
            intent.putExtra("Services", services);
            // The caller receives RESULT_OK with "From" echoed back, so it can tell which type the
            // returned services belong to.
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
    //endregion
}
