/*
 * Runs the first step of creating or editing an activity post. The form collects a title, an emoji
 * icon, a day from the next seven days, a start time, a duration, a meet-up location, a
 * description with @-mentions, and an audience: off, all followers, one group, or chosen
 * followers. onCreate picks edit mode or new mode, clears the createPost preference keys, fills
 * the form and wires every widget back to this activity. Pickers and other screens are started
 * through result launchers, and callback objects holding this activity hand their results back
 * into the shared fields. The next button checks the fields in a fixed order and builds a
 * CreatePostRequest. It then either sends an update directly or passes the request, the post and
 * the image path on to CreateFreeConfigActivity.
 */
package com.elnevio.android.ui.activities.createPost;

import androidx.activity.result.contract.ActivityResultContracts;
import binding.BindingInflater;

import androidx.core.content.ContextCompat;

import app.adapters.OnItemSelectedListener;
import app.adapters.OnOptionSelectedListener;
import app.adapters.VenueScheduleAdapter;
import app.base2.BaseActivity;
import app.callbacks2.SuccessDispatcher;
import app.core2.MinuteStepTimePickerDialog;
import app.databinding.PostFormBindingBase;
import app.ui.listeners.ActivityResultHandler;
import app.ui.listeners.PostCallback;
import app.ui.listeners.DeleteKeyListener;
import app.ui.listeners.EmojiFocusListener;
import app.ui.listeners.DrawableCallback;
import app.ui.listeners.InputWatcher;
import app.ui.listeners.PhotoSourceClickListener;
import app.ui.listeners.PostCallback;
import app.ui.listeners.PostTimeListener;
import app.ui.listeners.RefreshTask;
import permissions.PermissionUtils;
import app.adapter2.MultiTypeAdapter;
import appupdate.util.FragmentUtils;
import app.tasks.BackPressedCallback;
import gestures.TouchListener;
import app.ui.UiPositionUtils;
import app.update.AppUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.PagingScrollListener;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.elnevio.android.R;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.IdNamePair;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.UserProfile;
import com.elnevio.android.ui.activities.groups.ManageGroupsActivity;
import com.elnevio.android.ui.activities.users.SelectUsersActivity;

import java.util.Objects;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import app.parcel.LocationConstants2;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.EmojiPopup;

import retrofit2.Call;

/**
 * The activity is itself the listener for clicks, the audience switch, the share-with radio group,
 * date chip taps (onOptionSelected), mention picks (onItemSelected) and edits to the description
 * text.
 */
public class CreateFreeActivity extends BaseActivity implements View.OnClickListener, OnOptionSelectedListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, OnItemSelectedListener, TextWatcher {
    public PostFormBindingBase binding;
    public BottomSheetDialog imageDialog;
    /**
     * Holds the "From" intent extra. Edit mode is entered only when it equals the edit_post
     * string, ignoring case.
     */
    public String from = "";
    /**
     * The next button refuses to continue unless hasNewImage or isEditing is true. In edit mode,
     * hasEditImage decides whether imagePath is forwarded to the next screen.
     */
    public boolean isEditing = false, hasEditImage = false, hasNewImage = false;
    /**
     * Sent on as the "ImagePath" extra, but only when the image flag that matches the current mode
     * is set.
     */
    public String imagePath = "";
    /**
     * The result launchers are created as field initializers because registerForActivityResult
     * must be called before the activity reaches the STARTED state. Registering them later, from a
     * click handler, would throw.
     */
    public final androidx.activity.result.ActivityResultLauncher cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PostCallback(this, 1));
    public final androidx.activity.result.ActivityResultLauncher galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PostCallback(this, 2));
    public final androidx.activity.result.ActivityResultLauncher cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));
    public Post2 post;
    /**
     * date uses the yyyy-MM-dd pattern and time uses HH:mm:ss. An empty string means nothing has
     * been chosen yet, and the next button rejects it unless the post is completed.
     */
    public String date = "", time = "";
    /**
     * Filled in onCreate with seven consecutive days starting today, formatted yyyy-MM-dd. The
     * date adapter shows these entries.
     */
    public ArrayList<String> dates;
    /**
     * An hour and minute of 0 mean no time has been picked (see DEFAULT_VALUE). A
     * selectedDateIndex of -1 means no date chip is highlighted.
     */
    public int hour, minute, selectedDateIndex = -1;
    public VenueScheduleAdapter dateAdapter;
    /**
     * The meet-up location text shown in locationText and sent as the post location.
     */
    public String location = "";
    /**
     * Launched by openLocationPicker with Latitude and Longitude extras that set where the picker
     * starts.
     */
    public final androidx.activity.result.ActivityResultLauncher locationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PostCallback(this, 2));
    /**
     * latitude and longitude are only the picker's starting point. selectedLatitude and
     * selectedLongitude are the values sent in the request. A 0,0 pair is treated as unset in both
     * cases.
     */
    public double latitude = 0, longitude = 0, selectedLatitude = 0, selectedLongitude = 0;
    /**
     * Ends up as sharedWithAllFollowers. The listeners update it as widgets change, but the next
     * button recomputes it from the switch and the all radio before sending.
     */
    public boolean isPublic = false;
    /**
     * The id of the chosen group, or empty for none. At submit it is cleared unless the switch is
     * on and the groups radio is checked.
     */
    public String groupId = "";
    public final androidx.activity.result.ActivityResultLauncher groupLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PostCallback(this, 3));
    /**
     * isCompleted is set when an edited post's status is completed, cancelled or ongoing. It hides
     * the date, time and duration fields and leaves them out of validation and the request.
     * isFootball makes submit call updatePost directly.
     */
    public boolean isCompleted = false, isFootball = false;
    /**
     * Rebuilt from selectedFollowers at submit and sent as the subscribed user ids.
     */
    public ArrayList<String> followerIds = new ArrayList<>();
    /**
     * Because 0 is the marker, a chosen hour of 0 looks the same as no choice, and the time picker
     * then opens at the current hour instead.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * An EmojiPopup bound to the emoji field; a click on that field toggles it.
     */
    public EmojiPopup mentionHelper;
    /**
     * Id/name pairs for users tagged in the description. afterTextChanged drops entries whose name
     * no longer appears in the text, and the ids are sent as taggedUserIds.
     */
    public ArrayList<IdNamePair> mentionedUsers = new ArrayList<>();
    /**
     * Shows the mentionUsers search results in followingsRecycler, and taps on them come back
     * through onItemSelected.
     */
    public MultiTypeAdapter mentionAdapter;
    public ArrayList<UserProfile> mentionUsers = new ArrayList<>();
    /**
     * Both come from the latest afterTextChanged. mentionQuery is the last whitespace-separated
     * token before the cursor and mentionStart is the cursor position. onItemSelected uses them to
     * cut the query out of the text.
     */
    public String mentionQuery = "";
    public int mentionStart = 0;
    /**
     * searchType is passed to getFriends and is set to 1 whenever an @ token is being searched.
     */
    public int searchType = 1, pageNumber = 1;
    public boolean isSearching = false;
    /**
     * The followers chosen for the custom audience. The list is sent to SelectUsersActivity as
     * "CustomList" so earlier picks come back preselected.
     */
    public ArrayList<UserProfile> selectedFollowers = new ArrayList<>();
    public final androidx.activity.result.ActivityResultLauncher usersLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));
    /**
     * The search request in flight. searchUsers cancels it before starting a new one, so only the
     * newest query's results should reach the mention list.
     */
    public Call searchCall;

    /**
     * Static, so it can be called with any instance. It shows an alert with the success title and
     * the given message, and the alert's callback is a PostCallback built on that activity.
     */
    public static void showSuccessDialog(CreateFreeActivity activity, String message) {
        AppUtils.showAlertDialog(activity.activity, activity.getString(R.string.success), message, Boolean.FALSE, null, null, new PostCallback(activity, 1));
    }

    @SuppressLint("SetTextI18n")
    public final void updateFollowersText() {
        // Joins up to five follower names with ", " and summarises the rest. With 7 followers, i
        // runs 0 to 4 appending names, then at i = 5 it appends " + 2 Others" and stops. With
        // exactly 5, every name is listed and no suffix is added. An empty list clears the text.
        StringBuilder text = new StringBuilder();

        for (int i = 0; i < selectedFollowers.size(); i++) {

            if (selectedFollowers.size() < 5) {

                if (i == 0) {
                    text = new StringBuilder(selectedFollowers.get(i).getName());
                } else {
                    text.append(", ").append(selectedFollowers.get(i).getName());
                }
            } else {
                if (i == 0) {
                    text = new StringBuilder(selectedFollowers.get(i).getName());
                } else if (i < 5) {
                    text.append(", ").append(selectedFollowers.get(i).getName());
                } else {
                    text.append(" + ").append(selectedFollowers.size() - 5).append(" Others");
                    break;
                }
            }
        }

        binding.customText.setText(text.toString());
    }

    @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The emoji provider is installed before setContentView, because emoji widgets in the
        // layout need a provider when they are inflated.
        EmojiManager.install(new com.vanniktech.emoji.google.GoogleEmojiProvider());
        binding = (PostFormBindingBase) BindingInflater.setContentView(this, R.layout.activity_create_free);
        // toolbarBinding and activity are inherited fields. The rest of the class relies on
        // activity for dialogs, snackbars, permission checks and intents, so both must be set
        // before any of that code runs.
        toolbarBinding = binding.toolbarBinding;
        activity = CreateFreeActivity.this;

        toolbarBinding.textTitle.setText(getString(R.string.create_activity));

        // The "Post" extra is read even when not in edit mode. In edit mode a missing post only
        // leads to the error snackbar further down.
        if (getIntent() != null) {
            if (getIntent().hasExtra("From")) {
                from = getIntent().getStringExtra("From");
                if (from != null && !from.isEmpty() && from.equalsIgnoreCase(getString(R.string.edit_post))) {
                    isEditing = true;
                    toolbarBinding.textTitle.setText(getString(R.string.edit_event));
                }
            }
            if (getIntent() != null && getIntent().hasExtra("Post")) {
                post = getIntent().getParcelableExtra("Post");
            }
        }

        // Called with false, so it opens no picker. It only fetches the last location when
        // permission is held, or asks for it with request code 1004 when it is not.
        openLocationPicker(false);

        mentionHelper = new EmojiPopup(binding.rootLayout, binding.emojiEditText);
        binding.emojiEditText.setOnKeyListener(new DeleteKeyListener(this, 0));
        binding.emojiEditText.setOnFocusChangeListener(new EmojiFocusListener(this, 3));
        binding.emojiEditText.addTextChangedListener(new InputWatcher(this, 0));

        // Overwrites the createPost keys with empty strings, false and 0 before the form is
        // filled, so values stored by an earlier run do not carry into this one.
        primaryPrefs.putString("createPostDate", "");
        primaryPrefs.putString("createPostFormation", "");
        primaryPrefs.putString("createPostAttendeeCap", "");
        primaryPrefs.putString("createPostMinimumAttendeeCap", "");
        primaryPrefs.putString("createPostGroundType", "");
        // The boolean and int values go through the shared editor and are written with commit(),
        // which saves synchronously before the method goes on.
        SharedPreferences.Editor editor = primaryPrefs.editor;
        editor.putBoolean("createPostTeamSelection", false);
        editor.commit();
        primaryPrefs.putString("createPostTeamA", "");
        primaryPrefs.putString("createPostTeamB", "");
        SharedPreferences.Editor teamEditor = primaryPrefs.editor;
        teamEditor.putInt("createPostTeam", 0);
        teamEditor.commit();
        SharedPreferences.Editor positionEditor = primaryPrefs.editor;
        positionEditor.putInt("createPostTeamPosition", 0);
        positionEditor.commit();


        dates = new ArrayList<>();
        // The adapter starts with the empty dates list and index -1. Both branches below fill
        // dates and notify the adapter, since it holds this same list.
        dateAdapter = new VenueScheduleAdapter(activity, dates, selectedDateIndex, this, 0);
        binding.dateRecycler.setHasFixedSize(true);
        binding.dateRecycler.setNestedScrollingEnabled(false);
        UiPositionUtils.setLayoutManagerColumns(binding.dateRecycler, 0);
        binding.dateRecycler.setAdapter(dateAdapter);

        followerIds = new ArrayList<>();
        mentionedUsers = new ArrayList<>();
        mentionUsers = new ArrayList<>();
        // Search results are kept in mentionUsers, which this adapter shows. searchUsers refills
        // it and onItemSelected empties it.
        mentionAdapter = new MultiTypeAdapter(activity, mentionUsers, this, 24);
        binding.followingsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.followingsRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.followingsRecycler.setNestedScrollingEnabled(true);
        binding.followingsRecycler.setAdapter(mentionAdapter);
        binding.followingsRecycler.addOnScrollListener(new PagingScrollListener(this, 5));

        toolbarBinding.imageBack.setOnClickListener(this);
        binding.postCard.setOnClickListener(this);
        binding.emojiEditText.setOnClickListener(this);
        binding.timeText.setOnClickListener(this);
        binding.locationText.setOnClickListener(this);
        binding.groupLayout.setOnClickListener(this);
        binding.customLayout.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        // The switch and radio group listeners are attached before the edit branch calls
        // setChecked. Each setChecked that changes state therefore runs onCheckedChanged first,
        // and the visibility and isPublic lines written after it have the final say.
        binding.publicSwitch.setOnCheckedChangeListener(this);
        binding.shareWithGroup.setOnCheckedChangeListener(this);
        binding.descriptionEditText.addTextChangedListener(this);
        binding.descriptionEditText.setOnTouchListener(new TouchListener(this, 1));

        if (isEditing) {
            if (post != null) {
                // The image is loaded only when the first media entry exists and has a non-empty
                // media name. Glide shows placeholder_upload until the load finishes.
                if (post.getPostMedia() != null && !post.getPostMedia().isEmpty() && post.getPostMedia().get(0).getMedia() != null && !post.getPostMedia().get(0).getMedia().isEmpty()) {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getApplicationContext())
                            .load("https://media.example/" + post.getPostMedia().get(0).getMedia())
                            .listener(new DrawableCallback(0))
                            .placeholder(R.drawable.placeholder_upload))
                            .into(binding.postImage);
                }
                binding.titleEditText.setText(post.getTitle());
                // For posts whose type equals the post_type_e string and that already have a
                // title, the key listener is removed so the title can no longer be typed over.
                if (post.getPostType() != null && post.getPostType().equalsIgnoreCase(getString(R.string.post_type_e))) {
                    if (post.getTitle() != null && !post.getTitle().isEmpty()) {
                        binding.titleEditText.setKeyListener(null);
                    }
                }
                binding.emojiEditText.setText(post.getHeatmapIcon());

                // Rebuilds the seven-day list from today. If the stored start date falls among
                // those days, its chip is selected; for example a start three days ahead gives
                // index 3. Otherwise no chip is highlighted, but date still holds the stored start
                // date and passes validation.
                dates.clear();
                selectedDateIndex = -1;
                date = "";
                if (post.getStartDate() != null && !post.getStartDate().isEmpty()) {
                    date = post.getStartDate();
                }
                binding.dateLayout.setVisibility(View.GONE);
                @SuppressLint("SimpleDateFormat") DateFormat showingDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                for (int i = 0; i < 7; i++) {
                    Calendar current = new GregorianCalendar();
                    current.add(Calendar.DATE, i);
                    String showDateValue = showingDateFormat.format(current.getTime());
                    dates.add(showDateValue);
                    if (post.getStartDate() != null && !post.getStartDate().isEmpty()) {
                        if (post.getStartDate().equalsIgnoreCase(showDateValue)) {
                            selectedDateIndex = i;
                            date = dates.get(i);
                            dateAdapter.setSelectedPosition(selectedDateIndex);
                            binding.dateRecycler.smoothScrollToPosition(selectedDateIndex);
                        }
                    }

                }
                if (!dates.isEmpty()) {
                    dateAdapter.notifyDataSetChanged();
                    binding.dateLayout.setVisibility(View.VISIBLE);
                }
                // Parses the stored date and time together with the yyyy-MM-dd HH:mm:ss pattern.
                // If parsing fails the exception is swallowed and time stays empty, so submit will
                // ask for a time.
                if (post.getStartTime() != null && !post.getStartTime().isEmpty()) {
                    try {
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        Date timeDate = timeFormat.parse(post.getStartDate() + " " + post.getStartTime());
                        if (timeDate != null) {
                            calendar.setTime(timeDate);
                            hour = calendar.get(Calendar.HOUR_OF_DAY);
                            minute = calendar.get(Calendar.MINUTE);
                            // Builds the HH:mm:ss value. Hours 1 to 9 get a leading zero, hour 0
                            // becomes "00", and minute 0 becomes "00". For example, 9:45 gives
                            // "09:45:00" and 14:30 gives "14:30:00".
                            if (hour > 0 && hour < 10) {
                                time = "0" + hour + ":" + (minute == 0 ? "00" : minute) + ":00";
                            } else {
                                time = (hour == 0 ? "00" : hour) + ":" + (minute == 0 ? "00" : minute) + ":00";
                            }
                            String showingTime;
                            // Builds the 12-hour label. hour12 of 0 is shown as 12, and hours
                            // above 11 get PM. For example, 0:00 shows "12:00 AM", 12:15 shows
                            // "12:15 PM" and 14:30 shows "2:30 PM".
                            int hour12 = hour % 12;
                            if (hour > 11) {
                                showingTime = (hour12 == 0 ? "12" : hour12) + ":" + (minute == 0 ? "00" : minute) + " PM";
                            } else {
                                showingTime = (hour12 == 0 ? "12" : hour12) + ":" + (minute == 0 ? "00" : minute) + " AM";
                            }
                            binding.timeText.setText(showingTime);
                        }
                    } catch (Exception ignored) {
                    }
                }

                if (post.getDuration() != null && !post.getDuration().isEmpty()) {
                    binding.durationEditText.setText(post.getDuration());
                }
                // Any of these three statuses marks the post as completed, which hides the
                // schedule fields and keeps them out of validation and the request.
                if (post.getStatus() != null && (post.getStatus().equalsIgnoreCase(getString(R.string.completed)) || post.getStatus().equalsIgnoreCase(getString(R.string.cancelled)) || post.getStatus().equalsIgnoreCase(getString(R.string.ongoing)))) {
                    isCompleted = true;
                }
                if (isCompleted) {
                    binding.dateLayout.setVisibility(View.GONE);
                    binding.timeLayout.setVisibility(View.GONE);
                    binding.durationLayout.setVisibility(View.GONE);
                }
                if (post.getLatitude() != null && !post.getLatitude().isEmpty()) {
                    selectedLatitude = Double.parseDouble(post.getLatitude());
                }
                if (post.getLongitude() != null && !post.getLongitude().isEmpty()) {
                    selectedLongitude = Double.parseDouble(post.getLongitude());
                }
                if (post.getLocation() != null && !post.getLocation().isEmpty()) {
                    location = post.getLocation();
                    binding.locationText.setText(location);
                }
                binding.descriptionEditText.setText(post.getDescription());

                // Copies the post's tagged users into mentionedUsers, skipping any entry with a
                // missing or empty id or username. An exception stops the copy and leaves whatever
                // was added so far.
                mentionedUsers.clear();
                try {
                    if (post.getTaggedUsers() != null && !post.getTaggedUsers().isEmpty()) {
                        for (int k = 0; k < post.getTaggedUsers().size(); k++) {
                            if (post.getTaggedUsers().get(k) != null && post.getTaggedUsers().get(k).getUserId() != null && !post.getTaggedUsers().get(k).getUserId().isEmpty() && post.getTaggedUsers().get(k).getUsername() != null && !post.getTaggedUsers().get(k).getUsername().isEmpty()) {
                                mentionedUsers.add(new IdNamePair(post.getTaggedUsers().get(k).getUserId(), post.getTaggedUsers().get(k).getUsername()));
                            }
                        }
                    }
                } catch (Exception ignored) {

                }

                // The switch is inverted relative to the stored flag. A post with isPublic "true"
                // opens with the switch off and the share-with options hidden. Submit sends
                // isPublic 1 when the switch is off and 0 when it is on.
                if (post.getIsPublic() != null && post.getIsPublic().equalsIgnoreCase("true")) {
                    binding.publicSwitch.setChecked(false);
                    binding.publicSwitch.setText(getString(R.string.make_it_private));
                    binding.shareWithLayout.setVisibility(View.GONE);
                    binding.groupLayout.setVisibility(View.GONE);
                    binding.customLayout.setVisibility(View.GONE);
                    isPublic = false;
                } else {
                    binding.publicSwitch.setChecked(true);
                    binding.publicSwitch.setText(getString(R.string.make_it_public));
                    binding.shareWithLayout.setVisibility(View.VISIBLE);
                    // Among the sharing options, all followers is checked first, then a group
                    // (even one without an id), then a non-empty subscriber list. When none
                    // applies, it falls back to all followers.
                    if (post.getSharedWithAllFollowers() != null && post.getSharedWithAllFollowers().equalsIgnoreCase("true")) {
                        binding.allRadio.setChecked(true);
                        binding.groupLayout.setVisibility(View.GONE);
                        binding.customLayout.setVisibility(View.GONE);
                        isPublic = true;
                    } else {
                        if (post.getGroup() != null) {
                            binding.groupsRadio.setChecked(true);
                            binding.groupLayout.setVisibility(View.VISIBLE);
                            binding.customLayout.setVisibility(View.GONE);
                            if (post.getGroup().getId() != null) {
                                groupId = post.getGroup().getId();
                                binding.groupText.setText(post.getGroup().getName());
                            } else {
                                groupId = "";
                                binding.groupText.setText("");
                            }
                            isPublic = false;
                        } else if (post.getSubscribedUsers() != null && !post.getSubscribedUsers().isEmpty()) {
                            binding.customRadio.setChecked(true);
                            binding.groupLayout.setVisibility(View.GONE);
                            binding.customLayout.setVisibility(View.VISIBLE);
                            // selectedFollowers is still empty at this point, so after addAll it
                            // holds exactly the post's subscribers, and the summary text is built
                            // from them.
                            selectedFollowers.addAll(post.getSubscribedUsers());
                            updateFollowersText();
                            isPublic = false;
                        } else {
                            binding.allRadio.setChecked(true);
                            binding.groupLayout.setVisibility(View.GONE);
                            binding.customLayout.setVisibility(View.GONE);
                            isPublic = true;
                        }
                    }
                }
                // isFootball can only become true here, while editing with a non-null post whose
                // category name equals the football string. The next button is then relabelled to
                // update.
                if (isEditing) {
                    Service2 category = null;
                    if (isEditing) {
                        if (post != null) {
                            category = post.getCategory();
                        }
                    }
                    if (category != null) {
                        if (category.getName() != null && !category.getName().isEmpty()) {
                            if (category.getName().equalsIgnoreCase(getString(R.string.football))) {
                                isFootball = true;
                                binding.nextButton.setText(getString(R.string.update));
                            }
                        }
                    }
                }

            } else {
                AppUtils.showSnackbar(activity, getString(R.string.something_wrong));
            }
        } else {
            // New mode: the same seven days are listed with today preselected at index 0, and the
            // time, duration and location are cleared, so the user must choose a time and a
            // location.
            dates.clear();
            selectedDateIndex = -1;
            date = "";
            binding.dateLayout.setVisibility(View.GONE);
            @SuppressLint("SimpleDateFormat") DateFormat showingDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            for (int i = 0; i < 7; i++) {
                Calendar current = new GregorianCalendar();
                current.add(Calendar.DATE, i);
                String showDateValue = showingDateFormat.format(current.getTime());
                dates.add(showDateValue);
            }
            if (!dates.isEmpty()) {
                selectedDateIndex = 0;
                date = dates.get(0);
                binding.dateLayout.setVisibility(View.VISIBLE);
            }
            dateAdapter.setSelectedPosition(selectedDateIndex);
            dateAdapter.notifyDataSetChanged();
            time = "";
            hour = 0;
            minute = 0;
            binding.timeText.setText("");
            binding.durationEditText.setText("");
            selectedLatitude = 0;
            selectedLongitude = 0;
            location = "";
            binding.locationText.setText(location);
        }
        // The back-press callback is registered with the activity as its lifecycle owner, so it is
        // removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 6));
    }

    @SuppressLint("MissingPermission")
    public final void fetchLastLocation() {
        // The loop reads the first two entries of the permission array, so getLocationPermissions
        // must return at least two.
        String[] permissions = PermissionUtils.getLocationPermissions();
        if (PermissionUtils.hasPermissions(activity, permissions)) {
            int locationApiId = LocationConstants2.defaultValue;
            FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);

            for (int i = 0; i < 2; i++) {
                if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            // getLastLocation completes asynchronously, and its result goes to a SuccessDispatcher
            // on this activity's main thread.
            fusedLocationClient.getLastLocation().addOnSuccessListener(activity, new SuccessDispatcher(this, 8));
        }
    }

    /**
     * With isNeedToOpen false it only refreshes the location in the background. With true it also
     * opens the location picker, starting from the best coordinates known at this moment.
     */
    public final void openLocationPicker(boolean isNeedToOpen) {
        String[] permissions = PermissionUtils.getLocationPermissions();
        if (PermissionUtils.hasPermissions(activity, permissions)) {
            // The fetch result is delivered later on the main thread, so it cannot change latitude
            // or longitude while the lines below run.
            fetchLastLocation();
            if (isNeedToOpen) {
                if (selectedLatitude == 0.0 && selectedLongitude == 0.0) {
                    // Without a picked spot, fall back to the last known position.
                    if (latitude == 0.0 && longitude == 0.0) {
                        double lat1 = 0.0, lng1 = 0.0;
                        // Reads the userLastLat and userLastLng preferences only when both are
                        // non-empty. Their values are used only if both parse to non-zero numbers;
                        // otherwise the picker opens at 0,0.
                        if (!primaryPrefs.getString("userLastLat").isEmpty() && !primaryPrefs.getString("userLastLng").isEmpty()) {
                            lat1 = Double.parseDouble(primaryPrefs.getString("userLastLat"));
                            lng1 = Double.parseDouble(primaryPrefs.getString("userLastLng"));
                        }
                        if (lat1 != 0.0 && lng1 != 0.0) {
                            latitude = lat1;
                            longitude = lng1;
                        }
                    }
                } else {
                    latitude = selectedLatitude;
                    longitude = selectedLongitude;
                }
                Intent transfer = new Intent(activity, SelectLocationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putDouble("Latitude", latitude);
                bundle.putDouble("Longitude", longitude);
                transfer.putExtras(bundle);
                locationLauncher.launch(transfer);
            }
        } else {
            // Request code 1004 is handled in onRequestPermissionsResult, which only fetches the
            // location on a grant. The picker is not opened, so the user has to tap the location
            // field again.
            AppUtils.showSnackbar(activity, getString(R.string.enable_location_permissions));
            activity.requestPermissions(permissions, 1004);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        // The keyboard is hidden for every click before the clicked view is identified.
        AppUtils.hideKeyboard(activity);
        if (v.getId() == toolbarBinding.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v.getId() == binding.postCard.getId()) {
            String[] permissions = PermissionUtils.getImagePermissions();
            if (PermissionUtils.hasPermissions(activity, permissions)) {
                showImageDialog();
            } else {
                // Request code 1003 shows the image dialog once every requested permission is
                // granted.
                activity.requestPermissions(permissions, 1003);
            }
        } else if (v.getId() == binding.emojiEditText.getId()) {
            mentionHelper.toggle();
        } else if (v.getId() == binding.timeText.getId()) {
            Calendar currentCalendar = Calendar.getInstance();
            // Locals shadow the fields, so the fallback to the current time never overwrites the
            // stored choice. A stored minute of 0 is replaced by the current minute, rounded with
            // AppUtils.roundToQuarterHour.
            int hour = this.hour;
            int minute = this.minute;
            if (hour == DEFAULT_VALUE) {
                hour = currentCalendar.get(Calendar.HOUR_OF_DAY);
            }
            if (minute == DEFAULT_VALUE) {
                minute = currentCalendar.get(Calendar.MINUTE);
                minute = AppUtils.roundToQuarterHour(minute);
            }
            // Locale.setDefault changes the default locale for the whole process, not just this
            // dialog, and it stays changed for all later default-locale formatting.
            Locale.setDefault(Locale.ENGLISH);
            MinuteStepTimePickerDialog mTimePicker = new MinuteStepTimePickerDialog(activity, new PostTimeListener(this, currentCalendar, 2), hour, minute);
            mTimePicker.show();
        } else if (v.getId() == binding.locationText.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                openLocationPicker(true);
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (v.getId() == binding.groupLayout.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                // Opens the group screen in selection mode with the current groupId, and
                // groupLauncher handles the result.
                Intent transfer = new Intent(activity, ManageGroupsActivity.class);
                transfer.putExtra("IsSelect", true);
                transfer.putExtra("GroupId", groupId);
                groupLauncher.launch(transfer);
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (v.getId() == binding.customLayout.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                // Passes the current selection so the user screen can show it, and usersLauncher
                // handles the result.
                Intent transfer = new Intent(activity, SelectUsersActivity.class);
                transfer.putExtra("From", "SharePost");
                transfer.putParcelableArrayListExtra("CustomList", selectedFollowers);
                usersLauncher.launch(transfer);
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (v.getId() == binding.nextButton.getId()) {

            // Checks run in a fixed order and stop at the first failure, each with its own
            // snackbar. The order is: image, title present, title of at least 2 trimmed
            // characters, then date, time and duration unless completed, then emoji, location,
            // group, followers and network.
            if (hasNewImage || isEditing) {

                if (binding.titleEditText.getText().toString().trim().isEmpty()) {
                    binding.titleEditText.requestFocus();
                    AppUtils.showSnackbar(activity, getString(R.string.title_required));
                } else if (binding.titleEditText.getText().toString().trim().length() < 2) {
                    binding.titleEditText.requestFocus();
                    AppUtils.showSnackbar(activity, getString(R.string.title_length_required));
                } else {

                    boolean successValidation = true;
                    if (!isCompleted) {
                        if (date == null || date.isEmpty()) {
                            successValidation = false;
                            AppUtils.showSnackbar(activity, getString(R.string.please_select_a_date));
                        } else if (time == null || time.isEmpty()) {
                            successValidation = false;
                            AppUtils.showSnackbar(activity, getString(R.string.please_select_a_time));
                        } else if (binding.durationEditText.getText().toString().trim().isEmpty()) {
                            successValidation = false;
                            binding.durationEditText.requestFocus();
                            AppUtils.showSnackbar(activity, getString(R.string.duration_required));
                        }
                    }
                    if (successValidation) {
                        if (binding.emojiEditText.getText().toString().trim().isEmpty()) {
                            binding.emojiEditText.requestFocus();
                            AppUtils.showSnackbar(activity, getString(R.string.emoji_required));
                        } else if (binding.locationText.getText().toString().trim().isEmpty()) {
                            AppUtils.showSnackbar(activity, getString(R.string.please_select_meet_up_location));
                        } else {
                            // isPublic is recomputed from the widgets here, so a value left over
                            // from a listener cannot reach the request.
                            isPublic = binding.publicSwitch.isChecked() && binding.allRadio.isChecked();
                            // A group is required only when the switch is on and groups is chosen.
                            // In every other case groupId is cleared so no group id is sent.
                            if (binding.publicSwitch.isChecked() && binding.groupsRadio.isChecked()) {
                                if (groupId.isEmpty()) {
                                    AppUtils.showSnackbar(activity, getString(R.string.group_required));
                                    return;
                                }
                            } else {
                                groupId = "";
                            }
                            // Chosen followers are required only when the switch is on and custom
                            // is chosen. Otherwise the selection and its summary text are wiped.
                            if (binding.publicSwitch.isChecked() && binding.customRadio.isChecked()) {
                                if (selectedFollowers.isEmpty()) {
                                    AppUtils.showSnackbar(activity, getString(R.string.followers_required));
                                    return;
                                } else {
                                    followerIds.clear();
                                    for (int i = 0; i < selectedFollowers.size(); i++) {
                                        followerIds.add(String.valueOf(selectedFollowers.get(i).getUserId()));
                                    }
                                }
                            } else {
                                selectedFollowers.clear();
                                followerIds.clear();
                                binding.customText.setText("");
                            }

                            if (AppUtils.isNetworkAvailable(activity)) {
                                CreatePostRequest params = new CreatePostRequest();
                                params.markShared();

                                params.setTitle(binding.titleEditText.getText().toString().trim());
                                params.setHeatmapIcon(binding.emojiEditText.getText().toString().trim());

                                // Completed posts send no start date, start time, duration, end
                                // date or end time.
                                if (!isCompleted) {
                                    params.setStartDate(date);
                                    params.setStartTime(time);
                                    params.setDuration(binding.durationEditText.getText().toString().trim());

                                    // The end date and end time are both worked out from the
                                    // trimmed duration text. getEndDate and getEndTime return
                                    // empty strings when the input is missing or cannot be parsed.
                                    String endDate = getEndDate(date, time, UiPositionUtils.getTextTrimmed(binding.durationEditText));
                                    params.setEndDate(endDate);
                                    String endTime = getEndTime(time, UiPositionUtils.getTextTrimmed(binding.durationEditText));
                                    params.setEndTime(endTime);
                                }

                                params.setLatitude(selectedLatitude);
                                params.setLongitude(selectedLongitude);
                                params.setLocation(location);
                                if (!binding.descriptionEditText.getText().toString().trim().isEmpty()) {
                                    params.setDescription(binding.descriptionEditText.getText().toString().trim());
                                }
                                // An inverted mapping: with the switch on, the request gets
                                // isPublic 0, and with it off, 1.
                                if (binding.publicSwitch.isChecked()) {
                                    params.setIsPublic(0);
                                } else {
                                    params.setIsPublic(1);
                                }

                                // groupId can only be non-empty here when the switch is on and
                                // groups is chosen, because it was cleared above otherwise.
                                if (!groupId.equalsIgnoreCase("")) {
                                    if (binding.publicSwitch.isChecked()) {
                                        params.setGroupId(groupId);
                                    }
                                }

                                if (!followerIds.isEmpty()) {
                                    params.setSubscribedUserIds(followerIds);
                                }

                                params.setSharedWithAllFollowers(isPublic);

                                if (!mentionedUsers.isEmpty()) {
                                    ArrayList<String> taggedUserIds = new ArrayList<>();
                                    for (int k = 0; k < mentionedUsers.size(); k++) {
                                        taggedUserIds.add(mentionedUsers.get(k).getId());
                                    }
                                    params.setTaggedUserIds(taggedUserIds);
                                }

                                // Edit mode adds the post id and post type. The category id is
                                // added, as both service and category id, unless it is empty or
                                // equals the _0 string resource.
                                if (isEditing && post != null) {
                                    if (post.getRecordId() != null && !post.getRecordId().isEmpty()) {
                                        params.setPostId(post.getRecordId());
                                    }
                                    if (post.getPostType() != null && !post.getPostType().isEmpty()) {
                                        params.setPostType(post.getPostType());
                                    }
                                    if (post.getCategory() != null && post.getCategory().getId() != null && !post.getCategory().getId().isEmpty() && !post.getCategory().getId().equalsIgnoreCase(getString(R.string._0))) {
                                        params.setServiceId(post.getCategory().getId());
                                        params.setCategoryId(post.getCategory().getId());
                                    }
                                }

                                // isFootball is only set while editing with a non-null post, so
                                // post is present for getRecordId. The update is sent with the
                                // stored authToken preference, and PostCallback handles the
                                // response.
                                if (isFootball) {
                                    apiService.updatePost(primaryPrefs.getString("authToken"), post.getRecordId(), params).enqueue(new PostCallback(this, 0));
                                } else {
                                    // In new mode hasNewImage must already be true to get this
                                    // far, so ImagePath is always forwarded. In edit mode it is
                                    // forwarded only when hasEditImage is set.
                                    Intent transfer = new Intent(activity, CreateFreeConfigActivity.class);
                                    if (isEditing) {
                                        transfer.putExtra("From", getString(R.string.edit_post));
                                        transfer.putExtra("Post", post);
                                        if (hasEditImage) {
                                            transfer.putExtra("ImagePath", imagePath);
                                        }
                                    } else {
                                        transfer.putExtra("From", getString(R.string.from_create_activity));
                                        if (hasNewImage) {
                                            transfer.putExtra("ImagePath", imagePath);
                                        }
                                    }
                                    transfer.putExtra("PostParams", params);
                                    startActivity(transfer);
                                }
                            } else {
                                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
                            }
                        }
                    }
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.image_required));
            }
        }
    }

    // An end moment falling exactly on midnight is counted to the previous day.
    private static String getEndDate(String startDate, String startTime, String duration) {
        // Returns an empty string for a null or empty start date, a missing time or duration, an
        // unparsable value or any other exception.
        if (startDate == null) {
            return "";
        }
        try {
            if (startDate.isEmpty() || startTime == null || startTime.isEmpty() || duration == null || duration.isEmpty()) {
                return "";
            }
            Locale locale = Locale.ENGLISH;
            Date start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).parse(startDate + " " + startTime);
            if (start == null) {
                return "";
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(start);
            // hours is the integer part of the duration, for example 2 for "2.5". The remaining
            // minutes come from AppUtils.minutesPastWholeHours applied to the same parsed value.
            int hours = (int) Double.parseDouble(duration);
            int minutes = AppUtils.minutesPastWholeHours(Double.parseDouble(duration));
            calendar.add(Calendar.HOUR, hours);
            calendar.add(Calendar.MINUTE, minutes);
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
            Date end = new Date(calendar.getTimeInMillis());
            // For example, a start of 22:00:00 whose added hours and minutes total two hours lands
            // on 00:00:00 the next day, so one day is subtracted and the start day is returned.
            if (new SimpleDateFormat("HH:mm:ss", locale).format(new Date(calendar.getTimeInMillis())).equalsIgnoreCase("00:00:00")) {
                Calendar previousDay = Calendar.getInstance();
                previousDay.setTime(end);
                previousDay.add(Calendar.DATE, -1);
                end = new Date(previousDay.getTimeInMillis());
            }
            return dateFormat.format(end);
        } catch (Exception e) {
            return "";
        }
    }

    // An end time of exactly midnight is sent as the last second of the day.
    private static String getEndTime(String startTime, String duration) {
        String endTime;
        try {
            // A null startTime throws inside the try block and ends as an empty string, just like
            // an empty time or a missing duration.
            if (startTime.isEmpty() || duration == null || duration.isEmpty()) {
                return "";
            }
            Locale locale = Locale.ENGLISH;
            // Only the time of day is parsed, so the arithmetic starts on the epoch day. A result
            // past midnight simply wraps; for example 23:00:00 plus three hours gives 02:00:00.
            Date start = new SimpleDateFormat("HH:mm:ss", locale).parse(startTime);
            if (start == null) {
                return "";
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(start);
            int hours = (int) Double.parseDouble(duration);
            int minutes = AppUtils.minutesPastWholeHours(Double.parseDouble(duration));
            calendar.add(Calendar.HOUR, hours);
            calendar.add(Calendar.MINUTE, minutes);
            endTime = new SimpleDateFormat("HH:mm:ss", locale).format(new Date(calendar.getTimeInMillis()));
        } catch (Exception e) {
            return "";
        }
        // This pairs with getEndDate: an end on exactly midnight gets the start day's date and the
        // 23:59:59 time.
        if (endTime.equalsIgnoreCase("00:00:00")) {
            endTime = "23:59:59";
        }
        return endTime;
    }

    @Override
    public final void onOptionSelected(int position, String day) {
        AppUtils.hideKeyboard(activity);
        date = day;
        selectedDateIndex = position;
        time = "";
        hour = 0;
        minute = 0;
        binding.timeText.setText(time);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // isGranted starts true and only a denied entry sets it false, so an empty permissions
        // array leaves it true.
        boolean isGranted = true;
        // 1004 handles location, 1008 camera, 1007 images (only a denial is acted on), and 1003
        // images opened from the post card. On a denial where a rationale should be shown, a
        // RefreshTask runs after 500 ms.
        if (requestCode == 1004) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                    break;
                }
            }
            if (isGranted) {
                fetchLastLocation();
            }
        } else if (requestCode == 1008) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                    break;
                }
            }
            if (isGranted) {
                showImageDialog();
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.enable_permissions));
                String[] permissionsAgain = PermissionUtils.getCameraPermissions();
                if (PermissionUtils.shouldShowRationale(activity, permissionsAgain)) {
                    new Handler(Looper.getMainLooper()).postDelayed(new RefreshTask(this, 0), 500L);
                }
            }
        } else if (requestCode == 1007) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                    break;
                }
            }
            if (!isGranted) {
                AppUtils.showSnackbar(activity, getString(R.string.enable_permissions));
                String[] permissionsAgain = PermissionUtils.getImagePermissions();
                if (PermissionUtils.shouldShowRationale(activity, permissionsAgain)) {
                    new Handler(Looper.getMainLooper()).postDelayed(new RefreshTask(this, 2), 500L);
                }
            }
        } else if (requestCode == 1003) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                    break;
                }
            }
            if (isGranted) {
                showImageDialog();
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.enable_permissions));
                String[] permissionsAgain = PermissionUtils.getImagePermissions();
                if (PermissionUtils.shouldShowRationale(activity, permissionsAgain)) {
                    new Handler(Looper.getMainLooper()).postDelayed(new RefreshTask(this, 1), 500L);
                }
            }
        }
    }

    public final void showImageDialog() {
        // Any dialog already showing is dismissed first, so repeated taps never stack two bottom
        // sheets.
        if (imageDialog != null && imageDialog.isShowing()) {
            imageDialog.dismiss();
        }
        imageDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
        imageDialog.setContentView(R.layout.bottom_select_image_dialog);
        LinearLayout layoutCamera = imageDialog.findViewById(R.id.layout_camera);
        // requireNonNull throws if the bottom sheet layout lacks the camera or gallery view,
        // instead of failing later on a null listener call.
        Objects.requireNonNull(layoutCamera);
        layoutCamera.setOnClickListener(new PhotoSourceClickListener(this, 0));
        LinearLayout layoutGallery = imageDialog.findViewById(R.id.layout_gallery);
        Objects.requireNonNull(layoutGallery);
        layoutGallery.setOnClickListener(new PhotoSourceClickListener(this, 1));
        imageDialog.show();
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Only the share-with group is handled. The custom and groups radios each reveal their own
        // layout and clear isPublic, and any other checked id counts as all followers.
        if (radioGroup.getId() == binding.shareWithGroup.getId()) {
            if (checkedId == binding.customRadio.getId()) {
                binding.customLayout.setVisibility(View.VISIBLE);
                binding.groupLayout.setVisibility(View.GONE);
                isPublic = false;
            } else if (checkedId == binding.groupsRadio.getId()) {
                binding.customLayout.setVisibility(View.GONE);
                binding.groupLayout.setVisibility(View.VISIBLE);
                isPublic = false;
            } else {
                binding.customLayout.setVisibility(View.GONE);
                binding.groupLayout.setVisibility(View.GONE);
                isPublic = true;
            }
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean state) {
        // Turning the switch on shows the share-with options and checks the all radio. That check
        // can fire the radio group listener, which also leaves isPublic true.
        if (compoundButton.getId() == binding.publicSwitch.getId()) {
            if (state) {
                binding.publicSwitch.setText(getString(R.string.make_it_public));
                binding.shareWithLayout.setVisibility(View.VISIBLE);
                binding.groupLayout.setVisibility(View.GONE);
                binding.customLayout.setVisibility(View.GONE);
                isPublic = true;
                binding.allRadio.setChecked(true);
            } else {
                binding.publicSwitch.setText(getString(R.string.make_it_private));
                binding.shareWithLayout.setVisibility(View.GONE);
                binding.groupLayout.setVisibility(View.GONE);
                binding.customLayout.setVisibility(View.GONE);
                isPublic = false;
            }
        }
    }

    @Override
    public final void onItemSelected(UserProfile mentionUser) {
        // Duplicate tags are found by comparing user ids while ignoring case, so picking the same
        // user twice adds one pair.
        boolean isContain = false;
        String id = mentionUser.getUserId();
        for (int i = 0; i < mentionedUsers.size(); i++) {
            if (mentionedUsers.get(i).getId().equalsIgnoreCase(id)) {
                isContain = true;
                break;
            }
        }
        if (!isContain) {
            mentionedUsers.add(new IdNamePair(mentionUser.getUserId(), mentionUser.getUsername()));
        }

        // Requires mentionStart and mentionQuery from the latest afterTextChanged. afterText holds
        // the text before the query and preText the text after the cursor. For "hi @jo there" with
        // the cursor after "@jo", mentionStart is 6 and the query length is 3, so afterText is "hi
        // " and preText is " there".
        String text = binding.descriptionEditText.getText().toString();
        String afterText = text.substring(0, mentionStart - mentionQuery.length());
        String preText = text.substring(mentionStart);

        // The username gets a leading space only when the text before it does not already end in
        // whitespace, and it always gets a trailing space.
        String username = "@" + mentionUser.getUsername().trim() + " ";

        boolean isEndWithSpace = endsWithSpace(afterText);
        if (!isEndWithSpace) {
            username = FragmentUtils.concatPair(" ", username);
        }

        if (!afterText.isEmpty() && !preText.isEmpty()) {
            username = FragmentUtils.joinThree(afterText, username, preText);
        } else if (!afterText.isEmpty()) {
            username = FragmentUtils.concatStrings(afterText, username);
        } else if (!preText.isEmpty()) {
            username = FragmentUtils.concatStrings(username, preText);
        }

        mentionUsers.clear();
        mentionAdapter.notifyDataSetChanged();
        binding.followingsRecycler.setVisibility(View.GONE);
        // Any "@@" anywhere in the new text is collapsed to "@". setText runs afterTextChanged
        // again, and the cursor is then moved to the end of the text.
        binding.descriptionEditText.setText(username.replace("@@", "@"));
        binding.descriptionEditText.setSelection(binding.descriptionEditText.getText().toString().length());
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Takes the last whitespace-separated token before the cursor. Typing "see @an" searches
        // for "an", and "see @" searches with an empty query. Every "@" in the token is removed
        // from the query.
        String text = binding.descriptionEditText.getText().toString();
        if (!text.isEmpty()) {
            int start = binding.descriptionEditText.getSelectionEnd();
            String beforeCursor = binding.descriptionEditText.getText().toString().substring(0, start);
            String[] splitBeforeCursor = beforeCursor.split("\\s+");
            String tag = "";
            for (String textBeforeCursor : splitBeforeCursor) {
                tag = textBeforeCursor.trim();
            }
            if (tag.startsWith("@")) {
                searchType = 1;
                mentionUsers.clear();
                mentionAdapter.notifyDataSetChanged();
                binding.followingsRecycler.setVisibility(View.VISIBLE);
                if (tag.length() > 1) {
                    searchUsers(tag.replace("@", ""));
                } else {
                    searchUsers("");
                }
            } else {
                binding.followingsRecycler.setVisibility(View.GONE);
            }
            mentionQuery = tag;
            mentionStart = start;

            // Keeps only tagged users whose name still appears somewhere in the text, so deleting
            // a mention also removes its tag.
            ArrayList<IdNamePair> tempMentionedUsers = new ArrayList<>(mentionedUsers);
            mentionedUsers.clear();
            for (int index = 0; index < tempMentionedUsers.size(); index++) {
                if (text.contains(tempMentionedUsers.get(index).getName())) {
                    if (!mentionedUsers.contains(tempMentionedUsers.get(index))) {
                        mentionedUsers.add(tempMentionedUsers.get(index));
                    }
                }
            }
            // split drops trailing empty strings, so "@an " still yields the token "@an" and
            // triggers a search. This check hides the list again once the cursor sits after
            // whitespace.
            if (endsWithSpace(beforeCursor)) {
                binding.followingsRecycler.setVisibility(View.GONE);
            }
        } else {
            mentionQuery = "";
            mentionStart = 0;
            mentionedUsers.clear();
            binding.followingsRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Cancels any earlier request, marks a search as running, and calls getFriends with the stored
     * token, the user id, the searchType and the query. PostCallback handles the response.
     */
    public final void searchUsers(String query) {
        if (searchCall != null) {
            searchCall.cancel();
        }
        isSearching = true;
        searchCall = apiService.getFriends(primaryPrefs.getString("authToken"), primaryPrefs.getString("userId"), searchType, query);
        searchCall.enqueue(new PostCallback(this, 3));
    }

    /**
     * An empty string counts as ending in whitespace. That lets a mention placed at the very start
     * of the text get no leading space.
     */
    public static boolean endsWithSpace(String text) {
        return text.isEmpty() || Character.isWhitespace(text.charAt(text.length() - 1)) || text.endsWith("\n");
    }
}
