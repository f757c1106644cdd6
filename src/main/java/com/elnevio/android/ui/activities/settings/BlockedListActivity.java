/*
 * Lists the users this account has blocked, with search and paging. `fetchBlockedUsers` builds the
 * page and an optional search parameter, cancels any call still pending, and enqueues the new call
 * with the `initialLoad` flag. Each change to the search text resets the page to 1 and refetches
 * without the loading indicator. `onStateChanged` resets both page counters and refetches with the
 * indicator. `openProfile` opens the profile screen for one listed user.
 */
package com.elnevio.android.ui.activities.settings;

import binding.BindingInflater;
import app.callbacks.ResponseDispatcher;


import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.PagingScrollListener;

import com.elnevio.android.R;
import com.elnevio.android.data.models.UserProfile;
import com.elnevio.android.ui.activities.profile.ProfileActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.net.StateChangeListener;

import app.databinding.SearchBindingBase;

import app.adapter2.MultiTypeAdapter;

import app.base2.BaseActivity;

import app.update.AppUtils;

import app.ui.UiPositionUtils;

import retrofit2.Call;

public class BlockedListActivity extends BaseActivity implements View.OnClickListener, TextWatcher, StateChangeListener {

    public static final int DEFAULT_VALUE = 0;

    public SearchBindingBase binding;
    public ArrayList users;
    public MultiTypeAdapter blockedAdapter;

    /**
     * Both start at 1 and are reset together in `onStateChanged`.
     */
    public int page = 1;
    public int lastPage = 1;
    public String searchQuery = "";
    /**
     * Set to true just before each call is enqueued.
     */
    public boolean requesting = false;
    /**
     * Holds the most recent call, so that a newer request can cancel it. This keeps at most one
     * request from this screen in flight.
     */
    private Call pendingCall;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.inflate(this, R.layout.activity_blocked_list);
        serviceHelper = binding.toolbar;
        activity = this;
        serviceHelper.textTitle.setText(this.getString(R.string.blocked_list));
        this.users = new ArrayList();
        this.blockedAdapter = new MultiTypeAdapter(activity, this.users, this, 2);
        UiPositionUtils.setLayoutManagerColumns(binding.blockedRecycler, 1);
        binding.blockedRecycler.setHasFixedSize(true);
        binding.blockedRecycler.setNestedScrollingEnabled(false);
        binding.blockedRecycler.setAdapter(this.blockedAdapter);
        binding.blockedRecycler.addOnScrollListener(new PagingScrollListener(this, 25));
        this.serviceHelper.imageBack.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.searchInput.addTextChangedListener(this);
        // Without a network, the first load is skipped and the list stays empty until a refresh or
        // a search.
        if (AppUtils.isNetworkAvailable(activity)) {
            this.fetchBlockedUsers(true);
        } else {
            AppUtils.showSnackbar(activity, this.getString(R.string.no_internet_connection));
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == serviceHelper.imageBack.getId()) {
            this.getOnBackPressedDispatcher().onBackPressed();
        }

    }

    public final void fetchBlockedUsers(boolean initialLoad) {
        if (initialLoad) {
            // The loading indicator is shown only for initial or refresh loads. Search requests
            // run silently.
            appHelper.showLoading();
        }

        HashMap<String, Object> params = new HashMap();
        params.put("page", page);
        // An empty query sends no search key, so the full list is requested.
        if (!searchQuery.isEmpty()) {
            params.put("search", searchQuery);
        }

        Call call = apiService.getBlockedUsers(primaryPrefs.getString("authToken"), params);
        // The superseded call is cancelled so a slower, older response cannot arrive after a newer
        // one. For example, typing a second character cancels the request for the first if it has
        // not finished.
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        pendingCall = call;
        requesting = true;
        call.enqueue(new ResponseDispatcher(this, initialLoad, 14));
    }

    public final void openProfile(UserProfile user) {
        if (AppUtils.isNetworkAvailable(activity)) {
            Intent profile = new Intent(this.activity, ProfileActivity.class);
            profile.putExtra("From", "Profile");
            // The profile is identified by the blocked user's id, not the list entry's own id, and
            // it carries that user's name and following status.
            profile.putExtra("FromId", user.getBlockedUserId());
            profile.putExtra("FromName", user.getUsername());
            profile.putExtra("FollowingStatus", user.getFollowingStatus());
            this.startActivity(profile);
        } else {
            AppUtils.showSnackbar(activity, this.getString(R.string.no_internet_connection));
        }

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        searchQuery = s.toString();
        // The page resets because a new query starts its results from the first page.
        page = 1;
        fetchBlockedUsers(false);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void onStateChanged() {
        if (AppUtils.isNetworkAvailable(activity)) {
            page = 1;
            lastPage = 1;
            this.fetchBlockedUsers(true);
        } else {
            AppUtils.showSnackbar(activity, this.getString(R.string.no_internet_connection));
        }

        // The indicator is cleared as soon as the request is queued, not when the response
        // arrives.
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }

    }
}
