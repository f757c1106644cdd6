/*
 * Shows the detail screen of one post, loaded by id from the intent on every resume, and turns the
 * server's post into which actions the viewer may take. onCreate wires the views and the
 * three-column media grid, onResume calls fetchPost, and the result goes back through
 * PostDetailCallback, which in this class's flow stores the post and calls methods such as
 * updateButtonVisibility and showContent. updateButtonVisibility turns the post's status,
 * ownership, request status, payment and booking fields into the can/is flags, and both the
 * buttons and the options dialog read those flags. onClick is the single dispatcher for every tap:
 * join, edit, leave, cancel, calendar, follow, share, maps and team pickers. The calendar work
 * uses the device calendar provider and asks for permission with request code 1005, which
 * onRequestPermissionsResult matches.
 */
package com.elnevio.android.ui.activities.post;

import binding.BindingInflater;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;


import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter2.MultiTypeAdapter;
import app.adapters.OnPositionListener;
import app.base2.BaseActivity;
import app.databinding.ProfileContentBinding;
import app.databinding.ThreeImageBindingBase;
import confirm.CallbackDispatcher;
import app.post.callbacks.FootballPositionClickListener;
import app.post.callbacks.PostDetailActionListener;
import app.post.callbacks.PostDetailCallback;
import app.post.callbacks.PostJoinRequestCallback;
import app.ui.UiPositionUtils;
import app.update.AppUtils;
import androidx.activity.result.ActivityResultLauncher;
import listeners.ResultCallbackDispatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elnevio.android.R;
import com.elnevio.android.data.models.CheckoutRequest3;
import com.elnevio.android.data.models.Player;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.ServiceBooking;
import com.elnevio.android.ui.activities.camera.ZoomPhotoActivity;
import com.elnevio.android.ui.activities.createPost.CreateFreeActivity2;
import com.elnevio.android.ui.activities.createPost.SharePostActivity;
import com.elnevio.android.ui.activities.events.EventTicketActivity;
import com.elnevio.android.ui.activities.gallery.GalleryMediaActivity;
import com.elnevio.android.ui.activities.norritor.NorritorTicketsActivity;
import com.elnevio.android.ui.activities.profile.ProfileActivity;
import com.elnevio.android.ui.activities.users.UsersListActivity;
import com.elnevio.android.ui.activities.venues.VenueAddsOnActivity;
import com.elnevio.android.ui.activities.venues.VenueProductsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.follow.FollowCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import permissions.PermissionUtils;

/**
 * Registers itself as the click listener for every tappable view, so onClick must compare view ids
 * to tell them apart; as OnPositionListener it also receives taps on grid tiles from the adapter.
 */
public class PostDetailActivity extends BaseActivity implements View.OnClickListener, OnPositionListener {
    public static final int DEFAULT_VALUE = 0;

    public static final int DEFAULT_STATE;

    /**
     * Root binding for activity_post_detail, assigned in onCreate; every view access below goes
     * through it or through toolbarBinding, so nothing may touch them before onCreate runs.
     */
    public ProfileContentBinding binding;
    /**
     * Grid adapter built over mediaItems, so changes to that list show up once the adapter is
     * notified.
     */
    public MultiTypeAdapter adapter;
    public ThreeImageBindingBase toolbarBinding;

    /**
     * Backing list shared with adapter; it starts empty here and is filled from the fetched post
     * outside onCreate.
     */
    public ArrayList mediaItems;
    public String postId;
    /**
     * Current post from the last fetch. It is null until the first response arrives, so taps that
     * reach post without a null check would fail if they fire before loading finishes.
     */
    public Post2 post;
    /**
     * Options sheet opened from the toolbar; the old one is dismissed before a new one is built,
     * so only one is shown at a time.
     */
    public BottomSheetDialog optionsDialog;
    /**
     * Team picker sheet; showTeamDialog replaces it in the same way as optionsDialog.
     */
    public BottomSheetDialog teamDialog;
    /**
     * Chooses VenueProductsActivity over VenueAddsOnActivity in the booking-type-h join flow; it
     * starts false.
     */
    public boolean isCapacityBased = false;
    /**
     * These flags are recomputed by updateButtonVisibility; canViewEvent and canShare are also
     * read later when the options sheet is built, so they must be fresh before the toolbar menu
     * opens.
     */
    public boolean canViewEvent = false;
    public boolean isOwner = false;
    public boolean canShare = false;
    public boolean canAddToCalendar = false;
    public boolean canBook = false;
    public boolean canLeave = false;
    public boolean isEvent = false;
    /**
     * Compared case-insensitively with the norritor string in the join flow; while it stays empty,
     * that branch is never taken.
     */
    public String source = "";

    /**
     * Launcher for the event ticket screen; its result goes to ResultCallbackDispatcher with mode
     * 5. It is registered at field initialisation, because the activity result API requires
     * registration before the activity is started.
     */
    public final ActivityResultLauncher pickerLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new ResultCallbackDispatcher(this, 5)
    );

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Inflates the layout, reads the post id, sets up the media grid and hooks up click handling;
     * loading itself waits for onResume.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity field from BaseActivity is set right after inflation because every later
        // helper call and intent uses it as its context.
        binding = (ProfileContentBinding) BindingInflater.setContentView(this, R.layout.activity_post_detail);
        activity = PostDetailActivity.this;
        toolbarBinding = binding.viewModel;
        // Without a PostId extra, postId stays null and fetchPost sends that null id to the API.
        if (getIntent() != null && getIntent().hasExtra("PostId")) {
            postId = getIntent().getStringExtra("PostId");
        }
        // The adapter is handed the same list instance, so later fills of mediaItems must mutate
        // it, not replace it.
        mediaItems = new ArrayList<>();
        adapter = new MultiTypeAdapter(activity, mediaItems, this);
        // Fixed size and disabled nested scrolling suit a grid that sits inside an outer scrolling
        // layout and scrolls with it.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Three columns per row; for example, seven media items take three rows with one tile in
        // the last.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.recyclerView.setAdapter(adapter);
        toolbarBinding.primaryImage.setOnClickListener(this);
        toolbarBinding.tertiaryImage.setOnClickListener(this);
        toolbarBinding.secondaryImage.setOnClickListener(this);
        binding.imageView1.setOnClickListener(this);
        binding.layout4.setOnClickListener(this);
        binding.circleImageView4.setOnClickListener(this);
        binding.layout10.setOnClickListener(this);
        binding.materialButton6.setOnClickListener(this);
        binding.materialButton11.setOnClickListener(this);
        binding.materialButton7.setOnClickListener(this);
        binding.layout12.setOnClickListener(this);
        binding.layout8.setOnClickListener(this);
        binding.textView6.setOnClickListener(this);
        binding.textView11.setOnClickListener(this);
        binding.materialButton8.setOnClickListener(this);
        binding.materialButton5.setOnClickListener(this);
        binding.materialButton1.setOnClickListener(this);
        binding.materialButton2.setOnClickListener(this);
        binding.materialButton10.setOnClickListener(this);
        binding.textView4.setOnClickListener(this);
        binding.textView12.setOnClickListener(this);
        // Both content areas start hidden; showContent later reveals layout6 and keeps layout3
        // hidden once data is ready.
        binding.layout3.setVisibility(View.GONE);
        binding.layout6.setVisibility(View.GONE);
    }

    /**
     * Refetches on every resume, not only on first creation, so returning from edit, join or
     * ticket screens shows the server's latest state.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // With no network the old post, if any, stays on screen and only a snackbar appears.
        if (AppUtils.isNetworkAvailable(activity)) {
            fetchPost();
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    /**
     * Shows the loading indicator and requests the post with the stored auth token;
     * PostDetailCallback mode 0 handles the response.
     */
    public final void fetchPost() {
        appHelper.showLoading();
        apiService.getPost(primaryPrefs.getString("authToken"), postId).enqueue(new PostDetailCallback(this, 0));
    }

    /**
     * Called by the adapter when a grid tile is tapped. It opens the gallery for the whole post,
     * whatever the position, and passes the post owner's id with it.
     */
    @Override
    public final void onSelected(int position) {
        if (AppUtils.isNetworkAvailable(activity)) {
            Intent intent = new Intent(activity, GalleryMediaActivity.class);
            intent.putExtra("From", getString(R.string.post_details));
            // post must already be loaded here, since the grid only fills after a fetch.
            intent.putExtra("PostId", post.getRecordId());
            intent.putExtra("PostUserId", post.getUserId());
            activity.startActivity(intent);
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    /**
     * Compares the owner id with the signed-in user's id ignoring case; a null owner id counts as
     * not owned.
     */
    public final boolean isOwnPost() {
        return post.getUserId() != null && post.getUserId().equalsIgnoreCase(primaryPrefs.getString("userId"));
    }

    /**
     * True only when the request status is the literal "Joined", in any letter case.
     */
    public final boolean isJoined() {
        return post.getRequestStatus() != null && post.getRequestStatus().equalsIgnoreCase("Joined");
    }

    /**
     * Treats a post as football with teams only when all of these hold: the category name equals
     * the localized football string, at least one formation exists, the player combination is one
     * of the equal-sided sizes from 5x5 up to 11x11, and the first formation has at least one
     * team. Any null or empty piece returns false.
     */
    public final boolean isFootballEvent(Post2 item) {
        if (item != null && item.getCategory() != null && item.getCategory().getName() != null && !item.getCategory().getName().isEmpty() && item.getCategory().getName().equalsIgnoreCase(getString(R.string.football)) && item.getFormations() != null && !item.getFormations().isEmpty()) {
            ServiceBooking booking = item.getPlayerCombination();
            if (booking != null && booking.getCombination() != null && !booking.getCombination().isEmpty()) {
                String teamCount = booking.getCombination();
                // A combination such as "7X7" passes because the test ignores case, while "7x8" or
                // "12x12" fails and the method returns false.
                if ((teamCount.equalsIgnoreCase("5x5") || teamCount.equalsIgnoreCase("6x6") || teamCount.equalsIgnoreCase("7x7") || teamCount.equalsIgnoreCase("8x8") || teamCount.equalsIgnoreCase("9x9") || teamCount.equalsIgnoreCase("10x10") || teamCount.equalsIgnoreCase("11x11")) && item.getFormations().get(0).getTeams() != null && !item.getFormations().get(0).getTeams().isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The calendar rule of updateButtonVisibility for a freshly loaded post (isUpdate false): an
     * ongoing or open post that the user has joined or requested and that is not in the device
     * calendar yet.
     */
    public final boolean canAddToCalendar(Post2 item) {
        return item != null && item.getStatus() != null && (item.getStatus().equalsIgnoreCase(getString(R.string.ongoing)) || item.getStatus().equalsIgnoreCase(getString(R.string.open)))
                && (isJoined() || (item.getRequestStatus() != null && item.getRequestStatus().equalsIgnoreCase("Requested"))) && !isInCalendar();
    }

    /**
     * Picks a headcount for the booking rules. Participant count overrides minimum players when
     * both are positive; for example, minimum "4" and participants "6" give 6, participants "0"
     * leave 4, and neither positive gives 0.
     */
    public final int getTicketCount() {
        int count = 0;
        if (post.getMinimumPlayers() != null && !post.getMinimumPlayers().isEmpty() && AppUtils.parseRoundedInt(post.getMinimumPlayers()) > 0) {
            count = AppUtils.parseRoundedInt(post.getMinimumPlayers());
        }
        // This check runs second on purpose, so a positive participant count wins over the
        // minimum.
        if (post.getParticipantCount() != null && !post.getParticipantCount().isEmpty() && AppUtils.parseRoundedInt(post.getParticipantCount()) > 0) {
            count = AppUtils.parseRoundedInt(post.getParticipantCount());
        }
        return count;
    }

    /**
     * Total attendees as a limit, or 0 when missing, empty or not positive; getTicketCount is
     * compared against it in canBook, canLeave and the football team check.
     */
    public final int getTicketLimit() {
        return post.getTotalAttendees() != null && !post.getTotalAttendees().isEmpty() && AppUtils.parseRoundedInt(post.getTotalAttendees()) > 0 ? AppUtils.parseRoundedInt(post.getTotalAttendees()) : 0;
    }

    /**
     * Recomputes every action flag from the current post and then applies them to the toolbar menu
     * icon and the four action buttons. isUpdate relaxes two rules: with it true, a post the user
     * has neither joined nor requested may still show the calendar and leave actions. post must be
     * non-null when this runs.
     */
    public final void updateButtonVisibility(boolean isUpdate) {
        isOwner = isOwnPost();
        canShare = false;
        // An owner whose non-event post is not yet shared and is neither completed nor cancelled
        // gets share instead of edit. For example, isShared "false" and status open give isOwner
        // false and canShare true, which shows the toolbar menu and hides materialButton5.
        if (isOwnPost() && post.getIsShared() != null && !post.getIsShared().isEmpty() && post.getIsShared().equals("false") && !isEvent && post.getStatus() != null && !post.getStatus().equalsIgnoreCase(getString(R.string.completed)) && !post.getStatus().equalsIgnoreCase(getString(R.string.cancelled))) {
            isOwner = false;
            canShare = true;
        }
        canViewEvent = isEvent;
        canAddToCalendar = false;
        // Only ongoing or open posts can go in the calendar. Joined or requested users always
        // qualify; others qualify only when isUpdate is true.
        if (post.getStatus() != null && (post.getStatus().equalsIgnoreCase(getString(R.string.ongoing)) || post.getStatus().equalsIgnoreCase(getString(R.string.open)))) {
            if (!isJoined() && (post.getRequestStatus() == null || !post.getRequestStatus().equalsIgnoreCase("Requested"))) {
                if (isUpdate) {
                    canAddToCalendar = true;
                }
            } else {
                canAddToCalendar = true;
            }
        }
        // This override runs last, so an entry already found in the device calendar hides the
        // button whatever the rules above decided.
        if (isInCalendar()) {
            canAddToCalendar = false;
        }
        canBook = false;
        // Only the owner can book, and only on a non-event post that is not completed or
        // cancelled.
        if (isOwnPost() && !isEvent && post.getStatus() != null && !post.getStatus().equalsIgnoreCase(getString(R.string.completed)) && !post.getStatus().equalsIgnoreCase(getString(R.string.cancelled))) {
            // For booking type h, booking also needs payment type g and more people than the
            // limit; for example, count 10 and limit 8 allow it, while count 8 and limit 8 do not.
            // Every other booking type allows it unconditionally.
            if (post.getBookingType() != null && post.getBookingType().equalsIgnoreCase(getString(R.string.booking_type_h))) {
                if (post.getPaymentType() != null && post.getPaymentType().equalsIgnoreCase(getString(R.string.payment_type_g)) && getTicketCount() > getTicketLimit()) {
                    canBook = true;
                }
            } else {
                canBook = true;
            }
        }
        canLeave = false;
        // Leaving is only for non-owners on ongoing or open posts.
        if (!isOwnPost() && post.getStatus() != null && (post.getStatus().equalsIgnoreCase(getString(R.string.ongoing)) || post.getStatus().equalsIgnoreCase(getString(R.string.open)))) {
            if (post.getRequestStatus() != null && post.getRequestStatus().equalsIgnoreCase(getString(R.string.requested))) {
                canLeave = true;
            } else if (post.getRequestStatus() != null && post.getRequestStatus().equalsIgnoreCase(getString(R.string.joined))) {
                canLeave = true;
                // A joined user on payment type g whose count fits within the limit can leave only
                // if the post is not marked paid; for example, count 6, limit 10 and isPaid "true"
                // hide the leave button.
                if (post.getPaymentType() != null && post.getPaymentType().equalsIgnoreCase(getString(R.string.payment_type_g)) && getTicketCount() <= getTicketLimit()) {
                    canLeave = post.getIsPaid() == null || !post.getIsPaid().equalsIgnoreCase("true");
                }
            } else if (isUpdate) {
                canLeave = true;
            }
        }
        // Each view is hidden first and then shown only when its flag holds, so a flag that turns
        // false on a later call hides a button that an earlier call showed.
        toolbarBinding.secondaryImage.setVisibility(View.GONE);
        if (canViewEvent || canShare) {
            toolbarBinding.secondaryImage.setVisibility(View.VISIBLE);
        }
        binding.materialButton5.setVisibility(View.GONE);
        if (isOwner) {
            binding.materialButton5.setVisibility(View.VISIBLE);
        }
        binding.materialButton1.setVisibility(View.GONE);
        if (canAddToCalendar) {
            binding.materialButton1.setVisibility(View.VISIBLE);
        }
        binding.materialButton2.setVisibility(View.GONE);
        if (canBook) {
            binding.materialButton2.setVisibility(View.VISIBLE);
        }
        binding.materialButton10.setVisibility(View.GONE);
        if (canLeave) {
            binding.materialButton10.setVisibility(View.VISIBLE);
        }
    }

    /**
     * rsvpStatus 2 leaves the post; every other value cancels it (the owner's cancel). Both responses go to
     * PostDetailCallback mode 2.
     */
    public final void updateRsvp(int rsvpStatus) {
        appHelper.showLoading();
        (rsvpStatus == 2 ? apiService.leavePost(primaryPrefs.getString("authToken"), postId)
                : apiService.cancelPost(primaryPrefs.getString("authToken"), postId)).enqueue(new PostDetailCallback(this, 2));
    }

    /**
     * Maps followStatus 1 to "follow" and 2 to "unfollow"; any other value sends an empty action
     * string. FollowCallback gets the same status and mode 7 so it can react to the response.
     */
    public final void followUser(int followStatus, String userId) {
        String followingStatus = "";
        if (followStatus == 1) {
            followingStatus = "follow";
        } else if (followStatus == 2) {
            followingStatus = "unfollow";
        }
        apiService.followUser(primaryPrefs.getString("authToken"), userId, followingStatus).enqueue(new FollowCallback(followStatus, 7, this));
    }

    /**
     * actionType 2 uses the unfollow message and 1 the pending-request message; any other type
     * shows an empty message. On confirmation CallbackDispatcher mode 12 gets the user id.
     */
    public final void showUnfollowDialog(int actionType, String userId) {
        String message = "";
        if (actionType == 2) {
            message = getString(R.string.message_un_follow);
        } else if (actionType == 1) {
            message = getString(R.string.message_pending);
        }
        AppUtils.showBottomAlert(activity, getString(R.string.unfollow), message, Boolean.TRUE, getString(R.string.yes_please), new CallbackDispatcher(this, userId, 12, false));
    }

    /**
     * Checks whether an event with the post's exact title already exists in the device calendar at
     * the post's start. It returns false on any missing field, parse failure, missing read
     * permission, empty query or thrown exception, so a false result does not prove the event is
     * absent.
     */
    public final boolean isInCalendar() {
        try {
            // Dates and times are joined and parsed below, so either part being empty rules out a
            // check.
            if (post == null || post.getStartDate() == null || post.getStartDate().isEmpty() || post.getStartTime() == null || post.getStartTime().isEmpty()) {
                return false;
            }
            // The search window defaults to one hour; a positive duration replaces it, so duration
            // "2" makes the window 7,200,000 ms long.
            int hoursToAdd = 1;
            if (post.getDuration() != null && !post.getDuration().isEmpty() && AppUtils.parseRoundedInt(post.getDuration()) > 0) {
                hoursToAdd = AppUtils.parseRoundedInt(post.getDuration());
            }
            Date startDate = null;
            String eventDateTime = post.getStartDate() + " " + post.getStartTime();
            // The pattern needs seconds; a start time like "18:30" without seconds fails to parse,
            // leaves startDate null and makes the method return false.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                startDate = simpleDateFormat.parse(eventDateTime);
            } catch (Exception ignored) {
            }
            if (startDate == null) {
                return false;
            }
            String title = post.getTitle();
            if (title == null || title.isEmpty()) {
                return false;
            }
            // Without read permission the query would throw, so the method answers false before
            // querying and the calendar button can still appear.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            long startTime = startDate.getTime();
            // The 60L factors force long arithmetic, so large hour counts do not overflow int
            // before being added to the epoch milliseconds.
            long endTime = startTime + (hoursToAdd * 60L * 60L * 1000L);
            Cursor cursor = null;
            // Search text for calendar instances: quoted title followed by quoted location
            String location = "\"" + title + "\"\"Unknown\"";
            if (post.getLocation() != null && !post.getLocation().isEmpty()) {
                location = "\"" + title + "\"\"" + post.getLocation() + "\"";
            }
            ContentResolver contentResolver = activity.getContentResolver();
            // The Instances query returns events that overlap the time window and match the search
            // text; only the title column is fetched, for the exact comparison below.
            cursor = CalendarContract.Instances.query(contentResolver, new String[]{CalendarContract.Instances.TITLE}, startTime, endTime, location);
            if (cursor == null) {
                return false;
            } else if (cursor.getCount() == 0) {
                cursor.close();
                return false;
            }
            // The search text can match loosely, so each row's title is compared exactly
            // (case-sensitive) and the cursor is closed on every return path.
            while (cursor.moveToNext()) {
                String eventName = cursor.getString(0);
                if (title.equals(eventName)) {
                    cursor.close();
                    return true;
                }
            }
            cursor.close();
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Inserts the post as a device calendar event when the start date and time parse and
     * isInCalendar finds no match, then reports the outcome in a snackbar. Callers ensure read and
     * write permission first, through the materialButton1 tap or the permission result.
     */
    public final void addEventToCalendar() {
        if (post == null || post.getStartDate() == null || post.getStartDate().isEmpty() || post.getStartTime() == null || post.getStartTime().isEmpty()) {
            return;
        }
        // Unlike the one-hour default in isInCalendar, a missing duration here stays 0, so the
        // event starts and ends at the same moment; a duration of 3 gives an end 10,800,000 ms
        // after the start.
        int hoursToAdd = 0;
        if (post.getDuration() != null && !post.getDuration().isEmpty()) {
            hoursToAdd = AppUtils.parseRoundedInt(post.getDuration());
        }
        Date startDate = null;
        String eventDateTime = post.getStartDate() + " " + post.getStartTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            startDate = simpleDateFormat.parse(eventDateTime);
        } catch (Exception ignored) {
        }
        // Checking isInCalendar again here keeps a second tap, or a late permission grant, from
        // inserting a duplicate.
        if (startDate != null && !isInCalendar()) {
            String title = post.getTitle();
            String location = post.getLocation();
            long startTime = startDate.getTime();
            // Long arithmetic keeps hours times milliseconds from overflowing int.
            long duration = hoursToAdd * 3600000L;
            // 1 = added, 2 = no calendar account available, 3 = failed
            int resultFlag = 3;
            try {
                ContentValues values = new ContentValues();
                String calendarId = AppUtils.getCalendarId(activity);
                // AppUtils.getCalendarId decides which calendar receives the event; no id means no
                // usable calendar account, so result 2 is reported instead of attempting an
                // insert.
                if (calendarId != null && !calendarId.isEmpty()) {
                    values.put("calendar_id", calendarId);
                    values.put("title", title);
                    values.put("eventLocation", location);
                    values.put("dtstart", startTime);
                    values.put("dtend", startTime + duration);
                    values.put("eventStatus", 1);
                    // Uses the device's default time zone, the same zone SimpleDateFormat used to
                    // parse the start time, so the stored time matches what the user sees.
                    values.put("eventTimezone", TimeZone.getDefault().getID());
                    values.put("hasAlarm", 1);
                    // The provider returns the new row's URI on success; null or any exception
                    // leaves resultFlag at 3.
                    if (activity.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values) != null) {
                        resultFlag = 1;
                    }
                } else {
                    resultFlag = 2;
                }
            } catch (Exception ignored) {
            }
            // After a successful insert, the flag and the button are both cleared so the button
            // stays hidden without a refetch.
            if (resultFlag == 1) {
                canAddToCalendar = false;
                binding.materialButton1.setVisibility(View.GONE);
                AppUtils.showSnackbar(activity, getString(R.string.event_added_calendar));
            } else if (resultFlag == 2) {
                AppUtils.showSnackbar(activity, getString(R.string.add_calendar_login_failed));
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.add_calendar_failed));
            }
        }
    }

    /**
     * Sends a join request with the post id and, when present, the venue id. The loading indicator
     * is shown first, and PostJoinRequestCallback handles the response.
     */
    public final void joinEvent() {
        CheckoutRequest3 checkoutRequest = new CheckoutRequest3();
        checkoutRequest.setPostId(postId);
        if (post.getVenueId() != null && !post.getVenueId().isEmpty()) {
            checkoutRequest.setVenueId(post.getVenueId());
        }
        appHelper.showLoading();
        apiService.joinPostAction(primaryPrefs.getString("authToken"), checkoutRequest).enqueue(new PostJoinRequestCallback(this));
    }

    /**
     * Builds and shows a sheet with the post's first two teams, their initials, up to three player
     * avatars each and an attendee count. Tapping a team sends source, team name and index 0 or 1
     * to FootballPositionClickListener. It needs a second team with a name; otherwise only an
     * unavailable snackbar appears.
     */
    public final void showTeamDialog(String source) {
        // Any sheet still open is dismissed before a new one replaces the field, so it cannot be
        // left showing with no reference.
        if (teamDialog != null && teamDialog.isShowing()) {
            teamDialog.dismiss();
        }
        teamDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
        teamDialog.setContentView(R.layout.bottom_payment_team_dialog);
        ImageView closeImage = teamDialog.findViewById(R.id.imageView_close);
        LinearLayout teamALayout = teamDialog.findViewById(R.id.layout_teamA);
        TextView imageATextView = teamDialog.findViewById(R.id.textView_imageA);
        TextView teamATextView = teamDialog.findViewById(R.id.textView_teamA);
        LinearLayout friendsALayout = teamDialog.findViewById(R.id.layout_friendsA);
        CircleImageView friendsACircleImageView1 = teamDialog.findViewById(R.id.circularImageView_1A);
        CircleImageView friendsACircleImageView2 = teamDialog.findViewById(R.id.circularImageView_2A);
        CircleImageView friendsACircleImageView3 = teamDialog.findViewById(R.id.circularImageView_3A);
        TextView friendsATextView = teamDialog.findViewById(R.id.textView_friendsA);
        LinearLayout teamBLayout = teamDialog.findViewById(R.id.layout_teamB);
        TextView imageBTextView = teamDialog.findViewById(R.id.textView_imageB);
        TextView teamBTextView = teamDialog.findViewById(R.id.textView_teamB);
        LinearLayout friendsBLayout = teamDialog.findViewById(R.id.layout_friendsB);
        CircleImageView friendsBCircleImageView1 = teamDialog.findViewById(R.id.circularImageView_1B);
        CircleImageView friendsBCircleImageView2 = teamDialog.findViewById(R.id.circularImageView_2B);
        CircleImageView friendsBCircleImageView3 = teamDialog.findViewById(R.id.circularImageView_3B);
        TextView friendsBTextView = teamDialog.findViewById(R.id.textView_friendsB);
        // hasTeams becomes true only in the second-team branch, so a post with one named team
        // never shows the sheet.
        boolean hasTeams = false;
        String teamA = "";
        String teamB = "";
        // Only the first formation is read; any others are ignored.
        if (post != null && post.getFormations() != null && !post.getFormations().isEmpty() && post.getFormations().get(0).getTeams() != null && !post.getFormations().get(0).getTeams().isEmpty()) {
            if (post.getFormations().get(0).getTeams().get(0) != null && post.getFormations().get(0).getTeams().get(0).getTeamName() != null && !post.getFormations().get(0).getTeams().get(0).getTeamName().isEmpty()) {
                teamA = post.getFormations().get(0).getTeams().get(0).getTeamName();
                if (post.getFormations().get(0).getTeams().get(0).getPlayers() != null && !post.getFormations().get(0).getTeams().get(0).getPlayers().isEmpty()) {
                    ArrayList<Player> teamAPlayers = post.getFormations().get(0).getTeams().get(0).getPlayers();
                    if (!teamAPlayers.isEmpty()) {
                        // Loads avatars for players 0, 1 and 2 and stops at the fourth, because
                        // the layout holds three avatar slots; avatar views past the player count
                        // keep their layout visibility.
                        for (int i = 0; i < teamAPlayers.size(); i++) {
                            if (i == 0) {
                                loadImage(teamAPlayers.get(i).getProfileImage(), friendsACircleImageView1);
                            } else if (i == 1) {
                                loadImage(teamAPlayers.get(i).getProfileImage(), friendsACircleImageView2);
                            } else if (i == 2) {
                                loadImage(teamAPlayers.get(i).getProfileImage(), friendsACircleImageView3);
                            } else {
                                break;
                            }
                        }
                        // Count text: one player gives "1 attendee", several go through
                        // formatCompactCount plus " attendees", and the localized zero string
                        // stays as the fallback.
                        String attendeesText = getString(R.string._0_attendees);
                        if (teamAPlayers.size() == 1) {
                            attendeesText = teamAPlayers.size() + " attendee";
                        } else if (teamAPlayers.size() > 1) {
                            String count = AppUtils.formatCompactCount(String.valueOf(teamAPlayers.size()));
                            attendeesText = count + " attendees";
                        }
                        friendsATextView.setText(attendeesText);
                        friendsATextView.setVisibility(View.VISIBLE);
                        friendsALayout.setVisibility(View.VISIBLE);
                    }
                }
            }
            // The size check must run first, since get(1) on a one-team list would throw.
            if (post.getFormations().get(0).getTeams().size() > 1 && post.getFormations().get(0).getTeams().get(1) != null && post.getFormations().get(0).getTeams().get(1).getTeamName() != null && !post.getFormations().get(0).getTeams().get(1).getTeamName().isEmpty()) {
                teamB = post.getFormations().get(0).getTeams().get(1).getTeamName();
                if (post.getFormations().get(0).getTeams().get(1).getPlayers() != null && !post.getFormations().get(0).getTeams().get(1).getPlayers().isEmpty()) {
                    ArrayList<Player> teamBPlayers = post.getFormations().get(0).getTeams().get(1).getPlayers();
                    if (!teamBPlayers.isEmpty()) {
                        for (int i = 0; i < teamBPlayers.size(); i++) {
                            if (i == 0) {
                                loadImage(teamBPlayers.get(i).getProfileImage(), friendsBCircleImageView1);
                            } else if (i == 1) {
                                loadImage(teamBPlayers.get(i).getProfileImage(), friendsBCircleImageView2);
                            } else if (i == 2) {
                                loadImage(teamBPlayers.get(i).getProfileImage(), friendsBCircleImageView3);
                            } else {
                                break;
                            }
                        }
                        String attendeesText = getString(R.string._0_attendees);
                        if (teamBPlayers.size() == 1) {
                            attendeesText = teamBPlayers.size() + " attendee";
                        } else if (teamBPlayers.size() > 1) {
                            attendeesText = AppUtils.formatCompactCount(String.valueOf(teamBPlayers.size())) + " attendees";
                        }
                        friendsBTextView.setText(attendeesText);
                        friendsBTextView.setVisibility(View.VISIBLE);
                        friendsBLayout.setVisibility(View.VISIBLE);
                    }
                }
                hasTeams = true;
            }
        }
        if (hasTeams) {
            // The team name drops every character except letters, digits, whitespace and '+', and
            // the first remaining character becomes the initial; for example, "@lions" gives "L",
            // and a name with none of those characters gives "#". A name left starting with a
            // space yields a blank initial.
            String imageAText = teamA.replaceAll("[^A-Za-z0-9\\s+]", "");
            if (!imageAText.isEmpty()) {
                imageAText = String.valueOf(imageAText.charAt(0)).toUpperCase();
            } else {
                imageAText = "#";
            }
            String imageBText = teamB.replaceAll("[^A-Za-z0-9\\s+]", "");
            if (!imageBText.isEmpty()) {
                imageBText = String.valueOf(imageBText.charAt(0)).toUpperCase();
            } else {
                imageBText = "#";
            }
            imageATextView.setText(imageAText);
            teamATextView.setText(teamA);
            imageBTextView.setText(imageBText);
            teamBTextView.setText(teamB);
            // Closing uses PostDetailActionListener mode 0, the same listener type as the options
            // sheet with its own mode number.
            closeImage.setOnClickListener(new PostDetailActionListener(this, 0));
            teamALayout.setOnClickListener(new FootballPositionClickListener(this, source, teamA, 0));
            teamBLayout.setOnClickListener(new FootballPositionClickListener(this, source, teamB, 1));
            teamDialog.show();
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.currently_unavailable));
        }
    }

    /**
     * Shows the view, then loads the image path under the CDN prefix with center crop, showing the
     * profile placeholder while it loads or on failure.
     */
    public final void loadImage(String image, CircleImageView imageView) {
        imageView.setVisibility(View.VISIBLE);
        Glide.with(getApplicationContext()).load("https://cdn.example/" + image).centerCrop().placeholder(R.drawable.placeholder_profile).into(imageView);
    }

    /**
     * A null or empty path shows the profile placeholder through UiPositionUtils.createSelection
     * instead of sending a request for the bare prefix.
     */
    public final void loadImageOrDefault(String image, CircleImageView profileCircleImageView) {
        profileCircleImageView.setVisibility(View.VISIBLE);
        if (image == null || image.isEmpty()) {
            ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_profile, Glide.with(getApplicationContext()), R.drawable.placeholder_profile)).into(profileCircleImageView);
        } else {
            Glide.with(getApplicationContext()).load("https://cdn.example/" + image).placeholder(R.drawable.placeholder_profile).into(profileCircleImageView);
        }
    }

    /**
     * Shows layout6 and keeps layout3 hidden after data arrives; onCreate hides both until then.
     */
    public final void showContent() {
        binding.layout3.setVisibility(View.GONE);
        binding.layout6.setVisibility(View.VISIBLE);
    }

    /**
     * Routes each tap by comparing view ids against the toolbar and content bindings in a fixed
     * order; the first match wins and unknown ids do nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == toolbarBinding.primaryImage.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == toolbarBinding.tertiaryImage.getId()) {
            // Share builds a text with the title and a web link whose path is the query string
            // from AppUtils.encryptWithSecretKey, then opens the system chooser. Nothing happens
            // when post is still null.
            if (AppUtils.isNetworkAvailable(activity)) {
                if (post != null) {
                    String postId = post.getRecordId();
                    String userId = post.getUserId();
                    String postImage = "";
                    String postTitle = "";
                    String postType = "";
                    // The share image uses the first media item when it has a path, then falls
                    // back to the category default image when UiPositionUtils.hasEmptyList allows
                    // it; postImage is built but never put into the share text.
                    if (post.getPostMedia() != null && !post.getPostMedia().isEmpty() && post.getPostMedia().get(0) != null && post.getPostMedia().get(0).getMedia() != null && !post.getPostMedia().get(0).getMedia().isEmpty()) {
                        postImage = post.getPostMedia().get(0).getMedia();
                    } else if (post.getCategory() != null && post.getCategory().getPostDefaultImage() != null && !UiPositionUtils.hasEmptyList(post)) {
                        postImage = post.getCategory().getPostDefaultImage();
                    }
                    if (post.getTitle() != null && !post.getTitle().isEmpty()) {
                        postTitle = post.getTitle();
                    }
                    if (post.getPostType() != null && !post.getPostType().isEmpty()) {
                        postType = post.getPostType();
                    }
                    appHelper.showLoading();
                    try {
                        // The plain data packs source, owner id, post id and type as query pairs;
                        // for example, post type "Game" gives
                        // "from=post&userId=…&postId=…&postType=Game" before encryption.
                        String data = "from=post&userId=" + userId + "&postId=" + postId + "&postType=" + postType;
                        data = AppUtils.encryptWithSecretKey(activity, data);
                        String text = postTitle + "\n";
                        String link = "https://" + getString(R.string.web_url) + "/" + data;
                        text += link;
                        // trim removes leading whitespace, so an empty title does not leave the
                        // link starting with a blank line.
                        text = text.trim();
                        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(shareIntent, "Share Via"));
                    } catch (Exception ignored) {
                        appHelper.hideLoading();
                    }
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (view.getId() == toolbarBinding.secondaryImage.getId()) {
            // The toolbar menu rebuilds its sheet on every tap, so the visibility reflects the
            // flags as they are now.
            if (optionsDialog != null && optionsDialog.isShowing()) {
                optionsDialog.dismiss();
            }
            optionsDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
            optionsDialog.setContentView(R.layout.bottom_post_option_dialog);
            LinearLayout eventLayout = optionsDialog.findViewById(R.id.layout_event);
            LinearLayout editLayout = optionsDialog.findViewById(R.id.layout_edit);
            LinearLayout shareLayout = optionsDialog.findViewById(R.id.layout_share);
            LinearLayout calendarLayout = optionsDialog.findViewById(R.id.layout_calendar);
            LinearLayout cancelLayout = optionsDialog.findViewById(R.id.layout_cancel);
            LinearLayout leaveLayout = optionsDialog.findViewById(R.id.layout_leave);
            // The event row shows only for canViewEvent and the share row only for canShare; edit,
            // calendar, cancel and leave rows are always hidden here. Each row still gets its
            // PostDetailActionListener mode from 1 to 6.
            Objects.requireNonNull(eventLayout).setVisibility(View.GONE);
            if (canViewEvent) {
                eventLayout.setVisibility(View.VISIBLE);
            }
            Objects.requireNonNull(eventLayout).setOnClickListener(new PostDetailActionListener(this, 1));
            Objects.requireNonNull(editLayout).setVisibility(View.GONE);
            editLayout.setOnClickListener(new PostDetailActionListener(this, 2));
            Objects.requireNonNull(shareLayout).setVisibility(View.GONE);
            if (canShare) {
                shareLayout.setVisibility(View.VISIBLE);
            }
            shareLayout.setOnClickListener(new PostDetailActionListener(this, 3));
            Objects.requireNonNull(calendarLayout).setVisibility(View.GONE);
            calendarLayout.setOnClickListener(new PostDetailActionListener(this, 4));
            Objects.requireNonNull(cancelLayout).setVisibility(View.GONE);
            cancelLayout.setOnClickListener(new PostDetailActionListener(this, 5));
            Objects.requireNonNull(leaveLayout).setVisibility(View.GONE);
            leaveLayout.setOnClickListener(new PostDetailActionListener(this, 6));
            optionsDialog.show();
        } else if (view.getId() == binding.imageView1.getId()) {
            // Tapping the header image zooms the first media item, or else the category default
            // image under the same rule as sharing; with neither, the tap does nothing.
            if (post != null && post.getPostMedia() != null && !post.getPostMedia().isEmpty() && post.getPostMedia().get(0).getMedia() != null && !post.getPostMedia().get(0).getMedia().isEmpty()) {
                Intent zoomPhotoIntent = new Intent(activity, ZoomPhotoActivity.class);
                zoomPhotoIntent.putExtra("Photo", post.getPostMedia().get(0).getMedia());
                startActivity(zoomPhotoIntent);
            } else if (post != null && post.getCategory() != null && post.getCategory().getPostDefaultImage() != null && !UiPositionUtils.hasEmptyList(post)) {
                Intent zoomPhotoIntent = new Intent(activity, ZoomPhotoActivity.class);
                zoomPhotoIntent.putExtra("Photo", post.getCategory().getPostDefaultImage());
                startActivity(zoomPhotoIntent);
            }
        } else if (view.getId() == binding.layout4.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                // Attendee list tap; it reads post without a null check, so it assumes the post
                // has loaded.
                Intent usersListIntent = new Intent(activity, UsersListActivity.class);
                usersListIntent.putExtra("From", getString(R.string.attendees));
                usersListIntent.putExtra("FromPostId", post.getRecordId());
                usersListIntent.putExtra("Post", post);
                startActivity(usersListIntent);
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (view.getId() == binding.circleImageView4.getId() || view.getId() == binding.layout10.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                if (post != null && post.getUser() != null) {
                    Intent profileIntent = new Intent(activity, ProfileActivity.class);
                    profileIntent.putExtra("From", "Profile");
                    profileIntent.putExtra("FromId", post.getUser().getId());
                    profileIntent.putExtra("FromName", post.getUser().getName());
                    profileIntent.putExtra("FollowingStatus", post.getUser().getFollowingStatus());
                    startActivity(profileIntent);
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (view.getId() == binding.materialButton6.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                if (post != null && post.getUser() != null) {
                    // The follow tap switches the buttons first, before the request is sent:
                    // follow and unfollow are hidden and materialButton11 is shown, so the change
                    // is immediate while FollowCallback handles the response.
                    binding.materialButton6.setVisibility(View.GONE);
                    binding.materialButton11.setVisibility(View.VISIBLE);
                    binding.materialButton7.setVisibility(View.GONE);
                    followUser(1, post.getUser().getId());
                } else {
                    AppUtils.showSnackbar(activity, getString(R.string.something_wrong));
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (view.getId() == binding.materialButton11.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                if (post != null && post.getUser() != null) {
                    showUnfollowDialog(1, post.getUser().getId());
                } else {
                    AppUtils.showSnackbar(activity, getString(R.string.something_wrong));
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (view.getId() == binding.materialButton7.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                if (post != null && post.getUser() != null) {
                    showUnfollowDialog(2, post.getUser().getId());
                } else {
                    AppUtils.showSnackbar(activity, getString(R.string.something_wrong));
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (view.getId() == binding.layout12.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                // Ticket and receipt screens get the post or its id with the post-details origin
                // tag; both read post without a null check.
                Intent viewTicketIntent = new Intent(activity, ViewTicketActivity.class);
                viewTicketIntent.putExtra("From", getString(R.string.post_details));
                viewTicketIntent.putExtra("Post", post);
                startActivity(viewTicketIntent);
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (view.getId() == binding.layout8.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                Intent orderReceiptIntent = new Intent(activity, OrderReceiptActivity.class);
                orderReceiptIntent.putExtra("From", getString(R.string.post_details));
                orderReceiptIntent.putExtra("PostId", post.getRecordId());
                startActivity(orderReceiptIntent);
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (view.getId() == binding.textView6.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                if (post != null && post.getLatitude() != null && post.getLongitude() != null) {
                    // Starts turn-by-turn navigation to the post's coordinates in the maps app
                    // named by setPackage; if that app is not installed, resolveActivity returns
                    // null and nothing opens.
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + post.getLatitude() + "," + post.getLongitude());
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    if (mapIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(mapIntent);
                    }
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (view.getId() == binding.textView11.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                // The "see all" media link opens the same gallery as a grid tile tap in
                // onSelected.
                Intent mediaIntent = new Intent(activity, GalleryMediaActivity.class);
                mediaIntent.putExtra("From", getString(R.string.post_details));
                mediaIntent.putExtra("PostId", post.getRecordId());
                mediaIntent.putExtra("PostUserId", post.getUserId());
                startActivity(mediaIntent);
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (view.getId() == binding.materialButton8.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                // Join for an event post goes through the event: auto-join events are joined at
                // once, and others open the ticket screen through pickerLauncher, so the result
                // comes back to ResultCallbackDispatcher.
                if (isEvent && post.getEventId() != null && !post.getEventId().isEmpty() && post.getEvent() != null) {
                    if (post.getEvent().getAutoJoin() != null && !post.getEvent().getAutoJoin().isEmpty() && post.getEvent().getAutoJoin().equalsIgnoreCase("true")) {
                        joinEvent();
                    } else {
                        // Only the price type "Free", in any letter case, counts as free; a null
                        // price type counts as paid.
                        boolean isFree = post.getEvent().getPriceType() != null && post.getEvent().getPriceType().equalsIgnoreCase("Free");
                        Intent eventTicketIntent = new Intent(activity, EventTicketActivity.class);
                        eventTicketIntent.putExtra("From", getString(R.string.events));
                        eventTicketIntent.putExtra("IsJoin", true);
                        eventTicketIntent.putExtra("Post", post);
                        eventTicketIntent.putExtra("EventId", post.getEventId());
                        eventTicketIntent.putExtra("IsFree", isFree);
                        eventTicketIntent.putExtra("IsMore", false);
                        pickerLauncher.launch(eventTicketIntent);
                    }
                } else {
                    boolean hasFootballTeams = false;
                    int teamPlayersCount = 0;
                    // For football posts with teams, the per-team player count comes from the
                    // post's player combination when it has a positive player count, otherwise
                    // from the category combination that has the same id.
                    if (isFootballEvent(post)) {
                        if (post.getPlayerCombination() != null && post.getPlayerCombination().getPlayers() != null && !post.getPlayerCombination().getPlayers().isEmpty() && AppUtils.parseRoundedInt(post.getPlayerCombination().getPlayers()) > 0) {
                            teamPlayersCount = AppUtils.parseRoundedInt(post.getPlayerCombination().getPlayers());
                        } else if (post.getPlayerCombinationId() != null && !post.getPlayerCombinationId().isEmpty() && post.getCategory() != null && post.getCategory().getPlayerCombinations() != null && !post.getCategory().getPlayerCombinations().isEmpty()) {
                            // The loop stops at the first matching combination with a positive
                            // player count; with no match the count stays 0 and the team sheet is
                            // skipped.
                            for (int i = 0; i < post.getCategory().getPlayerCombinations().size(); i++) {
                                if (post.getCategory().getPlayerCombinations().get(i) != null && post.getCategory().getPlayerCombinations().get(i).getPlayerCombinationId() != null && !post.getCategory().getPlayerCombinations().get(i).getPlayerCombinationId().isEmpty() && post.getCategory().getPlayerCombinations().get(i).getPlayerCombinationId().equalsIgnoreCase(post.getPlayerCombinationId()) && post.getCategory().getPlayerCombinations().get(i).getPlayers() != null && !post.getCategory().getPlayerCombinations().get(i).getPlayers().isEmpty() && AppUtils.parseRoundedInt(post.getCategory().getPlayerCombinations().get(i).getPlayers()) > 0) {
                                    teamPlayersCount = AppUtils.parseRoundedInt(post.getCategory().getPlayerCombinations().get(i).getPlayers());
                                    break;
                                }
                            }
                        }
                        // The team sheet opens only when a team holds more players than the ticket
                        // limit; for example, 7 players against a limit of 5 show the sheet, while
                        // a limit of 0 from missing attendees shows it for any positive count.
                        if (teamPlayersCount > getTicketLimit()) {
                            hasFootballTeams = true;
                            showTeamDialog(getString(R.string.join));
                        }
                    }
                    // Reached only when the team sheet did not open, so football posts whose teams
                    // fit within the limit fall through to the normal booking path.
                    if (!hasFootballTeams) {
                        // Booking type h goes to a ticket or product screen: Norritor source first,
                        // then capacity-based products, then add-ons. Other booking types check
                        // out directly.
                        if (post.getBookingType() != null && post.getBookingType().equalsIgnoreCase(getString(R.string.booking_type_h))) {
                            Intent venueIntent;
                            if (source != null && source.equalsIgnoreCase(getString(R.string.norritor))) {
                                venueIntent = new Intent(activity, NorritorTicketsActivity.class);
                            } else if (isCapacityBased) {
                                venueIntent = new Intent(activity, VenueProductsActivity.class);
                            } else {
                                venueIntent = new Intent(activity, VenueAddsOnActivity.class);
                            }
                            venueIntent.putExtra("From", getString(R.string.join));
                            venueIntent.putExtra("Post", post);
                            venueIntent.putExtra("IsCapacityBased", isCapacityBased);
                            startActivity(venueIntent);
                        } else {
                            joinEvent();
                        }
                    }
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (view.getId() == binding.materialButton5.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                Intent shareIntent;
                // Editing a booking-type-f non-event post opens CreateFreeActivity2; every other
                // post, events included, opens SharePostActivity in edit mode.
                if (post.getBookingType() != null && post.getBookingType().equalsIgnoreCase(getString(R.string.booking_type_f)) && !isEvent) {
                    shareIntent = new Intent(activity, CreateFreeActivity2.class);
                } else {
                    shareIntent = new Intent(activity, SharePostActivity.class);
                }
                shareIntent.putExtra("From", getString(R.string.edit_post));
                shareIntent.putExtra("Post", post);
                shareIntent.putExtra("IsEvent", isEvent);
                startActivity(shareIntent);
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (view.getId() == binding.materialButton1.getId()) {
            // Both read and write calendar permission are needed, because addEventToCalendar
            // queries for duplicates before inserting.
            String[] permissions = new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
            if (PermissionUtils.hasPermissions(activity, permissions)) {
                addEventToCalendar();
            } else {
                // Request code 1005 must match the check in onRequestPermissionsResult, or a grant
                // would not trigger the insert.
                activity.requestPermissions(permissions, 1005);
            }
        } else if (view.getId() == binding.materialButton2.getId()) {
            // The booking button opens a confirmation built from the cancel-event strings, with
            // PostJoinRequestCallback as the handler for the answer.
            AppUtils.showAlertDialog(activity, getString(R.string.cancel_event), getString(R.string.cancel_confirm), Boolean.TRUE, getString(R.string.yes), getString(R.string.no), new PostJoinRequestCallback(this));
        } else if (view.getId() == binding.materialButton10.getId()) {
            // Leave asks for confirmation first; PostDetailCallback mode 1 handles the answer, and
            // updateRsvp's leave path reports through mode 2.
            AppUtils.showAlertDialog(activity, getString(R.string.leave_event), getString(R.string.leave_confirm), Boolean.TRUE, getString(R.string.yes), getString(R.string.no), new PostDetailCallback(this, 1));
        } else if (view.getId() == binding.textView4.getId() || view.getId() == binding.textView12.getId()) {
            // Both team labels open the team sheet with the post-details source instead of the
            // join source, so FootballPositionClickListener can tell browsing from joining.
            if (isFootballEvent(post)) {
                showTeamDialog(getString(R.string.post_details));
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.currently_unavailable));
            }
        }
    }

    /**
     * Resumes the calendar insert after the dialog opened by the materialButton1 tap; other
     * request codes only go to the superclass.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1005) {
            // Starting from length > 0 treats an empty result, such as a cancelled dialog, as not
            // granted; the loop then needs every requested permission granted.
            boolean allGranted = grantResults.length > 0;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            // After a grant, addEventToCalendar runs its own duplicate check, so no extra state is
            // needed here.
            if (allGranted) {
                addEventToCalendar();
            }
        }
    }
}
