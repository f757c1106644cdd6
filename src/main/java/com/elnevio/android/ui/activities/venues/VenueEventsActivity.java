/*
 * Lists the public events of one venue, one page at a time. onCreate reads the venue id and name
 * from the intent and builds a one-column list backed by events. It also attaches a
 * PagingScrollListener and registers this activity as the swipe-refresh listener. onStateChanged
 * resets to page 1 and calls loadEvents, which sends venue_id and page and sets loading. The reply
 * goes to a ResponseHandler holding this activity.
 */
package com.elnevio.android.ui.activities.venues;


import binding.BindingInflater;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.PagingScrollListener;

import com.elnevio.android.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.net.StateChangeListener;

import app.databinding.EventsBindingBase;

import app.adapter2.MultiTypeAdapter;

import app.ui.listeners.CallbackDispatcher;

import app.base2.BaseActivity;

import app.ui.response.ResponseHandler;

import app.ui.UiPositionUtils;

import app.update.AppUtils;

public class VenueEventsActivity extends BaseActivity implements View.OnClickListener, StateChangeListener {

    public EventsBindingBase binding;
    public ArrayList events;
    public MultiTypeAdapter adapter;
    public String venueId = "";
    /**
     * One-based page number, set back to 1 whenever the list is refreshed.
     */
    public int page = 1;
    public int pageSize = 1;
    /**
     * Set to true in loadEvents each time a request is queued.
     */
    public boolean loading = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (EventsBindingBase) BindingInflater.setContentView(this, R.layout.activity_venue_events);
        activity = this;
        serviceHelper = binding.toolbarBinding;
        serviceHelper.textTitle.setText(getString(R.string.events));
        if (getIntent() != null && getIntent().hasExtra("From")) {
            getIntent().getStringExtra("From");
        }
        if (getIntent() != null && getIntent().hasExtra("VenueId")) {
            venueId = getIntent().getStringExtra("VenueId");
        }
        if (getIntent() != null && getIntent().hasExtra("VenueName")) {
            String venueName = getIntent().getStringExtra("VenueName");
            // A VenueName extra replaces the default "events" title.
            serviceHelper.textTitle.setText(venueName);
        }
        events = new ArrayList();
        UiPositionUtils.setLayoutManagerColumns(binding.eventsList, 1);
        // The list's size does not depend on its contents, which lets RecyclerView skip
        // re-measuring it when items change.
        binding.eventsList.setHasFixedSize(true);
        binding.eventsList.setNestedScrollingEnabled(false);
        adapter = new MultiTypeAdapter(activity, events, new CallbackDispatcher(this, 11), 29);
        binding.eventsList.setAdapter(adapter);
        // Scroll events go to a PagingScrollListener built with this activity.
        binding.eventsList.addOnScrollListener(new PagingScrollListener(this, 16));
        serviceHelper.imageBack.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        if (AppUtils.isNetworkAvailable(activity)) {
            loadEvents();
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    /**
     * Shows progress and sets loading before the request, then sends the venue id and the current
     * page.
     */
    public final void loadEvents() {
        appHelper.show();
        loading = true;
        HashMap<String, Object> params = new HashMap<>();
        params.put("venue_id", venueId);
        params.put("page", page);
        apiService.getPublicEvents(primaryPrefs.getString("authToken"), params).enqueue(new ResponseHandler(this, 0));
    }

    @Override
    public final void onStateChanged() {
        if (AppUtils.isNetworkAvailable(activity)) {
            // Resetting the page first makes the reload fetch the first page again.
            page = 1;
            loadEvents();
        } else {
            // The refresh spinner has to be stopped here, because no request will run to end it.
            binding.swipeRefresh.setRefreshing(false);
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == serviceHelper.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

}
