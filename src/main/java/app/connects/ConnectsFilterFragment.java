/*
 * Bottom sheet where the user picks the filters for the connects list: radius, age range, gender,
 * countries and services. setupDialog inflates the layout and restores each control from the
 * values saved in PrefsStore. It then attaches listeners that keep the distance, minAge, maxAge
 * and gender string fields in step with the controls. onClick either clears the saved values or
 * writes the fields back together with a count of active filters. In both cases it dismisses the
 * sheet and makes the host's ConnectsFragment clear its list, go back to page 1 and load again.
 * onCreate must run before setupDialog, because setupDialog reads the activity and preferences
 * fields that onCreate sets.
 */
package app.connects;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Country;
import com.elnevio.android.data.models.PagedResponse;
import com.elnevio.android.ui.activities.country.SelectCountryActivity;

import java.util.ArrayList;

import app.ui.listeners.CallbackDispatcher;
import app.adapters.ServiceListAdapter;
import app.ui.UiPositionUtils;
import app.core2.PrefsStore;
import app.dashboard.DispatchingCallback;
import app.update.AppUtils;
import androidx.core.content.ContextCompat;
import app.dialogs.DialogLayoutHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
public class ConnectsFilterFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * On reset or apply its target is cast to ConnectsFragment, so any other target type throws a
     * ClassCastException there; a null host just skips the reload.
     */
    public CallbackDispatcher host;
    public FragmentActivity activity;
    public PrefsStore preferences;
    public Slider radiusSlider;
    /**
     * An empty string means the user chose nothing; apply saves it as empty and does not count it.
     */
    public String distance = "", gender = "";
    public TextView radiusText, ageText, nationalityText;
    public RangeSlider ageSlider;
    public ArrayList<Country> countries;
    public ImageView closeButton;
    public Dialog dialog;
    public Button resetButton, applyButton;
    public RadioGroup genderGroup;
    public RadioButton maleRadio, femaleRadio, anyRadio;
    /**
     * maxAge starts as null, not empty. With no saved age and an untouched slider, apply sees
     * minAge "" and maxAge null, saves the _13 string and "", and counts no age filter.
     */
    public String minAge = "", maxAge;
    public ServiceListAdapter servicesAdapter;
    public RecyclerView servicesRecycler;
    /**
     * services is the full list passed in the arguments; selectedServices is restored from
     * preferences and handed to the adapter with it.
     */
    public ArrayList<PagedResponse> services, selectedServices;

    /**
     * Fragments need a no-argument constructor so the framework can recreate them. An instance
     * built this way has no host, so apply and reset save their values but reload nothing.
     */
    public ConnectsFilterFragment() {
    }

    public ConnectsFilterFragment(CallbackDispatcher host) {
        this.host = host;
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        View contentView = View.inflate(getContext(), R.layout.fragment_connects_filter, null);
        dialog.setContentView(contentView);

        ((View) contentView.getParent()).setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));

        // The lists start empty so that the countries label, the adapter and apply work when
        // nothing is saved or passed in.
        countries = new ArrayList<>();
        services = new ArrayList<>();
        selectedServices = new ArrayList<>();

        if (getArguments() != null) {
            if (getArguments().containsKey("Services")) {
                // getParcelableArrayList can return null, so services is checked again before the
                // loop and before the adapter is built.
                services = getArguments().getParcelableArrayList("Services");
                if (services != null && !services.isEmpty()) {
                    for (int i = 0; i < services.size(); i++) {
                        // Every passed service has its page set to "1", so the lists start from
                        // the first page each time the sheet opens.
                        services.get(i).setCurrentPage("1");
                    }
                }
            }
        }

        //Find all views by id
        closeButton = contentView.findViewById(R.id.imageView_close);
        radiusText = contentView.findViewById(R.id.textView_radius);
        ageText = contentView.findViewById(R.id.textView_age);
        nationalityText = contentView.findViewById(R.id.textView_nationality);
        radiusSlider = contentView.findViewById(R.id.slider_radius);
        ageSlider = contentView.findViewById(R.id.slider_age);
        genderGroup = contentView.findViewById(R.id.radioGroup_gender);
        maleRadio = contentView.findViewById(R.id.radioButton_male);
        femaleRadio = contentView.findViewById(R.id.radioButton_female);
        anyRadio = contentView.findViewById(R.id.radioButton_any);
        servicesRecycler = contentView.findViewById(R.id.recyclerView_services);
        resetButton = contentView.findViewById(R.id.button_reset);
        applyButton = contentView.findViewById(R.id.button_apply);
        ConstraintLayout bodyLayout = contentView.findViewById(R.id.layout_body);
        LinearLayout footerLayout = contentView.findViewById(R.id.layout_footer);

        DialogLayoutHelper.setupStickyFooter(activity, dialog, bodyLayout, footerLayout);

        //set saved distance preference
        if (preferences.getString("connectsDistance") != null && !preferences.getString("connectsDistance").isEmpty()) {
            // Float.parseFloat throws if the saved text is not numeric; apply only ever saves the
            // slider's integer text or "".
            distance = preferences.getString("connectsDistance");
            radiusSlider.setValue(Float.parseFloat(distance));

            // Zero means no radius limit. A saved "25" gives the label "25" plus the km string,
            // while "0" shows the any-radius text.
            if (radiusSlider.getValue() > 0) {
                radiusText.setText(distance + " " + activity.getString(R.string.km));
            } else {
                radiusText.setText(activity.getString(R.string.any_radius));
            }
        }

        //set saved age preference
        if (preferences.getString("connectsMinAge") != null && !preferences.getString("connectsMinAge").isEmpty()
                && preferences.getString("connectsMaxAge") != null && !preferences.getString("connectsMaxAge").isEmpty()) {
            // Both bounds must be non-empty. After a reset, or after applying the full range,
            // maxAge is saved as "", so this block is skipped and the slider keeps its layout
            // values.
            minAge = preferences.getString("connectsMinAge");
            maxAge = preferences.getString("connectsMaxAge");
            ageSlider.setValues(Float.parseFloat(minAge), Float.parseFloat(maxAge));

            // When the stored bounds equal the _13 and _100 strings, the label shows the any-age
            // text instead of a numeric range.
            if (minAge.equalsIgnoreCase(activity.getString(R.string._13)) && maxAge.equalsIgnoreCase(activity.getString(R.string._100))) {
                ageText.setText(activity.getString(R.string.any_age));
            } else {
                ageText.setText(minAge + "-" + maxAge + " " + activity.getString(R.string.yrs));
            }
        }

        //set saved gender preference
        if (preferences.getString("connectsGender") != null && !preferences.getString("connectsGender").isEmpty()) {
            // Gender is saved as the localized string itself and matched case-insensitively. A
            // value matching none of the three options checks no button, but the field keeps it,
            // so apply saves it again.
            gender = preferences.getString("connectsGender");

            if (gender.equalsIgnoreCase(activity.getString(R.string.male))) {
                maleRadio.setChecked(true);
            } else if (gender.equalsIgnoreCase(activity.getString(R.string.female))) {
                femaleRadio.setChecked(true);
            } else if (gender.equalsIgnoreCase(activity.getString(R.string.any))) {
                anyRadio.setChecked(true);
            }
        }

        //set saved countries preference
        if (preferences.getString("connectsCountries") != null && !preferences.getString("connectsCountries").isEmpty()) {
            Gson gson = new Gson();
            // The TypeToken subclass supplies the generic list type that Gson needs. A saved "[]"
            // gives an empty list, and the label then shows the all-countries text.
            ArrayList<Country> countriesList = gson.fromJson(preferences.getString("connectsCountries"), new CountryListToken().getType());
            countries = countriesList;
            updateCountriesLabel();
        }

        //set saved services preference
        if (preferences.getString("connectsServices") != null && !preferences.getString("connectsServices").isEmpty()) {
            Gson gson = new Gson();
            ArrayList<PagedResponse> serviceList = gson.fromJson(preferences.getString("connectsServices"), new ServiceListToken().getType());
            // This restored selection is what apply saves again when no adapter exists.
            selectedServices = serviceList;
        }

        //set UI changes on saved filter preferences count
        if (preferences.getInt("connectsFilterCount") > 0) {
            // The reset button is shown only when the last save counted at least one active
            // filter.
            resetButton.setVisibility(View.VISIBLE);
        } else {
            resetButton.setVisibility(View.GONE);
        }

        //set data in services recycler view
        if (services != null && !services.isEmpty()) {
            // The adapter is built only when services were passed in; otherwise servicesAdapter
            // stays null, and apply checks for that.
            servicesAdapter = new ServiceListAdapter(activity, services, selectedServices);
            servicesRecycler.setHasFixedSize(true);
            servicesRecycler.setNestedScrollingEnabled(false);
            UiPositionUtils.setLayoutManagerColumns(servicesRecycler, 1);
            servicesRecycler.setAdapter(servicesAdapter);
        }

        //Add listeners
        closeButton.setOnClickListener(this);
        // All four clickable views share this fragment as listener, and onClick tells them apart
        // by view id.
        nationalityText.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);

        //Set listeners on views
        radiusSlider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                // The value is cut to an int, so 12.7 becomes "12". Zero is stored as "0", which
                // apply treats as no radius filter by comparing it with the _0 string.
                if (radiusSlider.getValue() > 0) {
                    distance = "" + (int) value;
                    radiusText.setText(distance + " " + activity.getString(R.string.km));
                } else {
                    distance = (int) value + "";
                    radiusText.setText(activity.getString(R.string.any_radius));
                }
            }
        });

        ageSlider.addOnChangeListener(new RangeSlider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull RangeSlider slider, float value, boolean fromUser) {
                // Both thumbs are read from the slider, because the value argument holds only the
                // one thumb that moved.
                minAge = "" + slider.getValues().get(0).intValue();
                maxAge = "" + slider.getValues().get(1).intValue();

                if (minAge.equalsIgnoreCase(activity.getString(R.string._13)) && maxAge.equalsIgnoreCase(activity.getString(R.string._100))) {
                    ageText.setText(activity.getString(R.string.any_age));
                } else {
                    ageText.setText(minAge + "-" + maxAge + " " + activity.getString(R.string.yrs));
                }
            }
        });

        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioButton_male) {
                    gender = activity.getString(R.string.male);
                } else if (checkedId == R.id.radioButton_female) {
                    gender = activity.getString(R.string.female);
                } else if (checkedId == R.id.radioButton_any) {
                    gender = activity.getString(R.string.any);
                }
            }
        });

        // The fuller gender listener: it also sets the chosen option's font.
        genderGroup.setOnCheckedChangeListener(new GenderCheckedListener(this));

        // Kept so onClick can dismiss the sheet; it is set last, and onClick checks it for null.
        this.dialog = dialog;
    }

    /**
     * The label starts as the all-countries text and is replaced by the first country's ISO2 code,
     * with later codes appended after commas; for example, two countries IN and AE give "IN, AE".
     */
    public final void updateCountriesLabel() {
        StringBuilder stringBuilder = new StringBuilder(activity.getString(R.string.all_countries));
        if (countries != null && !countries.isEmpty()) {
            for (int i = 0; i < countries.size(); i++) {
                if (i == 0) {
                    stringBuilder = new StringBuilder(countries.get(i).getIso2());
                } else {
                    stringBuilder.append(", ").append(countries.get(i).getIso2());
                }
            }
        }

        nationalityText.setText(stringBuilder);
    }

    /**
     * Registered as a field initializer, so it exists before the fragment is created;
     * registerForActivityResult must be called before the fragment starts.
     */
    public final ActivityResultLauncher countryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new DispatchingCallback(this, 6)
    );

    @Override
    public final void onClick(View view) {
        // Close dismisses without saving anything, so changes made in the sheet are lost.
        if (view.getId() == closeButton.getId()) {
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (view.getId() == nationalityText.getId()) {
            // Picking countries needs a network. The current selection is passed as the "Country"
            // extra so the picker can start from it.
            if (AppUtils.isNetworkAvailable(activity)) {
                Intent intent = new Intent(activity, SelectCountryActivity.class);
                intent.putExtra("Country", countries);
                countryLauncher.launch(intent);
            } else {
                AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
            }
        } else if (view.getId() == resetButton.getId()) {
            // Reset stores the same "any" shapes that apply uses: empty strings, and the _13
            // string with an empty maximum age. The next setupDialog therefore restores no
            // filters.
            preferences.putString("connectsDistance", "");
            preferences.putString("connectsMinAge", activity.getString(R.string._13));
            preferences.putString("connectsMaxAge", "");
            preferences.putString("connectsGender", "");
            preferences.putString("connectsCountries", "");
            preferences.putString("connectsServices", "");
            SharedPreferences.Editor editor = preferences.editor;
            editor.putInt("connectsFilterCount", 0);
            // commit writes synchronously, so the zero count is saved before the list reloads.
            editor.commit();

            // The host fragment is looked up before the sheet is dismissed. The reload then starts
            // from a cleared list, with currentPage set to 1 before loadConnects is called.
            ConnectsFragment connectsFragment = host != null ? (ConnectsFragment) host.target : null;
            if (dialog != null) {
                dialog.dismiss();
            }

            if (connectsFragment != null) {
                connectsFragment.clearConnects();
                connectsFragment.currentPage = 1;
                connectsFragment.loadConnects();
            }
        } else if (view.getId() == applyButton.getId()) {
            // count adds one each for distance, age and gender, plus one per country and one per
            // service. For example, a 10 km radius, a gender and two countries with a full age
            // range and no services give 1 + 1 + 2 = 4.
            int count = 0;

            //put preference for distance
            if (distance != null && !distance.isEmpty() && !distance.equalsIgnoreCase(activity.getString(R.string._0))) {
                // Distance "0" is saved as "" and not counted, the same as no choice.
                preferences.putString("connectsDistance", distance);
                count++;
            } else {
                preferences.putString("connectsDistance", "");
            }

            //put preference for age range
            if ((minAge != null && !minAge.isEmpty() && minAge.equalsIgnoreCase(activity.getString(R.string._13)))
                    && (maxAge != null && !maxAge.isEmpty() && maxAge.equalsIgnoreCase(activity.getString(R.string._100)))) {
                // The full range is saved just as reset saves it, so it counts as no age filter
                // and the restore block skips it next time.
                preferences.putString("connectsMinAge", activity.getString(R.string._13));
                preferences.putString("connectsMaxAge", "");
            } else {
                // Any other range counts once, whether one bound or both are set.
                boolean isAgeSelected = false;
                if (minAge != null && !minAge.isEmpty()) {
                    preferences.putString("connectsMinAge", minAge);
                    isAgeSelected = true;
                } else {
                    preferences.putString("connectsMinAge", activity.getString(R.string._13));
                }

                if (maxAge != null && !maxAge.isEmpty()) {
                    preferences.putString("connectsMaxAge", maxAge);
                    isAgeSelected = true;
                } else {
                    preferences.putString("connectsMaxAge", "");
                }

                if (isAgeSelected) {
                    count++;
                }
            }

            //put preference for gender
            if (gender != null && !gender.isEmpty()) {
                preferences.putString("connectsGender", gender);
                count++;
            } else {
                preferences.putString("connectsGender", "");
            }

            //put preference for countries
            ArrayList<Country> selectedCountries = new ArrayList<>(countries);

            // The copy is taken from countries, which are restored from preferences or set when
            // the picker returns.
            if (!selectedCountries.isEmpty()) {
                count += selectedCountries.size();
            }

            // Saved even when empty, as "[]", which setupDialog reads back as an empty list.
            preferences.putString("connectsCountries", new Gson().toJson(selectedCountries));

            //put preference for services (no adapter exists when no services were passed in)
            ArrayList<PagedResponse> filteredServices = servicesAdapter != null ? servicesAdapter.sections : selectedServices;

            // One per entry in the adapter's sections list, or in the restored selection when
            // there is no adapter.
            if (!filteredServices.isEmpty()) {
                count += filteredServices.size();
            }

            preferences.putString("connectsServices", new Gson().toJson(filteredServices));

            SharedPreferences.Editor editor = preferences.editor;
            // The count is committed after all filter strings are written; setupDialog later uses
            // it to decide whether the reset button shows.
            editor.putInt("connectsFilterCount", count);
            editor.commit();

            // The sequence matches reset: dismiss the sheet, then clear the host's list, set page
            // 1 and load it again with the new filters.
            ConnectsFragment connectsFragment = host != null ? (ConnectsFragment) host.target : null;
            if (dialog != null) {
                dialog.dismiss();
            }

            if (connectsFragment != null) {
                connectsFragment.clearConnects();
                connectsFragment.currentPage = 1;
                connectsFragment.loadConnects();
            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity is set only when the fragment is attached to one. PrefsStore is then built from
        // it, so setupDialog must run after this method.
        if (getActivity() != null) {
            activity = getActivity();
        }

        preferences = new PrefsStore(activity, 0);
    }

}
