/*
 * Lets the user pick one or more nationalities and returns them to the caller. Earlier picks
 * arrive in the "Country" extra and become selectedCountries, which the adapter takes as its
 * secondary items. toggleCountry updates that list as rows change, and typing filters the adapter.
 * The "all countries" control returns an empty list, while the done button returns the current
 * picks. Both return result code -1, the platform's RESULT_OK.
 */
package com.elnevio.android.ui.activities.country;

import binding.BindingInflater;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Country;

import java.util.ArrayList;

import app.adapters.ListFilter;
import app.adapters.MultiItemAdapter;
import app.base2.BaseActivity;
import app.databinding.CountrySearchBindingBase;
import app.handlers.CallbackDispatcher;
import retrofit2.Call;
import app.update.AppUtils;

public class SelectCountryActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    public CountrySearchBindingBase binding;
    /**
     * allCountries backs the adapter's main rows; selectedCountries holds the picks and is what
     * gets returned.
     */
    public ArrayList allCountries, selectedCountries;
    public MultiItemAdapter countryAdapter;

    public final void toggleCountry(Country item, boolean action) {
        // Any pick with the same id (case-insensitive) is removed first, so adding never leaves a
        // duplicate; for example, toggling a country on twice keeps one entry.
        for(int i = 0; i < selectedCountries.size(); i ++) {
            if(((Country) selectedCountries.get(i)).getId().equalsIgnoreCase(item.getId())) {
                selectedCountries.remove(i);
                break;
            }
        }
        if(action) selectedCountries.add(item);
        else selectedCountries.remove(item);
        // The adapter gets the list again so its highlight follows the change.
        countryAdapter.secondaryItems = selectedCountries;
        countryAdapter.notifyDataSetChanged();
        countryAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Getting Binder
        binding = (CountrySearchBindingBase) BindingInflater.setContentView(this, R.layout.activity_select_country);
        serviceHelper = binding.toolbarBinding;
        activity = SelectCountryActivity.this;
        serviceHelper.textTitle.setText(getString(R.string.select_nationality));
        allCountries = new ArrayList<>();
        selectedCountries = new ArrayList<>();
        if (getIntent() != null) {
            if (getIntent().hasExtra("Country")) {
                // Replaces the empty list from the line above, so the adapter built below starts
                // with the caller's picks.
                selectedCountries = getIntent().getParcelableArrayListExtra("Country");
            }
        }

        //region Binding

        binding.countryList.setHasFixedSize(true);
        binding.countryList.setNestedScrollingEnabled(false);
        binding.countryList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        countryAdapter = new MultiItemAdapter(activity, allCountries, selectedCountries, this);
        binding.countryList.setAdapter(countryAdapter);

        //endregion

        //region Click Listeners

        serviceHelper.imageBack.setOnClickListener(this);
        binding.allCountriesText.setOnClickListener(this);
        binding.doneButton.setOnClickListener(this);
        binding.searchInput.addTextChangedListener(this);

        //endregion

        if (AppUtils.isNetworkAvailable(activity)) {
            appHelper.showProgress();
            Call call = apiService.getCountries("1");
            // Asks the server with flag "1"; the reply goes to CallbackDispatcher with code 8.
            call.enqueue(new CallbackDispatcher(this, 8));
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == serviceHelper.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v.getId() == binding.allCountriesText.getId()) {
            // Clearing the picks stands for "all countries", so the caller gets an empty list
            // back.
            selectedCountries.clear();
            countryAdapter.secondaryItems = selectedCountries;
            countryAdapter.notifyDataSetChanged();
            countryAdapter.notifyDataSetChanged();
            AppUtils.hideKeyboard(activity);
            Intent intent = new Intent();
            intent.putExtra("Country", selectedCountries);
            setResult(-1, intent);
            finish();
        } else if (v.getId() == binding.doneButton.getId()) {
            Intent intent = new Intent();
            // Returns whatever is picked now, possibly empty, without clearing it.
            intent.putExtra("Country", selectedCountries);
            setResult(-1, intent);
            finish();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filters on every change, using ListFilter mode 2; any exception is ignored so typing
        // keeps working.
        try {
            if (countryAdapter != null) {
                String searchText = s.toString();
                new ListFilter(countryAdapter, 2).filter(searchText);
                countryAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
