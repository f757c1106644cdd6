/*
 * Lets the user pick a service within the category passed in the "From" extra, then opens the
 * create screen directly or through a venue-type sheet. onCreate puts a custom entry at the top of
 * the my-interests list and requests the user's interest services. The explore button and the
 * search box page through public services with fetchServices, nine per page. filterExploreItems
 * merges a fetched batch into exploreItems and skips anything already in my interests. The fields
 * page, loading, exploreMode and searchQuery are shared by the click handlers, the text watcher
 * and the request callbacks that receive this activity.
 */
package com.elnevio.android.ui.activities.createPost;

import binding.BindingInflater;
import app.callbacks.ResponseDispatcher;


import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Service2;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.listeners.CategoryOptionClickListener;

import app.databinding.CategorySearchBindingBase;
import app.databinding.SearchBarBindingBase;

import app.ui.listeners.CategoryPaginationScrollListener;

import app.adapter2.MultiTypeAdapter;

import app.base2.BaseActivity;

import app.ui.UiPositionUtils;

import app.update.AppUtils;

import requests.RequestCallback;

public class SelectCategoryActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
    public static final int DEFAULT_VALUE;
    /**
     * page is the 1-based page number sent by fetchServices, and it is reset to 1 whenever a new
     * search or explore run starts.
     */
    public int page = 1, initialPage = 1;
    /**
     * loading is set true when a fetch starts. While it is true, the explore button ignores taps,
     * so a second request is not started on top of the first.
     */
    public boolean loading = false, exploreMode = false;
    /**
     * myInterests backs the top list and starts with the custom entry. exploreItems backs the
     * explore list below it.
     */
    public ArrayList<Service2> myInterests, exploreItems;
    public CategorySearchBindingBase binding;
    public SearchBarBindingBase contentBinding;
    public MultiTypeAdapter myInterestsAdapter, exploreAdapter;
    /**
     * category stays empty when the intent lacks the "From" extra. It is lowercased for the
     * request type and appended to the explore label.
     */
    public String category = "", searchQuery = "";  // bundle value
    /**
     * The sheet is kept in a field so one that is already showing can be dismissed before a new
     * one replaces it.
     */
    public BottomSheetDialog venueTypeDialog;

    static {
        DEFAULT_VALUE = 0;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init
        binding = (CategorySearchBindingBase) BindingInflater.setContentView(this, R.layout.activity_select_category);
        contentBinding = binding.searchBar;
        activity = this;

        // bundle value
        if (getIntent() != null && getIntent().hasExtra("From")) {
            category = getIntent().getStringExtra("From");
        }

        // explore more text
        String buttonText = getString(R.string.explore_more) + " " + category;
        binding.exploreMoreText.setText(buttonText);

        // my interests adapter
        myInterests = new ArrayList<>();
        myInterestsAdapter = new MultiTypeAdapter(activity, myInterests, new CategoryPaginationScrollListener(this), 27);
        binding.defaultServiceList.setHasFixedSize(true);
        // Nested scrolling is off so the enclosing servicesScrollView scrolls both lists as one
        // page. That scroll view gets its own pagination listener further down.
        binding.defaultServiceList.setNestedScrollingEnabled(false);
        UiPositionUtils.setLayoutManagerColumns(binding.defaultServiceList, 1);
        binding.defaultServiceList.setAdapter(myInterestsAdapter);

        // explore data adapter
        exploreItems = new ArrayList<>();
        exploreAdapter = new MultiTypeAdapter(activity, exploreItems, new CategoryPaginationScrollListener(this), 26);
        binding.serviceList.setHasFixedSize(true);
        binding.serviceList.setNestedScrollingEnabled(false);
        UiPositionUtils.setLayoutManagerColumns(binding.serviceList, 1);
        binding.serviceList.setAdapter(exploreAdapter);
        binding.servicesScrollView.setOnScrollChangeListener(new CategoryPaginationScrollListener(this));

        // clicks
        contentBinding.backImage.setOnClickListener(this);
        contentBinding.searchImage.setOnClickListener(this);
        binding.exploreMoreText.setOnClickListener(this);

        // text watcher
        contentBinding.editText.addTextChangedListener(this);

        // on launch
        if (AppUtils.isNetworkAvailable(activity)) {
            // The custom entry gets the id from R.string._0, which handleServiceClick uses to skip
            // the venue sheet. It is inserted before the request, so it stays first. The request
            // sends the lowercased category and the my_interests flag with the stored auth token.
            appHelper.showLoading();
            myInterests.clear();
            Service2 custom = new Service2();
            custom.setId(getString(R.string._0));
            custom.setName(getString(R.string.custom));
            custom.setServiceType(category);
            myInterests.add(custom);
            HashMap<String, Object> postParams = new HashMap<>();
            postParams.put("type", category.toLowerCase());
            postParams.put("my_interests", true);
            apiService.getServicesForUser(primaryPrefs.getString("authToken"), postParams).enqueue(new RequestCallback(this, 6));
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the foreground, so draft values stored by later
        // create-post steps (date, formation, caps, ground type, teams) are reset to empty, false
        // or 0 before the user picks again.
        primaryPrefs.putString("createPostDate", "");
        primaryPrefs.putString("createPostFormation", "");
        primaryPrefs.putString("createPostAttendeeCap", "");
        primaryPrefs.putString("createPostMinimumAttendeeCap", "");
        primaryPrefs.putString("createPostGroundType", "");
        // The boolean and int values go through the shared editor and are committed synchronously.
        // Each block fetches the editor again before writing.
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
    public void onClick(View v) {
        if (v.getId() == contentBinding.backImage.getId()) {
            getOnBackPressedDispatcher().onBackPressed();

        } else if (v.getId() == contentBinding.searchImage.getId()) {
            contentBinding.searchLayout.setVisibility(View.VISIBLE);
            contentBinding.titleText.setVisibility(View.GONE);
            contentBinding.searchImage.setVisibility(View.GONE);

        } else if (v.getId() == binding.exploreMoreText.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                // With exploreMode set, a tap collapses the explore list and restores the label.
                // Otherwise it restarts from page 1 with an empty list and shows the blocking
                // loader.
                if (!loading) {
                    if (exploreMode) {
                        String buttonText = getString(R.string.explore_more) + " " + category;
                        binding.exploreMoreText.setText(buttonText);
                        exploreMode = false;
                        binding.serviceList.setVisibility(View.GONE);
                    } else {
                        exploreItems.clear();
                        page = 1;
                        fetchServices(true, true);
                    }
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        }
    }

    // to fetch services
    public final void fetchServices(boolean isLoader, boolean showNext) {
        // isLoader picks whether the blocking loader shows: it does for the explore button and not
        // while typing. Example: page 2 of category "Sports" with query "ten" sends per_page "9",
        // page "2", type "sports" and search "ten". An empty query leaves the search key out.
        // showNext is only passed on to the response dispatcher.
        if (isLoader) appHelper.showLoading();
        loading = true;
        HashMap<String, Object> postParams = new HashMap<>();
        postParams.put("per_page", "9");
        postParams.put("page", String.valueOf(page));
        postParams.put("type", category.toLowerCase());
        if (!searchQuery.isEmpty())
            postParams.put("search", searchQuery);
        apiService.getPublicServices(postParams).enqueue(new ResponseDispatcher(this, showNext, 7));
    }

    // adds fetched items that are not already among my interests
    public static void filterExploreItems(SelectCategoryActivity activity, ArrayList<Service2> exploreItems) {
        // A fetched item is skipped when any interest has the same id, ignoring case, and the
        // labelled continue moves on to the next fetched item. Null items or null ids never match,
        // so they are added unless exploreItems already contains an equal entry. Example:
        // interests with ids "0" and "12", plus fetched ids "12" and "15", add only "15".
        outer:
        for (int i = 0; i < exploreItems.size(); i++) {
            for (int j = 0; j < activity.myInterests.size(); j++) {
                if (exploreItems.get(i) == null || activity.myInterests.get(j) == null
                        || exploreItems.get(i).getId() == null || activity.myInterests.get(j).getId() == null
                        || !exploreItems.get(i).getId().equalsIgnoreCase(activity.myInterests.get(j).getId())) {
                    continue;
                }
                continue outer;
            }
            if (!activity.exploreItems.contains(exploreItems.get(i)))
                activity.exploreItems.add(exploreItems.get(i));
        }
    }

    // switching to create activity
    public final void openCreateActivity(String category, Service2 service) {
        if (AppUtils.isNetworkAvailable(activity)) {
            // The category and the chosen service travel to the create screen as the "From" and
            // "Service" extras.
            Intent createActivity = new Intent(activity, CreateActivityActivity.class);
            createActivity.putExtra("From", category);
            createActivity.putExtra("Service", service);
            startActivity(createActivity);
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    // when user selects a service
    public final void handleServiceClick(Service2 service) {
        if (AppUtils.isNetworkAvailable(activity)) {
            // social and custom services go straight to create activity, others offer a venue choice
            if (category.equalsIgnoreCase(getString(R.string.social))) {
                openCreateActivity(category, service);
            } else if (service.getId() == null || service.getId().isEmpty() ||
                    !service.getId().equalsIgnoreCase(getString(R.string._0))) {
                // show bottom dialog
                if (venueTypeDialog != null && venueTypeDialog.isShowing()) venueTypeDialog.dismiss();
                venueTypeDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
                venueTypeDialog.setContentView(R.layout.bottom_venue_type_dialog);
                Objects.requireNonNull((ImageView) venueTypeDialog.findViewById(R.id.imageView_close)).setOnClickListener(v -> venueTypeDialog.dismiss());
                // booking a facility starts with the date, formation and ground type sheet, which
                // then opens the venue list (AvailableVenuesActivity is the select-venue screen)
                Objects.requireNonNull((LinearLayout) venueTypeDialog.findViewById(R.id.layout_bookFacility)).setOnClickListener(new CategoryOptionClickListener(this, service, 0));
                Objects.requireNonNull((LinearLayout) venueTypeDialog.findViewById(R.id.layout_createActivity)).setOnClickListener(v -> {
                    openCreateActivity(category, service);
                    venueTypeDialog.dismiss(); // dismiss dialog once the venue type is selected
                });
                venueTypeDialog.show();
            } else {
                openCreateActivity(category, service);
            }
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    /**
     * Required by TextWatcher. Only onTextChanged reacts to input.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each keystroke stores the query, restarts at page 1 and fetches without the loader. A
        // non-empty query hides the interests list and explore button, and clearing the text shows
        // them again.
        searchQuery = s.toString();
        page = 1;
        fetchServices(false, false);
        if (!searchQuery.isEmpty()) {
            binding.defaultServiceList.setVisibility(View.GONE);
            binding.exploreMoreText.setVisibility(View.GONE);
        } else {
            binding.defaultServiceList.setVisibility(View.VISIBLE);
            binding.exploreMoreText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
