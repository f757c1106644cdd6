/*
 * Shows the user's orders in a paged list with pull-to-refresh. `onCreate` builds the adapter on
 * the `orders` list and fetches the first page when a network is available. `fetchOrders` always
 * shows the loading indicator, sets `loading` and requests the current page with the auth token,
 * handing the result to a `ResponseHandler`. `onStateChanged` resets both page counters to 1,
 * refetches and stops the refresh indicator.
 */
package com.elnevio.android.ui.activities.settings;


import binding.BindingInflater;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.PagingScrollListener;

import com.elnevio.android.R;

import java.util.ArrayList;

import app.net.StateChangeListener;

import app.databinding.OrdersBaseBinding;

import app.adapter2.MultiTypeAdapter;

import app.base2.BaseActivity;

import app.ui.response.ResponseHandler;

import app.update.AppUtils;

import app.ui.UiPositionUtils;

public class MyOrdersActivity extends BaseActivity implements View.OnClickListener, StateChangeListener {

    public OrdersBaseBinding binding;
    public MultiTypeAdapter orderAdapter;
    public ArrayList orders;
    /**
     * Unlike the other lists, the page is passed to the API as a plain argument rather than in a
     * parameter map. Both counters start at 1.
     */
    public int page = 1;
    public int lastPage = 1;
    /**
     * Set to true at the start of every fetch.
     */
    public boolean loading = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.inflate(this, R.layout.activity_my_orders);
        this.serviceHelper = binding.includedToolbar;
        this.activity = this;
        this.serviceHelper.textTitle.setText(this.getString(R.string.my_orders));
        this.orders = new ArrayList();
        // The activity itself is given to the adapter as its listener.
        this.orderAdapter = new MultiTypeAdapter(this.activity, this.orders, this, 19);
        this.binding.recyclerViewOrders.setHasFixedSize(true);
        this.binding.recyclerViewOrders.setNestedScrollingEnabled(false);
        UiPositionUtils.setLayoutManagerColumns(this.binding.recyclerViewOrders, 1);
        this.binding.recyclerViewOrders.setAdapter(this.orderAdapter);
        this.binding.recyclerViewOrders.addOnScrollListener(new PagingScrollListener(this, 26));
        this.serviceHelper.imageBack.setOnClickListener(this);
        this.binding.swipeRefreshOrders.setOnRefreshListener(this);
        // Without a network at creation, only a snackbar appears and the list stays empty until a
        // refresh.
        if (AppUtils.isNetworkAvailable(this.activity)) {
            this.fetchOrders();
        } else {
            AppUtils.showSnackbar(this.activity, this.getString(R.string.no_internet_connection));
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == this.serviceHelper.imageBack.getId()) {
            this.getOnBackPressedDispatcher().onBackPressed();
        }

    }

    public final void fetchOrders() {
        // Every fetch, including refreshes, shows the loading indicator.
        this.appHelper.showLoading();
        this.loading = true;
        this.apiService.getMyOrders(this.primaryPrefs.getString("authToken"), this.page).enqueue(new ResponseHandler(this, 20));
    }

    @Override
    public final void onStateChanged() {
        if (AppUtils.isNetworkAvailable(this.activity)) {
            // Resetting before the fetch makes every refresh request page 1.
            this.page = 1;
            this.lastPage = 1;
            this.fetchOrders();
        } else {
            AppUtils.showSnackbar(this.activity, this.getString(R.string.no_internet_connection));
        }

        // The indicator stops right after the request is queued, whether or not a network was
        // available.
        if (this.binding.swipeRefreshOrders.isRefreshing()) {
            this.binding.swipeRefreshOrders.setRefreshing(false);
        }

    }
}
