/*
 * Lists the user's groups page by page and opens group creation. onResume resets pageNumber to 1
 * and calls loadGroups, which raises isLoading and queues the page request to a
 * ResponseDispatcher; a PagingScrollListener bound to this activity is attached to the list. When
 * started in selection mode with a group id, the back arrow checks whether that group is among the
 * loaded groups: if it is, it goes back normally, otherwise it finishes with RESULT_OK and an
 * empty "group" extra.
 */
package com.elnevio.android.ui.activities.groups;

import binding.BindingInflater;
import app.callbacks.ResponseDispatcher;


import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.PagingScrollListener;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Group;

import java.util.ArrayList;

import app.databinding.ListBindingBase;
import app.databinding.DualImageBinding;

import app.adapter2.MultiTypeAdapter;

import listeners.CallbackDispatcher;

import app.base2.BaseActivity;

import app.ui.UiPositionUtils;

import app.update.AppUtils;

public class ManageGroupsActivity extends BaseActivity implements View.OnClickListener {

    public ListBindingBase binding;
    public DualImageBinding toolbarBinding;
    /**
     * Both selection fields come from the IsSelect and GroupId intent extras and keep their
     * defaults when those are absent.
     */
    public boolean isSelecting = false;
    public String selectedGroupId = "";

    public ArrayList groups;
    public MultiTypeAdapter groupsAdapter;
    /**
     * Page to request next; reset to 1 on every resume before loading.
     */
    public int pageNumber = 1;
    public int pageCount = 1;
    public boolean isLoading = false;

    public final void loadGroups(boolean showProgress) {
        if (showProgress) {
            appHelper.showProgress();
        }
        // Raised before the request is queued, so anything reading it sees the load as pending
        // from this point on.
        isLoading = true;
        apiService.getGroups(primaryPrefs.getString("authToken"), pageNumber).enqueue(
                new ResponseDispatcher(this, showProgress, 8));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == toolbarBinding.firstImage.getId()) {
            // With no selected id, or outside selection mode, the back arrow just goes back.
            if (selectedGroupId != null && !selectedGroupId.isEmpty()) {
                if (isSelecting) {
                    for (int i = 0; i < groups.size(); i++) {
                        // Ids are compared as text, ignoring case, and each element is cast to
                        // Group: a selected "42" matches a group whose id is 42 and ends the loop
                        // with a normal back.
                        if (selectedGroupId.equalsIgnoreCase(String.valueOf(((Group) groups.get(i)).getId()))) {
                            getOnBackPressedDispatcher().onBackPressed();
                            return;
                        }
                    }
                    // Reached only when the selected group is absent from the loaded list; the
                    // caller then gets RESULT_OK with an empty group string.
                    Intent intent = new Intent();
                    intent.putExtra("group", "");
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    getOnBackPressedDispatcher().onBackPressed();
                }
            } else {
                getOnBackPressedDispatcher().onBackPressed();
            }
        } else if (view.getId() == toolbarBinding.secondImage.getId() || view.getId() == binding.button.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                Intent intent = new Intent(activity, CreateGroupActivity.class);
                intent.putExtra("From", "Create");
                startActivity(intent);
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.setContentView(this, R.layout.activity_manage_groups);
        toolbarBinding = binding.header;

        activity = this;

        if (getIntent() != null) {
            if (getIntent().hasExtra("IsSelect")) {
                isSelecting = getIntent().getBooleanExtra("IsSelect", false);
            }
            if (getIntent().hasExtra("GroupId")) {
                selectedGroupId = getIntent().getStringExtra("GroupId");
            }
        }

        groups = new ArrayList<>();
        UiPositionUtils.setLayoutManagerColumns(binding.recyclerView, 1);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        groupsAdapter = new MultiTypeAdapter(activity, groups, new CallbackDispatcher(this, 3));
        binding.recyclerView.setAdapter(groupsAdapter);
        binding.recyclerView.addOnScrollListener(new PagingScrollListener(this, 11));

        toolbarBinding.firstImage.setOnClickListener(this);
        toolbarBinding.secondImage.setOnClickListener(this);
        binding.button.setOnClickListener(this);

        // The list and layout1 both start hidden.
        binding.recyclerView.setVisibility(View.GONE);
        binding.layout1.setVisibility(View.GONE);

    }

    @Override
    public final void onResume() {
        super.onResume();

        if (AppUtils.isNetworkAvailable(activity)) {
            // Resetting to page 1 makes each resume reload from the first page rather than
            // continuing from the last one loaded.
            pageNumber = 1;
            loadGroups(true);
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }
}
