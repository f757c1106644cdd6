/*
 * Shows the user's class schedules in two lists, a date strip and a schedule list, that share one
 * `schedules` list. `onResume` resets the paging counters, clears the list and calls
 * `fetchSchedules`, which requests the classes with the stored auth token and passes the response
 * to a `ResponseDispatcher`. `onStateChanged` steps `currentPage` back and requests that earlier
 * page while the counter stays above zero, then stops both refresh indicators. The static helpers
 * `selectDate` and `updateEmptyState` take the activity, switch which views are visible and redraw
 * both adapters.
 */
package com.elnevio.android.ui.activities.settings;

import binding.BindingInflater;
import app.callbacks.ResponseDispatcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagingScrollListener;

import com.elnevio.android.R;
import com.elnevio.android.data.models.ClassDay;
import com.elnevio.android.ui.activities.classes.ClassScheduleActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.net.StateChangeListener;

import app.support.util.DateUtils;

import app.adapters.OnDateSelectedListener;

import app.databinding.CalendarBaseBinding;

import app.adapter2.MultiTypeAdapter;

import app.ui.listeners.CallbackDispatcher;

import app.base2.BaseActivity;

import app.ui.response.ResponseHandler;

import app.adapters.AdapterAdapter;

import app.update.AppUtils;


import app.ui.UiPositionUtils;

import dates.TextBuilder;

public class AcademyScheduleActivity extends BaseActivity implements View.OnClickListener, StateChangeListener {

    /**
     * Starting value for `totalPages`, `currentPage` and `retryCount`; `onResume` restores all
     * three to it before each reload.
     */
    public static final int DEFAULT_VALUE = 0;

    public CalendarBaseBinding binding;
    /**
     * -1 means no date is selected. It is passed to `dateAdapter` once at creation, so later
     * changes reach the adapter only through `selectedPosition` in `selectDate`.
     */
    public int selectedIndex = -1;
    /**
     * Both adapters get this same list, so clearing or filling it changes both views. `selectDate`
     * casts its items to `ClassDay`.
     */
    public ArrayList schedules;
    public MultiTypeAdapter scheduleAdapter;
    public OnDateSelectedListener dateListener;
    public AdapterAdapter dateAdapter;
    public boolean loading = false;
    /**
     * For a non-refresh load, `fetchSchedules` sends `totalPages` as the page only when it is
     * positive. Refreshes send `currentPage` instead.
     */
    public int totalPages = DEFAULT_VALUE;
    public int currentPage = DEFAULT_VALUE;
    public int retryCount = DEFAULT_VALUE;
    public com.google.android.material.bottomsheet.BottomSheetDialog trainersDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.inflate(this, R.layout.activity_academy_schedule);
        serviceHelper = binding.toolbarBinding;
        activity = this;
        serviceHelper.textTitle.setText(getString(R.string.academy_schedules));
        // The list must exist before either adapter is built, because both adapters hold it.
        schedules = new ArrayList();
        scheduleAdapter = new MultiTypeAdapter(activity, schedules, new ResponseHandler(this, 19), 5);
        // `selectDate` casts this recycler's layout manager to `LinearLayoutManager`, so whatever
        // is installed here must be one (or null) or that cast fails.
        UiPositionUtils.setLayoutManagerColumns(binding.scheduleRecycler, 1);
        binding.scheduleRecycler.setHasFixedSize(true);
        binding.scheduleRecycler.setNestedScrollingEnabled(false);
        binding.scheduleRecycler.setAdapter(scheduleAdapter);
        dateAdapter = new AdapterAdapter(activity, schedules, selectedIndex, new CallbackDispatcher(this, 22), 2);
        UiPositionUtils.setLayoutManagerColumns(binding.dateRecycler, 0);
        binding.dateRecycler.setHasFixedSize(true);
        binding.dateRecycler.setNestedScrollingEnabled(false);
        binding.dateRecycler.setAdapter(dateAdapter);
        binding.scheduleRecycler.addOnScrollListener(new PagingScrollListener(this, 24));
        serviceHelper.imageBack.setOnClickListener(this);
        binding.classesButton.setOnClickListener(this);
        // The activity is the refresh listener for both the empty-state layout and the list, so
        // either one can trigger a refresh.
        binding.emptyMessageLayout.setOnRefreshListener(this);
        binding.scheduleSwipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == serviceHelper.imageBack.getId()) {
            this.getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == binding.classesButton.getId()) {
            // The class schedule screen opens only when a network is available; otherwise the user
            // sees a snackbar.
            if (AppUtils.isNetworkAvailable(activity)) {
                startActivity(new Intent(activity, ClassScheduleActivity.class));
            } else {
                AppUtils.showSnackbar(activity, this.getString(R.string.no_internet_connection));
            }
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both containers stay hidden until `updateEmptyState` shows one of them. When offline
        // they stay hidden, and the old counters and list are kept.
        binding.emptyMessageLayout.setVisibility(View.GONE);
        binding.listContainer.setVisibility(View.GONE);
        if (AppUtils.isNetworkAvailable(activity)) {
            selectedIndex = -1;
            totalPages = DEFAULT_VALUE;
            currentPage = DEFAULT_VALUE;
            retryCount = DEFAULT_VALUE;
            // The list is cleared on every return to the foreground, so the data is always
            // reloaded from scratch rather than appended to.
            schedules.clear();
            this.fetchSchedules(false);
        } else {
            AppUtils.showSnackbar(activity, this.getString(R.string.no_internet_connection));
        }

    }

    /**
     * `isRefresh` chooses the page parameter: `currentPage` for a refresh, otherwise `totalPages`
     * when it is above zero. If neither applies, no page key is sent. For example, right after
     * `onResume` `totalPages` is 0, so the first request carries no page.
     */
    public final void fetchSchedules(boolean isRefresh) {
        // Unlike the other screens, a null helper is tolerated here and the request still goes
        // out, just without the loading indicator.
        if (appHelper != null) {
            appHelper.showLoading();
        }
        HashMap<String, Object> params = new HashMap();
        if (isRefresh) {
            params.put("page", currentPage);
        } else if (totalPages > 0) {
            params.put("page", totalPages);
        }

        // The same `isRefresh` flag is handed to the dispatcher along with the call.
        apiService.getMyClasses(primaryPrefs.getString("authToken"), params)
                .enqueue(new ResponseDispatcher(this, isRefresh, 13));
    }

    @Override
    public final void onStateChanged() {
        if (AppUtils.isNetworkAvailable(activity)) {
            // Requests the preceding page while the counter stays above zero
            --currentPage;
            // Example: `currentPage` 3 becomes 2 and page 2 is requested. If it was 1, it becomes
            // 0, no request is made, and it is restored to 1.
            if (currentPage > 0) {
                fetchSchedules(true);
            } else {
                ++currentPage;
            }
        }
        // The indicators are stopped right after the request is queued, and whether or not a
        // network was available.
        if (binding.scheduleSwipeRefresh.isRefreshing()) {
            binding.scheduleSwipeRefresh.setRefreshing(false);
        }
        if (binding.emptyMessageLayout.isRefreshing()) {
            binding.emptyMessageLayout.setRefreshing(false);
        }
    }

    /**
     * Only positions at or past the end of the list are ignored. The stored date is expected as
     * yyyy-MM-dd and is shown as the weekday name, day and short month.
     */
    public static void selectDate(AcademyScheduleActivity activity, int position) {
        if (position < activity.schedules.size()) {
            activity.selectedIndex = position;
            activity.binding.selectedDateText.setText(DateUtils.formatDate(
                    ((ClassDay) activity.schedules.get(position)).getDate(),
                    "yyyy-MM-dd",
                    "EEEE, dd MMM"));
            activity.binding.selectedDateView.setVisibility(View.VISIBLE);
            // The adapter's highlighted position is synced first, then the whole strip is redrawn
            // so the old highlight clears.
            activity.dateAdapter.selectedPosition = activity.selectedIndex;
            activity.dateAdapter.notifyDataSetChanged();
            LinearLayoutManager layoutManager = (LinearLayoutManager) activity.binding.scheduleRecycler.getLayoutManager();
            if (layoutManager != null) {
                // An offset of 0 places the selected item at the top of the list, not just
                // somewhere on screen.
                layoutManager.scrollToPositionWithOffset(activity.selectedIndex, 0);
            } else {
                activity.binding.scheduleRecycler.scrollToPosition(activity.selectedIndex);
            }
        }

    }

    public static void updateEmptyState(AcademyScheduleActivity activity) {
        if (activity.schedules.isEmpty()) {
            activity.binding.emptyMessageLayout.setVisibility(View.VISIBLE);
            activity.binding.listContainer.setVisibility(View.GONE);
            activity.binding.emptyTitle.setText(activity.getString(R.string.no_classes_found));
            String textMsg = activity.getString(R.string.no_classes_data);
            // The hint to scroll for older schedules is added only when more than one page is
            // known to exist.
            if (activity.totalPages > 1) {
                textMsg = TextBuilder.appendLine(textMsg, "\n").append(activity.getString(R.string.scroll_down_for_older_schedules)).toString();
            }
            activity.binding.emptyMessage.setText(textMsg);
        } else {
            activity.binding.listContainer.setVisibility(View.VISIBLE);
            activity.binding.emptyMessageLayout.setVisibility(View.GONE);
        }
        // Both adapters are notified in either branch, because both share the list that has just
        // changed.
        activity.dateAdapter.notifyDataSetChanged();
        activity.scheduleAdapter.notifyDataSetChanged();
    }
}
