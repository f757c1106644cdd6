/*
 * Screen that creates a group, or, when started with From set to Edit, renames an existing group
 * and changes its icon. In create mode, onCreate loads a paged user search into membersAdapter.
 * onFollowChanged keeps selectedMembers, shown through selectedAdapter, and memberIds in step, and
 * updateMemberCount shows how many are picked. Submit checks the name, then createGroup sends the
 * name, the numbered user_ids and an optional icon; in edit mode updateGroup sends only the name
 * and the optional icon for the group's id. Tapping the icon goes through a media permission check
 * to a bottom sheet, and iconFile is uploaded as the icon part whenever it is set.
 */
package com.elnevio.android.ui.activities.groups;

import binding.BindingInflater;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnevio.android.R;
import com.elnevio.android.data.models.UserProfile;
import com.elnevio.android.data.models.Group;

import java.util.Objects;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.ContentProfileBindingBase;

import app.adapter2.MultiTypeAdapter;

import app.base2.BaseActivity;

import app.groups.GroupFormCallback;
import app.groups.CreateGroupCallback;
import app.groups.CreateGroupListener;
import app.groups.CreateGroupClickListener;
import app.groups.CreateGroupTask;

import app.adapters.OnUserActionListener;
import app.adapters.MultiItemAdapter;

import permissions.PermissionUtils;
import app.ui.UiPositionUtils;
import app.update.AppUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateGroupActivity extends BaseActivity implements View.OnClickListener, TextWatcher, OnUserActionListener {

    public static final int INITIAL_VALUE = 0;

    public ContentProfileBindingBase binding;
    public int page = 1;
    public int pageCount = 1;
    /**
     * Taken from the From extra; the value Edit, in any letter case, switches to edit mode. It is
     * also passed to membersAdapter.
     */
    public String source = "";
    public String searchQuery = "";
    public BottomSheetDialog imagePickerDialog;
    public File iconFile;
    /**
     * selectedMembers holds the picked UserProfiles for selectedAdapter, and memberIds holds the
     * ids sent on create; onFollowChanged updates both lists together.
     */
    public ArrayList selectedMembers;
    public ArrayList candidateMembers;
    public ArrayList memberIds;
    public MultiItemAdapter membersAdapter;
    public MultiTypeAdapter selectedAdapter;
    public Group group;

    /**
     * The launchers are registered as field initializers, so registerForActivityResult runs before
     * the activity is started, as the Activity Result API requires.
     */
    public final ActivityResultLauncher photoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GroupFormCallback(this, 0));

    public final ActivityResultLauncher galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CreateGroupCallback(this));

    public final ActivityResultLauncher cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CreateGroupListener(this));
    /**
     * Set only in onCreate when source is Edit; it makes submit call updateGroup and skip the
     * member check.
     */
    public boolean isEditMode = false;
    public boolean loading = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ContentProfileBindingBase) BindingInflater.setContentView(this, R.layout.activity_create_group);
        serviceHelper = binding.toolbarBinding;
        activity = this;

        if (getIntent() != null && getIntent().hasExtra("From")) {
            source = getIntent().getStringExtra("From");
        }

        candidateMembers = new ArrayList<>();
        selectedMembers = new ArrayList<>();
        memberIds = new ArrayList<>();

        // selectedAdapter gets the same selectedMembers list that membersAdapter receives below,
        // so a change made in onFollowChanged shows in both lists after the notify calls.
        selectedAdapter = new MultiTypeAdapter(activity, selectedMembers, this, 12);
        UiPositionUtils.setLayoutManagerColumns(binding.recyclerViewSports, 0);
        binding.recyclerViewSports.setHasFixedSize(true);
        binding.recyclerViewSports.setNestedScrollingEnabled(false);
        binding.recyclerViewSports.setAdapter(selectedAdapter);

        membersAdapter = new MultiItemAdapter(activity, candidateMembers, selectedMembers, source, this);
        UiPositionUtils.setLayoutManagerColumns(binding.recyclerViewSocial, 1);
        binding.recyclerViewSocial.setHasFixedSize(true);
        binding.recyclerViewSocial.setNestedScrollingEnabled(false);
        binding.recyclerViewSocial.setAdapter(membersAdapter);

        // Both lists have nested scrolling turned off, so scroll position is tracked on the
        // enclosing scrollView through CreateGroupListener.
        binding.scrollView.setOnScrollChangeListener(new CreateGroupListener(this));

        serviceHelper.imageBack.setOnClickListener(this);
        binding.imageViewProfile.setOnClickListener(this);
        binding.buttonSubmit.setOnClickListener(this);
        binding.editTextProfile.addTextChangedListener(this);

        // Edit mode loads no members: the save layout is hidden, and the name and icon are filled
        // in from the Group parcelable when one is given.
        if (source.equalsIgnoreCase("Edit")) {
            isEditMode = true;
            serviceHelper.textTitle.setText(getString(R.string.edit_group));
            binding.layoutSave.setVisibility(View.GONE);
            binding.buttonSubmit.setText(getString(R.string.update));

            if (getIntent() != null && getIntent().hasExtra("Group")) {
                group = getIntent().getParcelableExtra("Group");
                if (group != null) {
                    Glide.with(getApplicationContext()).load("https://storage.example/" + group.getIconPath()).placeholder(R.drawable.placeholder_elnevio).into(binding.imageViewProfile);
                    binding.editText.setText(group.getName());
                    binding.imageViewEdit.setVisibility(View.GONE);
                }
            }
        } else {
            serviceHelper.textTitle.setText(getString(R.string.new_group));
            binding.layoutSave.setVisibility(View.VISIBLE);
            binding.buttonSubmit.setText(getString(R.string.create));
            // Create mode sends the first search only when online; otherwise it shows a snackbar
            // and the list stays empty.
            if (AppUtils.isNetworkAvailable(activity)) {
                loadMembers(true);
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        }
    }

    public final void updateMemberCount() {
        // For example, 1 pick shows "1 " plus the singular string, and 3 picks show "3 " plus the
        // plural string. With 0 picks the title is blanked and layoutContent is hidden.
        if (!selectedMembers.isEmpty()) {
            String members = selectedMembers.size() + " " + getString(R.string.members);
            if (selectedMembers.size() == 1) {
                members = selectedMembers.size() + " " + getString(R.string.member);
            }
            binding.textViewTitle.setText(members);
            binding.layoutContent.setVisibility(View.VISIBLE);
        } else {
            binding.textViewTitle.setText("");
            binding.layoutContent.setVisibility(View.GONE);
        }
    }

    /**
     * The query always sends page and sends search only when the text is non-empty. The auth token
     * comes from primaryPrefs, and the reply is handled by GroupFormCallback with 1.
     */
    public final void loadMembers(boolean showDialog) {
        if (showDialog) {
            appHelper.showProgress();
        }
        loading = true;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", page);
        if (!searchQuery.isEmpty()) {
            hashMap.put("search", searchQuery);
        }
        apiService.searchUserList(primaryPrefs.getString("authToken"), hashMap).enqueue(new GroupFormCallback(this, 1));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == serviceHelper.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == binding.imageViewProfile.getId()) {
            // If the media permissions are already held, the picker opens at once; otherwise they
            // are requested with code 1003, which onRequestPermissionsResult handles.
            String[] permissions = PermissionUtils.getMediaPermissions();
            if (PermissionUtils.hasPermissions(activity, permissions)) {
                showImagePicker();
            } else {
                activity.requestPermissions(permissions, 1003);
            }
        } else if (view.getId() == binding.buttonSubmit.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                // The name is checked after trimming: empty gives the required message, and fewer
                // than 3 characters gives the minimum message, so "  ab " fails as "ab". Edit mode
                // skips the member check, while create needs at least one id.
                if (binding.editText.getText().toString().trim().isEmpty()) {
                    AppUtils.showSnackbar(activity, getString(R.string.group_name_required));
                } else if (binding.editText.getText().toString().trim().length() < 3) {
                    AppUtils.showSnackbar(activity, getString(R.string.group_name_min));
                } else if (isEditMode || !memberIds.isEmpty()) {
                    if (isEditMode) {
                        updateGroup();
                    } else {
                        // memberIds can hold repeats because onFollowChanged appends without
                        // checking. The set drops them but loses order, so indexes are assigned
                        // only afterwards in createGroup.
                        HashSet set = new HashSet(memberIds);
                        memberIds.clear();
                        memberIds.addAll(set);
                        createGroup();
                    }
                } else {
                    AppUtils.showSnackbar(activity, getString(R.string.please_add_members));
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * Sends only the name and an optional icon; the members are not part of the update.
     * group.getId() picks the target, and the reply goes to GroupFormCallback with 2.
     */
    public final void updateGroup() {
        appHelper.showProgress();

        HashMap<String, RequestBody> hashMap = new HashMap<>();

        String groupName = binding.editText.getText().toString().trim();
        // The trimmed name is passed, with the text/plain type, the map and the key name, to
        // UiPositionUtils.putRequestBody.
        UiPositionUtils.putRequestBody(MediaType.Companion, "text/plain", groupName, hashMap, "name");

        // iconPart stays null when no image was chosen and is passed on as null.
        MultipartBody.Part iconPart = null;
        if (iconFile != null) {
            RequestBody requestFile = RequestBody.create(iconFile, MediaType.Companion.get("multipart/form-data"));
            iconPart = MultipartBody.Part.Companion.createFormData("icon", iconFile.getName(), requestFile);
        }

        apiService.updateGroup(primaryPrefs.getString("authToken"), iconPart, hashMap, group.getId()).enqueue(new GroupFormCallback(this, 2));
    }

    public final void createGroup() {
        appHelper.showProgress();

        HashMap<String, RequestBody> hashMap = new HashMap<>();

        String groupName = binding.editText.getText().toString().trim();
        UiPositionUtils.putRequestBody(MediaType.Companion, "text/plain", groupName, hashMap, "name");

        // Each id becomes a text/plain part keyed user_ids[i]. For example, memberIds [u1, u2, u1]
        // becomes two ids after the set in onClick, sent as user_ids[0] and user_ids[1] in the
        // order the set gives.
        for (int i = 0; i < memberIds.size(); i++) {
            RequestBody memberId = RequestBody.create((String) memberIds.get(i), MediaType.Companion.get("text/plain"));
            hashMap.put("user_ids[" + i + "]", memberId);
        }

        MultipartBody.Part iconPart = null;
        if (iconFile != null) {
            RequestBody requestFile = RequestBody.create(iconFile, MediaType.Companion.get("multipart/form-data"));
            iconPart = MultipartBody.Part.Companion.createFormData("icon", iconFile.getName(), requestFile);
        }

        apiService.createGroup(primaryPrefs.getString("authToken"), iconPart, hashMap).enqueue(new CreateGroupCallback(this));
    }

    /**
     * Code 1008 checks the camera permission set and 1003 the media set, with the same steps. The
     * first denied result shows a snackbar, and if PermissionUtils reports denied permissions, it
     * posts CreateGroupTask after 500 ms on the main looper. It then returns, so the picker stays
     * closed. When all are granted, or the arrays are empty, the picker opens.
     */
    @Override
    public final void onRequestPermissionsResult(int i, String[] permissions, int[] results) {
        super.onRequestPermissionsResult(i, permissions, results);
        if (i == 1008) {
            for (int j = 0; j < permissions.length; j++) {
                if (results[j] != PackageManager.PERMISSION_GRANTED) {
                    AppUtils.showSnackbar(activity, getString(R.string.enable_permissions));
                    String[] permissionsToRequest = PermissionUtils.getCameraPermissions();
                    if (PermissionUtils.hasDeniedPermissions(activity, permissionsToRequest)) {
                        new Handler(Looper.getMainLooper()).postDelayed(new CreateGroupTask(this, 0), 500L);
                    }
                    return;
                }
            }
            showImagePicker();
        } else if (i == 1003) {
            for (int j = 0; j < permissions.length; j++) {
                if (results[j] != PackageManager.PERMISSION_GRANTED) {
                    AppUtils.showSnackbar(activity, getString(R.string.enable_permissions));
                    String[] permissionsToRequest = PermissionUtils.getMediaPermissions();
                    if (PermissionUtils.hasDeniedPermissions(activity, permissionsToRequest)) {
                        new Handler(Looper.getMainLooper()).postDelayed(new CreateGroupTask(this, 1), 500L);
                    }
                    return;
                }
            }
            showImagePicker();
        }
    }

    public final void showImagePicker() {
        // Any sheet still showing is dismissed first so two sheets never stack. requireNonNull
        // throws if the layout lacks either option view. The camera option uses
        // CreateGroupClickListener with 1 and the gallery option uses it with 2.
        if (imagePickerDialog != null && imagePickerDialog.isShowing()) {
            imagePickerDialog.dismiss();
        }

        imagePickerDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
        imagePickerDialog.setContentView(R.layout.bottom_select_image_dialog);
        LinearLayout layoutCamera = imagePickerDialog.findViewById(R.id.layout_camera);
        Objects.requireNonNull(layoutCamera);
        layoutCamera.setOnClickListener(new CreateGroupClickListener(this, 1));
        LinearLayout layoutGallery = imagePickerDialog.findViewById(R.id.layout_gallery);
        Objects.requireNonNull(layoutGallery);
        layoutGallery.setOnClickListener(new CreateGroupClickListener(this, 2));
        imagePickerDialog.show();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text listener is added in both modes, so every change resets paging to 1 and sends a
        // search without the progress dialog.
        searchQuery = s.toString();
        page = 1;
        loadMembers(false);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onFollowChanged(UserProfile user, boolean selected) {

        // Any entry with the same id, ignoring case, is dropped before the add or remove, so a
        // user re-picked while already listed appears in selectedMembers only once.
        for (int i = 0; i < selectedMembers.size(); i++) {
            if (((UserProfile) selectedMembers.get(i)).getId().equalsIgnoreCase(user.getId())) {
                selectedMembers.remove(i);
                break;
            }
        }

        if (selected) {
            memberIds.add(user.getId());
            selectedMembers.add(user);
        } else {
            memberIds.remove(user.getId());
            selectedMembers.remove(user);
        }
        // Both adapters share selectedMembers, so both are refreshed, and the count label is then
        // rebuilt from the new size.
        membersAdapter.notifyDataSetChanged();
        selectedAdapter.notifyDataSetChanged();
        updateMemberCount();
    }

    @Override
    public final void onUserClicked(UserProfile member) {
    }

    /**
     * Shows a success dialog with the given title and body. Setting the window layout to -1 and -2
     * makes it full width and as tall as its content, and ColorDrawable(0) gives a transparent
     * background. It cannot be cancelled by back or outside touches, so the Done button, wired to
     * CreateGroupClickListener with 0, is the way out. If getWindow() returns null, nothing is
     * shown.
     */
    public static void showSuccessDialog(CreateGroupActivity createGroupActivity, String string, String string2) {
        Dialog dialog = new Dialog(createGroupActivity.activity);
        dialog.setContentView(R.layout.layout_alert_payment);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(-1, -2);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            ImageView imageView = dialog.findViewById(R.id.imageView_response);
            TextView title = dialog.findViewById(R.id.textView_responseTitle);
            TextView body = dialog.findViewById(R.id.textView_responseBody);
            Button button = dialog.findViewById(R.id.button_share);
            TextView textView = dialog.findViewById(R.id.textView_skip);

            imageView.setImageResource(R.drawable.img_success);
            title.setText(string);
            body.setText(string2);
            button.setText(createGroupActivity.getString(R.string.done));
            // The skip text is hidden, which leaves Done as the only action in the dialog.
            textView.setVisibility(View.GONE);

            button.setOnClickListener(new CreateGroupClickListener(createGroupActivity, 0));

            dialog.show();
        }
    }
}
