/*
 * Lists venues for the post-creation flow. It filters them by a date, a game formation and a
 * ground type saved in preferences, and by the Service passed in the intent. onCreate wires two
 * lists and asks for location permission, then calls loadFilters before refreshVenues so the first
 * request already carries the saved filters. refreshVenues resets paging and calls loadVenues,
 * which sends one page request built from the filter fields, the stored coordinates and the
 * service. The request's callback goes through a CallbackDispatcher, and the last known location
 * comes back through a SuccessDispatcher.
 */
package com.elnevio.android.ui.activities.createPost;

import binding.BindingInflater;
import app.tasks.BackPressedCallback;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.PagingScrollListener;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.elnevio.android.R;
import com.elnevio.android.data.models.ServiceBooking;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.NamedItem2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import app.net.StateChangeListener;

import app.support.util.DateUtils;


import app.databinding.BaseBinding;

import app.adapter2.EditorAdapter;
import app.adapter2.MultiTypeAdapter;

import app.ui.UiPositionUtils;
import app.ui.listeners.VenueDialogListener;
import app.handlers.CallbackDispatcher;
import app.callbacks2.SuccessDispatcher;
import app.update.AppUtils;
import app.base2.BaseActivity;
import permissions.PermissionUtils;
import androidx.core.content.ContextCompat;

public class AvailableVenuesActivity extends BaseActivity implements View.OnClickListener, StateChangeListener {
    public BaseBinding binding;

    /**
     * Set from the "From" intent extra when present; otherwise it stays empty.
     */
    public String source = "";

    /**
     * Display labels for the active filters, shared with filterAdapter. loadFilters refills this
     * list in place, so the adapter keeps the same reference.
     */
    public ArrayList filterLabels;
    public EditorAdapter filterAdapter;
    /**
     * Venue rows shown by venueAdapter; the list object is created once in onCreate and handed to
     * the adapter.
     */
    public ArrayList venues;
    public MultiTypeAdapter venueAdapter;

    public Service2 service;
    /**
     * page is the page that loadVenues will request next. refreshVenues resets both page and
     * pageCount to 1 before a reload.
     */
    public int page = 1, pageCount = 1;
    /**
     * Set to true just before a page request is enqueued.
     */
    public boolean loading = false;

    /**
     * These three fields mirror the saved filters after loadFilters and are the only filter values
     * that loadVenues reads. An empty date or a null object leaves that filter out of the query.
     */
    public String date = "";
    public ServiceBooking gameFormation = null;
    public NamedItem2 groundType = null;

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }


    public AvailableVenuesActivity() {
        super();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (BaseBinding) BindingInflater.setContentView(this, R.layout.activity_available_venues);
        toolbarBinding = binding.toolbar;
        activity = this;
        toolbarBinding.textTitle.setText(getString(R.string.select_venue));

        // Both extras are optional; without "Service", service stays null and no service filter is
        // sent.
        if(getIntent() != null) {
            if (getIntent().hasExtra("From")) {
                source = getIntent().getStringExtra("From");
            }
            if (getIntent().hasExtra("Service")) {
                service = getIntent().getParcelableExtra("Service");
            }
        }

        String[] permissions = PermissionUtils.getLocationPermissions();
        // With permission, the last location is read right away; without it, a snackbar is shown
        // and a prompt starts, whose result arrives in onRequestPermissionsResult.
        if (PermissionUtils.hasPermissions(activity, permissions)) {
            fetchLastLocation();
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.enable_location_permissions));
            // 1004: location permission request code, checked in onRequestPermissionsResult
            activity.requestPermissions(permissions, 1004);
        }

        ///   Filters
        filterLabels = new ArrayList<>();
        filterAdapter = new EditorAdapter(filterLabels, new VenueDialogListener(this), 6);
        binding.filterRecycler.setHasFixedSize(true);
        binding.filterRecycler.setNestedScrollingEnabled(false);
        // Column argument 0 for the filter row and 1 for the venue list below; the helper decides
        // what layout each value gives.
        UiPositionUtils.setLayoutManagerColumns(binding.filterRecycler,0);
        binding.filterRecycler.setAdapter(filterAdapter);


        ///   Venues
        venues = new ArrayList<>();
        UiPositionUtils.setLayoutManagerColumns(binding.venueRecycler,1);
        binding.venueRecycler.setHasFixedSize(true);
        binding.venueRecycler.setNestedScrollingEnabled(false);
        venueAdapter = new MultiTypeAdapter(activity, venues, new VenueDialogListener(this), 1);
        binding.venueRecycler.setAdapter(venueAdapter);
        // scroll listener for the venue list
        binding.venueRecycler.addOnScrollListener(new PagingScrollListener(this, 4));

        ///   clicks
        toolbarBinding.imageBack.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);

        // loadFilters must run before refreshVenues so the first query already holds the saved
        // filters.
        loadFilters();
        refreshVenues();
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 5));
    }

    ///webservice
    public final void loadVenues() {
        // On the first page the swipe spinner serves as the loading indicator. Later pages turn it
        // off so a paging load doesn't show the full-screen refresh.
        if (page == 1) {
            if (!binding.swipeRefresh.isRefreshing())
                binding.swipeRefresh.setRefreshing(true); //show loading
        } else {
            if (binding.swipeRefresh.isRefreshing())
                binding.swipeRefresh.setRefreshing(false); //remove loading
        }

        // The list is shown and the empty view hidden before every request.
        binding.venueRecycler.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);



        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("page", page);
        // Each optional filter is added only when it is non-null and non-empty. For example, with
        // no saved date and no ground type, the query holds page, any formation, service and
        // coordinates, plus timezone.
        if(date != null && !date.isEmpty()) queryMap.put("date", date);
        if (gameFormation != null && gameFormation.getCombination() != null && !gameFormation.getCombination().isEmpty()) queryMap.put("game_formation", gameFormation.getCombination());
        // The ground type name is sent in lower case.
        if (groundType != null && groundType.getName() != null && !groundType.getName().isEmpty()) queryMap.put("ground_type", groundType.getName().toLowerCase());
        if (service != null && service.getId() != null && !service.getId().isEmpty()) queryMap.put("service", service.getId());
        // Coordinates come from the "userLastLat" and "userLastLng" preferences rather than from a
        // fresh fix, so the values may date from an earlier session.
        if (primaryPrefs.getPref("userLastLat") != null && !primaryPrefs.getPref("userLastLat").isEmpty()) queryMap.put("latitude", primaryPrefs.getPref("userLastLat"));
        if (primaryPrefs.getPref("userLastLng") != null && !primaryPrefs.getPref("userLastLng").isEmpty()) queryMap.put("longitude", primaryPrefs.getPref("userLastLng"));
        // The device time zone ID is always sent so the server can read the date in local time.
        queryMap.put("timezone", TimeZone.getDefault().getID());
        loading = true;

        apiService.getAvailableVenues(primaryPrefs.getPref("authToken"), queryMap).enqueue(new CallbackDispatcher(this, 9));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume so permissions granted from system settings still trigger a
        // location fetch.
        fetchLastLocation();
    }

    public final void fetchLastLocation() {
        String[] permissions = PermissionUtils.getLocationPermissions();
        if (PermissionUtils.hasPermissions(activity, permissions)) {
            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity);

            // Each permission is checked one by one with ContextCompat as well, and the fetch runs
            // only if every one of them is granted.
            boolean permissionsGranted = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionsGranted = false;
                }
            }

            if (permissionsGranted) {
                fusedLocationProviderClient.getLastLocation().addOnSuccessListener(activity, new SuccessDispatcher(this, 5));
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any single denied permission returns early without a fetch; an empty result array counts
        // as all granted and triggers fetchLastLocation.
        if (requestCode == 1004) {
            for (int index = 0; index < permissions.length; index++) {
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            fetchLastLocation();
        }
    }

    @Override
    public final void onStateChanged() {
        refreshVenues();
    }

    /**
     * A reload always restarts from page 1. When offline, it only stops the spinner and shows a
     * snackbar, so the current list stays as it is.
     */
    public final void refreshVenues() {
        if (AppUtils.isNetworkAvailable(activity)) {
            page = 1;
            pageCount = 1;
            loadVenues();
        } else {
            if (binding.swipeRefresh.isRefreshing())
                binding.swipeRefresh.setRefreshing(false);
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));

        }
    }

    ///loadFilters
    public final void loadFilters() {
        // The three filter fields are cleared first, so a preference that was removed since the
        // last call drops both its label and its query value.
        filterLabels.clear();
        //date
        date = "";
        if (primaryPrefs.getPref("createPostDate") != null && !primaryPrefs.getPref("createPostDate").isEmpty()) {
            // The stored date is kept in yyyy-MM-dd form for the query, while the label uses the
            // EEE, dd MMM yyyy pattern.
            filterLabels.add(DateUtils.formatDate(primaryPrefs.getPref("createPostDate"), "yyyy-MM-dd", "EEE, dd MMM yyyy"));
            date = primaryPrefs.getPref("createPostDate");
        }

        gameFormation = null;
        // Gson returns null for a missing or null preference string, and that case is caught by
        // the null check below.
        ServiceBooking gf = new Gson().fromJson(primaryPrefs.getPref("createPostFormation"), new PlayerCombinationViewModel().getType());
        if (gf != null && gf.getCombination() != null && !gf.getCombination().isEmpty()) {
            filterLabels.add(gf.getCombination());
            gameFormation = gf;
        }

        groundType = null;
        NamedItem2 gt = new Gson().fromJson(primaryPrefs.getPref("createPostGroundType"), new TeamViewModel().getType());
        if (gt != null && gt.getName() != null && !gt.getName().isEmpty()) {
            filterLabels.add(gt.getName());
            groundType = gt;
        }

        // Labels appear in a fixed order: date, then formation, then ground type.
        filterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Forwards the toolbar back arrow to the dispatcher, so the BackPressedCallback registered
        // in onCreate handles it like a hardware back press.
        if (v.getId() == toolbarBinding.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        }


    }
}
