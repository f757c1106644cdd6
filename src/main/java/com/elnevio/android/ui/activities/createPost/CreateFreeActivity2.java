/*
 * Runs the form for creating or editing a free activity post. The form collects a title, an emoji,
 * an image, start and end date and time, a meet-up location, a description with @mentions, the
 * sharing audience, the event and activity type, and for football a formation, a participant count
 * and team names with the owner's position. onCreate wires the listeners, resets a set of
 * createPost preference keys and, when opened for editing with a Post extra, fills the fields from
 * that post. Field clicks go through onClick to pickers, bottom sheets and launched screens, whose
 * results come back through callback objects that hold this activity. The next button checks the
 * fields in a fixed order, stops at the first failure with a snackbar, and otherwise builds a
 * CreatePostRequest and enqueues a create or update call.
 */
package com.elnevio.android.ui.activities.createPost;

import androidx.activity.result.contract.ActivityResultContracts;
import binding.BindingInflater;

import androidx.core.content.ContextCompat;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.PagingScrollListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.elnevio.android.R;
import com.elnevio.android.data.models.ServiceBooking;
import com.elnevio.android.data.models.MatchNode;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.IdNamePair;
import com.elnevio.android.data.models.UserProfile;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.groups.ManageGroupsActivity;
import com.elnevio.android.ui.activities.users.SelectUsersActivity;

import java.util.Objects;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.parcel.LocationConstants2;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.EventFormBindingBase;

import app.ui.listeners.InputWatcher;
import app.ui.listeners.MediaOptionClickListener;
import app.ui.listeners.DateSelectionListener;
import app.ui.listeners.PostResultHandler;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.PostSubmitCallback;
import app.ui.listeners.ShareResultCallback;
import app.ui.listeners.DeleteKeyListener;
import app.ui.listeners.EmojiFocusListener;
import app.ui.listeners.DrawableCallback;
import listeners.DelayedPermissionRequest;
import app.ui.listeners.FootballTeamClickListener;

import app.adapters.OnItemSelectedListener;
import app.adapters.VenueScheduleAdapter;
import app.adapters.OnDateItemChangedListener;

import app.booking.ServiceSelectFragment;

import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.EmojiPopup;

import app.adapter2.MultiTypeAdapter;

import app.base2.BaseActivity;

import app.tasks.BackPressedCallback;

import app.callbacks2.SuccessDispatcher;

import app.update.AppUtils;

import app.ui.UiPositionUtils;

import app.support.util.DateUtils;

import appupdate.util.FragmentUtils;

import permissions.PermissionUtils;

import gestures.TouchListener;

import retrofit2.Call;

/**
 * The activity is its own click, radio-group, mention-selection, text-watcher and formation-change
 * listener, so those view callbacks all arrive at the methods below rather than at separate
 * objects.
 */
public class CreateFreeActivity2 extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, OnItemSelectedListener, TextWatcher, OnDateItemChangedListener {
    /**
     * View binding inflated in onCreate; every method that touches a view assumes onCreate has
     * already run.
     */
    public EventFormBindingBase binding;
    /**
     * Post being edited, read from the "Post" intent extra; it stays null when creating, and the
     * edit branches check for that before reading it.
     */
    public Post2 post;
    /**
     * Emoji popup attached to the root layout and to emojiEditText in onCreate; clicking that
     * field toggles it.
     */
    public EmojiPopup mentionHelper;
    /**
     * Camera-or-gallery bottom sheet, rebuilt on each call to showImageDialog after any open one
     * is dismissed, so only one is showing.
     */
    public BottomSheetDialog imageDialog;
    /**
     * Adapter over mentionSuggestions, shown in followingsRecycler while the user types an @ token
     * in the description.
     */
    public MultiTypeAdapter participantAdapter;
    /**
     * Latest friends search request; searchMentions cancels it before starting another, so replies
     * from earlier searches are cancelled rather than left running.
     */
    public Call pendingCall;
    /**
     * Chosen entry of formations, or null when none is chosen; it drives the participant minimum,
     * the request's combination id and whether the team row is shown.
     */
    public ServiceBooking selectedFormation;
    /**
     * Player combinations of the chosen service; when empty, every formation and participant check
     * on submit is skipped.
     */
    public ArrayList<ServiceBooking> formations;
    /**
     * Horizontal list adapter over formations; its selected position is kept in step with
     * selectedFormationIndex, and picks come back through onDateItemChanged.
     */
    public VenueScheduleAdapter formationAdapter;
    /**
     * Sheet for choosing sports or social, rebuilt on each click of the event type field after any
     * open one is dismissed.
     */
    public BottomSheetDialog serviceTypeDialog;
    /**
     * Sheet for choosing which team the owner joins, rebuilt on each click of the position field
     * once the team names pass validateTeams(false).
     */
    public BottomSheetDialog teamPaymentDialog;
    /**
     * Value of the "From" extra; matching the edit_post string, ignoring case, switches the form
     * to edit mode, and it also becomes the service type of the custom placeholder service built
     * when an edited post has no category.
     */
    public String fromSource = "";
    /**
     * True when editing an existing post; it unlocks submitting without a new image, locks the
     * event and activity type fields and makes the request carry the post's id.
     */
    public boolean isEditing = false;
    /**
     * True only when editing a football post; the next button then skips the event, service,
     * formation and participant checks.
     */
    public boolean isUpdateMode = false;
    /**
     * Set when an edited post's status is completed, cancelled or ongoing; the date and time block
     * is hidden, its checks are skipped and no dates, times or duration go into the request.
     */
    public boolean isCompleted = false;
    /**
     * A new post cannot be submitted while this is false; edits skip the check.
     */
    public boolean hasImage = false;
    public String unusedText = "";
    /**
     * Result launchers are registered as field initialisers because the activity result API
     * requires registration before the activity is started; each result goes to a callback object
     * given this activity and a numeric selector.
     */
    public final androidx.activity.result.ActivityResultLauncher cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ShareResultCallback(this, 1));
    public final androidx.activity.result.ActivityResultLauncher galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PostSubmitCallback(this, 2));
    public final androidx.activity.result.ActivityResultLauncher cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PostResultHandler(this, 1));

    /**
     * Dates are kept as "yyyy-MM-dd" and times as "HH:mm:ss", the formats isEndTimeValid and the
     * duration step parse; an empty string means not chosen yet.
     */
    public String startDate = "", startTime = "", endDate = "", endTime = "", locationName = "";
    /**
     * latitude and longitude are only the starting point handed to the location picker;
     * pickedLatitude and pickedLongitude are what the request sends; 0.0 means unset.
     */
    public double latitude = 0.0, longitude = 0.0, pickedLatitude = 0.0, pickedLongitude = 0.0;

    /**
     * Opens SelectLocationActivity from pickLocation(true); its result goes to ShareResultCallback
     * with selector 2.
     */
    public final androidx.activity.result.ActivityResultLauncher locationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ShareResultCallback(this, 2));

    /**
     * Whether the post is shared with all followers; the next button recomputes it from the radio
     * state and sends it as sharedWithAllFollowers.
     */
    public boolean isOpen = false;
    /**
     * Group chosen on the groups screen; the next button clears it unless the groups option is
     * checked, so a stale group is never sent.
     */
    public String groupId = "";
    /**
     * Opens ManageGroupsActivity in selection mode with the current groupId; its result goes to
     * PostSubmitCallback with selector 3.
     */
    public final androidx.activity.result.ActivityResultLauncher groupLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PostSubmitCallback(this, 3));

    /**
     * Ids sent as subscribed users; rebuilt from selectedUsers on each submit when the custom
     * option is checked and cleared otherwise.
     */
    public ArrayList<String> followerIds = new ArrayList<>();
    /**
     * Users picked on the select-users screen; sent back to it as "CustomList" so the earlier
     * picks show, and summarised by updateSelectedUsersText.
     */
    public ArrayList<UserProfile> selectedUsers = new ArrayList<>();
    /**
     * Opens SelectUsersActivity; its result goes to PostResultHandler with selector 2.
     */
    public final androidx.activity.result.ActivityResultLauncher usersLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PostResultHandler(this, 2));

    /**
     * Suggestion list backing participantAdapter; cleared before each new search and when a
     * mention is inserted.
     */
    public ArrayList<UserProfile> mentionSuggestions = new ArrayList<>();
    /**
     * Users mentioned in the description as id and name pairs; afterTextChanged drops any whose
     * name no longer appears in the text, and their ids are sent as tagged users.
     */
    public ArrayList<IdNamePair> mentionedUsers = new ArrayList<>();
    /**
     * Last whitespace-separated token before the cursor and the cursor position at that time;
     * onItemSelected uses both to cut the typed token out of the description.
     */
    public String mentionToken = "";
    /**
     * Cursor end recorded by afterTextChanged; zero when the description is empty.
     */
    public int mentionStart = 0;
    /**
     * Passed to the friends search as its mode; afterTextChanged sets it back to 1 whenever an @
     * token is typed.
     */
    public int mentionMode = 1;
    public int defaultSelection = 1;
    /**
     * Set when a search starts; it is read outside the methods shown here.
     */
    public boolean isSearching = false;

    /**
     * Activity type chosen for the post; when editing it comes from the post's category or is a
     * custom placeholder whose id is the _0 string.
     */
    public Service2 selectedService = null;

    /**
     * selectedFormationIndex is -1 when no formation is chosen; formationPlayerCount is the
     * minimum participants taken from the formation and formationMaxCount is that minimum plus 4.
     */
    public int selectedFormationIndex = -1, formationPlayerCount = 0, formationMaxCount = 0;

    /**
     * teamPositionType 1 puts the owner in team A and 2 in team B when the request is built;
     * teamSize is sent as the owner position, and only when above zero.
     */
    public int teamPositionType = 0, teamSize = 0;
    /**
     * Result launcher for the team position picker; its result goes to ShareResultCallback with
     * selector 3.
     */
    public final androidx.activity.result.ActivityResultLauncher teamLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ShareResultCallback(this, 3));
    // FootballTeamClickListener launches the position picker under this name.
    public final androidx.activity.result.ActivityResultLauncher positionLauncher = teamLauncher;
    // The request callbacks show and hide the shared loader under this name.
    public app.dispatch.ApiCallback loadingDialog;

    /**
     * Text of the chosen event type, sports or social; the activity type picker refuses to open
     * while it is empty.
     */
    public String eventType = "";
    /**
     * True for the public option and the initial state; sent as isPublic 1, and while true no
     * group is sent and the follower lists are cleared on submit.
     */
    public boolean isInviteOnly = true;

    /**
     * Shows a success alert with the given message, titled from the success string; its button is
     * handled by PostSubmitCallback with selector 1.
     */
    public static void showSuccessDialog(CreateFreeActivity2 createActivity, String message) {
        AppUtils.showAlertDialog(createActivity.activity, createActivity.getString(R.string.success), message, Boolean.FALSE, null, null, new PostSubmitCallback(createActivity, 1));
    }

    /**
     * True for empty text or text whose last character is whitespace: "abc " and "" give true,
     * "abc" gives false. It decides whether a space goes before an inserted mention and hides
     * suggestions once a word is finished.
     */
    public static boolean endsWithWhitespace(String text) {
        return text.isEmpty() || Character.isWhitespace(text.charAt(text.length() - 1)) || text.endsWith("\n");
    }

    // Handle selected formation
    @Override
    public final void onDateItemChanged(ServiceBooking formation, int index) {
        // The formation adapter reports a pick here. updateFormationCount refreshes the
        // participant minimum and hint, then resetTeams clears both team names and the position
        // and shows the team row only if the new formation is one of the listed combinations.
        selectedFormation = formation;
        selectedFormationIndex = index;
        updateFormationCount();
        resetTeams();
    }

    // Insert the selected user as a mention
    @Override
    public final void onItemSelected(UserProfile followingData) {
        // Wraps the picked user's id and username; the pair is what submission sends as a tagged
        // user id.
        IdNamePair data = new IdNamePair(followingData.getUserId(), followingData.getUsername());
        boolean alreadyMentioned = false;
        // Compares ids ignoring case, so picking the same user twice keeps one entry.
        for (int i = 0; i < mentionedUsers.size(); i++) {
            if (mentionedUsers.get(i).getId().equalsIgnoreCase(data.getId())) {
                alreadyMentioned = true;
                break;
            }
        }
        if (!alreadyMentioned)
            mentionedUsers.add(data);
        // add user id in existing message
        String text = binding.descriptionEditText.getText().toString();
        // mentionStart is the cursor end recorded by afterTextChanged, and subtracting the token
        // length finds where the @ token began. For "Hi @jo" with the cursor at 6 and token "@jo",
        // beforeToken is "Hi " and afterToken is "".
        String beforeToken = text.substring(0, mentionStart - mentionToken.length());
        String afterToken = text.substring(mentionStart);
        // Append space if the beforeToken does not end with whitespace
        String suffix = "@" + followingData.getUsername().trim() + " ";
        // With "Hi" instead of "Hi " before the token, a space is put in front, giving "Hi @john "
        // rather than "Hi@john ".
        if (!endsWithWhitespace(beforeToken)) {
            suffix = FragmentUtils.concatPair(" ", suffix);
        }
        // Build the full text based on whether beforeToken/afterToken is empty
        if (!beforeToken.isEmpty() && !afterToken.isEmpty()) {
            suffix = FragmentUtils.joinThree(beforeToken, suffix, afterToken);
        } else if (!beforeToken.isEmpty()) {
            suffix = FragmentUtils.concatStrings(beforeToken, suffix);
        } else if (!afterToken.isEmpty()) {
            suffix = FragmentUtils.concatStrings(suffix, afterToken);
        }
        // Clears the suggestions and hides the list before setText, because setText runs
        // afterTextChanged on this same field again.
        mentionSuggestions.clear();
        participantAdapter.notifyDataSetChanged();
        binding.followingsRecycler.setVisibility(View.GONE);
        // set text
        binding.descriptionEditText.setText(suffix.replace("@@", "@"));
        // Move cursor to end
        binding.descriptionEditText.setSelection(binding.descriptionEditText.getText().toString().length());
    }

    /**
     * Does nothing without location permission. Otherwise it asks the fused location client for
     * the last known location; the result goes to SuccessDispatcher with selector 9.
     */
    public final void requestLocation() {
        String[] permissions = PermissionUtils.getLocationPermissions();
        if (PermissionUtils.hasPermissions(activity, permissions)) {
            BaseActivity currentActivity = activity;
            int locationApiFlag = LocationConstants2.defaultValue;
            // get current location of user
            FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(currentActivity);
            // Each permission is checked again with ContextCompat before getLastLocation, and the
            // method returns without asking if any is not granted.
            for (String type : permissions) {
                if (ContextCompat.checkSelfPermission(activity, type) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            fusedLocationClient.getLastLocation().addOnSuccessListener(activity, new SuccessDispatcher(this, 9));
        }
    }

    /**
     * With false, as called from onCreate, it only fetches the current location, or asks for
     * permission if it is missing. With true it also opens the location picker at a starting
     * point.
     */
    public final void pickLocation(boolean isSelectLocation) {
        String[] permissions = PermissionUtils.getLocationPermissions();
        if (PermissionUtils.hasPermissions(activity, permissions)) {
            requestLocation();
            if (isSelectLocation) {
                // send location to activity
                if (pickedLatitude != 0.0 || pickedLongitude != 0.0) {
                    latitude = pickedLatitude;
                    longitude = pickedLongitude;
                } else if (latitude == 0.0 && longitude == 0.0) {
                    double userLati = 0.0, userLongi = 0.0;
                    // Both saved strings must be non-empty before parsing, since
                    // Double.parseDouble throws on an empty string.
                    if (!primaryPrefs.getString("userLastLat").isEmpty() && !primaryPrefs.getString("userLastLng").isEmpty()) {
                        userLati = Double.parseDouble(primaryPrefs.getString("userLastLat"));
                        userLongi = Double.parseDouble(primaryPrefs.getString("userLastLng"));
                    }
                    if (userLati != 0.0 && userLongi != 0.0) {
                        latitude = userLati;
                        longitude = userLongi;
                    }
                }
                // Passes the starting coordinates as "Latitude" and "Longitude" extras; a 0.0 pair
                // is sent when nothing was found.
                Intent intent = new Intent(activity, SelectLocationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putDouble("Latitude", latitude);
                bundle.putDouble("Longitude", longitude);
                intent.putExtras(bundle);
                locationLauncher.launch(intent);
            }
        } else {
            // Without permission it shows a hint and asks with request code 1004;
            // onRequestPermissionsResult then calls requestLocation once all are granted.
            AppUtils.showSnackbar(activity, getString(R.string.enable_location_permissions));
            activity.requestPermissions(permissions, 1004);
        }
    }

    /**
     * Returns false only when all four parts are set, parse, and the end is strictly earlier than
     * the start; missing parts or parse failures return true so other checks report them. A
     * 10:00:00 start and a 09:30:00 end on the same day give false; equal times pass.
     */
    public final boolean isEndTimeValid() {
        if (startDate == null || startDate.isEmpty() || startTime == null || startTime.isEmpty() || endDate == null || endDate.isEmpty() || endTime == null || endTime.isEmpty()) {
            return true;
        }
        try {
            // Joins date and time into one "yyyy-MM-dd HH:mm:ss" string in the English locale,
            // matching how they are stored.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date startDateTime = sdf.parse(startDate + " " + startTime);
            Date endDateTime = sdf.parse(endDate + " " + endTime);
            if (startDateTime != null && endDateTime != null) {
                Calendar startCal = Calendar.getInstance();
                startCal.setTime(startDateTime);
                Calendar endCal = Calendar.getInstance();
                endCal.setTime(endDateTime);
                return !endCal.before(startCal);
            }
        } catch (Exception ignored) {
        }
        return true; // Allow if parsing failed
    }

    /**
     * Starts a friends search for the text after the @. The auth token and user id come from
     * preferences and the mode from mentionMode; the reply goes to PostSubmitCallback with
     * selector 4.
     */
    public final void searchMentions(String searchText) {
        // Cancel previous request if still running
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        isSearching = true;
        pendingCall = apiService.getFriends(primaryPrefs.getString("authToken"), primaryPrefs.getString("userId"), mentionMode, searchText);
        pendingCall.enqueue(new PostSubmitCallback(this, 4));
    }

    /**
     * Only an edited post's category counts, so on new posts this is always false. The category
     * name must equal the football string, ignoring case.
     */
    public final boolean isFootball() {
        Service2 selectedActivity = null;
        if (isEditing && post != null) {
            selectedActivity = post.getCategory();
        }
        return selectedActivity != null
                && selectedActivity.getName() != null
                && !selectedActivity.getName().isEmpty()
                && selectedActivity.getName().equalsIgnoreCase(getString(R.string.football));
    }

    // check form validation
    public final boolean validateTeams(boolean isCheckPosition) {
        String teamAText = UiPositionUtils.getEditTextTrimmed(binding.teamAEditText);
        String teamBText = UiPositionUtils.getEditTextTrimmed(binding.teamBEditText);
        // requireNonNull throws if the position field has no Editable, instead of failing later on
        // a null.
        String teamPositionText = Objects.requireNonNull(binding.positionText.getText()).toString().trim();
        // don't add the team that contains only symbols or emojis or special characters
        String patternLetterSpace = "[^A-Za-z0-9\\s+]";
        String regexTeamA = teamAText.replaceAll(patternLetterSpace, "");
        String regexTeamB = teamBText.replaceAll(patternLetterSpace, "");
        if (!formations.isEmpty() && selectedFormation == null) {
            // select any formation
            AppUtils.showSnackbar(activity, getString(R.string.please_select_any_formation));
            return false;
        } else if (teamAText.isEmpty() && teamBText.isEmpty()) {
            // enter team names
            AppUtils.showSnackbar(activity, getString(R.string.please_enter_team_names));
            return false;
        } else if (teamAText.isEmpty()) {
            // enter team a
            AppUtils.showSnackbar(activity, getString(R.string.please_enter_team_a));
            return false;
        } else if (teamBText.isEmpty()) {
            // enter team b
            AppUtils.showSnackbar(activity, getString(R.string.please_enter_team_b));
            return false;
        } else if (teamAText.equalsIgnoreCase(teamBText)) {
            AppUtils.showSnackbar(activity, getString(R.string.please_enter_different_team_names));
            return false;
        } else if (regexTeamA.isEmpty() || regexTeamB.isEmpty()) {
            AppUtils.showSnackbar(activity, getString(R.string.team_name_should_be_string));
            return false;
        } else if (isCheckPosition && teamPositionText.isEmpty()) {
            AppUtils.showSnackbar(activity, getString(R.string.please_select_your_position));
            return false;
        }
        return true;
    }

    // Team field
    public final boolean isFormationRequired() {
        Service2 selectedActivity = null;
        if (isEditing) {
            return false;
        } else {
            selectedActivity = selectedService;
        }
        return selectedActivity != null && selectedActivity.getName() != null && !selectedActivity.getName().isEmpty() && selectedActivity.getName().equalsIgnoreCase(getString(R.string.football)) && selectedFormation != null && selectedFormation.getCombination() != null && !selectedFormation.getCombination().isEmpty() && (selectedFormation.getCombination().equalsIgnoreCase("5x5") || selectedFormation.getCombination().equalsIgnoreCase("6x6") || selectedFormation.getCombination().equalsIgnoreCase("7x7") || selectedFormation.getCombination().equalsIgnoreCase("8x8") || selectedFormation.getCombination().equalsIgnoreCase("9x9") || selectedFormation.getCombination().equalsIgnoreCase("10x10") || selectedFormation.getCombination().equalsIgnoreCase("11x11"));
    }

    /**
     * index 1 picks the start date and 2 the end date. The picker opens on the stored date if
     * there is one, otherwise on the earliest allowed day; the choice goes to
     * DateSelectionListener with the same index.
     */
    public final void showDatePicker(int index) {
        String existingDate = "";
        if (index == 1 && startDate != null && !startDate.isEmpty()) {
            existingDate = startDate;
        } else if (index == 2) {
            if (endDate != null && !endDate.isEmpty()) {
                existingDate = endDate;
            }
        }
        // Stored dates are converted to milliseconds by DateUtils; 0 marks that there is no stored
        // date.
        long selectedDate = !existingDate.isEmpty() ? DateUtils.parseDateToMillis(existingDate) : 0L;
        long minDate = MaterialDatePicker.todayInUtcMilliseconds();
        // An end date cannot be earlier than the start day. A start date's minimum stays at the
        // value from MaterialDatePicker.todayInUtcMilliseconds().
        if (index == 2 && startDate != null && !startDate.isEmpty()) {
            minDate = DateUtils.parseDateToMillis(startDate);
        }
        CalendarConstraints.Builder constraintBuilder = new CalendarConstraints.Builder();
        // DateValidatorPointForward disables every day before minDate. For the end date that is
        // the start date, so an end earlier than the start cannot be picked.
        constraintBuilder.setValidator(DateValidatorPointForward.from(minDate));
        // Always provide a valid initial selection
        Long initialSelection = selectedDate != 0L ? selectedDate : minDate;
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setTitleText("Select Date");
        builder.setSelection(initialSelection);
        // The material date picker works in UTC milliseconds; its date selector parses typed dates
        // in UTC itself, so there is no one-day shift.
        builder.setCalendarConstraints(constraintBuilder.build());
        // Build the date picker
        MaterialDatePicker<Long> materialDatePicker = builder.build();
        // Set callback for date selection
        materialDatePicker.addOnPositiveButtonClickListener(new DateSelectionListener(this, index));
        // Show the date picker
        FragmentActivity fragmentActivity = activity;
        // The picker is added to the support fragment manager under the tag "Select Date"; nothing
        // is shown if activity is null.
        if (fragmentActivity != null) {
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(materialDatePicker, "Select Date");
            transaction.commit();
        }
    }

    /**
     * Reads the formation's combination id as the minimum player count and writes it into the
     * participant field. The hint shows the range up to four more: an id of "10" gives text "10"
     * and hint "10-14". Without a usable id nothing changes.
     */
    public final void updateFormationCount() {
        if (selectedFormation != null && selectedFormation.getPlayerCombinationId() != null && !selectedFormation.getPlayerCombinationId().isEmpty()) {
            formationPlayerCount = AppUtils.parseRoundedInt(selectedFormation.getPlayerCombinationId());
            formationMaxCount = formationPlayerCount + 4;
            binding.attendeeCapEditText.setText(String.valueOf(formationPlayerCount));
            // Participant Range like "xx-xx"
            String hint = formationPlayerCount + "-" + formationMaxCount;
            binding.attendeeCapEditText.setHint(hint);
        }
    }

    /**
     * index 1 edits the start time and 2 the end time. The clock starts at the stored time, or at
     * the current time when none is stored or it fails to parse; the choice goes to
     * ActionClickListener with the index and the picker.
     */
    public final void showTimePicker(int index) {
        Calendar calendar = Calendar.getInstance();
        String currentTime = "";
        if (index == 1 && startTime != null && !startTime.isEmpty()) {
            currentTime = startTime;
        } else if (index == 2) {
            if (endTime != null && !endTime.isEmpty()) {
                currentTime = endTime;
            }
        }
        // parse existing time if editing
        if (!currentTime.isEmpty()) {
            try {
                // Stored times are "HH:mm:ss"; only hour and minute are read back, so "18:05:00"
                // opens the picker at 6:05 PM on the 12-hour dial.
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                Date date = sdf.parse(currentTime);
                if (date != null) {
                    calendar.setTime(date);
                }
            } catch (ParseException ignored) {
            }
        }
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Build TimePicker
        MaterialTimePicker picker = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(hourOfDay)
                .setMinute(minute % 60)
                .setTitleText("Select Time")
                .build();
        picker.addOnPositiveButtonClickListener(new ActionClickListener(this, index, picker));
        FragmentActivity fragmentActivity = activity;
        // Added under the tag "Select Time" in the same way as the date picker; nothing is shown
        // if activity is null.
        if (fragmentActivity != null) {
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(picker, "Select Time");
            transaction.commit();
        }
    }

    /**
     * Camera and gallery rows get MediaOptionClickListener with selectors 4 and 5; requireNonNull
     * throws if the layout lacks either row.
     */
    public final void showImageDialog() {
        if (imageDialog != null && imageDialog.isShowing()) imageDialog.dismiss();
        imageDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
        imageDialog.setContentView(R.layout.bottom_select_image_dialog);
        View layout_camera = imageDialog.findViewById(R.id.layout_camera);
        Objects.requireNonNull(layout_camera).setOnClickListener(new MediaOptionClickListener(this, 4));
        View layout_gallery = imageDialog.findViewById(R.id.layout_gallery);
        Objects.requireNonNull(layout_gallery).setOnClickListener(new MediaOptionClickListener(this, 5));
        imageDialog.show();
    }

    /**
     * Called when the service changes. It clears the formation, the participant field and the team
     * inputs, then preselects the first combination if the new service has any. With none, the
     * adapter is told -1 and the section stays hidden.
     */
    public final void resetFormation() {
        formationPlayerCount = 0;
        formationMaxCount = 0;
        formations.clear();
        selectedFormationIndex = -1;
        selectedFormation = null;
        binding.formationLayout.setVisibility(View.GONE);
        // Participant Range like "xx-xx"
        binding.attendeeCapEditText.setHint(getString(R.string.xx));
        binding.attendeeCapEditText.setText("");
        // Team Reset
        teamPositionType = 0;
        teamSize = 0;
        binding.positionText.setText("");
        binding.teamBEditText.setText("");
        binding.teamAEditText.setText("");
        binding.teamPositionLayout.setVisibility(View.GONE);
        // selectedFormation is set before resetTeams runs, so isFormationRequired sees the new
        // formation when deciding whether the team row is shown.
        if (selectedService != null && selectedService.getPlayerCombinations() != null && !selectedService.getPlayerCombinations().isEmpty()) {
            formations.addAll(selectedService.getPlayerCombinations());
            selectedFormationIndex = 0;
            selectedFormation = (ServiceBooking) selectedService.getPlayerCombinations().get(0);
            binding.formationLayout.setVisibility(View.VISIBLE);
            resetTeams();
            updateFormationCount();
        }
        // The adapter's highlighted position must match selectedFormationIndex, or the list would
        // highlight a different entry than the one submitted.
        formationAdapter.setSelectedPosition(selectedFormationIndex);
        formationAdapter.notifyDataSetChanged();
    }

    /**
     * Joins user names with commas. From five users up it shows the first five and then a count:
     * seven users give "A, B, C, D, E + 2 Others", while exactly five give just the five names.
     */
    public final void updateSelectedUsersText() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < selectedUsers.size(); i++) {
            if (selectedUsers.size() < 5) {
                if (i == 0)
                    text = new StringBuilder(selectedUsers.get(i).getName());
                else {
                    text.append(", ");
                    text.append(selectedUsers.get(i).getName());
                }
            } else {
                if (i == 0)
                    text = new StringBuilder(selectedUsers.get(i).getName());
                else if (i < 5) {
                    text.append(", ");
                    text.append(selectedUsers.get(i).getName());
                } else {
                    text.append(" + ");
                    text.append(selectedUsers.size() - 5);
                    text.append(" Others");
                    break;
                }
            }
        }
        binding.selectedUsersText.setText(text.toString());
    }

    /**
     * Clears the owner position, team size and both team names, then shows the team row only when
     * isFormationRequired is true; the keyboard is hidden first.
     */
    public final void resetTeams() {
        AppUtils.hideKeyboard(activity);
        // Team Reset
        teamPositionType = 0;
        teamSize = 0;
        binding.positionText.setText("");
        binding.teamBEditText.setText("");
        binding.teamAEditText.setText("");
        if (isFormationRequired())
            binding.teamPositionLayout.setVisibility(View.VISIBLE);
        else
            binding.teamPositionLayout.setVisibility(View.GONE);
    }

    // Search Mentions
    @Override
    public final void afterTextChanged(Editable editable) {
        // Finds the last whitespace-separated word before the cursor. An @ word shows the
        // suggestion list and searches with the @ removed: "Go @ma" with the cursor at the end
        // searches "ma", and a lone "@" searches with an empty string.
        String text = binding.descriptionEditText.getText().toString();
        if (!text.isEmpty()) {
            int cursorEnd = binding.descriptionEditText.getSelectionEnd();
            String textBeforeCursor = binding.descriptionEditText.getText().toString().substring(0, cursorEnd);
            // split drops trailing empty strings, so with "Go @ma " the token is still "@ma" and a
            // search starts, but the list is hidden again below because the text ends with
            // whitespace.
            String[] tokens = textBeforeCursor.split("\\s+");
            String currentToken = "";
            for (String token : tokens) {
                currentToken = token.trim();
            }
            if (currentToken.startsWith("@")) {
                mentionMode = 1;
                mentionSuggestions.clear();
                participantAdapter.notifyDataSetChanged();
                binding.followingsRecycler.setVisibility(View.VISIBLE);
                if (currentToken.length() > 1) {
                    String search = currentToken.replace("@", "");
                    searchMentions(search);
                } else {
                    searchMentions("");
                }
            } else {
                binding.followingsRecycler.setVisibility(View.GONE);
            }
            // Recorded on every change, whether or not the word is a mention, so onItemSelected
            // always cuts relative to the latest cursor.
            mentionToken = currentToken;
            mentionStart = cursorEnd;
            // keep only the mentioned users that are still in the text
            ArrayList<IdNamePair> prevMentionedUsers = new ArrayList<>(mentionedUsers);
            mentionedUsers.clear();
            for (int i = 0; i < prevMentionedUsers.size(); i++) {
                if (text.contains(prevMentionedUsers.get(i).getName()) && !mentionedUsers.contains(prevMentionedUsers.get(i)))
                    mentionedUsers.add(prevMentionedUsers.get(i));
            }
            if (endsWithWhitespace(textBeforeCursor))
                binding.followingsRecycler.setVisibility(View.GONE);
        } else {
            // Empty text resets the token, the cursor mark and all mentions, and hides the list.
            mentionToken = "";
            mentionStart = 0;
            mentionedUsers.clear();
            binding.followingsRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the four sharing options to the visible section and flags. Custom shows the user picker
     * and groups shows the group picker, both with open and invite-only false. All followers sets
     * open true. Public sets invite-only true and hides both pickers.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group.getId() == binding.shareWithGroup.getId()) {
            if (checkedId == binding.customRadio.getId()) {
                binding.customLayout.setVisibility(View.VISIBLE);
                binding.groupLayout.setVisibility(View.GONE);
                isOpen = false;
                isInviteOnly = false;
            } else if (checkedId == binding.groupsRadio.getId()) {
                binding.customLayout.setVisibility(View.GONE);
                binding.groupLayout.setVisibility(View.VISIBLE);
                isOpen = false;
                isInviteOnly = false;
            } else if (checkedId == binding.allRadio.getId()) {
                binding.customLayout.setVisibility(View.GONE);
                binding.groupLayout.setVisibility(View.GONE);
                isOpen = true;
                isInviteOnly = false;
            } else if (checkedId == binding.publicRadio.getId()) {
                binding.customLayout.setVisibility(View.GONE);
                binding.groupLayout.setVisibility(View.GONE);
                isOpen = false;
                isInviteOnly = true;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before any branch, so pickers and sheets are not covered by it.
        AppUtils.hideKeyboard(activity);
        if (v.getId() == serviceHelper.imageBack.getId()) {
            // The toolbar back arrow goes through the dispatcher, so the back callback registered
            // in onCreate handles it like the system back button.
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v.getId() == binding.emojiEditText.getId()) {
            mentionHelper.toggle();
        } else if (v.getId() == binding.postImage.getId()) {
            // Media permission is asked with request code 1003; onRequestPermissionsResult shows
            // the image sheet once all are granted.
            String[] permissions = PermissionUtils.getMediaPermissions();
            if (PermissionUtils.hasPermissions(activity, permissions))
                showImageDialog();
            else activity.requestPermissions(permissions, 1003);
        } else if (v.getId() == binding.startDateText.getId()) {
            showDatePicker(1);
        } else if (v.getId() == binding.startTimeText.getId()) {
            // A start time needs a start date first, and an end date needs a start date because
            // the date picker uses it as the minimum.
            if (startDate != null && !startDate.isEmpty())
                showTimePicker(1);
            else AppUtils.showSnackbar(activity, getString(R.string.select_start_date));
        } else if (v.getId() == binding.endDateText.getId()) {
            if (startDate != null && !startDate.isEmpty())
                showDatePicker(2);
            else AppUtils.showSnackbar(activity, getString(R.string.select_start_date));
        } else if (v.getId() == binding.endTimeText.getId()) {
            // An end time can only be picked after an end date.
            if (endDate != null && !endDate.isEmpty())
                showTimePicker(2);
            else AppUtils.showSnackbar(activity, getString(R.string.select_end_date));
        } else if (v.getId() == binding.locationText.getId()) {
            // The location picker needs the network; pickLocation(true) also refreshes the current
            // location before opening it.
            if (AppUtils.isNetworkAvailable(activity))
                pickLocation(true);
            else AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        } else if (v.getId() == binding.groupLayout.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                Intent intent = new Intent(activity, ManageGroupsActivity.class);
                // "IsSelect" opens the groups screen for picking, and "GroupId" marks the current
                // group there.
                intent.putExtra("IsSelect", true);
                intent.putExtra("GroupId", groupId);
                groupLauncher.launch(intent);
            } else AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        } else if (v.getId() == binding.customLayout.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                Intent intent = new Intent(activity, SelectUsersActivity.class);
                // "From" set to "SharePost" and the current picks as "CustomList" are passed to
                // the select-users screen.
                intent.putExtra("From", "SharePost");
                intent.putParcelableArrayListExtra("CustomList", selectedUsers);
                usersLauncher.launch(intent);
            } else AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        } else if (v.getId() == binding.eventTypeText.getId()) {
            // The event type sheet has close, social and sports rows, handled by
            // MediaOptionClickListener with selectors 0, 1 and 2.
            if (serviceTypeDialog != null && serviceTypeDialog.isShowing())
                serviceTypeDialog.dismiss();
            serviceTypeDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
            serviceTypeDialog.setContentView(R.layout.bottom_activity_service_type);
            View imageViewClose = serviceTypeDialog.findViewById(R.id.imageView_close);
            View textViewSports = serviceTypeDialog.findViewById(R.id.textView_sports);
            View textViewSocial = serviceTypeDialog.findViewById(R.id.textView_social);
            Objects.requireNonNull(imageViewClose).setOnClickListener(new MediaOptionClickListener(this, 0));
            Objects.requireNonNull(textViewSocial).setOnClickListener(new MediaOptionClickListener(this, 1));
            Objects.requireNonNull(textViewSports).setOnClickListener(new MediaOptionClickListener(this, 2));
            serviceTypeDialog.show();
        } else if (v.getId() == binding.activityTypeText.getId()) {
            // The activity type can only be changed on new posts and only after an event type is
            // chosen. The service sheet gets the event type as "From" and the current service, and
            // returns its pick to PostResultHandler with selector 0.
            if (!isEditing) {
                if (eventType != null && !eventType.isEmpty()) {
                    if (AppUtils.isNetworkAvailable(activity)) {
                        ServiceSelectFragment fragment = new ServiceSelectFragment(new PostResultHandler(this, 0));
                        Bundle bundle = new Bundle();
                        bundle.putString("From", eventType);
                        bundle.putParcelable("Service", selectedService);
                        fragment.setArguments(bundle);
                        fragment.show(getSupportFragmentManager(), "Select Service");
                    } else
                        AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
                } else AppUtils.showSnackbar(activity, getString(R.string.select_event_type));
            }
        } else if (v.getId() == binding.positionText.getId()) {
            // The position sheet opens only when the team names pass every check except the
            // position itself, which is the field being chosen here.
            if (validateTeams(false)) {
                String teamA = UiPositionUtils.getTextTrimmed(binding.teamAEditText);
                String teamB = UiPositionUtils.getTextTrimmed(binding.teamBEditText);
                // Team Payment Dialog
                if (teamPaymentDialog != null && teamPaymentDialog.isShowing())
                    teamPaymentDialog.dismiss();
                teamPaymentDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
                teamPaymentDialog.setContentView(R.layout.bottom_payment_team_dialog);
                ImageView imageView_close = teamPaymentDialog.findViewById(R.id.imageView_close);
                LinearLayout layout_teamA = teamPaymentDialog.findViewById(R.id.layout_teamA);
                TextView textView_imageA = teamPaymentDialog.findViewById(R.id.textView_imageA);
                TextView textView_teamA = teamPaymentDialog.findViewById(R.id.textView_teamA);
                LinearLayout layout_teamB = teamPaymentDialog.findViewById(R.id.layout_teamB);
                TextView textView_imageB = teamPaymentDialog.findViewById(R.id.textView_imageB);
                TextView textView_teamB = teamPaymentDialog.findViewById(R.id.textView_teamB);
                // Set Data
                // don't add the team that contains only symbols or emojis or special characters
                String patternLetterSpace = "[^A-Za-z0-9\\s+]";
                String regexTeamA = teamA.replaceAll(patternLetterSpace, "");
                // Each team's badge is the first remaining letter or digit, upper-cased; "lions"
                // gives "L", and a name with none left gives "#".
                String firstLetterA = !regexTeamA.isEmpty() ? String.valueOf(regexTeamA.charAt(0)).toUpperCase() : "#";
                String regexTeamB = teamB.replaceAll(patternLetterSpace, "");
                String firstLetterB = !regexTeamB.isEmpty() ? String.valueOf(regexTeamB.charAt(0)).toUpperCase() : "#";
                Objects.requireNonNull(textView_imageA).setText(firstLetterA);
                Objects.requireNonNull(textView_teamA).setText(teamA);
                Objects.requireNonNull(textView_imageB).setText(firstLetterB);
                Objects.requireNonNull(textView_teamB).setText(teamB);
                // Listeners
                Objects.requireNonNull(imageView_close).setOnClickListener(new MediaOptionClickListener(this, 3));
                // Each team row passes its name and 0 for team A or 1 for team B to
                // FootballTeamClickListener.
                Objects.requireNonNull(layout_teamA).setOnClickListener(new FootballTeamClickListener(this, teamA, 0));
                Objects.requireNonNull(layout_teamB).setOnClickListener(new FootballTeamClickListener(this, teamB, 1));
                // Show Bottom Dialog
                teamPaymentDialog.show();
            }
        } else if (v.getId() == binding.nextButton.getId()) {
            // The next button runs a chain of checks that stops at the first failure with a
            // snackbar; validateData becomes true only when every check along the chosen path
            // passes.
            boolean validateData = false;
            if (binding.titleEditText.getText().toString().trim().isEmpty()) {
                binding.titleEditText.requestFocus();
                AppUtils.showSnackbar(activity, getString(R.string.title_required));
            } else if (binding.titleEditText.getText().toString().trim().length() < 2) {
                binding.titleEditText.requestFocus();
                AppUtils.showSnackbar(activity, getString(R.string.title_length_required));
            } else if (binding.emojiEditText.getText().toString().trim().isEmpty()) {
                AppUtils.showSnackbar(activity, getString(R.string.emoji_required));
            } else if (!hasImage && !isEditing) {
                AppUtils.showSnackbar(activity, getString(R.string.image_required));
            } else if (!isCompleted &&
                    (startDate == null || startDate.isEmpty())) {
                AppUtils.showSnackbar(activity, getString(R.string.select_start_date));
            } else if (!isCompleted &&
                    (startTime == null || startTime.isEmpty())) {
                AppUtils.showSnackbar(activity, getString(R.string.select_start_time));
            } else if (!isCompleted &&
                    (endDate == null || endDate.isEmpty())) {
                AppUtils.showSnackbar(activity, getString(R.string.select_end_date));
            } else if (!isCompleted &&
                    (endTime == null || endTime.isEmpty())) {
                AppUtils.showSnackbar(activity, getString(R.string.select_end_time));
            } else if (!isCompleted &&
                    !isEndTimeValid()) {
                AppUtils.showSnackbar(activity, getString(R.string.end_time_before_start_time));
            } else if (Objects.requireNonNull(binding.emojiEditText.getText()).toString().trim().isEmpty()) {
                binding.emojiEditText.requestFocus();
                AppUtils.showSnackbar(activity, getString(R.string.emoji_required));
            } else if (binding.locationText.getText().toString().trim().isEmpty()) {
                AppUtils.showSnackbar(activity, getString(R.string.please_select_meet_up_location));
            } else {
                // group not required for the public status
                isOpen = !isInviteOnly && binding.allRadio.isChecked(); // if post is open and show to all followers
                // The groups option needs a group; with any other option groupId is cleared so it
                // is not sent.
                if (!isInviteOnly && binding.groupsRadio.isChecked()) {
                    if (groupId.isEmpty()) {
                        AppUtils.showSnackbar(activity, getString(R.string.group_required));
                        return;
                    }
                } else
                    groupId = "";
                // selected followers are only kept for the custom status
                if (!isInviteOnly && binding.customRadio.isChecked()) {
                    if (selectedUsers.isEmpty()) {
                        AppUtils.showSnackbar(activity, getString(R.string.followers_required));
                        return;
                    } else {
                        followerIds.clear();
                        for (int i = 0; i < selectedUsers.size(); i++)
                            followerIds.add(String.valueOf(selectedUsers.get(i).getUserId()));
                    }
                } else {
                    selectedUsers.clear();
                    followerIds.clear();
                    binding.selectedUsersText.setText("");
                }
                // is it update mode for football
                if (isUpdateMode) {
                    validateData = true;
                } else {
                    String participants = UiPositionUtils.getEditTextTrimmed(binding.attendeeCapEditText);
                    if (eventType == null || eventType.isEmpty()) {
                        AppUtils.showSnackbar(activity, getString(R.string.please_select_event_type));
                    } else if (selectedService == null) {
                        AppUtils.showSnackbar(activity, getString(R.string.please_select_activity_type));
                    } else if (!formations.isEmpty() && selectedFormation == null) {
                        AppUtils.showSnackbar(activity, getString(R.string.please_select_any_formation));
                    } else if (!formations.isEmpty() && participants.isEmpty()) {
                        AppUtils.showSnackbar(activity, getString(R.string.please_add_participant_count));
                    } else if (!formations.isEmpty() && AppUtils.parseRoundedInt(participants) < 2) {
                        AppUtils.showSnackbar(activity, getString(R.string.invalid_participant_count));
                    } else if (!formations.isEmpty() && AppUtils.parseRoundedInt(participants) < formationPlayerCount) {
                        AppUtils.showSnackbar(activity, getString(R.string.participants_minimum_required));
                    } else if (!formations.isEmpty() && isEditing && post != null && post.getTotalAttendees() != null && !post.getTotalAttendees().isEmpty() && AppUtils.parseRoundedInt(participants) < AppUtils.parseRoundedInt(post.getTotalAttendees())) {
                        String msg = getString(R.string.minimum_participant_count_required) + " " + AppUtils.parseRoundedInt(post.getTotalAttendees());
                        AppUtils.showSnackbar(activity, msg);
                    } else if (formations.isEmpty() && isEditing && post != null && post.getTotalAttendees() != null && !post.getTotalAttendees().isEmpty() && AppUtils.parseRoundedInt(post.getTotalAttendees()) > 1 && AppUtils.parseRoundedInt(participants) < AppUtils.parseRoundedInt(post.getTotalAttendees())) {
                        String msg = getString(R.string.minimum_participant_count_required) + " " + AppUtils.parseRoundedInt(post.getTotalAttendees());
                        AppUtils.showSnackbar(activity, msg);
                    } else {
                        // Football validation
                        if (isFormationRequired()) {
                            if (validateTeams(true))
                                validateData = true;
                        } else {
                            validateData = true;
                        }
                    }
                }
                if (validateData) {
                    if (AppUtils.isNetworkAvailable(activity)) {
                        // get data
                        CreatePostRequest postRequest = new CreatePostRequest();
                        postRequest.markShared();
                        postRequest.setTitle(binding.titleEditText.getText().toString().trim());
                        postRequest.setHeatmapIcon(Objects.requireNonNull(binding.emojiEditText.getText()).toString().trim());
                        if (!isCompleted) {
                            postRequest.setStartDate(startDate);
                            postRequest.setStartTime(startTime);
                            // duration
                            String duration = "1";
                            if (startDate != null && !startDate.isEmpty() && startTime != null && !startTime.isEmpty() && endDate != null && !endDate.isEmpty() && endTime != null && !endTime.isEmpty()) {
                                String startDateTime = startDate + " " + startTime;
                                String endDateTime = endDate + " " + endTime;
                                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                try {
                                    Date dStart, dEnd;
                                    dStart = sdf.parse(startDateTime);
                                    dEnd = sdf.parse(endDateTime);
                                    boolean isValid = dStart != null & dEnd != null;
                                    if (isValid) {
                                        // get difference
                                        long difference = dEnd.getTime() - dStart.getTime();
                                        duration = String.valueOf(TimeUnit.MILLISECONDS.toHours(difference));
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                            postRequest.setDuration(duration);
                            postRequest.setEndDate(endDate);
                            postRequest.setEndTime(endTime);
                        }
                        // Location
                        postRequest.setLatitude(pickedLatitude);
                        postRequest.setLongitude(pickedLongitude);
                        postRequest.setLocation(locationName);
                        // Description
                        if (!binding.descriptionEditText.getText().toString().trim().isEmpty())
                            postRequest.setDescription(binding.descriptionEditText.getText().toString().trim());
                        // Public Status
                        if (!isInviteOnly)
                            postRequest.setIsPublic(0);
                        else
                            postRequest.setIsPublic(1);
                        // Group Id
                        if (!groupId.equalsIgnoreCase("") && !isInviteOnly) {
                            postRequest.setGroupId(groupId);
                        }
                        // Followers Id
                        if (!followerIds.isEmpty())
                            postRequest.setSubscribedUserIds(followerIds);
                        // Followers Public Status
                        postRequest.setSharedWithAllFollowers(isOpen);
                        // MentionUsers
                        if (!mentionedUsers.isEmpty()) {
                            ArrayList<String> mentionIds = new ArrayList<>();
                            for (int i = 0; i < mentionedUsers.size(); i++)
                                mentionIds.add(mentionedUsers.get(i).getId());
                            postRequest.setTaggedUserIds(mentionIds);
                        }
                        // The combination id and minimum players are sent only when a formation
                        // with an id is chosen and its count is above zero.
                        if (selectedFormation != null && selectedFormation.getPlayerCombinationId() != null && !selectedFormation.getPlayerCombinationId().isEmpty())
                            postRequest.setPlayerCombinationId(selectedFormation.getPlayerCombinationId());
                        if (formationPlayerCount > 0)
                            postRequest.setMinimumPlayers(String.valueOf(formationPlayerCount));
                        String participants = UiPositionUtils.getEditTextTrimmed(binding.attendeeCapEditText);
                        // Total Attendee Capacity
                        if (!participants.isEmpty()) {
                            postRequest.setParticipantCount(participants);
                        }
                        if (selectedService != null) {
                            // Service Id Or Category Id
                            if (selectedService.getId() != null && !selectedService.getId().isEmpty() && !selectedService.getId().equalsIgnoreCase(getString(R.string._0))) {
                                postRequest.setServiceId(selectedService.getId());
                                postRequest.setCategoryId(selectedService.getId());
                            }
                            // Post Type [Sports Or Social]
                            if (selectedService.getServiceType() != null && !selectedService.getServiceType().isEmpty()) {
                                if (selectedService.getServiceType().equalsIgnoreCase(getString(R.string.sports)))
                                    postRequest.setPostType(getString(R.string.post_type_g));
                                else if (selectedService.getServiceType().equalsIgnoreCase(getString(R.string.social)))
                                    postRequest.setPostType(getString(R.string.post_type_s));
                            }
                        }
                        // Owner Position in match [a,b] value is (1,2)
                        if (binding.teamPositionLayout.getVisibility() == View.VISIBLE && teamSize > 0) {
                            postRequest.setOwnerPosition(teamSize);
                            boolean ownerInA = teamPositionType == 1, ownerInB = teamPositionType == 2;
                            // Teams
                            ArrayList<MatchNode> teamList = new ArrayList<>();
                            MatchNode teamItem = new MatchNode();
                            teamItem.setTeamOne(new MatchNode(UiPositionUtils.getTextTrimmed(binding.teamAEditText), ownerInA ? 1 : 0));
                            teamItem.setTeamTwo(new MatchNode(UiPositionUtils.getTextTrimmed(binding.teamBEditText), ownerInB ? 1 : 0));
                            teamList.add(teamItem);
                            postRequest.setTeams(teamList);
                        }
                        // For Edit
                        if (isEditing) {
                            if (post != null) {
                                // Post Id
                                if (post.getRecordId() != null && !post.getRecordId().isEmpty())
                                    postRequest.setPostId(post.getRecordId());
                                if (post.getPostType() != null && !post.getPostType().isEmpty())
                                    postRequest.setPostType(post.getPostType());
                                if (post.getCategory() != null && post.getCategory().getId() != null && !post.getCategory().getId().isEmpty() && !post.getCategory().getId().equalsIgnoreCase(getString(R.string._0))) {
                                    postRequest.setServiceId(post.getCategory().getId());
                                    postRequest.setCategoryId(post.getCategory().getId());
                                }
                            }
                        }
                        // API Calling
                        Call<WebResponse<Post2>> call = apiService.createPost(primaryPrefs.getString("authToken"), postRequest);
                        if (isEditing) {
                            call = apiService.updatePost(primaryPrefs.getString("authToken"), post.getRecordId(), postRequest);
                        }
                        call.enqueue(new PostSubmitCallback(this, 0));
                    } else AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class's loader is exposed as loadingDialog, the name the request callbacks use
        // to show and hide it.
        loadingDialog = loader;
        // The emoji provider is installed before the EmojiPopup is created further down, as the
        // emoji library needs a provider before it renders.
        EmojiManager.install(new com.vanniktech.emoji.google.GoogleEmojiProvider());
        binding = (EventFormBindingBase) BindingInflater.setContentView(this, R.layout.activity_create_free2);
        serviceHelper = binding.toolbarBinding;
        // activity must be set before pickLocation and the adapters below, since they all use it.
        activity = this;
        serviceHelper.textTitle.setText(getString(R.string.create_activity));
        if (getIntent() != null) {
            if (getIntent().hasExtra("From")) {
                fromSource = getIntent().getStringExtra("From");
                // Edit mode starts only when "From" equals the edit_post string, ignoring case,
                // and then the toolbar title changes to the edit title.
                if (fromSource != null && !fromSource.isEmpty() && fromSource.equalsIgnoreCase(getString(R.string.edit_post))) {
                    isEditing = true;
                    serviceHelper.textTitle.setText(getString(R.string.edit_event));
                }
            }
            if (getIntent() != null && getIntent().hasExtra("Post"))
                post = getIntent().getParcelableExtra("Post");
        }
        // Fetches the current location early, or asks for permission, without opening the picker.
        pickLocation(false);
        mentionHelper = new EmojiPopup(binding.rootLayout, binding.emojiEditText);
        // The emoji field gets its own key, focus and text listeners, selectors 1, 4 and 1,
        // separate from the description watcher.
        binding.emojiEditText.setOnKeyListener(new DeleteKeyListener(this, 1));
        binding.emojiEditText.setOnFocusChangeListener(new EmojiFocusListener(this, 4));
        binding.emojiEditText.addTextChangedListener(new InputWatcher(this, 1));
        // date and time
        primaryPrefs.putString("createPostDate", "");
        // Formation
        primaryPrefs.putString("createPostFormation", "");
        // participant is like attendee
        primaryPrefs.putString("createPostAttendeeCap", "");
        primaryPrefs.putString("createPostMinimumAttendeeCap", "");
        primaryPrefs.putString("createPostGroundType", "");
        SharedPreferences.Editor editor = primaryPrefs.editor;
        editor.putBoolean("createPostTeamSelection", false);
        editor.commit();
        // team selection
        primaryPrefs.putString("createPostTeamA", "");
        primaryPrefs.putString("createPostTeamB", "");
        editor = primaryPrefs.editor;
        editor.putInt("createPostTeam", 0);
        editor.commit();
        editor = primaryPrefs.editor;
        editor.putInt("createPostTeamPosition", 0);
        editor.commit();
        // set adapter
        followerIds = new ArrayList<>();
        mentionedUsers = new ArrayList<>();
        mentionSuggestions = new ArrayList<>();
        participantAdapter = new MultiTypeAdapter(activity, mentionSuggestions, this, 24);
        UiPositionUtils.setLayoutManagerColumns(binding.followingsRecycler, 1);
        binding.followingsRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.followingsRecycler.setNestedScrollingEnabled(true);
        binding.followingsRecycler.setAdapter(participantAdapter);
        // The suggestion list gets a PagingScrollListener with selector 6.
        binding.followingsRecycler.addOnScrollListener(new PagingScrollListener(this, 6));

        formations = new ArrayList<>();
        // The formation adapter starts with index -1, so nothing is highlighted until a service
        // with combinations is chosen.
        formationAdapter = new VenueScheduleAdapter(activity, formations, selectedFormationIndex, this, 2, false);
        binding.formationRecycler.setHasFixedSize(true);
        binding.formationRecycler.setNestedScrollingEnabled(false);
        UiPositionUtils.setLayoutManagerColumns(binding.formationRecycler, 0);
        binding.formationRecycler.setAdapter(formationAdapter);
        serviceHelper.imageBack.setOnClickListener(this);
        binding.emojiEditText.setOnClickListener(this);
        binding.postImage.setOnClickListener(this);
        binding.startDateText.setOnClickListener(this);
        binding.startTimeText.setOnClickListener(this);
        binding.endDateText.setOnClickListener(this);
        binding.endTimeText.setOnClickListener(this);
        binding.locationText.setOnClickListener(this);
        binding.groupLayout.setOnClickListener(this);
        binding.customLayout.setOnClickListener(this);
        binding.positionText.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        // Event and activity type fields get click listeners only for new posts, so on edits they
        // cannot be clicked at all.
        if (!isEditing) {
            binding.eventTypeText.setOnClickListener(this);
            binding.activityTypeText.setOnClickListener(this);
        }
        // The activity itself watches the description for @ mentions, and a TouchListener with
        // selector 2 is also attached.
        binding.descriptionEditText.addTextChangedListener(this);
        binding.shareWithGroup.setOnCheckedChangeListener(this);
        binding.descriptionEditText.setOnTouchListener(new TouchListener(this, 2));
        // set value
        if (isEditing) {
            if (post != null) {
                // The first media entry, when present, is loaded into the image view with a
                // placeholder while loading.
                if (post.getPostMedia() != null && !post.getPostMedia().isEmpty() && post.getPostMedia().get(0).getMedia() != null && !post.getPostMedia().get(0).getMedia().isEmpty())
                    ((RequestBuilder) Glide.with(getApplicationContext())
                            .load("https://media-bucket.example/" + post.getPostMedia().get(0).getMedia())
                            .listener(new DrawableCallback(1))
                            .placeholder(R.drawable.placeholder_upload))
                            .into(binding.postImage);
                binding.titleEditText.setText(post.getTitle());
                // Posts whose type equals the post_type_e string and that have a title get a
                // read-only title: a null key listener blocks typing.
                if (post.getPostType() != null && post.getPostType().equalsIgnoreCase(getString(R.string.post_type_e)) && post.getTitle() != null && !post.getTitle().isEmpty())
                    binding.titleEditText.setKeyListener(null);
                binding.emojiEditText.setText(post.getHeatmapIcon());
                // Date
                startDate = "";
                if (post.getStartDate() != null && !post.getStartDate().isEmpty()) {
                    startDate = post.getStartDate();
                    binding.startDateText.setText(DateUtils.reformatDate(startDate, "yyyy-MM-dd", "EEE, dd MMM yyyy"));
                }
                // Time
                startTime = "";
                if (post.getStartTime() != null && !post.getStartTime().isEmpty()) {
                    startTime = post.getStartTime();
                    binding.startTimeText.setText(DateUtils.reformatDate(startTime, "HH:mm:ss", "hh:mm a"));
                }
                // EndDate
                endDate = "";
                if (post.getEndDate() != null && !post.getEndDate().isEmpty()) {
                    endDate = post.getEndDate();
                    binding.endDateText.setText(DateUtils.reformatDate(endDate, "yyyy-MM-dd", "EEE, dd MMM yyyy"));
                }
                // EndTime
                endTime = "";
                if (post.getEndTime() != null && !post.getEndTime().isEmpty()) {
                    endTime = post.getEndTime();
                    binding.endTimeText.setText(DateUtils.reformatDate(endTime, "HH:mm:ss", "hh:mm a"));
                }
                // Completed, cancelled and ongoing posts hide the date and time block, and the
                // checks and request skip it.
                if (post.getStatus() != null && (post.getStatus().equalsIgnoreCase(getString(R.string.completed)) || post.getStatus().equalsIgnoreCase(getString(R.string.cancelled)) || post.getStatus().equalsIgnoreCase(getString(R.string.ongoing))))
                    isCompleted = true;
                if (isCompleted)
                    binding.dateTimeLayout.setVisibility(View.GONE);
                // Location
                if (post.getLatitude() != null && !post.getLatitude().isEmpty())
                    pickedLatitude = Double.parseDouble(post.getLatitude());
                if (post.getLongitude() != null && !post.getLongitude().isEmpty())
                    pickedLongitude = Double.parseDouble(post.getLongitude());
                if (post.getLocation() != null && !post.getLocation().isEmpty()) {
                    locationName = post.getLocation();
                    binding.locationText.setText(locationName);
                }
                // Description
                binding.descriptionEditText.setText(post.getDescription());
                // Tagged Users
                mentionedUsers.clear();
                // Only tagged users with both a non-empty id and a non-empty username are kept,
                // and any exception while reading them is ignored.
                try {
                    if (post.getTaggedUsers() != null && !post.getTaggedUsers().isEmpty()) {
                        for (int i = 0; i < post.getTaggedUsers().size(); i++) {
                            if (post.getTaggedUsers().get(i) != null && post.getTaggedUsers().get(i).getUserId() != null && !post.getTaggedUsers().get(i).getUserId().isEmpty() && post.getTaggedUsers().get(i).getUsername() != null && !post.getTaggedUsers().get(i).getUsername().isEmpty())
                                mentionedUsers.add(new IdNamePair(post.getTaggedUsers().get(i).getUserId(), post.getTaggedUsers().get(i).getUsername()));
                        }
                    }
                } catch (Exception ignored) {
                }
                // set public status
                if (post.getIsPublic() != null && post.getIsPublic().equalsIgnoreCase("true")) {
                    isInviteOnly = true;
                    binding.publicRadio.setChecked(true);
                    binding.groupLayout.setVisibility(View.GONE);
                    binding.customLayout.setVisibility(View.GONE);
                    isOpen = false;
                } else {
                    isInviteOnly = false;
                    if (post.getSharedWithAllFollowers() != null && post.getSharedWithAllFollowers().equalsIgnoreCase("true")) {
                        binding.allRadio.setChecked(true);
                        binding.groupLayout.setVisibility(View.GONE);
                        binding.customLayout.setVisibility(View.GONE);
                        isOpen = true;
                    } else if (post.getGroup() != null) {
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
                        isOpen = false;
                    } else if (post.getSubscribedUsers() != null && !post.getSubscribedUsers().isEmpty()) {
                        binding.customRadio.setChecked(true);
                        binding.groupLayout.setVisibility(View.GONE);
                        binding.customLayout.setVisibility(View.VISIBLE);
                        selectedUsers.addAll(post.getSubscribedUsers());
                        updateSelectedUsersText();
                        isOpen = false;
                    } else {
                        binding.allRadio.setChecked(true);
                        binding.groupLayout.setVisibility(View.GONE);
                        binding.customLayout.setVisibility(View.GONE);
                        isOpen = true;
                    }
                }
                // set Service Type
                if (post.getPostType() != null && !post.getPostType().isEmpty()) {
                    if (post.getPostType().equalsIgnoreCase(getString(R.string.post_type_g))) {
                        eventType = getString(R.string.sports);
                        binding.eventTypeText.setText(eventType);
                        binding.activityTypeLayout.setVisibility(View.VISIBLE);
                    } else if (post.getPostType().equalsIgnoreCase(getString(R.string.post_type_s))) {
                        eventType = getString(R.string.social);
                        binding.eventTypeText.setText(eventType);
                        binding.activityTypeLayout.setVisibility(View.VISIBLE);
                    }
                }
                // Service
                if (post.getCategory() != null) {
                    selectedService = post.getCategory();
                    if (selectedService.getName() != null && !selectedService.getName().isEmpty()) {
                        binding.activityTypeText.setText(selectedService.getName());
                        binding.activityTypeLayout.setVisibility(View.VISIBLE);
                    }
                    // default type set
                    if (selectedService.getServiceType() != null && selectedService.getServiceType().equalsIgnoreCase(getString(R.string.sports))) {
                        eventType = getString(R.string.sports);
                        binding.eventTypeText.setText(eventType);
                        binding.activityTypeLayout.setVisibility(View.VISIBLE);
                    } else if (selectedService.getServiceType() != null && selectedService.getServiceType().equalsIgnoreCase(getString(R.string.social))) {
                        eventType = getString(R.string.social);
                        binding.eventTypeText.setText(eventType);
                        binding.activityTypeLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With no category, a custom placeholder service is built whose id is the _0
                    // string, so submission sends no service id for it.
                    selectedService = new Service2();
                    selectedService.setId(getString(R.string._0));
                    selectedService.setName(getString(R.string.custom));
                    selectedService.setServiceType(fromSource);
                    selectedService.setImagePath(String.valueOf(R.drawable.ic_custom));
                    if (selectedService.getName() != null && !selectedService.getName().isEmpty()) {
                        binding.activityTypeText.setText(selectedService.getName());
                        binding.activityTypeLayout.setVisibility(View.VISIBLE);
                    }
                }
                // Formation
                formations.clear();
                binding.formationLayout.setVisibility(View.GONE);
                // Participant Range like "xx-xx"
                binding.attendeeCapEditText.setHint(getString(R.string.xx));
                // Loads the category's combinations and selects the one whose id matches the
                // post's, ignoring case. If none matches, selectedFormation stays null.
                if (post.getCategory() != null && post.getCategory().getPlayerCombinations() != null && !post.getCategory().getPlayerCombinations().isEmpty()) {
                    formations.addAll(post.getCategory().getPlayerCombinations());
                    for (int i = 0; i < formations.size(); i++) {
                        if (formations.get(i) != null && formations.get(i).getPlayerCombinationId() != null && !formations.get(i).getPlayerCombinationId().isEmpty() && post.getPlayerCombinationId() != null && !post.getPlayerCombinationId().isEmpty() && formations.get(i).getPlayerCombinationId().equalsIgnoreCase(post.getPlayerCombinationId())) {
                            selectedFormationIndex = i;
                            selectedFormation = formations.get(i);
                            formationAdapter.setSelectedPosition(selectedFormationIndex);
                            break;
                        }
                    }
                    formationAdapter.notifyDataSetChanged();
                    binding.formationLayout.setVisibility(View.VISIBLE);
                    resetTeams();
                    updateFormationCount();
                }
                // Participant Count
                if (post.getParticipantCount() != null && !post.getParticipantCount().isEmpty() && !post.getParticipantCount().equalsIgnoreCase(getString(R.string._0)))
                    binding.attendeeCapEditText.setText(post.getParticipantCount());
                // Football edits hide the formation, configuration and participant sections and
                // switch to update mode, where the next button skips those checks.
                if (isFootball()) {
                    binding.formationLayout.setVisibility(View.GONE);
                    binding.configurationLayout.setVisibility(View.GONE);
                    binding.participantLayout.setVisibility(View.GONE);
                }
                if (isEditing && isFootball()) {
                    isUpdateMode = true;
                    binding.nextButton.setText(getString(R.string.update));
                }
            } else {
                // Edit mode without a Post extra only shows an error; the form stays empty.
                AppUtils.showSnackbar(activity, getString(R.string.something_wrong));
            }
        }
        // BackPressedCallback with selector 7 handles both the system back button and the toolbar
        // arrow.
        getOnBackPressedDispatcher().addCallback(
                this,
                new BackPressedCallback(this, 7)
        );
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1004 is the location request; requestLocation runs only when every permission was
        // granted.
        if (requestCode == 1004) {
            for (int i = 0; i < permissions.length; i++)
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                    return;
            requestLocation();
        } else if (requestCode == 1008) {
            // Codes 1008 and 1003 show the image sheet once all are granted. On any denial they
            // show a hint, and if a rationale should be shown they ask again after 500 ms through
            // DelayedPermissionRequest.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    AppUtils.showSnackbar(activity, getString(R.string.enable_permissions));
                    String[] permissionsToCheck = PermissionUtils.getStoragePermissions();
                    if (PermissionUtils.shouldShowRationale(activity, permissionsToCheck))
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedPermissionRequest(this, 0), 500L);
                    return;
                }
            }
            showImageDialog();
        } else if (requestCode == 1003) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    AppUtils.showSnackbar(activity, getString(R.string.enable_permissions));
                    String[] permissionsToCheck = PermissionUtils.getMediaPermissions();
                    if (PermissionUtils.shouldShowRationale(activity, permissionsToCheck))
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedPermissionRequest(this, 1), 500L);
                    return;
                }
            }
            showImageDialog();
        } else if (requestCode == 1007) {
            // Code 1007 checks media permissions the same way and asks again through
            // DelayedPermissionRequest with selector 2.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    AppUtils.showSnackbar(activity, getString(R.string.enable_permissions));
                    String[] permissionsToCheck = PermissionUtils.getMediaPermissions();
                    if (PermissionUtils.shouldShowRationale(activity, permissionsToCheck))
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedPermissionRequest(this, 2), 500L);
                    return;
                }
            }
        }
    }

    /**
     * Required by TextWatcher; all mention handling happens in afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    /**
     * Required by TextWatcher and left empty; afterTextChanged reads the whole text instead.
     */
    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
