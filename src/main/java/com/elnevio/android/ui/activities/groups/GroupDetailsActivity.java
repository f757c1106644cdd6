/*
 * Shows one group's members in a single-column list and offers group or member actions through a
 * bottom sheet. onCreate reads the group id and title from the launching intent, binds the adapter
 * to the shared members list and routes taps to onClick. onResume reloads the group from the API
 * each time the screen becomes visible and the network is up, handing the response to a dispatcher
 * bound to this activity. The add-members button sends the current members list to
 * AddParticipantsActivity through a result launcher, and removing a member goes through the static
 * removeMember.
 */
package com.elnevio.android.ui.activities.groups;

import binding.BindingInflater;
import androidx.activity.result.contract.ActivityResultContracts;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Group;
import com.elnevio.android.data.models.GroupMember;

import java.util.Objects;

import java.util.ArrayList;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.ViewGroupBase;
import app.databinding.ImagePairBinding;

import app.adapter2.MultiTypeAdapter;

import app.base2.BaseActivity;

import app.handlers.CallbackDispatcher;

import app.groups.GroupEditResultCallback;
import app.groups.GroupOptionsClickListener;
import app.groups.MemberOptionsClickListener;
import app.groups.RemoveMemberCallback;

import androidx.activity.result.ActivityResultLauncher;
import app.update.AppUtils;

import app.ui.UiPositionUtils;


/**
 * ** Group details
 */
public class GroupDetailsActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_FLAG = 0;

    public ViewGroupBase binding;
    public ImagePairBinding toolbarBinding;
    public String groupId = "";
    public Group group;

    /**
     * Raw list shared by reference with the adapter and sent to AddParticipantsActivity as a
     * parcelable extra, so it may only hold Parcelable elements.
     */
    public ArrayList members;
    public MultiTypeAdapter membersAdapter;

    /**
     * Kept in a field so a later call can dismiss the sheet that is already open.
     */
    public BottomSheetDialog optionsDialog;

    // Shows the group options, or the member options when fromMember is set
    public final void showOptionsDialog(boolean fromMember, GroupMember selectedMember) {
        // Dismissing first keeps two option sheets from stacking when the menu is opened again.
        if (optionsDialog != null && optionsDialog.isShowing()) {
            optionsDialog.dismiss();
        }
        optionsDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
        optionsDialog.setContentView(R.layout.bottom_group_option_dialog);

        LinearLayout layoutEdit = optionsDialog.findViewById(R.id.layout_edit);
        // requireNonNull throws if the sheet layout lacks this id; every row starts hidden and
        // gets its listener before the flag below picks the visible pair.
        Objects.requireNonNull(layoutEdit).setVisibility(View.GONE);
        layoutEdit.setOnClickListener(new GroupOptionsClickListener(this, 0));

        LinearLayout layoutDelete = optionsDialog.findViewById(R.id.layout_delete);
        Objects.requireNonNull(layoutDelete).setVisibility(View.GONE);
        layoutDelete.setOnClickListener(new GroupOptionsClickListener(this, 1));

        LinearLayout layoutProfile = optionsDialog.findViewById(R.id.layout_profile);
        Objects.requireNonNull(layoutProfile).setVisibility(View.GONE);
        // The member listeners are built even when selectedMember is null (the toolbar path); in
        // that case their rows stay hidden.
        layoutProfile.setOnClickListener(new MemberOptionsClickListener(this, selectedMember, 0));

        LinearLayout layoutRemove = optionsDialog.findViewById(R.id.layout_remove);
        Objects.requireNonNull(layoutRemove).setVisibility(View.GONE);
        layoutRemove.setOnClickListener(new MemberOptionsClickListener(this, selectedMember, 1));

        // Exactly one pair of rows is shown: profile and remove for a member, edit and delete for
        // the group itself.
        if (fromMember) {
            layoutEdit.setVisibility(View.GONE);
            layoutDelete.setVisibility(View.GONE);
            layoutProfile.setVisibility(View.VISIBLE);
            layoutRemove.setVisibility(View.VISIBLE);
        } else {
            layoutEdit.setVisibility(View.VISIBLE);
            layoutDelete.setVisibility(View.VISIBLE);
            layoutProfile.setVisibility(View.GONE);
            layoutRemove.setVisibility(View.GONE);
        }
        
        optionsDialog.show();
    }

    /**
     * Static, so the activity is passed in explicitly; it sends the stored auth token, the
     * member's user id and the current groupId, and the progress indicator is shown before the
     * request is queued.
     */
    public static void removeMember(GroupDetailsActivity activity, GroupMember member) {
        activity.appHelper.showProgress();
        activity.apiService.removeGroupMember(activity.primaryPrefs.getString("authToken"), member.getUserId(), activity.groupId)
                .enqueue(new RemoveMemberCallback(activity, member));
    }

    public final void loadMembers() {
        // Fetches the whole group for groupId, which is still "" if the intent carried no GroupId.
        apiService.getGroup(primaryPrefs.getString("authToken"), groupId).enqueue(new CallbackDispatcher(this, 17));
    }

    @Override
    public void onClick(View view) {
        // Taps are told apart by view id: left toolbar image goes back, right one opens the group
        // options, the button starts adding members.
        if (view.getId() == toolbarBinding.imageLeft.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == toolbarBinding.imageRight.getId()) {
            showOptionsDialog(false, null);
        }  else if (view.getId() == binding.addMembersButton.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                Intent intent = new Intent(activity, AddParticipantsActivity.class);
                intent.putExtra("From", "GroupDetails");
                // Reads group directly, so group must already be assigned when this button is
                // tapped.
                intent.putExtra("GroupId", group.getId());
                intent.putParcelableArrayListExtra("MembersList", members);
                addParticipantsLauncher.launch(intent);
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED.
     */
    public final ActivityResultLauncher addParticipantsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new GroupEditResultCallback(this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.setContentView(this, R.layout.activity_group_details);
        toolbarBinding = binding.toolbar;

        // Set before the adapter and the network checks below, which take activity as their
        // context.
        activity = this;

        if (getIntent() != null && getIntent().hasExtra("From")) {
            String from = getIntent().getStringExtra("From");
        }

        // Without the extra, groupId keeps its "" default and loadMembers requests that empty id.
        if (getIntent() != null && getIntent().hasExtra("GroupId")) {
            groupId = getIntent().getStringExtra("GroupId");
        }

        if (getIntent() != null && getIntent().hasExtra("GroupName")) {
            String name = getIntent().getStringExtra("GroupName");
            toolbarBinding.textTitle.setText(name);
        }

        members = new ArrayList<>();
        // The adapter holds the same members list instance that is passed to
        // AddParticipantsActivity later.
        membersAdapter = new MultiTypeAdapter(activity, members, new GroupEditResultCallback(this), 13);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        UiPositionUtils.setLayoutManagerColumns(binding.recyclerView, 1);
        binding.recyclerView.setAdapter(membersAdapter);

        toolbarBinding.imageLeft.setOnClickListener(this);
        toolbarBinding.imageRight.setOnClickListener(this);
        binding.addMembersButton.setOnClickListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Reloading on every resume also refreshes the list after returning from
        // AddParticipantsActivity.
        if (AppUtils.isNetworkAvailable(activity)) {
            loadMembers();
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }


}
