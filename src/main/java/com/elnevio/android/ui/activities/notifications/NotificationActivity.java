/*
 * Shows the signed-in or public notification list in a single-column paged list, reloads it from
 * page 1 on resume, retry, or state change, and clears the app's status-bar notifications on
 * resume. Tapping an entry goes through openNotification, which marks it read on the server and
 * then picks a destination screen, a chat-room request or an announcement sheet from the entry's
 * type. Request accept actions go through sendRequestAction, and the static helpers flag the
 * matching entry and redraw the adapter. Every call uses the auth token from sessionManager, which
 * onCreate must assign before any loading or tapping happens.
 */
package com.elnevio.android.ui.activities.notifications;

import binding.BindingInflater;
import androidx.core.content.ContextCompat;


import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.PagingScrollListener;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Notification3;
import com.elnevio.android.ui.activities.comments.CommentsActivity;
import com.elnevio.android.ui.activities.events.EventDetailActivity;
import com.elnevio.android.ui.activities.gallery.GalleryMediaActivity;
import com.elnevio.android.ui.activities.groups.ManageGroupsActivity;
import com.elnevio.android.ui.activities.post.JoinRequestsActivity;
import com.elnevio.android.ui.activities.post.PostDetailActivity;
import com.elnevio.android.ui.activities.post.ReceivedTicketsActivity;
import com.elnevio.android.ui.activities.post.SinglePostActivity;
import com.elnevio.android.ui.activities.users.UsersListActivity;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;

import app.net.StateChangeListener;

import app.measurement.TabIndicatorHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import permissions.PermissionUtils;

import app.core2.PrefsStore;
import app.dialogs.CallbackDispatcher;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import app.databinding.ListScreenBinding;
import app.databinding.ToolbarBinding2;

import app.base2.BaseActivity;

import app.ui.UiPositionUtils;

import app.adapters.MultiTypeAdapter;

import app.update.AppUtils;

import notificationactions.NotificationResponseCallback;


import app.callbacks3.ResponseDispatcher;

public class NotificationActivity extends BaseActivity implements View.OnClickListener, StateChangeListener {

    public static final int DEFAULT_INDEX = 0;

    public ListScreenBinding binding;
    public MultiTypeAdapter adapter;
    /**
     * The same list instance is handed to the adapter in onCreate, so changes made here appear
     * only after the adapter is notified.
     */
    public ArrayList<Notification3> notifications;
    /**
     * Set back to 1 before every full reload; it is sent as the page argument, with a fixed page
     * size of 20.
     */
    public int pageNumber = 1, startPage = 1;
    public boolean loading = false;
    /**
     * Holds the most recent announcement sheet so that a new tap can dismiss it before opening
     * another; this keeps at most one on screen.
     */
    public BottomSheetDialog dialog;
    /**
     * Assigned from primaryPrefs in onCreate; read for the "isLogin" flag and the "authToken"
     * string.
     */
    public PrefsStore sessionManager;

    // Marks the matching notification's request as handled and refreshes the list
    public static void markRequestHandled(NotificationActivity activity, Notification3 notification) {
        // A null or empty list skips the search, but the adapter is still notified below.
        ArrayList list = activity.notifications;
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < activity.notifications.size(); i++) {
                // Matching is by object identity (==), not equals, so only the exact instance held
                // in the list is updated; the loop stops at the first hit.
                if (activity.notifications.get(i) != null && activity.notifications.get(i) == notification) {
                    notification.markActionStatusFalse();
                    notification.setRequestStatus(activity.getString(R.string._0));
                    break;
                }
            }
        }
        // Runs whether or not a match was found, so the whole list is redrawn in every case.
        activity.adapter.notifyDataSetChanged();
    }

    // The request callbacks' name for markRequestHandled.
    public static void removeNotification(NotificationActivity activity, Notification3 notification) {
        markRequestHandled(activity, notification);
    }

    /**
     * Shows the loader, then sends the notification's request id, and adds "continue" = true only
     * when isContinue is set; a false value is omitted rather than sent. The response goes to
     * NotificationResponseCallback together with the notification and the code 3.
     */
    public final void sendRequestAction(Notification3 notification, boolean isContinue) {
        loadingHelper.show();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("request_id", notification.getData().getRequestId());
        if (isContinue) {
            hashMap.put("continue", Boolean.TRUE);
        }
        apiService.acceptPostRequest(sessionManager.getString("authToken"), hashMap).enqueue(new NotificationResponseCallback(this, notification, 3));
    }

    /**
     * Despite the name, this posts the user id under the key "user_ids[0]" to the chat-room
     * creation endpoint. It builds a fresh ApiService from ApiClient instead of using the
     * apiService field, and the response goes to CallbackDispatcher with the user id, the code 9
     * and false.
     */
    public final void markUserSeen(String userId) {
        loadingHelper.show();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_ids[0]", userId);
        ApiClient.getClient(activity).create(ApiService.class).createChatRoom(sessionManager.getString("authToken"), hashMap)
                .enqueue(new CallbackDispatcher(this, userId, 9, false));
    }

    /**
     * The checks run in a fixed order: network first (snackbar if offline), then login (login
     * screen if signed out). Only then is the entry marked read, and after that its type is
     * matched case-insensitively against string resources. The first branch that matches wins.
     * Each branch starts a screen only when the ids it needs are non-null; otherwise the tap does
     * nothing further, although the read call has already gone out.
     */
    public final void openNotification(Notification3 notification) {
        if (AppUtils.isNetworkAvailable(activity)) {
            if (sessionManager.getBoolean("isLogin")) {
                // Sent before the type dispatch, so an entry of an unknown type or with missing
                // ids is still marked read.
                markNotificationRead(notification.getId());
                if (notification.getType().equalsIgnoreCase(getString(R.string.BADGE_LIKE))) {
                    if (notification.getData() != null && notification.getData().getUserId() != null && notification.getData().getPostId() != null) {
                        Intent intent = new Intent(activity, SinglePostActivity.class);
                        intent.putExtra("From", getString(R.string.notifications));
                        intent.putExtra("FromId", notification.getData().getUserId());
                        intent.putExtra("PostId", notification.getData().getPostId());
                        activity.startActivity(intent);
                    } else if (notification.getData() != null && notification.getUserId() != null && notification.getData().getPostId() != null) {
                        Intent intent = new Intent(activity, SinglePostActivity.class);
                        intent.putExtra("From", getString(R.string.notifications));
                        intent.putExtra("FromId", notification.getUserId());
                        intent.putExtra("PostId", notification.getData().getPostId());
                        activity.startActivity(intent);
                    }
                } else if (notification.getType().equalsIgnoreCase(getString(R.string.BADGE_MEDIA_LIKE))) {
                    // The media id must be present for this branch to act, but only the post id
                    // and the notification's user id are passed on.
                    if (notification.getData() != null && notification.getData().getPostId() != null && notification.getData().getMediaId() != null) {
                        Intent intent = new Intent(activity, SinglePostActivity.class);
                        intent.putExtra("From", getString(R.string.notifications));
                        intent.putExtra("FromId", notification.getUserId());
                        intent.putExtra("PostId", notification.getData().getPostId());
                        activity.startActivity(intent);
                    }
                } else if (notification.getType().equalsIgnoreCase(getString(R.string.BADGE_COMMENT)) || notification.getType().equalsIgnoreCase(getString(R.string.BADGE_COMMENT_TAG))) {
                    if (notification.getData() != null && notification.getData().getPostId() != null) {
                        Intent intent = new Intent(activity, CommentsActivity.class);
                        intent.putExtra("From", getString(R.string.post));
                        intent.putExtra("PostId", notification.getData().getPostId());
                        activity.startActivity(intent);
                    }
                } else if (notification.getType().equalsIgnoreCase(getString(R.string.BADGE_MEDIA_COMMENT)) || notification.getType().equalsIgnoreCase(getString(R.string.BADGE_MEDIA_COMMENT_TAG))) {
                    if (notification.getData() != null && notification.getData().getPostId() != null && notification.getData().getMediaId() != null) {
                        Intent intent = new Intent(activity, CommentsActivity.class);
                        intent.putExtra("From", getString(R.string.gallery));
                        intent.putExtra("PostId", notification.getData().getPostId());
                        intent.putExtra("MediaId", notification.getData().getMediaId());
                        activity.startActivity(intent);
                    }
                } else if (notification.getType().equalsIgnoreCase(getString(R.string.BADGE_POST_TAG)) || notification.getType().equalsIgnoreCase(getString(R.string.BADGE_POST))) {
                    // Post and post-tag entries take "FromId" from the notifier id, not from the
                    // payload or the notification's user id.
                    if (notification.getData() != null && notification.getNotifierId() != null && notification.getData().getPostId() != null) {
                        Intent intent = new Intent(activity, SinglePostActivity.class);
                        intent.putExtra("From", getString(R.string.notifications));
                        intent.putExtra("FromId", notification.getNotifierId());
                        intent.putExtra("PostId", notification.getData().getPostId());
                        activity.startActivity(intent);
                    }
                } else if (notification.getType().equalsIgnoreCase(getString(R.string.BADGE_GALLERY))) {
                    if (notification.getData() != null && notification.getData().getPostId() != null) {
                        Intent intent = new Intent(activity, GalleryMediaActivity.class);
                        intent.putExtra("From", getString(R.string.notifications));
                        intent.putExtra("PostId", notification.getData().getPostId());
                        // "PostUserId" is optional; the gallery screen opens with just the post id
                        // when the payload has no user id.
                        if (notification.getData().getUserId() != null) {
                            intent.putExtra("PostUserId", notification.getData().getUserId());
                        }
                        activity.startActivity(intent);
                    }
                } else if (notification.getType().equalsIgnoreCase(getString(R.string.BADGE_FOLLOW))) {
                    if (notification.getData() != null && notification.getData().getUserId() != null) {
                        Intent intent = new Intent(activity, UsersListActivity.class);
                        intent.putExtra("From", getString(R.string.followers));
                        intent.putExtra("FromUserId", notification.getData().getUserId());
                        activity.startActivity(intent);
                    }
                } else if (notification.getType().equalsIgnoreCase(getString(R.string.BADGE_ACCEPT_FOLLOW_REQUEST))) {
                    if (notification.getData() != null && notification.getData().getUserId() != null) {
                        Intent intent = new Intent(activity, UsersListActivity.class);
                        intent.putExtra("From", getString(R.string.following));
                        intent.putExtra("FromUserId", notification.getData().getUserId());
                        activity.startActivity(intent);
                    }
                } else if (notification.getType().equalsIgnoreCase(getString(R.string.BADGE_JOIN_REQUEST))) {
                    if (notification.getData() != null && notification.getData().getPostId() != null) {
                        Intent intent = new Intent(activity, JoinRequestsActivity.class);
                        intent.putExtra("PostId", notification.getData().getPostId());
                        activity.startActivity(intent);
                    }
                } else if (notification.getType().equalsIgnoreCase(getString(R.string.BADGE_JOIN_GROUP))) {
                    // The payload user id only gates the jump; the group management screen is
                    // opened with no extras.
                    if (notification.getData() != null && notification.getData().getUserId() != null) {
                        Intent intent = new Intent(activity, ManageGroupsActivity.class);
                        activity.startActivity(intent);
                    }
                } else if (notification.getType().equalsIgnoreCase(getString(R.string.BADGE_ACCEPT_JOIN_REQUEST)) || notification.getType().equalsIgnoreCase(getString(R.string.BADGE_REJECT_JOIN_REQUEST)) || notification.getType().equalsIgnoreCase(getString(R.string.BADGE_REMOVE_TEAM)) || notification.getType().equalsIgnoreCase(getString(R.string.BADGE_LEFT_TEAM)) || notification.getType().equalsIgnoreCase(getString(R.string.BADGE_POST_CANCEL))) {
                    if (notification.getData() != null && notification.getData().getPostId() != null) {
                        Intent intent = new Intent(activity, PostDetailActivity.class);
                        intent.putExtra("PostId", notification.getData().getPostId());
                        activity.startActivity(intent);
                    }
                } else if (notification.getType().equalsIgnoreCase(getString(R.string.BADGE_MESSAGE))) {
                    // Message entries open no screen here; markUserSeen sends the chat-room
                    // request for the notifier, and its callback handles the result.
                    if (notification.getNotifierId() != null) {
                        markUserSeen(notification.getNotifierId());
                    }
                }
                //Events
                else if (notification.getType().equalsIgnoreCase(getString(R.string.BADGE_TICKET_TRANSFER))) {
                    if (notification.getData() != null && notification.getData().getEventId() != null) {
                        Intent intent = new Intent(activity, ReceivedTicketsActivity.class);
                        intent.putExtra("EventId", notification.getData().getEventId());
                        activity.startActivity(intent);
                    }

                } else if (notification.getType().equalsIgnoreCase(getString(R.string.BADGE_TICKET_TRANSFER_ACCEPT)) || notification.getType().equalsIgnoreCase(getString(R.string.BADGE_TICKET_TRANSFER_REJECT))) {
                    if (notification.getData() != null && notification.getData().getEventId() != null) {
                        Intent intent = new Intent(activity, EventDetailActivity.class);
                        // A literal "Notifications" is passed here, while the other branches pass
                        // the localized notifications string resource.
                        intent.putExtra("From", "Notifications");
                        intent.putExtra("EventId", notification.getData().getEventId());
                        activity.startActivity(intent);
                    }

                } else if (notification.getType().equalsIgnoreCase(getString(R.string.BADGE_ANNOUNCEMENT))) {
                    // Dismisses any announcement sheet still showing before the field is replaced;
                    // without this, the old sheet would lose its only reference while still on
                    // screen.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    dialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
                    dialog.setContentView(R.layout.bottom_view_notifications_dialog);
                    if (dialog.getWindow() != null) {
                        // Makes the bottom-sheet container transparent so that only the styled
                        // layout is visible; skipped if the dialog has no window yet.
                        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
                    }
                    ImageView imageView = dialog.findViewById(R.id.imageView_close);
                    TextView txt_title = dialog.findViewById(R.id.textView_title);
                    TextView txt_message = dialog.findViewById(R.id.textView_message);
                    // requireNonNull throws if the layout has no close button, so that view must
                    // exist in the dialog layout.
                    Objects.requireNonNull(imageView).setOnClickListener(view -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    });
                    // If either text view is missing, the sheet is built but never shown.
                    if (txt_title != null && txt_message != null) {
                        // An empty or null title leaves the title view at its layout-defined
                        // visibility.
                        if (notification.getTitle() != null && !notification.getTitle().isEmpty()) {
                            txt_title.setText(notification.getTitle());
                            txt_title.setVisibility(View.VISIBLE);
                        }
                        if (notification.getMessage() != null && !notification.getMessage().isEmpty()) {
                            String message = notification.getMessage();
                            SpannableString spannableString = new SpannableString(message);
                            // Web URLs in the message become link spans, and LinkMovementMethod
                            // makes them tappable; without it, the spans would render but would
                            // not respond to taps.
                            Linkify.addLinks(spannableString, Linkify.WEB_URLS);
                            txt_message.setText(spannableString);
                            txt_message.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                        dialog.show();
                    }
                }
            } else {
                AppUtils.navigateToLogin(activity, true, false);
            }
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    //Calling APIs
    public final void loadNotifications() {
        loadingHelper.show();
        loading = true;
        (sessionManager.getBoolean("isLogin").booleanValue()
                ? apiService.getNotifications(sessionManager.getString("authToken"), pageNumber, 20)
                : apiService.getPublicNotifications(pageNumber, 20)).enqueue(new app.handlers.CallbackDispatcher(this, 21));
    }

    public final void markNotificationRead(String notificationId) {
        // The read call runs without the loader; its response goes to TabIndicatorHelper with the
        // code 20. It is only reached from openNotification after the login check.
        apiService.markNotificationRead(sessionManager.getString("authToken"), notificationId).enqueue(new TabIndicatorHelper(20));
    }

    @Override
    public void onClick(View view) {
        // Views are matched by id against the bound toolbar back button and the action button; any
        // other view is ignored.
        if (view.getId() == toolbarBinding.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == binding.actionButton.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                // The retry button always restarts from the first page instead of continuing from
                // the current one.
                pageNumber = 1;
                loadNotifications();
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before toolbarBinding and the list views below are read
        // from it.
        binding = BindingInflater.setContentView(this, R.layout.activity_notification);
        activity = this;
        // Must be assigned here, before onResume triggers any load, because every API call reads
        // the token from it.
        sessionManager = primaryPrefs;
        toolbarBinding = binding.toolbar;
        toolbarBinding.textTitle.setText(getString(R.string.notifications));
        notifications = new ArrayList<>();
        // Sets a single column; fixed size and disabled nested scrolling match a list whose height
        // does not depend on its item count.
        UiPositionUtils.setLayoutManagerColumns(binding.recyclerView, 1);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new MultiTypeAdapter(activity, notifications, this);
        binding.recyclerView.setAdapter(adapter);
        // Attaches the paging listener with this activity and the value 14.
        binding.recyclerView.addOnScrollListener(new PagingScrollListener(this, 14));
        toolbarBinding.imageBack.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
        // The activity itself is the refresh listener for swipe-to-refresh.
        binding.swipeRefresh.setOnRefreshListener(this);
        // The permission request is made only when PermissionUtils reports that one is needed,
        // returns a non-null set, and not all of that set is already granted; 1009 is passed as
        // the request code.
        if (PermissionUtils.isPermissionRequired() && PermissionUtils.getNotificationPermissions() != null) {
            String[] permissionsRequest = PermissionUtils.getNotificationPermissions();
            if (!PermissionUtils.hasPermissions(activity, permissionsRequest)) {
                activity.requestPermissions(permissionsRequest, 1009);
            }
        }
    }

    @Override
    public final void onResume() {
        // Every resume reloads page 1, replacing any paging progress made before the activity left
        // the foreground.
        super.onResume();
        try {
            if (AppUtils.isNetworkAvailable(activity)) {
                pageNumber = 1;
                loadNotifications();
                // The badge counts are fetched only for signed-in users, because that request
                // needs the auth token; the response goes to ResponseDispatcher with the code 12.
                if (sessionManager.getBoolean("isLogin")) {
                    apiService.getNotificationBadges(sessionManager.getString("authToken")).enqueue(new ResponseDispatcher(this, 12));
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
            // Clears every status-bar notification this app has posted, since the user is now
            // looking at the list. This runs whether or not the device is online.
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Because the whole block sits in one try with an empty catch, an exception in an
            // earlier step (for example the load call) skips this cancellation without any sign.
            notificationManager.cancelAll();
        } catch (Exception e) {
            //ignore
        }
    }

    @Override
    public final void onStateChanged() {
        // Same reload rule as the retry button: page 1 when online, otherwise the spinner stops
        // and the snackbar shows.
        if (AppUtils.isNetworkAvailable(activity)) {
            // Resetting to page 1 makes this a full reload rather than a request for the next
            // page.
            pageNumber = 1;
            loadNotifications();
        } else {
            // Only the offline path stops the refresh spinner here.
            binding.swipeRefresh.setRefreshing(false);
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }
}
