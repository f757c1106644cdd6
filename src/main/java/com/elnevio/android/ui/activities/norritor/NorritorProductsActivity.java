/*
 * Lists the products for a service and venue. onCreate reads the "From", "Venue", "Service" and
 * "Post" extras and sets up a single-column list backed by products. When online, it calls
 * loadProducts, which builds the query map and enqueues getNorritorProducts with a
 * ResponseDispatcher given code 20. This class never adds to products, so anything that appears in
 * the list comes through that dispatcher.
 */
package com.elnevio.android.ui.activities.norritor;


import binding.BindingInflater;
import android.os.Bundle;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.Venue2;

import java.util.ArrayList;
import java.util.HashMap;

import app.databinding.ScheduleBinding2;

import app.adapter2.MultiTypeAdapter;

import app.callbacks3.ResponseDispatcher;

import app.ui.listeners.CallbackDispatcher;

import app.base2.BaseActivity;

import app.update.AppUtils;
import app.ui.UiPositionUtils;

public class NorritorProductsActivity extends BaseActivity
        implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;

    public ScheduleBinding2 binding;
    public static final int PRODUCTS_REQUEST_CODE = 0;

    public String from = "";
    public Service2 service = null;
    public Venue2 venue = null;


    public Post2 post;

    /**
     * Passed to the adapter while empty; no method in this class adds to it.
     */
    public ArrayList products;

    @Override
    public void onClick(View v) {
        if (v.getId() == serviceHelper.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.setContentView(this, R.layout.activity_norritor_products);
        serviceHelper = binding.toolbar;
        activity = NorritorProductsActivity.this;
        serviceHelper.textTitle.setText(getString(R.string.products));
        if (getIntent() != null) {
            if (getIntent().hasExtra("From")) {
                from = getIntent().getStringExtra("From");
            }
            if (getIntent().hasExtra("Venue")) {
                venue = getIntent().getParcelableExtra("Venue");
            }
            if (getIntent().hasExtra("Service")) {
                service = getIntent().getParcelableExtra("Service");
            }
            if (getIntent().hasExtra("Post")) {
                post = getIntent().getParcelableExtra("Post");
            }
        }

        products = new ArrayList();
        UiPositionUtils.setLayoutManagerColumns(binding.recyclerView, 1);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setHasFixedSize(true);
        // Item callbacks go through a CallbackDispatcher built with this activity and 6; the
        // adapter's last argument is 21.
        MultiTypeAdapter adapter = new MultiTypeAdapter(activity, products, new CallbackDispatcher(NorritorProductsActivity.this, 6), 21);
        binding.recyclerView.setAdapter(adapter);

        serviceHelper.imageBack.setOnClickListener(this);

        // Offline, no request is made, so the list stays empty and only a toast appears.
        if (AppUtils.isNetworkAvailable(activity)) {
            loadProducts();
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet_connection));
        }
    }

    public final void loadProducts() {
        HashMap<String, Object> data = new HashMap<>();
        // In a join flow, the ids come from the post's category id and venue id; otherwise they
        // come from the service and venue objects. Any key whose value is null or empty is left
        // out, so a join with a null post sends an empty map.
        if (from != null && from.equalsIgnoreCase(getString(R.string.join))) {
            if (post != null) {
                if (post.getCategoryId() != null && !post.getCategoryId().isEmpty()) {
                    data.put("service_id", post.getCategoryId());
                }
                if (post.getVenueId() != null && !post.getVenueId().isEmpty()) {
                    data.put("venue_id", post.getVenueId());
                }
            }
        } else {
            if (service != null && service.getId() != null && !service.getId().isEmpty()) {
                data.put("service_id", service.getId());
            }
            if (venue != null && venue.getId() != null && !venue.getId().isEmpty()) {
                data.put("venue_id", venue.getId());
            }
        }
        // The loader is shown before the request is enqueued, and the auth token is read from
        // primaryPrefs under "authToken".
        appHelper.showLoader();
        apiService.getNorritorProducts(primaryPrefs.getString("authToken"), data)
                .enqueue(new ResponseDispatcher(NorritorProductsActivity.this, 20));
    }

}
