/*
 * Drives the screen where a user writes a new post, or edits an existing one, and sends it to the
 * server. onCreate reads intent extras (service, event, post, origin screen and flags) to prefill
 * the title, emoji and image, then wires every listener. The visibility switch and radio group
 * choose between all followers, picked followers or a group. Typing "@" in the description starts
 * a paged friend search that fills mentionAdapter, and onItemSelected inserts the chosen name and
 * records it in taggedUsers. The share button checks the inputs, fills a CreatePostRequest and
 * enqueues a create or update call; helper callbacks built with this activity and an int selector
 * read its public fields.
 */
package com.elnevio.android.ui.activities.createPost;

import binding.BindingInflater;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;


import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.PagingScrollListener;

import app.adapter2.MultiTypeAdapter;
import app.base2.BaseActivity;
import app.callbacks2.SuccessDispatcher;
import app.databinding.FilterFormBinding;
import app.parcel.LocationConstants2;
import app.tasks.BackPressedCallback;
import app.ui.UiPositionUtils;
import app.ui.listeners.DeleteKeyListener;
import app.ui.listeners.EmojiFocusListener;
import app.ui.listeners.DrawableCallback;
import app.ui.listeners.GalleryResultHandler;
import app.ui.listeners.ImageLoadCallback;
import app.ui.listeners.InputWatcher;
import app.ui.listeners.PickerClickListener;
import app.ui.listeners.SharePostCallback;
import app.ui.listeners.SharePostListener;
import app.ui.listeners.SharePostRunnable;
import app.update.AppUtils;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.elnevio.android.R;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.Event;
import com.elnevio.android.data.models.IdNamePair;
import com.elnevio.android.data.models.UserProfile;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.ui.activities.groups.ManageGroupsActivity;
import com.elnevio.android.ui.activities.users.SelectUsersActivity;

import java.util.Objects;

import java.io.File;
import java.util.ArrayList;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.activity.result.ActivityResultLauncher;
import app.adapters.OnItemSelectedListener;

import permissions.PermissionUtils;

import com.vanniktech.emoji.EmojiPopup;
import com.vanniktech.emoji.EmojiManager;

import com.vanniktech.emoji.google.GoogleEmojiProvider;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * The activity is its own click, switch, radio-group, mention-selection and text listener, so each
 * handler first branches on the id of the view or group that fired.
 */
public class SharePostActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, OnItemSelectedListener, TextWatcher {

    /**
     * Ids of the picked followers. The share branch of onClick rebuilds this list from
     * selectedFollowers when the picked-followers option is on, and clears it otherwise.
     */
    public ArrayList<String> selectedUserIds;

    /**
     * Sends imageFile as a multipart form together with the post id and the image's pixel size. In
     * edit mode it calls updatePostMedia, otherwise uploadPostMedia, and SharePostCallback with
     * selector 1 handles the reply. The progress indicator is shown before the call is enqueued.
     * With no file it shows the generic error snackbar and sends nothing.
     */
    public static void uploadImage(SharePostActivity activity, String postId) {
        if (activity.imageFile != null) {
            // Only the bounds are decoded, to send the image size with the upload.
            BitmapFactory.Options checkOption = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeFile allocates no pixels and only fills outWidth
            // and outHeight.
            checkOption.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(activity.imageFile.getAbsolutePath(), checkOption);
            int imageHeight = checkOption.outHeight;
            int imageWidth = checkOption.outWidth;

            activity.appHelper.showProgress();


            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("post_id", postId)
                    .addFormDataPart("media[0]", activity.imageFile.getName(), RequestBody.create(activity.imageFile, MediaType.get("multipart/form-data")))
                    .addFormDataPart("height", String.valueOf(imageHeight))
                    .addFormDataPart("width", String.valueOf(imageWidth))
                    .build();

            // Both endpoints take the auth token stored in primaryPrefs as their first argument.
            Call call = activity.isEditing ? activity.apiService.updatePostMedia(activity.primaryPrefs.getString("authToken"), requestBody) :
                    activity.apiService.uploadPostMedia(activity.primaryPrefs.getString("authToken"), requestBody);

            call.enqueue(new SharePostCallback(activity, 1));

        } else {
            // Reached only when imageFile is null.
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
        }
    }


    /**
     * The layout's view names do not match their use here: searchInput holds the title,
     * messageInput holds the emoji, and sortDropdown holds the description that mentions are typed
     * into.
     */
    public FilterFormBinding binding;
    /**
     * Anchored on topRow and bound to messageInput. A click on messageInput in onClick opens or
     * closes it.
     */
    public EmojiPopup mentionHelper;
    public Service2 service;
    public Event event;
    /**
     * Request passed in under "PostParams". When present, the share branch fills this same object
     * in place instead of a new one, so whatever it already carries is sent as well.
     */
    public CreatePostRequest postParams;
    public Post2 post;
    public static final int defaultIndex = 0;
    /**
     * Comes from the "PostId" extra. The "Post" extra, read later in onCreate, replaces it with
     * that post's record id. It is the update target when no post is present, and it is sent as
     * the post id when the origin screen is the book-facility one.
     */
    public String postId = "";
    public String pendingText = "";
    public String fromScreen = "";
    /**
     * hasUploadedImage and isPublicRadioChecked are read only by the image-required check on
     * share. isPublic is true while the all-followers option is in force.
     */
    public boolean isPublic = false, isPublicRadioChecked = false, hasUploadedImage = false;
    /**
     * Id of the chosen group. An empty value means no group, and share resets it to empty unless
     * the group option is selected with the switch on.
     */
    public String groupId = "";
    /**
     * The result from ManageGroupsActivity goes to SharePostCallback with selector 2. The launcher
     * is registered in a field initializer so that registration happens before the activity
     * starts, as the result API requires.
     */
    public final ActivityResultLauncher groupPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SharePostCallback(this, 2));

    /**
     * mentionSuggestions is the list backing mentionAdapter, so clears and refills must act on
     * this instance. selectedFollowers holds the users chosen for the picked-followers option.
     */
    public ArrayList<UserProfile> mentionSuggestions = new ArrayList<>(), selectedFollowers = new ArrayList<>();
    /**
     * Id and username of each user mentioned in the description. afterTextChanged prunes it to the
     * names still present in the text.
     */
    public ArrayList<IdNamePair> taggedUsers = new ArrayList<>();
    public MultiTypeAdapter mentionAdapter;
    public String currentMentionWord = "";
    public int mentionEndIndex = 0;
    /**
     * The friend search in flight. searchUsers cancels it before starting a new one.
     */
    public Call searchCall;
    public boolean isSearching = false;
    /**
     * Page requested by searchUsers. A new "@" word resets it to 1.
     */
    public int searchPage = 1, initialPage = 1;
    public double latitude = 0, longitude = 0;

    /**
     * The result from SelectUsersActivity is handled by GalleryResultHandler with selector 0.
     */
    public final ActivityResultLauncher selectUsersLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GalleryResultHandler(this, 0));

    /**
     * isEditing is set in onCreate when the "From" extra matches the edit_post string. It switches
     * the texts, skips the image requirement, and picks the update endpoints.
     */
    public boolean isEditing = false, isLoading = false;

    /**
     * Shows an alert titled with the success string and the given message. SharePostListener
     * receives the dialog's action.
     */
    public static void showSuccessDialog(SharePostActivity activity, String message) {
        AppUtils.showAlertDialog(activity.activity, activity.getString(R.string.success), message, false, null, null, new SharePostListener(activity));
    }

    /**
     * Order matters here. The emoji provider is installed before the layout with emoji views is
     * inflated. isEditing is decided before the texts are set and before the edit prefill at the
     * end. The "Post" extra is read after "PostId" so that the post's own id wins.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        EmojiManager.install(new GoogleEmojiProvider());
        binding = (FilterFormBinding) BindingInflater.setContentView(this, R.layout.activity_share_post);
        // Base-class fields are pointed at the toolbar binding and at this instance. Later code
        // passes `activity` to the helpers.
        serviceHelper = binding.toolbar;
        activity = this;
        binding.toolbar.textTitle.setText(getString(R.string.share_post));
        binding.applyButton.setText(getString(R.string.share));


        // Edit mode is turned on only when "From" equals the edit_post string, ignoring case.
        if (getIntent() != null && getIntent().hasExtra("From")) {
            fromScreen = getIntent().getStringExtra("From");
            if (fromScreen != null && !fromScreen.isEmpty() && fromScreen.equalsIgnoreCase(getString(R.string.edit_post))) {
                isEditing = true;
            }
        }

        if (isEditing) {
            // In edit mode the title and button texts set above are replaced.
            binding.toolbar.textTitle.setText(getString(R.string.edit_event));
            binding.applyButton.setText(getString(R.string.update));
        }

        if (getIntent() != null && getIntent().hasExtra("PostParams")) {
            postParams = getIntent().getParcelableExtra("PostParams");
        }

        if (getIntent() != null && getIntent().hasExtra("PostId")) {
            postId = getIntent().getStringExtra("PostId");
        }

        if (getIntent() != null && getIntent().hasExtra("Service")) {
            service = getIntent().getParcelableExtra("Service");
            // Prefills from the service. Its image is loaded into icon with ImageLoadCallback
            // selector 0, its emoji goes into messageInput and its name into the title field.
            // Glide exceptions are swallowed so the screen still opens.
            if (service != null) {
                if (service.getImagePath() != null && !service.getImagePath().isEmpty()) {
                    try {
                        Glide.with(getApplicationContext()).load(service.getImagePath()).listener(new ImageLoadCallback(this, 0)).placeholder(R.drawable.placeholder_upload).into(binding.icon);
                    } catch (Exception ignored) {

                    }
                }
                if (service.getEmoji() != null && !service.getEmoji().isEmpty()) {
                    binding.messageInput.setText(service.getEmoji());
                }
                if (service.getName() != null && !service.getName().isEmpty()) {
                    binding.searchInput.setText(service.getName());
                }
            }
        }
        if (getIntent() != null && getIntent().hasExtra("Post")) {
            post = getIntent().getParcelableExtra("Post");
            // A non-null post sets postId to its record id, overriding any "PostId" extra.
            if (post != null) {
                postId = post.getRecordId();
            }
        }

        if (getIntent() != null && getIntent().hasExtra("IsEvent")) {
            isEventPost = getIntent().getBooleanExtra("IsEvent", false);
        }

        // The image is loaded only when the IsNorritor flag is true and a non-empty NorritorImage
        // extra is present. The callback receives the image string itself.
        if (getIntent() != null && getIntent().hasExtra("IsNorritor") && getIntent().getBooleanExtra("IsNorritor", false) && getIntent().hasExtra("NorritorImage")) {
            String image = getIntent().getStringExtra("NorritorImage");
            if (image != null && !image.isEmpty()) {
                try {
                    Glide.with(getApplicationContext()).load(image).listener(new ImageLoadCallback(this, image)).placeholder(R.drawable.placeholder_upload).into(binding.icon);

                } catch (Exception ignored) {

                }
            }
        }
        if (getIntent() != null && getIntent().hasExtra("IsShareLater")) {
            isShareLater = getIntent().getBooleanExtra("IsShareLater", false);
        }
        if (getIntent() != null && getIntent().hasExtra("Event")) {
            event = getIntent().getParcelableExtra("Event");
            if (event != null) {
                if (event.getName() != null && !event.getName().isEmpty()) {
                    binding.searchInput.setText(event.getName());
                    // Clearing the key listener makes the title read-only, so an event's name
                    // cannot be changed.
                    binding.searchInput.setKeyListener(null);
                }
                if (event.getImagePath() != null && !event.getImagePath().isEmpty()) {
                    try {
                        Glide.with(getApplicationContext()).load(event.getImagePath()).listener(new ImageLoadCallback(this, 2)).placeholder(R.drawable.placeholder_upload).into(binding.icon);
                    } catch (Exception ignored) {

                    }
                }
            }
        }


        mentionHelper = new EmojiPopup(binding.topRow, binding.messageInput);

        // messageInput gets a key listener, a focus listener and a text watcher, each a helper
        // chosen by its selector.
        binding.messageInput.setOnKeyListener(new DeleteKeyListener(this, 2));

        binding.messageInput.setOnFocusChangeListener(new EmojiFocusListener(this, 5));

        binding.messageInput.addTextChangedListener(new InputWatcher(this, 2));


        String[] locationPermissions = PermissionUtils.locationPermissions();
        // If location permission is already granted the location is fetched now. Otherwise it is
        // requested with code 1004, and onRequestPermissionsResult fetches it once every
        // permission is granted.
        if (PermissionUtils.hasPermissions(activity, locationPermissions)) {
            requestLocation();
        } else {
            activity.requestPermissions(locationPermissions, 1004);
        }
        selectedUserIds = new ArrayList<>();
        taggedUsers = new ArrayList<>();
        mentionSuggestions = new ArrayList<>();
        // The adapter is built on the freshly created mentionSuggestions list, so later clears are
        // seen by it. Passing this as the selection listener sends taps on a suggestion to
        // onItemSelected.
        mentionAdapter = new MultiTypeAdapter(activity, mentionSuggestions, this, 24);

        UiPositionUtils.setLayoutManagerColumns(binding.list, 1);

        binding.list.setItemAnimator(new DefaultItemAnimator());
        binding.list.setNestedScrollingEnabled(true);
        binding.list.setAdapter(mentionAdapter);
        // PagingScrollListener with selector 8 watches the suggestion list's scrolling.
        binding.list.addOnScrollListener(new PagingScrollListener(this, 8));

        // Clicks go to onClick, the switch to onCheckedChanged(CompoundButton), the radio group to
        // onCheckedChanged(RadioGroup), and description edits to afterTextChanged.
        binding.toolbar.imageBack.setOnClickListener(this);
        binding.filterCard.setOnClickListener(this);
        binding.messageInput.setOnClickListener(this);
        binding.bottomRow.setOnClickListener(this);
        binding.middleRow.setOnClickListener(this);
        binding.applyButton.setOnClickListener(this);
        binding.enabledSwitch.setOnCheckedChangeListener(this);
        binding.optionGroup.setOnCheckedChangeListener(this);
        binding.sortDropdown.addTextChangedListener(this);
        binding.sortDropdown.setOnTouchListener(new gestures.TouchListener(this, 3));
        // The edit prefill runs after the listeners are attached. Any setChecked below that
        // changes state also fires the switch or radio handlers, and the explicit visibility
        // settings that follow leave the rows matching that state.
        if (isEditing) {

            if (post != null) {
                // The first media item's file is shown when present. Otherwise the category image
                // is shown, if there is one.
                if (post.getPostMedia() != null && !post.getPostMedia().isEmpty() && post.getPostMedia().get(0).getMedia() != null && !post.getPostMedia().get(0).getMedia().isEmpty()) {
                    Glide.with(getApplicationContext()).load("https://media.example/" + post.getPostMedia().get(0).getMedia()).listener(new DrawableCallback(2)).placeholder(R.drawable.placeholder_upload).into(binding.icon);
                } else if (post.getCategory() != null && post.getCategory().getImage() != null && !UiPositionUtils.hasEmptyList(post)) {
                    Glide.with(getApplicationContext()).load(post.getCategory().getImage()).listener(new DrawableCallback(3)).placeholder(R.drawable.placeholder_upload).into(binding.icon);
                }

                binding.searchInput.setText(post.getTitle());
                // The title is locked for event-type posts that already have a title.
                if (post.getPostType() != null && post.getPostType().equalsIgnoreCase(getString(R.string.post_type_e)) && post.getTitle() != null && !post.getTitle().isEmpty()) {
                    binding.searchInput.setKeyListener(null);
                }
                binding.messageInput.setText(post.getEmoji());
                binding.sortDropdown.setText(post.getDescription());
                taggedUsers.clear();
                // A tag is kept only if it has a non-empty id and username. An exception partway
                // through is ignored and leaves the tags gathered so far.
                try {
                    if (post.getTaggedUsers() != null && !post.getTaggedUsers().isEmpty()) {
                        for (int i = 0; i < post.getTaggedUsers().size(); i++) {
                            if (post.getTaggedUsers().get(i) != null && post.getTaggedUsers().get(i).getId() != null && !post.getTaggedUsers().get(i).getId().isEmpty() && post.getTaggedUsers().get(i).getUsername() != null && !post.getTaggedUsers().get(i).getUsername().isEmpty()) {
                                taggedUsers.add(new IdNamePair(post.getTaggedUsers().get(i).getId(), post.getTaggedUsers().get(i).getUsername()));
                            }
                        }
                    }
                } catch (Exception ignored) {

                }
                // Privacy is the string "true", compared ignoring case. A private post turns the
                // switch off and hides every audience row.
                if (post.getIsPrivate() != null && post.getIsPrivate().equalsIgnoreCase("true")) {
                    binding.enabledSwitch.setChecked(false);
                    binding.enabledSwitch.setText(getString(R.string.make_it_private));
                    binding.footerRow.setVisibility(View.GONE);
                    binding.bottomRow.setVisibility(View.GONE);
                    binding.middleRow.setVisibility(View.GONE);
                    isPublic = false;
                } else {
                    binding.enabledSwitch.setChecked(true);
                    binding.enabledSwitch.setText(getString(R.string.make_it_public));
                    binding.footerRow.setVisibility(View.VISIBLE);
                    // For a public post the audience is chosen in this order: all followers, then
                    // group, then subscribed users, and all followers again as the fallback.
                    if (post.getSharedWithAllFollowers() != null && post.getSharedWithAllFollowers().equalsIgnoreCase("true")) {
                        binding.optionOne.setChecked(true);
                        binding.bottomRow.setVisibility(View.GONE);
                        binding.middleRow.setVisibility(View.GONE);
                        isPublic = true;
                    } else if (post.getGroup() != null) {
                        binding.optionThree.setChecked(true);
                        binding.bottomRow.setVisibility(View.VISIBLE);
                        binding.middleRow.setVisibility(View.GONE);

                        // A group without an id leaves groupId empty, which makes share ask for a
                        // group.
                        if (post.getGroup().getId() != null) {
                            groupId = post.getGroup().getId();
                            binding.subtitleText.setText(post.getGroup().getName());
                        } else {
                            groupId = "";
                            binding.subtitleText.setText("");
                        }
                        isPublic = false;
                    } else if (post.getSubscribedUsers() != null && !post.getSubscribedUsers().isEmpty()) {
                        binding.optionTwo.setChecked(true);
                        binding.bottomRow.setVisibility(View.GONE);
                        binding.middleRow.setVisibility(View.VISIBLE);
                        // The post's subscribed users become the picked followers, and their names
                        // fill the summary row.
                        selectedFollowers.addAll(post.getSubscribedUsers());
                        updateFollowersText();
                        isPublic = false;
                    } else {
                        binding.optionOne.setChecked(true);
                        binding.bottomRow.setVisibility(View.GONE);
                        binding.middleRow.setVisibility(View.GONE);
                        isPublic = true;
                    }
                }
            } else {
                // Edit mode without a "Post" extra shows an error but keeps the screen open.
                AppUtils.showSnackbar(activity, getString(R.string.something_wrong));
            }
        }
        // Back presses go to BackPressedCallback with selector 9.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 9));
    }

    /**
     * Fetches the last known location only when every location permission is granted. It checks
     * with hasPermissions and again one permission at a time, returning silently on any denial. A
     * success result goes to SuccessDispatcher with selector 10.
     */
    public final void requestLocation() {
        String[] permissions = PermissionUtils.locationPermissions();
        if (PermissionUtils.hasPermissions(activity, permissions)) {
            int i = LocationConstants2.defaultValue;
            FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(activity);

            for (String per : permissions) {
                if (ContextCompat.checkSelfPermission(activity, per) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            client.getLastLocation().addOnSuccessListener(activity, new SuccessDispatcher(this, 10));
        }
    }
    


    /**
     * Runs one friend search at a time. The previous call is cancelled before the new one is
     * enqueued, so only the latest query reaches SharePostCallback with selector 0. The search
     * uses the current searchPage and the stored user id, and isSearching is set before sending.
     */
    public final void searchUsers(String query) {
        if (searchCall != null) {
            searchCall.cancel();
        }
        isSearching = true;
        searchCall = apiService.getFriends(primaryPrefs.getString("authToken"), primaryPrefs.getString("userId"), searchPage, query);

        searchCall.enqueue(new SharePostCallback(this, 0));
    }


    public BottomSheetDialog imageSourceDialog;
    /**
     * Dismisses any open sheet before building a new one, so only one sheet is shown at a time.
     * requireNonNull throws if the layout lacks either option. Camera uses PickerClickListener
     * selector 0 and gallery uses selector 1.
     */
    public final void showImageSourceDialog() {
        if (imageSourceDialog != null && imageSourceDialog.isShowing()) {
            imageSourceDialog.dismiss();
        }
        imageSourceDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
        imageSourceDialog.setContentView(R.layout.bottom_select_image_dialog);
        LinearLayout cameraLayout = imageSourceDialog.findViewById(R.id.layout_camera);
        Objects.requireNonNull(cameraLayout);

        cameraLayout.setOnClickListener(new PickerClickListener(this, 0));
        LinearLayout galleryLayout = imageSourceDialog.findViewById(R.id.layout_gallery);
        Objects.requireNonNull(galleryLayout);
        galleryLayout.setOnClickListener(new PickerClickListener(this, 1));

        imageSourceDialog.show();
    }

    /**
     * The picked image. uploadImage reads it, and it stays null until a pick is made.
     */
    public File imageFile;
    /**
     * Each launcher is registered at construction time, and its result handler is chosen by type
     * and selector.
     */
    public final ActivityResultLauncher mediaLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SharePostListener(this));

    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SharePostCallback(this, 3));
    public final ActivityResultLauncher galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GalleryResultHandler(this, 1));

    /**
     * Joins follower names into titleText. Under 5 names, all are shown. Otherwise the first five
     * are shown plus a count of the rest. With 7 names A to G: i=0 gives A, i=1 to 4 add ", B" to
     * ", E", and i=5 adds " + 2 Others" and stops. Exactly 5 names end the loop before i=5, so no
     * suffix is added. An empty list clears the text.
     */
    public final void updateFollowersText() {
        StringBuilder names = new StringBuilder();

        for (int i = 0; i < selectedFollowers.size(); i++) {
            if (selectedFollowers.size() < 5) {
                if (i == 0) {
                    names = new StringBuilder(selectedFollowers.get(i).getName());
                } else {
                    names.append(", ").append(selectedFollowers.get(i).getName());
                }
            } else {
                if (i == 0) {
                    names = new StringBuilder(selectedFollowers.get(i).getName());
                    continue;
                }
                if (i < 5) {
                    names.append(", ").append(selectedFollowers.get(i).getName());
                } else {
                    names.append(" + ").append(selectedFollowers.size() - 5).append(" Others");
                    break;
                }

            }
        }
        binding.titleText.setText(names.toString());
    }

    @Override
    public void onItemSelected(UserProfile mentionUser) {
        IdNamePair mention = new IdNamePair(mentionUser.getId(), mentionUser.getUsername());
        boolean exists = false;
        for (int i = 0; i < taggedUsers.size(); i++) {
            if (taggedUsers.get(i).getId().equalsIgnoreCase(mention.getId())) {
                exists = true;
                break;
            }
        }
        if (!exists) {
            taggedUsers.add(mention);
        }

        String currentText = binding.sortDropdown.getText().toString();

        String before = currentText.substring(0, mentionEndIndex - currentMentionWord.length());
        String after = currentText.substring(mentionEndIndex);
        String inserted = "@" + mentionUser.getUsername().trim() + " ";
        // A leading space is added only when the preceding text does not already end in
        // whitespace, so the mention never sticks to the previous word.
        if (!endsWithWhitespace(before)) {
            inserted = " " + inserted;
        }
        if (!before.isEmpty() && !after.isEmpty()) {
            inserted = before + inserted + after;
        } else if (!before.isEmpty()) {
            inserted = before + inserted;
        } else if (!after.isEmpty()) {
            inserted = inserted + after;
        }
        mentionSuggestions.clear();
        mentionAdapter.notifyDataSetChanged();
        binding.list.setVisibility(View.GONE);
        // Collapses a doubled at sign in the result into one.
        inserted = inserted.replace("@@","@");
        // setText runs afterTextChanged again. The user just added stays tagged because the
        // username is now in the text. The cursor is then moved to the end.
        binding.sortDropdown.setText(inserted);
        int len = binding.sortDropdown.getText().toString().length();
        binding.sortDropdown.setSelection(len);

    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before any click is handled.
        AppUtils.hideKeyboard(activity);
        if (v.getId() == binding.toolbar.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v.getId() == binding.filterCard.getId()) {
            // Event posts cannot change their image when media is not allowed or the post is being
            // edited.
            if (isEventPost && (!allowsMedia || isEditing)) {
                return;
            }
            // Camera permission is requested with code 1003. The result handler opens the sheet
            // once it is granted.
            String[] permissions = PermissionUtils.cameraPermissions();
            if (PermissionUtils.hasPermissions(activity, permissions)) {
                showImageSourceDialog();
            } else {
                activity.requestPermissions(permissions, 1003);
            }
        } else if (v.getId() == binding.messageInput.getId()) {
            mentionHelper.toggle();
        } else if (v.getId() == binding.bottomRow.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                // The current groupId is passed as "GroupId" so the picker knows the present
                // choice.
                Intent groupPickerIntent = new Intent(activity, ManageGroupsActivity.class);
                groupPickerIntent.putExtra("IsSelect", true);
                groupPickerIntent.putExtra("GroupId", groupId);
                groupPickerLauncher.launch(groupPickerIntent);
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (v.getId() == binding.middleRow.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                Intent followerIntent = new Intent(activity, SelectUsersActivity.class);
                followerIntent.putExtra("From", "SharePost");
                // The current picks are passed as "CustomList".
                followerIntent.putParcelableArrayListExtra("CustomList", selectedFollowers);
                selectUsersLauncher.launch(followerIntent);
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (v.getId() == binding.applyButton.getId()) {
            // Checks run in this order and stop at the first failure: image (only for new posts
            // that allow media), non-empty title, title of at least 2 characters after trimming,
            // and non-empty emoji.
            if (!hasUploadedImage && !isEditing && allowsMedia && !isPublicRadioChecked) {
                AppUtils.showSnackbar(activity, getString(R.string.image_required));
            } else if (binding.searchInput.getText().toString().trim().isEmpty()) {
                binding.searchInput.requestFocus();
                AppUtils.showSnackbar(activity, getString(R.string.title_required));
            } else if (binding.searchInput.getText().toString().trim().length() < 2) {
                binding.searchInput.requestFocus();
                AppUtils.showSnackbar(activity, getString(R.string.title_length_required));
            } else if (Objects.requireNonNull(binding.messageInput.getText()).toString().trim().isEmpty()) {
                binding.messageInput.requestFocus();
                AppUtils.showSnackbar(activity, getString(R.string.emoji_required));
            } else {
                // isPublic is recomputed from the widgets, because turning the switch off leaves
                // the radio choice as it was.
                isPublic = binding.enabledSwitch.isChecked() && binding.optionOne.isChecked();
                // The group option with the switch on requires a group. In every other case
                // groupId is cleared so an old choice is not sent.
                if (binding.enabledSwitch.isChecked() && binding.optionThree.isChecked()) {
                    if (groupId.isEmpty()) {
                        AppUtils.showSnackbar(activity, getString(R.string.group_required));
                        return;
                    }
                } else {
                    groupId = "";
                }
                // Picked followers are required for that option, and their ids are copied into
                // selectedUserIds. In every other case the picks and their summary are cleared.
                if (binding.enabledSwitch.isChecked() && binding.optionTwo.isChecked()) {
                    if (selectedFollowers.isEmpty()) {
                        AppUtils.showSnackbar(activity, getString(R.string.followers_required));
                        return;
                    } else {
                        selectedUserIds.clear();
                        for (int i = 0; i < selectedFollowers.size(); i++) {
                            selectedUserIds.add(String.valueOf(selectedFollowers.get(i).getId()));
                        }
                    }
                } else {
                    selectedFollowers.clear();
                    selectedUserIds.clear();
                    binding.titleText.setText("");
                }
                if (AppUtils.isNetworkAvailable(activity)) {
                    // The button is disabled to block repeated taps. SharePostRunnable with
                    // selector 1 runs on the main thread after 1000 ms.
                    binding.applyButton.setEnabled(false);
                    new Handler(Looper.getMainLooper()).postDelayed(new SharePostRunnable(this, 1), 1000);
                    Call call;
                    CreatePostRequest params = new CreatePostRequest();

                    if (null != postParams) {
                        params = postParams;
                    }
                    // The request is marked as shared before its fields are filled.
                    params.markShared();
                    params.setTitle(binding.searchInput.getText().toString().trim());
                    // A blank description is not sent, so any description already in postParams
                    // stays.
                    if (!binding.sortDropdown.getText().toString().trim().isEmpty()) {
                        params.setDescription(binding.sortDropdown.getText().toString().trim());
                    }
                    if (binding.enabledSwitch.isChecked()) {
                        params.setIsPublic(0);
                    } else {
                        params.setIsPublic(1);
                    }
                    // The emoji field holds the heatmap icon; the location stays the one picked or stored.
                    params.setHeatmapIcon(Objects.requireNonNull(binding.messageInput.getText()).toString().trim());
                    // Only an edit without passed params copies the post's stored location. The
                    // coordinates are parsed with Double.parseDouble, which throws
                    // NumberFormatException on non-numeric text.
                    if (postParams == null && isEditing && post != null) {
                        params.setLocation(post.getLocation());
                        if (post.getLatitude() != null && !post.getLatitude().isEmpty())
                            params.setLatitude(Double.parseDouble(post.getLatitude()));
                        if (post.getLongitude() != null && !post.getLongitude().isEmpty())
                            params.setLongitude(Double.parseDouble(post.getLongitude()));
                    }
                    if (!groupId.equalsIgnoreCase("") && binding.enabledSwitch.isChecked()) {
                        params.setGroupId(groupId);
                    }
                    // Subscribed ids, like tagged ids below, are set only when the list is
                    // non-empty.
                    if (!selectedUserIds.isEmpty()) {
                        params.setSubscribedUserIds(selectedUserIds);
                    }
                    params.setSharedWithAllFollowers(isPublic);

                    if (!taggedUsers.isEmpty()) {
                        ArrayList<String> ids = new ArrayList<>();
                        for (int i = 0; i < taggedUsers.size(); i++) {
                            ids.add(taggedUsers.get(i).getId());
                        }
                        params.setTaggedUserIds(ids);
                    }
                    // An edit keeps the post's own type. A new post derives its type from the
                    // service: sports maps to post_type_g and social to post_type_s. Other service
                    // types leave the type unset.
                    if (isEditing) {
                        if (post != null && post.getPostType() != null && !post.getPostType().isEmpty()) {
                            params.setPostType(post.getPostType());
                        }
                    } else {
                        if (service != null && service.getServiceType() != null && !service.getServiceType().isEmpty()) {
                            if (service.getServiceType().equalsIgnoreCase(getString(R.string.sports))) {
                                params.setPostType(getString(R.string.post_type_g));
                            } else if (service.getServiceType().equalsIgnoreCase(getString(R.string.social))) {
                                params.setPostType(getString(R.string.post_type_s));
                            }
                        }
                    }
                    // The origin screen decides the extra link. Book-facility sends postId, while
                    // event details or events send the event's id when it has one.
                    if (fromScreen != null && fromScreen.equalsIgnoreCase(getString(R.string.from_book_facility))) {
                        params.setPostId(postId);
                    } else if (fromScreen != null && (fromScreen.equalsIgnoreCase(getString(R.string.event_details)) || fromScreen.equalsIgnoreCase(getString(R.string.events)))) {
                        if (event != null && event.getId() != null && !event.getId().isEmpty()) {
                            params.setEventId(event.getId());
                        }
                    }
                    if (isEditing) {
                        // An update targets the post's record id, falling back to postId. Every
                        // other path creates a post, and SharePostListener handles the reply.
                        call = apiService.updatePost(primaryPrefs.getString("authToken"), post != null ? post.getRecordId() : postId, params);
                    } else if (isEventPost) {
                        call = apiService.createPost(primaryPrefs.getString("authToken"), params);
                    } else {
                        if (fromScreen != null && fromScreen.equalsIgnoreCase(getString(R.string.from_create_activity))) {
                            call = apiService.createPost(primaryPrefs.getString("authToken"), params);
                        } else {
                            call = apiService.createPost(primaryPrefs.getString("authToken"), params);
                        }
                    }

                    call.enqueue(new SharePostListener(this));

                } else {
                    // Offline: nothing is sent and the button stays enabled.
                    AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
                }
            }
        }

    }
    /**
     * A denial under code 1004 is ignored silently. Codes 1008 and 1003 open the image sheet once
     * every permission is granted. With code 1007 a grant does nothing. On any denial the three
     * other codes show a snackbar, and if a rationale should be shown they post a
     * SharePostRunnable (selectors 2, 3 and 0) after 500 ms.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String[] p;
        if (requestCode == 1004) {
            // An empty grantResults array passes this loop. requestLocation then checks the
            // permissions again itself.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            requestLocation();
        } else if (requestCode == 1008) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    AppUtils.showSnackbar(activity, getString(R.string.enable_permissions));
                    p = PermissionUtils.storagePermissions();
                    if (PermissionUtils.shouldShowRationale(activity, p)) {
                        new Handler(Looper.getMainLooper()).postDelayed(new SharePostRunnable(this, 2), 500);
                    }
                    return;
                }
            }
            showImageSourceDialog();

        } else if (requestCode == 1003) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    AppUtils.showSnackbar(activity, getString(R.string.enable_permissions));
                    p = PermissionUtils.cameraPermissions();
                    if (PermissionUtils.shouldShowRationale(activity, p)) {
                        new Handler(Looper.getMainLooper()).postDelayed(new SharePostRunnable(this, 3), 500);
                    }
                    return;
                }
            }
            showImageSourceDialog();
        } else if (requestCode == 1007) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    AppUtils.showSnackbar(activity, getString(R.string.enable_permissions));
                    p = PermissionUtils.cameraPermissions();
                    if (PermissionUtils.shouldShowRationale(activity, p)) {
                        new Handler(Looper.getMainLooper()).postDelayed(new SharePostRunnable(this, 0), 500);
                    }
                    return;
                }
            }
        }
    }


    /**
     * isEventPost and isShareLater come from the "IsEvent" and "IsShareLater" extras. allowsMedia
     * starts true and gates the image checks in onClick.
     */
    public boolean isEventPost = false, allowsMedia = true, isShareLater = false;


    /**
     * Option two shows the follower row and option three the group row. Any other choice, option
     * one, hides both rows and marks the post public.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group.getId() == binding.optionGroup.getId()) {
            if (checkedId == binding.optionTwo.getId()) {
                binding.middleRow.setVisibility(View.VISIBLE);
                binding.bottomRow.setVisibility(View.GONE);
                isPublic = false;
            } else if (checkedId == binding.optionThree.getId()) {
                binding.middleRow.setVisibility(View.GONE);
                binding.bottomRow.setVisibility(View.VISIBLE);
                isPublic = false;
            } else {
                binding.middleRow.setVisibility(View.GONE);
                binding.bottomRow.setVisibility(View.GONE);
                isPublic = true;
            }
        }
    }


    /**
     * Turning the switch on shows the audience options and selects option one, which also fires
     * the radio handler. Turning it off hides every row but leaves the radio selection unchanged.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (buttonView.getId() == binding.enabledSwitch.getId()) {
            if (isChecked) {
                binding.enabledSwitch.setText(getString(R.string.make_it_public));
                binding.footerRow.setVisibility(View.VISIBLE);
                binding.bottomRow.setVisibility(View.GONE);
                binding.middleRow.setVisibility(View.GONE);
                isPublic = true;
                binding.optionOne.setChecked(true);
            } else {
                binding.enabledSwitch.setText(getString(R.string.make_it_private));
                binding.footerRow.setVisibility(View.GONE);
                binding.bottomRow.setVisibility(View.GONE);
                binding.middleRow.setVisibility(View.GONE);
                isPublic = false;
            }

        }

    }

    /**
     * Empty text counts as ending in whitespace, so a mention at the very start gets no leading
     * space.
     */
    public static boolean endsWithWhitespace(String text) {
        return text.isEmpty() || Character.isWhitespace(text.charAt(text.length() - 1)) || text.endsWith("\n");
    }

    /**
     * Only afterTextChanged does any work. This callback and onTextChanged stay empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        String input = binding.sortDropdown.getText().toString();

        if (!input.isEmpty()) {

            int cursor = binding.sortDropdown.getSelectionEnd();

            String sub = binding.sortDropdown.getText().toString().substring(0, cursor);
            String[] words = sub.split("\\s+");

            String lastWord = "";
            for (String word : words) {
                lastWord = word.trim();
            }
            if (lastWord.startsWith("@")) {
                searchPage = 1;
                mentionSuggestions.clear();
                mentionAdapter.notifyDataSetChanged();
                binding.list.setVisibility(View.VISIBLE);
                if (lastWord.length() > 1) {
                    String query = lastWord.replace("@", "");
                    searchUsers(query);
                } else {
                    searchUsers("");
                }
            } else {
                binding.list.setVisibility(View.GONE);
            }
            currentMentionWord = lastWord;
            mentionEndIndex = cursor;


            // Keep only the tagged users whose mention is still in the text.
            ArrayList<IdNamePair> tmp_mentions = new ArrayList<>(taggedUsers);
            taggedUsers.clear();

            // A tag survives if its username occurs anywhere in the full text, not only as an "@"
            // mention. The contains check on taggedUsers skips repeated entries.
            for (int i = 0; i < tmp_mentions.size(); i++) {
                if (input.contains(tmp_mentions.get(i).getName()) && !taggedUsers.contains(tmp_mentions.get(i))) {
                    taggedUsers.add(tmp_mentions.get(i));
                }
            }


            // Text before the cursor that ends in whitespace hides the list, even if a search was
            // just sent for the previous word.
            if (endsWithWhitespace(sub)) {
                binding.list.setVisibility(View.GONE);
            }

            return;
        }
        // Empty text clears the mention position and drops every tag.
        currentMentionWord = "";
        mentionEndIndex = 0;
        taggedUsers.clear();
        binding.list.setVisibility(View.GONE);

    }
}
