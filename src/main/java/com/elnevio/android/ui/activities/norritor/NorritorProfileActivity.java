/*
 * Venue profile screen with a horizontal strip of services above a list of that venue's products.
 * onCreate reads "VenueId" and "VenueName", sets up both lists and the click listeners, and when
 * online calls loadVenue, whose response goes to a CallbackDispatcher given code 27. Choosing a
 * service leads to updateSelectedService, which calls loadPosts to fetch products filtered by
 * service and venue. No method in this class assigns venue or service; loadPosts and the
 * venue-details click only read them.
 */
package com.elnevio.android.ui.activities.norritor;


import binding.BindingInflater;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.Venue2;
import com.elnevio.android.ui.activities.venues.VenueDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.databinding.EventScreenBaseBinding;

import app.adapter2.MultiTypeAdapter;

import app.callbacks3.ResponseDispatcher;

import app.handlers.CallbackDispatcher;

import app.base2.BaseActivity;

import app.adapters.AdapterAdapter;

import app.norritor.callbacks.ProfileAppBarListener;
import app.norritor.callbacks.ServiceSelectListener;

import app.update.AppUtils;
import app.ui.UiPositionUtils;

public class NorritorProfileActivity extends BaseActivity
        implements View.OnClickListener {

    public EventScreenBaseBinding binding;

    public static final int PROFILE_REQUEST_CODE = 0;

    /**
     * Starts empty when no "VenueId" extra is passed, and loadVenue sends whatever value it holds.
     */
    public String venueId = "";
    public String venueName = "";
    public Venue2 venue;
    public ArrayList services;
    /**
     * Handed to the services adapter when it is built, so the strip starts at position 0.
     */
    public int selectedPosition = 0;
    public AdapterAdapter servicesAdapter;
    public Service2 service = null;
    public ArrayList posts;
    public MultiTypeAdapter postsAdapter;

    @Override
    public void onClick(View v) {
        // Both the organiser image and the verified icon act as a back button.
        if (v.getId() == binding.organiserImage.getId() ||
                v.getId() == binding.verifiedIcon.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v.getId() == binding.descriptionText.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                Intent venueIntent = new Intent(activity, VenueDetailsActivity.class);
                venueIntent.putExtra("From", "Venue");
                venueIntent.putExtra("Venue", venue);
                startActivity(venueIntent);
            } else {
                AppUtils.showToast(activity, getString(R.string.no_internet_connection));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.setContentView(this, R.layout.activity_norritor_profile);
        activity = NorritorProfileActivity.this;
        if (getIntent() != null) {
            if (getIntent().hasExtra("VenueId")) {
                venueId = getIntent().getStringExtra("VenueId");
            }
            if (getIntent().hasExtra("VenueName")) {
                venueName = getIntent().getStringExtra("VenueName");
                // The name from the extra is shown in priceText right away, before the profile
                // request returns.
                binding.priceText.setText(venueName);
            }
        }

        // initialize services ui
        services = new ArrayList<>();
        // A horizontal LinearLayoutManager makes the services a sideways scrolling strip, unlike
        // the one-column products list below it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(NorritorProfileActivity.this, RecyclerView.HORIZONTAL, false);
        binding.timingsRecycler.setLayoutManager(layoutManager);
        binding.timingsRecycler.setHasFixedSize(true);
        binding.timingsRecycler.setNestedScrollingEnabled(false);
        servicesAdapter = new AdapterAdapter(activity, services, selectedPosition, new ServiceSelectListener(NorritorProfileActivity.this), 5);
        binding.timingsRecycler.setAdapter(servicesAdapter);

        posts = new ArrayList();
        UiPositionUtils.setLayoutManagerColumns(binding.galleryRecycler, 1);
        binding.galleryRecycler.setNestedScrollingEnabled(false);
        binding.galleryRecycler.setHasFixedSize(true);
        // The products adapter gets its own ServiceSelectListener for this activity, separate from
        // the services strip's listener.
        postsAdapter = new MultiTypeAdapter(activity, posts, new ServiceSelectListener(NorritorProfileActivity.this), 21);
        binding.galleryRecycler.setAdapter(postsAdapter);

        binding.organiserImage.setOnClickListener(this);
        binding.verifiedIcon.setOnClickListener(this);
        binding.descriptionText.setOnClickListener(this);
        // Add listener to app bar
        binding.appBarLayout.addOnOffsetChangedListener(new ProfileAppBarListener(NorritorProfileActivity.this));

        // Offline, loadVenue is skipped, so no services or products are fetched.
        if (AppUtils.isNetworkAvailable(activity)) {
            loadVenue();
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet_connection));
        }
    }

    public final void loadVenue() {
        // The loader is shown before the venue profile for venueId is requested with the
        // "authToken" value from primaryPrefs.
        appHelper.showLoader();
        apiService.getVenueProfile(primaryPrefs.getString("authToken"), venueId)
                .enqueue(new CallbackDispatcher(NorritorProfileActivity.this, 27));
    }

    /** A service was picked in the strip: its products are loaded. */
    public final void updateSelectedService() {
        loadPosts();
    }

    public final void loadPosts() {
        HashMap<String, Object> data = new HashMap<>();
        // service_id is left out when the id is empty or matches the _0 string resource. For
        // example, a service id equal to that resource with venue id "12" sends only venue_id
        // "12".
        if (service != null && service.getId() != null && !service.getId().isEmpty() && !service.getId().equalsIgnoreCase(getString(R.string._0))) {
            data.put("service_id", service.getId());
        }
        if (venue != null && venue.getId() != null && !venue.getId().isEmpty()) {
            data.put("venue_id", venue.getId());
        }
        // Cleared before each request so a previous service's products do not mix with the new
        // ones; the adapter is not notified here.
        posts.clear();
        appHelper.showLoader();
        // The result is handled by a ResponseDispatcher given code 21, while the products screen
        // uses code 20 for the same endpoint.
        apiService.getNorritorProducts(primaryPrefs.getString("authToken"), data)
                .enqueue(new ResponseDispatcher(NorritorProfileActivity.this, 21));
    }

}
