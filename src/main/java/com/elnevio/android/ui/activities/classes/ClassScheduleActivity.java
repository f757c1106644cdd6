/*
 * Lists bookable sessions one page at a time in a one-column list with pull-to-refresh. Both
 * onResume and a refresh reset page to 1 and call loadSessions. loadSessions marks loading, shows
 * the loader and requests that page, with the response going to CallbackDispatcher code 6. A
 * PagingScrollListener with code 3 is attached to the list. page, initialPage and loading are
 * public fields that code outside this class can read and change.
 */
package com.elnevio.android.ui.activities.classes;

import binding.BindingInflater;
import listeners.ColorPickListener;


import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.PagingScrollListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter2.MultiTypeAdapter;
import app.base2.BaseActivity;
import app.databinding.ProgramsBaseBinding;
import app.handlers.CallbackDispatcher;
import app.net.StateChangeListener;
import app.ui.UiPositionUtils;
import app.update.AppUtils;

import com.elnevio.android.R;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class ClassScheduleActivity extends BaseActivity implements View.OnClickListener, StateChangeListener {

    public static final int DEFAULT_CODE = 0;
    public ProgramsBaseBinding binding;
    public MultiTypeAdapter adapter;
    public ArrayList sessions;
    /*
     Pagination
     */
    public int page = 1, initialPage = 1;
    /**
     * Set to true before each request; nothing in this class sets it back to false.
     */
    public boolean loading = false;

    @Override
    public void onClick(View v) {
        if (v.getId() == this.toolbarBinding.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = BindingInflater.setContentView(this, R.layout.activity_class_schedule);
        this.toolbarBinding = this.binding.toolbar;
        this.activity = ClassScheduleActivity.this;

        this.toolbarBinding.textTitle.setText(getString(R.string.book_sessions));

        sessions = new ArrayList();
        // The adapter shares the sessions list and reports through ColorPickListener with code 25.
        adapter = new MultiTypeAdapter(this.activity, sessions,
                new ColorPickListener(this, 25), 4);
        UiPositionUtils.setLayoutManagerColumns(binding.programsRecycler, 1);
        binding.programsRecycler.setHasFixedSize(true);
        binding.programsRecycler.setNestedScrollingEnabled(false);
        binding.programsRecycler.setAdapter(adapter);
        binding.programsRecycler.addOnScrollListener(new PagingScrollListener(this, 3));

        /*
         Listeners
         */
        this.toolbarBinding.imageBack.setOnClickListener(this);
        // The activity itself is passed as the refresh listener, so the pull gesture ends up in
        // onStateChanged.
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AppUtils.isNetworkAvailable(activity)) {
            // Every resume restarts from page 1, so returning to the screen reloads from the first
            // page.
            page = 1;
            loadSessions();
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    /*
     Refresh
     */
    @Override
    public final void onStateChanged() {
        if (AppUtils.isNetworkAvailable(activity)) {
            this.page = 1;
            this.initialPage = 1;
            loadSessions();
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
        // The swipe spinner is stopped right after the request is sent, or after the offline
        // snackbar is shown, so it never stays spinning; the loader from appHelper then shows the
        // request's progress.
        SwipeRefreshLayout refreshLayout = binding.refreshLayout;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    public final void loadSessions() {
        this.loading = true;
        if (appHelper != null) {
            appHelper.showLoading();
        }
        HashMap<String, Object> params = new HashMap<>();
        // The page number is sent as an Integer under the "page" key.
        params.put("page", page);
        Call call = apiService.getSessionBasedBookings(primaryPrefs.getString("authToken"), params);
        call.enqueue(new CallbackDispatcher(this, 6));
    }
}
