/*
 * Lets the user pick followers, loaded page by page from the followers endpoint and filtered by
 * the text typed in the search field. In chat mode (the "From" extra equals "Chat", ignoring case)
 * the save button is hidden, and tapping a user asks the server to create a chat room with that
 * one user. Otherwise the adapter's toggles add or remove profiles in selectedUsers. The save
 * button then returns that list to the caller under "CustomList" with RESULT_OK.
 */
package com.elnevio.android.ui.activities.users;

import binding.BindingInflater;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.PagingScrollListener;

import com.elnevio.android.R;
import com.elnevio.android.data.models.UserProfile;

import java.util.ArrayList;
import java.util.HashMap;

import app.dialogs.CallbackDispatcher;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import app.databinding.FormBinding;

import app.base2.BaseActivity;

import app.adapters.MultiItemAdapter;
import app.adapters.OnUserActionListener;

import app.update.AppUtils;

import app.ui.UiPositionUtils;

import callbacks.ResponseCallback;


public class SelectUsersActivity extends BaseActivity implements View.OnClickListener,
        TextWatcher, OnUserActionListener {
    public static final int NONE_ID = 0;

    public FormBinding binding;
    public MultiItemAdapter userAdapter;
    /**
     * selectedUsers starts as the list passed in under "CustomList" when that extra is present, so
     * earlier picks show as selected. The same list object goes to the adapter and is then changed
     * in place.
     */
    public ArrayList<UserProfile> users, selectedUsers;

    /**
     * page is sent with each followers request and goes back to 1 whenever the search text
     * changes.
     */
    public int page = 1, totalPages = 1;
    public String searchQuery = "";

    public boolean isLoading = false;

    /**
     * fromSource stays empty unless the "From" extra is given. In this class only a
     * case-insensitive match with "Chat" changes behaviour, though the value is also handed to the
     * adapter.
     */
    public String fromSource = "";


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (FormBinding) BindingInflater.inflate(this, R.layout.activity_select_users);
        toolbar = binding.toolbar;
        activity = this;

        if (getIntent() != null && getIntent().hasExtra("From"))
            fromSource = getIntent().getStringExtra("From");

        // The null check is needed because getStringExtra returns null when the extra holds no
        // string.
        if (fromSource != null && fromSource.equalsIgnoreCase("Chat")) {
            toolbar.textTitle.setText(getString(R.string.select_user));
            binding.saveButton.setVisibility(View.GONE);
        } else {
            toolbar.textTitle.setText(getString(R.string.select_users));
            binding.saveButton.setVisibility(View.VISIBLE);
        }

        users = new ArrayList<>();
        selectedUsers = new ArrayList<>();

        if (getIntent() != null && getIntent().hasExtra("CustomList")) {
            selectedUsers = getIntent().getParcelableArrayListExtra("CustomList");
        }
        userAdapter = new MultiItemAdapter(activity, users, selectedUsers, fromSource, this);
        UiPositionUtils.setLayoutManagerColumns(binding.recyclerView, 1);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(userAdapter);
        binding.recyclerView.addOnScrollListener(new PagingScrollListener(this, 17));

        toolbar.imageBack.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.adviceInput.addTextChangedListener(this);

        // Without a connection only a snackbar is shown. The first request then comes from typing
        // in the search field, which does not check the network.
        if (AppUtils.isNetworkAvailable(activity)) {
            loadUsers(true);
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == toolbar.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == binding.saveButton.getId()) {
            // Saving an empty selection is refused with a snackbar, and the screen stays open.
            if (selectedUsers.isEmpty()) {
                AppUtils.showSnackbar(activity, getString(R.string.please_add_members));
            } else {
                AppUtils.hideKeyboard(activity);
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("CustomList", selectedUsers);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Requests one page of followers for the current page and searchQuery. The "search" key is
     * left out for an empty query, so clearing the field fetches the unfiltered list. isLoading is
     * raised before the call is queued, and the response goes to ResponseCallback.
     */
    public final void loadUsers(boolean loader) {

        if (loader) {
            appHelper.showLoader();
        }
        isLoading = true;
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        if (!searchQuery.isEmpty()) params.put("search", searchQuery);

        apiService.getFollowers(primaryPrefs.getString("authToken"), params)
                .enqueue(new ResponseCallback(this, 28));
    }


    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every keystroke starts a new request from page 1 without the full-screen loader, so the
        // results follow the latest text.
        searchQuery = s.toString();
        page = 1;
        loadUsers(false);
    }

    @Override
    public final void onUserClicked(UserProfile userProfile) {

        // Outside chat mode a plain tap does nothing here; the selection changes only through
        // onFollowChanged.
        if (fromSource != null && fromSource.equalsIgnoreCase("Chat")) {
            if (AppUtils.isNetworkAvailable(activity)) {
                addUserToChat(userProfile);
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        }
    }

    public final void addUserToChat(UserProfile selectedUser) {
        appHelper.showLoader();
        HashMap<String, Object> params = new HashMap<>();
        // The chat room is created with a single member, sent in the indexed "user_ids[0]" form.
        params.put("user_ids[0]", selectedUser.getUserId());
        ApiClient.getRetrofit(activity).create(ApiService.class).createChatRoom(primaryPrefs.getString("authToken"), params).enqueue(new CallbackDispatcher(this, selectedUser, 14, false));
    }

    @Override
    public final void onFollowChanged(UserProfile userProfile, boolean isSelected) {
        // Looks for an entry with the same user id, compared ignoring case, so a new profile
        // object for a user already chosen replaces the old one instead of adding a duplicate.
        // Example: with [A, B] and B chosen again, B is found at index 1 and removed, then the new
        // B is appended, giving [A, B]. With isSelected false the match is removed and nothing is
        // appended.
        int index = NONE_ID;
        boolean isUserReplaced = false;
        for (int i = index; i < selectedUsers.size(); i++) {
            UserProfile user = selectedUsers.get(i);
            if (user.getUserId().equalsIgnoreCase(userProfile.getUserId())) {
                isUserReplaced = true;
                index = i;
                break;
            }
        }
        if (isUserReplaced) selectedUsers.remove(index);
        if (isSelected) selectedUsers.add(userProfile);
        else selectedUsers.remove(userProfile);

        // The whole list is redrawn because the selection state of any row may have changed.
        userAdapter.notifyDataSetChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }
}
