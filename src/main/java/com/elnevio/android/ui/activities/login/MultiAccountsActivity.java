/*
 * Lists the accounts stored on the device, lets the user switch to one by tapping it or remove it
 * by swiping, and opens LoginActivity to add another. onCreate copies the stored users into the
 * adapter's list; if there are none it sends the user to login and finishes. Tapping an account
 * requests that account's profile with its own token, and AccountLoginCallback handles the reply.
 * Like LoginActivity, it obtains an AccountSwitcher session in onCreate and on each online resume.
 */
package com.elnevio.android.ui.activities.login;

import binding.BindingInflater;
import androidx.activity.result.contract.ActivityResultContracts;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.elnevio.android.R;
import com.elnevio.android.data.models.UserProfile2;


import java.util.ArrayList;

import accountcallbacks.AccountLoginCallback;

import app.databinding.ButtonListBinding;

import app.ui.listeners.CallbackDispatcher;

import app.base2.BaseActivity;

import app.adapters.MultiListAdapter;
import app.adapters.UserItemListener;

import androidx.activity.result.ActivityResultLauncher;
import app.update.AccountSwitcher;
import app.update.AppUtils;

import app.ui.UiPositionUtils;

import app.callbacks3.SwipeDeleteCallback;

import login.callbacks.MultiAccountsResultListener;

/**
 * ** Lists the stored accounts
 */
public class MultiAccountsActivity extends BaseActivity implements View.OnClickListener, UserItemListener {

    public ButtonListBinding binding;

    public static final int defaultFlag = 0;

    /**
     * Filled once in onCreate from uiHelper.getAllUsers.
     */
    public ArrayList accounts;
    public MultiListAdapter accountsAdapter;

    public AccountSwitcher authHelper;

    /**
     * Registered as a field initializer so it exists before the activity starts.
     */
    public final ActivityResultLauncher loginLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            new CallbackDispatcher(this, 4));

    /**
     * true reuses authHelper and needs it set; false fetches the shared instance first.
     */
    public final void fetchSession(boolean immediately) {
        if (immediately) {
            authHelper.requestSession().addOnSuccessListener(new MultiAccountsResultListener(this, 0));
        } else {
            authHelper = AppUtils.getSharedInstance(getApplicationContext());
            authHelper.requestSession().addOnSuccessListener(new MultiAccountsResultListener(this, 1));
        }
    }

    // load the session of the selected account
    @Override
    public final void onUserSelected(UserProfile2 userAccount) {
        if (AppUtils.isNetworkAvailable(activity)) {
            appHelper.showProgress();
            // Uses the selected account's own token, not the stored auth token, to load its
            // profile.
            apiService.getCurrentUserProfile(userAccount.getToken()).enqueue(new AccountLoginCallback(this, userAccount, 11, false));
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.imageView.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == binding.addButton.getId()) {
            startActivity(new Intent(activity, LoginActivity.class));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.setContentView(this, R.layout.activity_multi_accounts);
        activity = this;
        // ** Bind Accounts
        accounts = new ArrayList<>();
        // With a null or empty store the list is never bound and the user goes to login;
        // accountsAdapter then stays null.
        if (uiHelper.getAllUsers() != null) {
            if (!uiHelper.getAllUsers().isEmpty()) {
                accounts.addAll(uiHelper.getAllUsers());
                accountsAdapter = new MultiListAdapter(activity, accounts, this);
                UiPositionUtils.setLayoutManagerColumns(binding.recyclerView, 1);
                binding.recyclerView.setHasFixedSize(true);
                binding.recyclerView.setNestedScrollingEnabled(false);
                binding.recyclerView.setAdapter(accountsAdapter);
                accountsAdapter.notifyDataSetChanged();
                // ** Bind swipe-to-remove helper
                SwipeDeleteCallback callback = new SwipeDeleteCallback(this, this);
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
                itemTouchHelper.attachToRecyclerView(binding.recyclerView);
            } else {
                AppUtils.navigateToLogin(activity, false, false);
                // finish() does not stop this method, so the click listeners and session fetch
                // below still run.
                finish();
            }
        } else {
            AppUtils.navigateToLogin(activity, false, false);
            finish();
        }

        binding.imageView.setOnClickListener(this);
        binding.addButton.setOnClickListener(this);

        if (AppUtils.isNetworkAvailable(activity)) {
            fetchSession(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();


        if (AppUtils.isNetworkAvailable(activity)) {
            // Passes true only once authHelper exists, so the true branch never runs with a null
            // helper.
            fetchSession(authHelper == null ? false : true);
        }
    }

}
