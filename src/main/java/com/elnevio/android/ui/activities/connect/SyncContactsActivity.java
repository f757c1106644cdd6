/*
 * Shows the device's contacts in two searchable lists, asks for the READ_CONTACTS permission
 * before loading them, and sends follow or unfollow requests for listed people. onCreate builds
 * both adapters over freshly made empty lists. It then either starts a ContactsLoader on the UI
 * thread at once or requests the permission and starts the loader from onRequestPermissionsResult.
 * Each text change filters both adapters. Follow actions go through confirmUnfollow or
 * sendFollowRequest, whose network results arrive in dispatcher objects, while updateFollowStatus
 * edits the matching entry in contacts and refreshes that list.
 */
package com.elnevio.android.ui.activities.connect;


import binding.BindingInflater;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Contact;
import com.elnevio.android.ui.activities.profile.ProfileActivity;

import java.util.ArrayList;

import app.adapters.ContactsAdapter;
import app.adapters.ListFilter;
import app.base2.BaseActivity;
import databinding.PostFormBinding;

import dispatch.ApiCallback;
import app.handlers.CallbackDispatcher;
import permissions.PermissionUtils;
import retrofit2.Call;
import syncContacts.ContactsLoader;
import app.ui.UiPositionUtils;
import app.update.AppUtils;

public class SyncContactsActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    /**
     * Used as the starting index of the search loop in updateFollowStatus.
     */
    public static final int DEFAULT_VALUE = 0;
    public PostFormBinding binding;
    public ContactsAdapter contactsAdapter;
    public ContactsAdapter otherContactsAdapter;
    public ArrayList phoneNumbers, invitedContacts;
    public ArrayList contacts, syncedContacts, otherContacts;

    /**
     * Stays null unless assigned from outside this class; onDestroy closes it only when set.
     */
    public Cursor contactsCursor = null;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the cursor with the screen; the null check covers the case where no cursor was
        // ever assigned.
        if(contactsCursor != null) contactsCursor.close();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Getting Binder
        binding = (PostFormBinding) BindingInflater.setContentView(this, R.layout.activity_sync_contacts);
        // The toolbar binding supplies imageBack and textTitle, which this class uses for the back
        // click and the title.
        serviceHelper = binding.toolbar;
        // Must be set before the adapters and the permission check below, which all take activity
        // as their context.
        activity = SyncContactsActivity.this;
        serviceHelper.textTitle.setText(getText(R.string.contacts));

        phoneNumbers = new ArrayList<>();
        syncedContacts = new ArrayList<>();
        invitedContacts = new ArrayList<>();
        contacts = new ArrayList<>();
        otherContacts = new ArrayList<>();

        contactsAdapter = new ContactsAdapter(activity, contacts, this);
        UiPositionUtils.setLayoutManagerColumns(binding.contactsRecycler, 1);
        binding.contactsRecycler.setHasFixedSize(true);
        binding.contactsRecycler.setNestedScrollingEnabled(false);
        // Main list, driven by the contacts list; updateFollowStatus refreshes only this adapter.
        binding.contactsRecycler.setAdapter(contactsAdapter);

        otherContactsAdapter = new ContactsAdapter(activity, otherContacts, this);
        UiPositionUtils.setLayoutManagerColumns(binding.otherContactsRecycler, 1);
        binding.otherContactsRecycler.setHasFixedSize(true);
        binding.otherContactsRecycler.setNestedScrollingEnabled(false);
        // Second list over otherContacts, set up the same way; the search filter covers it too.
        binding.otherContactsRecycler.setAdapter(otherContactsAdapter);

        //region Clickviews Binding

        serviceHelper.imageBack.setOnClickListener(this);

        //endregion

        binding.inputEditText.addTextChangedListener(this);

        String[] requiredPermissions = new String[]{
                Manifest.permission.READ_CONTACTS,
        };

        // Lets check Permissions
        if (PermissionUtils.hasPermissions(activity, requiredPermissions)) {
            if (activity != null) {
                runOnUiThread(new ContactsLoader(this,0));
            }
        } else {
            // The request code 1006 must match the check in onRequestPermissionsResult, or loading
            // would never start after the user answers.
            activity.requestPermissions(requiredPermissions,
                    1006);
        }
    }

    // Processing Permission Result
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1006) {
            // Any single denied entry shows a snackbar and stops; when the platform says a
            // rationale should be shown, a ContactsLoader with mode 1 runs on the main looper
            // after 500 ms instead of mode 0.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    AppUtils.showSnackbar(activity, getString(R.string.enable_permissions));

                    String[] requiredPermissions = new String[]{
                            Manifest.permission.READ_CONTACTS,
                    };
                    if (PermissionUtils.shouldShowRationale(activity, requiredPermissions)) {
                        final Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new ContactsLoader(this, 1), 500);
                    }
                    // Returning here keeps the normal mode-0 load below from running after a
                    // denial.
                    return;
                }
            }
            // Reached when every result is granted, and also when the arrays are empty, since the
            // loop then makes no checks.
            if (activity != null) {
                runOnUiThread(new ContactsLoader(this, 0));
            }
        }
    }

    public final void syncContacts() {
        // Sends the saved auth token with the current phoneNumbers list; the reply is handled by
        // CallbackDispatcher with code 7.
        Call call = apiService.syncContacts(primaryPrefs.getString("authToken"), phoneNumbers);
        call.enqueue(new CallbackDispatcher(this, 7));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == serviceHelper.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Both lists get the same search text, so they always show matching filters; any exception
        // is swallowed so a failing filter never crashes typing.
        try {
            String searchText = String.valueOf(s);
            if (contactsAdapter != null) {
                new ListFilter(contactsAdapter, 0).filter(searchText);
                contactsAdapter.notifyDataSetChanged();
            }
            if (otherContactsAdapter != null) {
                new ListFilter(otherContactsAdapter, 0).filter(searchText);
                otherContactsAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {

        }
    }

    //region Follow User

    public final void confirmUnfollow(int isFollowingStatus, String followingId) {
        // Status 2 picks the unfollow message and 1 the pending message; any other value leaves
        // the message empty. The chosen followingId travels to the dialog dispatcher (code 6) to
        // act on confirmation.
        String messageString = "";
        if (isFollowingStatus == 2) {
            messageString = getString(R.string.message_un_follow);
        } else if (isFollowingStatus == 1) {
            messageString = getString(R.string.message_pending);
        }
        AppUtils.showBottomAlert(activity,
                getString(R.string.unfollow),
                messageString,
                true,
                getString(R.string.yes_please),
                new app.dialogs.CallbackDispatcher(this, followingId, 6, false));
    }

    public final void openProfile(Contact contact){
        // Without a network the profile is not opened and only a snackbar appears.
        if (AppUtils.isNetworkAvailable(activity)) {
            Intent intent = new Intent(activity, ProfileActivity.class);
            intent.putExtra("From", "Profile");
            intent.putExtra("FromId", contact.getId());
            intent.putExtra("FromName", contact.getName());
            startActivity(intent);
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    public final void updateFollowStatus(String contactId, String followStatus) {
        // Ids are compared case-insensitively after turning the contact id into a string; only the
        // first match in contacts is changed, and otherContacts is never searched.
        for (int i = DEFAULT_VALUE; i < contacts.size(); i++) {
            if (contactId.equalsIgnoreCase(String.valueOf(((Contact) contacts.get(i)).getId()))) {
                Contact selectedFollowing = (Contact) contacts.get(i);
                selectedFollowing.setIsFollowingStatus(followStatus);
                contacts.set(i, selectedFollowing);
                break;
            }
        }
        // Runs even when no id matched, which just redraws the list unchanged.
        contactsAdapter.notifyDataSetChanged();
    }

    public final void sendFollowRequest(String followingId, String type) {
        Call call = null;
        // type must equal the _1 or _0 string resource, which choose "follow" or "unfollow"; any
        // other value leaves call null and nothing is sent.
        if (type.equalsIgnoreCase(getString(R.string._1))) {
            call = apiService.followUser(primaryPrefs.getString("authToken"), followingId, "follow");
        } else if (type.equalsIgnoreCase(getString(R.string._0))) {
            call = apiService.followUser(primaryPrefs.getString("authToken"), followingId, "unfollow");
        }

        if (call != null) {
            // followingId and type go to ApiCallback (code 3) so the response can be tied back to
            // this user and action.
            call.enqueue(new ApiCallback(this, followingId, type, 3));
        }
    }

    //endregion
}
