/*
 * Lets the user pick more users to add to an existing group and sends the picks to the server.
 * onCreate reads the group id and the current members from the intent. It turns the members into
 * UserProfile rows for the adapter, then starts the first paged user search. Each change to the
 * search box resets paging to page 1 and runs the search again. updateSelection keeps
 * selectedMembers in step with the checkboxes in the list. Save either closes with RESULT_OK when
 * nothing is picked or posts the picked ids through addParticipants.
 */
package com.elnevio.android.ui.activities.groups;

import binding.BindingInflater;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;


import com.elnevio.android.R;
import com.elnevio.android.data.models.UserProfile;
import com.elnevio.android.data.models.GroupMember;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.recyclerview.widget.PagingScrollListener;

import app.databinding.AddParticipantsBinding;

import app.handlers.CallbackDispatcher;

import app.callbacks3.ResponseDispatcher;

import app.base2.BaseActivity;

import app.adapters.MultiItemAdapter;
import app.ui.UiPositionUtils;
import app.update.AppUtils;

public class AddParticipantsActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    public static final int NO_FROM = 0;

    public AddParticipantsBinding binding;

    /**
     * page starts at 1 and is set back to 1 on every search change; loading is set to true each
     * time a search request is sent.
     */
    public int page = 1;
    public int pageCount = 1;
    public String searchQuery = "";
    public String groupId = "";
    public boolean loading = false;
    /**
     * Holds the UserProfile objects the user has ticked; their order decides the user_ids index
     * each one gets in addParticipants.
     */
    public ArrayList selectedMembers;
    public ArrayList adapterIds;
    public MultiItemAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (AddParticipantsBinding) BindingInflater.setContentView(this, R.layout.activity_add_participants);
        // serviceHelper and activity are set here, before anything below reads them: the title,
        // the back listener and the network checks all go through these two fields.
        serviceHelper = binding.toolbarBinding;
        activity = this;

        serviceHelper.textTitle.setText(getString(R.string.add_members));

        if (getIntent() != null && getIntent().hasExtra("From")) {
            getIntent().getStringExtra("From");
        }

        if (getIntent() != null && getIntent().hasExtra("GroupId")) {
            groupId = getIntent().getStringExtra("GroupId");
        }

        // These lists are created before the adapter because the adapter receives them when it is
        // built.
        adapterIds = new ArrayList<>();
        selectedMembers = new ArrayList<>();
        ArrayList members = new ArrayList<>();

        // Existing members arrive as GroupMember parcelables and each is copied into a UserProfile
        // with its id, name and image. If the extra is missing or empty, the adapter gets an empty
        // list.
        if (getIntent() != null && getIntent().hasExtra("MembersList")) {
            ArrayList membersList = getIntent().getParcelableArrayListExtra("MembersList");
            if (membersList != null && !membersList.isEmpty()) {
                members = new ArrayList<>();
                for (int i = 0; i < membersList.size(); i++) {
                    members.add(new UserProfile(((GroupMember) membersList.get(i)).getUserId(), ((GroupMember) membersList.get(i)).getName(), ((GroupMember) membersList.get(i)).getProfileImage()));
                }
            }
        }

        adapter = new MultiItemAdapter(activity, adapterIds, selectedMembers, members, this, 0);
        UiPositionUtils.setLayoutManagerColumns(binding.membersList, 1);
        binding.membersList.setHasFixedSize(true);
        binding.membersList.setNestedScrollingEnabled(false);
        binding.membersList.setAdapter(adapter);
        binding.membersList.addOnScrollListener(new PagingScrollListener(this, 10));

        serviceHelper.imageBack.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.searchEdit.addTextChangedListener(this);

        // The first load shows the loader. When offline, only a snackbar appears and no search is
        // sent.
        if (AppUtils.isNetworkAvailable(activity)) {
            loadMembers(true);
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == serviceHelper.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == binding.saveButton.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                // With nothing picked, Save closes the screen with RESULT_OK and an empty intent,
                // without any request; otherwise the picks are posted.
                if (selectedMembers.isEmpty()) {
                    AppUtils.hideKeyboard(activity);
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    addParticipants();
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * The query always carries page, and carries search only when the box is non-empty, so
     * clearing the box drops the filter. The auth token comes from primaryPrefs, and the reply
     * goes to ResponseDispatcher with 9.
     */
    public final void loadMembers(boolean showDialog) {
        if (showDialog) {
            appHelper.showLoader();
        }
        loading = true;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", page);
        if (!searchQuery.isEmpty()) {
            hashMap.put("search", searchQuery);
        }
        apiService.searchUserList(primaryPrefs.getString("authToken"), hashMap).enqueue(new ResponseDispatcher(this, 9));
    }

    public final void addParticipants() {
        appHelper.showLoader();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("group_id", groupId);

        // Keys are numbered in list order. For example, picks with ids a and b give group_id,
        // user_ids[0]=a and user_ids[1]=b.
        for (int i = 0; i < selectedMembers.size(); i++) {
            hashMap.put("user_ids[" + i + "]", ((UserProfile) selectedMembers.get(i)).getId());
        }

        apiService.addGroupMembers(primaryPrefs.getString("authToken"), hashMap).enqueue(new CallbackDispatcher(this, 16));
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every keystroke: paging restarts at 1 and a new search goes out without the
        // loader.
        searchQuery = s.toString();
        page = 1;
        loadMembers(false);
    }

    public final void updateSelection(UserProfile item, boolean checked) {
        // First removes any entry whose id matches ignoring case, then adds the item back if it is
        // checked. So ticking A when the list is [A] leaves [A], not [A, A]. Afterwards the whole
        // list is redrawn.
        for (int i = 0; i < selectedMembers.size(); i++) {
            if (((UserProfile) selectedMembers.get(i)).getId().equalsIgnoreCase(item.getId())) {
                selectedMembers.remove(i);
                break;
            }
        }

        if (checked) {
            selectedMembers.add(item);
        } else {
            selectedMembers.remove(item);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
