/*
 * Runs the compose-a-post screen, where the user writes text with @-mentions, adds photos from the
 * camera or the gallery, picks public or private, and submits the post to the API. onCreate
 * requests permissions suited to the Android version, wires the media and mention-suggestion
 * lists, and fills the header from the profile JSON kept in preferences. Each edit runs
 * afterTextChanged, which finds the last word before the cursor and, for a word starting with "@",
 * calls searchMentions; results come back through UploadPostCallback. onItemSelected then splices
 * the chosen name into the text, using the mentionQuery and mentionStart recorded by the last
 * edit. Request codes 1000, 1008 and 1003 link each permission request to its branch in
 * onRequestPermissionsResult.
 */
package com.elnevio.android.ui.activities.createPost;

import binding.BindingInflater;
import app.tasks.BackPressedCallback;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;

import app.callbacks2.SuccessDispatcher;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.PagingScrollListener;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.elnevio.android.R;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.IdNamePair;
import com.elnevio.android.data.models.UserProfile;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.camera.CameraActivity;

import java.util.Objects;

import java.util.ArrayList;


import com.google.android.material.bottomsheet.BottomSheetDialog;


import databinding.ActivityUploadPostBinding;
import app.databinding.AbstractPublishHeaderBinding;

import app.adapter2.EditorAdapter;
import app.adapter2.MultiTypeAdapter;

import app.ui.listeners.UploadPostRunnable;
import app.ui.listeners.UploadPostCallback;
import app.ui.listeners.UploadPostClickListener;
import app.ui.listeners.UploadFinishCallback;
import app.ui.listeners.PhotoPickListener;

import app.adapters.OnItemSelectedListener;

import app.base2.BaseActivity;

import androidx.core.content.ContextCompat;

import app.ui.UiPositionUtils;
import app.update.AppUtils;
import permissions.PermissionUtils;

import appupdate.util.FragmentUtils;

import retrofit2.Call;

/**
 * Acts as its own click listener, text watcher for the post text, and selection listener for
 * mention suggestions, so each callback reads and writes the shared fields below.
 */
public class UploadPostActivity extends BaseActivity
        implements View.OnClickListener, TextWatcher, OnItemSelectedListener {

    public ActivityUploadPostBinding binding;
    public AbstractPublishHeaderBinding headerBinding;
    public static final int DEFAULT_STATE = 0;
    public MultiTypeAdapter mentionAdapter;
    public EditorAdapter mediaAdapter;
    /**
     * Raw list shared by reference with mediaAdapter once onCreate replaces it; the gallery button
     * compares its size against 16.
     */
    public ArrayList selectedImages = new ArrayList<>();
    public BottomSheetDialog postTypeDialog;
    /**
     * UploadPostCallback is used in three modes here: 0 for camera results, 1 for the create-post
     * call and 2 for the mention search call.
     */
    public final ActivityResultLauncher cameraLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UploadPostCallback(this, 0));

    public final ActivityResultLauncher uploadLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UploadFinishCallback(this));

    public final ActivityResultLauncher photoPickLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PhotoPickListener(this));

    /** The editor opened for a picked photo reports back through uploadLauncher. */
    public final ActivityResultLauncher editorLauncher = uploadLauncher;

    public ArrayList<UserProfile> mentionCandidates = new ArrayList<>();
    public ArrayList<IdNamePair> taggedUsers = new ArrayList<>();
    /**
     * Kept so that a newer search cancels the one still pending.
     */
    public Call searchCall;
    /**
     * Set together by afterTextChanged: the last word before the cursor and the cursor position.
     * onItemSelected replaces the range from mentionStart minus the query length up to
     * mentionStart.
     */
    public String mentionQuery = "";
    public int mentionStart = 0;
    /**
     * Passed to the friend search and set to 1 whenever an "@" word is typed.
     */
    public int searchType = 1;
    public int defaultState = 1;
    public boolean searchInProgress = false;
    /**
     * Sent as the isPublic value of the post; defaults to 1.
     */
    public int publicFlag = 1;
    /** Paging of the mention search results, kept by its response callback. */
    public int currentPage = 1, totalPages = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before headerBinding and every view access below.
        binding = (ActivityUploadPostBinding) BindingInflater.setContentView(this, R.layout.activity_upload_post);
        headerBinding = binding.titleHeader;
        // Fills the base class field that the permission helpers, snackbars and location code
        // receive.
        activity = this;

        String [] permissions;
        // API 33 and up asks for the split image/video read permissions, API 30 to 32 for read
        // storage only, and older versions also for write storage.
        if (PermissionUtils.isAndroid13OrHigher()) {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
        } else if (PermissionUtils.isAndroid11OrHigher()) {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
        }

        // Code 1000 leads to onRequestPermissionsResult, which calls requestLocation again once
        // every permission is granted.
        if (!PermissionUtils.areAllPermissionsGranted(activity, permissions)) {
            activity.requestPermissions(permissions,1000);
        }

        // Covers the case where permissions were granted earlier; requestLocation does nothing
        // when they are not.
        requestLocation();

        // A fresh list is created before the adapter receives it, so the adapter and this activity
        // hold the same instance.
        selectedImages = new ArrayList<>();
        mediaAdapter = new EditorAdapter(selectedImages, new PhotoPickListener(this),5);
        binding.imageList.setHasFixedSize(true);
        UiPositionUtils.setLayoutManagerColumns(binding.imageList, 1);
        binding.imageList.setAdapter(mediaAdapter);

        taggedUsers = new ArrayList<>();
        mentionCandidates = new ArrayList<>();
        // The adapter holds mentionCandidates itself, so every clear of that list is followed by
        // notifyDataSetChanged.
        mentionAdapter = new MultiTypeAdapter(activity, mentionCandidates, this, 24);
        binding.mentionList.setHasFixedSize(true);
        UiPositionUtils.setLayoutManagerColumns(binding.mentionList, 1);
        binding.mentionList.setItemAnimator(new DefaultItemAnimator());
        binding.mentionList.setAdapter(mentionAdapter);
        binding.mentionList.addOnScrollListener(new PagingScrollListener(this, 9));

        headerBinding.backImage.setOnClickListener(this);
        headerBinding.titleText.setOnClickListener(this);
        binding.cameraButton.setOnClickListener(this);
        binding.galleryButton.setOnClickListener(this);
        binding.postTypeButton.setOnClickListener(this);
        binding.postEditText.addTextChangedListener(this);

        // A missing or unparsable profile gives a null user, which leaves the name, image and
        // badge as the layout defines them.
        String userProfileJson = primaryPrefs.getValue("userProfile");
        UserProfile2 user = (UserProfile2) new Gson().fromJson(userProfileJson, UserProfile2.class);
        if (user != null) {
            if ((user.getProfileImage() != null) && (!user.getProfileImage().isEmpty())) {
                // The image is loaded only when a file name is stored; the placeholder shows while
                // it loads.
                String IMAGE_URL = "https://images.example/" + user.getProfileImage();
                Glide.with(getApplicationContext()).load(IMAGE_URL).placeholder(R.drawable.placeholder_profile).into(binding.profileImage);
            }

            String unknownMember = getString(R.string.unknown_user);
            binding.userNameText.setText((user.getName() != null && !user.getName().isEmpty()) ? user.getName() : unknownMember);

            // The badge shows only for the value "1", compared ignoring case; any other value
            // hides it.
            if ((user.getIsVerified() != null) && (!user.getIsVerified().isEmpty()) && (user.getIsVerified().equalsIgnoreCase("1"))) {
                binding.verifiedBadge.setVisibility(View.VISIBLE);
            } else {
                binding.verifiedBadge.setVisibility(View.GONE);
            }
        }

        // The header back image also goes through the dispatcher, so both back paths reach this
        // callback.
        getOnBackPressedDispatcher().addCallback(UploadPostActivity.this, new BackPressedCallback(UploadPostActivity.this, 10));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == headerBinding.backImage.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        }else if (view.getId() == headerBinding.titleText.getId()) {
            // Text is always required: no text and no images shows select_pic, images without text
            // shows post_text_mandatory, and text without images goes on to submit.
            if (selectedImages.isEmpty() && binding.postEditText.getText().toString().trim().isEmpty()){
                AppUtils.showSnackbar(activity, getString(R.string.select_pic));
            }else if (binding.postEditText.getText().toString().trim().isEmpty()) {
                AppUtils.showSnackbar(activity, getString(R.string.post_text_mandatory));
            }else {
                if (AppUtils.isNetworkAvailable(activity)) {
                    // Disabling the title blocks a second submit while the request runs;
                    // UploadPostRunnable mode 0 is posted to run one second later.
                    headerBinding.titleText.setEnabled(false);
                    int delay = 1000; //milliseconds
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new UploadPostRunnable(this, 0), delay);
                    AppUtils.hideKeyboard(activity);
                    appHelper.showLoading();

                    // The description is the trimmed text and the post type comes from a string
                    // resource.
                    CreatePostRequest postRequest = new CreatePostRequest();
                    postRequest.setDescription(binding.postEditText.getText().toString().trim());
                    postRequest.setPostType(getString(R.string.post_type_n));

                    // Tagged ids are copied in list order; with no tags the request's id list is
                    // left unset.
                    if (!taggedUsers.isEmpty()) {
                        ArrayList<String> userIds = new ArrayList<>();
                        for (int iCount = 0; iCount < taggedUsers.size(); iCount++) {
                            userIds.add(taggedUsers.get(iCount).getId());
                        }
                        postRequest.setTaggedUserIds(userIds);
                    }

                    postRequest.setIsPublic(publicFlag);
                    postRequest.markShared();

                    String authToken = primaryPrefs.getValue("authToken");
                    Call call = apiService.createPost(authToken, postRequest);
                    // The server response is handled by UploadPostCallback mode 1.
                    call.enqueue(new UploadPostCallback(this, 1));

                } else {
                    AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
                }
            }
        }else if (view.getId() == binding.cameraButton.getId()) {
            // With permissions granted the camera opens at once; otherwise code 1008 lets the
            // result handler open the same intent after the grant.
            String [] permissions = PermissionUtils.getCameraAndImagePermissions();
            if (PermissionUtils.areAllPermissionsGranted(activity, permissions)) {
                Intent intent = new Intent(activity, CameraActivity.class);
                intent.putExtra("From", "Camera");
                intent.putExtra("IsImage", true);
                cameraLauncher.launch(intent);
            } else {
                activity.requestPermissions(permissions, 1008);
            }
        }else if (view.getId() == binding.galleryButton.getId()) {
            String [] permissions = PermissionUtils.getMediaPermissions();
            if (PermissionUtils.areAllPermissionsGranted(activity, permissions)) {
                // The picker opens only while fewer than 16 images are selected.
                if (selectedImages.size() < 16) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    photoPickLauncher.launch(intent);
                }else {
                    AppUtils.showSnackbar(activity, getString(R.string.max_limit_reached));
                }
            } else {
                activity.requestPermissions(permissions,1003);
            }
        }else if (view.getId() == binding.postTypeButton.getId()) {
            // Any dialog still showing is dismissed first, so only one post-type sheet is visible
            // at a time.
            if (postTypeDialog != null && postTypeDialog.isShowing()) {
                postTypeDialog.dismiss();
            }

            postTypeDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
            postTypeDialog.setContentView(R.layout.bottom_sheet_post_type);

            LinearLayout publicLayout = postTypeDialog.findViewById(R.id.layout_public);
            // requireNonNull throws if the sheet layout lacks this view; the public row uses
            // listener mode 0 and the private row mode 1.
            Objects.requireNonNull(publicLayout).setOnClickListener(new UploadPostClickListener(this, 0));

            LinearLayout privateLayout = postTypeDialog.findViewById(R.id.layout_private);
            Objects.requireNonNull(privateLayout).setOnClickListener(new UploadPostClickListener(this, 1));

            postTypeDialog.show();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String [] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denial stops here. For an empty result array the loop is skipped, and
        // requestLocation checks the grants itself.
        if (requestCode == 1000) {
            for (int iCount = 0; iCount < permissions.length; iCount++) {
                if (grantResults[iCount] != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }

            requestLocation();
        } else if (requestCode == 1008) {
            for (int iCount = 0; iCount < permissions.length; iCount++) {
                if (grantResults[iCount] != PackageManager.PERMISSION_GRANTED) {
                    AppUtils.showSnackbar(activity, getString(R.string.enable_permissions));
                    String [] permissions1 = PermissionUtils.getCameraAndImagePermissions();
                    // When the system would show a rationale, UploadPostRunnable mode 1 is posted
                    // after 500 ms; the media branch below uses mode 2.
                    if (PermissionUtils.isAppPermissionRationale(activity, permissions1)) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new UploadPostRunnable(this, 1), 500);
                    }
                    return;
                }
            }

            Intent intent = new Intent(activity, CameraActivity.class);
            intent.putExtra("From", "Camera");
            intent.putExtra("IsImage", true);
            cameraLauncher.launch(intent);
        } else if (requestCode == 1003) {
            for (int iCount = 0; iCount < permissions.length; iCount++) {
                if (grantResults[iCount] != PackageManager.PERMISSION_GRANTED) {
                    AppUtils.showSnackbar(activity, getString(R.string.enable_permissions));
                    String [] permissions1 = PermissionUtils.getMediaPermissions();
                    if (PermissionUtils.isAppPermissionRationale(activity, permissions1)) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new UploadPostRunnable(this, 2), 500);
                    }
                    return;
                }
            }

            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            photoPickLauncher.launch(intent);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Reads the text from the view rather than the Editable argument; both reflect the same
        // edit.
        String fullText = binding.postEditText.getText().toString();

        if (!fullText.isEmpty()) {
            // Only the text before the cursor counts, so a mention can be typed in the middle of
            // the post.
            int cursorPos = binding.postEditText.getSelectionEnd();
            String beforeCursor = binding.postEditText.getText().toString().substring(0, cursorPos);

            String lastWord = "";
            // Keeps the last whitespace-separated token; split drops trailing empty tokens, so "hi
            // @bo " still yields "@bo".
            for (String w : beforeCursor.split("\\s+")) lastWord = w.trim();

            // "@" alone searches with an empty query and "@bo" searches "bo"; replace removes
            // every "@", so "@a@b" searches "ab".
            if (lastWord.startsWith("@")) {
                searchType = 1;
                // Old suggestions are cleared before the new search so stale names are not shown.
                mentionCandidates.clear();
                mentionAdapter.notifyDataSetChanged();
                binding.mentionList.setVisibility(View.VISIBLE);
                if (lastWord.length() > 1) {
                    searchMentions(lastWord.replace("@", ""));
                } else {
                    searchMentions("");
                }
            } else {
                binding.mentionList.setVisibility(View.GONE);
            }

            // Recorded on every non-empty edit, not only for "@" words, so onItemSelected always
            // uses the latest cursor.
            mentionQuery = lastWord;
            mentionStart = cursorPos;

            // drop tagged users whose name no longer appears in the text
            ArrayList<IdNamePair> tempTaggedUsers = new ArrayList<>(taggedUsers);
            taggedUsers.clear();
            // A tag survives only if its name is still a substring of the full text, so deleting
            // "@bob" removes bob's tag; contains() skips repeats.
            for (int iCount = 0 ; iCount < tempTaggedUsers.size(); iCount++) {
                if (fullText.contains(tempTaggedUsers.get(iCount).getName())) {
                    if (!taggedUsers.contains(tempTaggedUsers.get(iCount))) {
                        taggedUsers.add(tempTaggedUsers.get(iCount));
                    }
                }
            }

            // When the text before the cursor ends in whitespace the list is hidden, even though
            // the search above was already sent for the trailing "@bo".
            if (isWordBoundary(beforeCursor)){
                binding.mentionList.setVisibility(View.GONE);
            }
        } else {
            // Emptying the text resets the mention state and drops every tag.
            mentionQuery = "";
            mentionStart = 0;
            taggedUsers.clear();
            binding.mentionList.setVisibility(View.GONE);
        }
    }

    public final void searchMentions(String query) {
        // Cancelling first leaves only the latest query pending, so an older, slower reply cannot
        // follow a newer one.
        if (searchCall != null) searchCall.cancel();

        searchInProgress = true;

        String authToken = primaryPrefs.getValue("authToken");
        String userId = primaryPrefs.getValue("userId");
        searchCall = apiService.getFriends(authToken, userId, searchType, query);
        // Results are handled by UploadPostCallback mode 2.
        searchCall.enqueue(new UploadPostCallback(this, 2));
    }

    /**
     * True when there is nothing before the cursor or it ends in whitespace, for example "hi " but
     * not "hi@"; "\n" already counts as whitespace.
     */
    public static boolean isWordBoundary(String textBeforeCursor) {
        return textBeforeCursor.isEmpty()
                || Character.isWhitespace(textBeforeCursor.charAt(textBeforeCursor.length() - 1))
                || textBeforeCursor.endsWith("\n");
    }

    @Override
    public final void onItemSelected(UserProfile userProfile) {
        // The tag stores the username, the same text inserted below, so the substring check in
        // afterTextChanged finds it.
        IdNamePair taggedUser = new IdNamePair(userProfile.getId(), userProfile.getUsername());

        boolean alreadyTagged = false;
        for (IdNamePair tagged : taggedUsers) {
            // Duplicates are detected by id, ignoring case, so choosing the same user twice adds
            // one tag.
            if (tagged.getId().equalsIgnoreCase(taggedUser.getId())) {
                alreadyTagged = true;
                break;
            }
        }

        if (!alreadyTagged) {
            taggedUsers.add(taggedUser);
        }

        // replace the typed "@query" before the cursor with the selected user name
        String fullText = binding.postEditText.getText().toString();
        // Example: text "hey @bo" with cursor 7 and query "@bo" gives before "hey " and after "",
        // and the result is "hey @bob ".
        String before = fullText.substring(0, mentionStart - mentionQuery.length());
        String after  = fullText.substring(mentionStart);
        String userName = "@" + userProfile.getUsername().trim() + " ";

        // A space is added before the name when the preceding text does not end in whitespace, so
        // it never joins the previous word.
        if (!isWordBoundary(before)) {
            userName = FragmentUtils.concatPair(" ", userName);
        }

        String splicedText;

        // The four branches cover text on both sides, only before, only after, or none.
        if (!before.isEmpty() && !after.isEmpty()) {
            splicedText = FragmentUtils.joinThree(before, userName, after);
        } else if (!before.isEmpty()) {
            splicedText = FragmentUtils.concatStrings(before, userName);
        } else if (!after.isEmpty()) {
            splicedText = FragmentUtils.concatStrings(userName, after);
        } else {
            splicedText = userName;
        }

        mentionCandidates.clear();
        mentionAdapter.notifyDataSetChanged();
        binding.mentionList.setVisibility(View.GONE);

        // Collapses a doubled "@" to one; setText runs afterTextChanged again with the new text.
        binding.postEditText.setText(splicedText.replace("@@", "@"));
        // Moves the cursor to the end of the text, after the inserted name and its trailing space.
        binding.postEditText.setSelection(binding.postEditText.getText().toString().length());
    }

    public final void requestLocation() {
        // The helper's array needs at least two entries, since the loop below indexes 0 and 1.
        String[] permissions = PermissionUtils.getLocationPermissions();

        if (PermissionUtils.areAllPermissionsGranted(activity, permissions)) {
            BaseActivity currentActivity = activity;
            FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(currentActivity);

            // the last location is read only while the first two permissions are granted
            for (int iCount = 0; iCount < 2; iCount++) {
                String permission = permissions[iCount];
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }

            // The activity-bound listener is removed when the activity stops; the location goes to
            // SuccessDispatcher mode 11.
            fusedLocationClient.getLastLocation().addOnSuccessListener(activity, new SuccessDispatcher(this, 11));
        }
    }

}
