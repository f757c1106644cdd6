/*
 * Hosts the bottom-navigation screen. It inflates a layout with two navigation bars, shows the one
 * that matches the stored login flag, and swaps four tab fragments into a child container,
 * starting with the feed. For logged-in users it fetches notification badges, registers a
 * broadcast receiver on the host activity for one fixed action, and unregisters it in onDestroy.
 * After the view is built, a notification or link passed in the arguments under "Params" is routed
 * to a detail activity, or else a fresh feed is shown. The host activity's ViewPager2, when
 * present, stays swipeable on the home tab and is locked on the other tabs, and a create image
 * opens a bottom sheet of post options when online.
 */
package app.dashboard;

import binding.BindingInflater;
import app.callbacks.AppEventReceiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;


import com.elnevio.android.R;
import com.elnevio.android.data.models.Notification2;
import com.elnevio.android.ui.activities.comments.CommentsActivity;
import com.elnevio.android.ui.activities.events.EventDetailActivity;
import com.elnevio.android.ui.activities.gallery.GalleryMediaActivity;
import com.elnevio.android.ui.activities.groups.ManageGroupsActivity;
import com.elnevio.android.ui.activities.notifications.NotificationActivity;
import com.elnevio.android.ui.activities.post.JoinRequestsActivity;
import com.elnevio.android.ui.activities.post.PostDetailActivity;
import com.elnevio.android.ui.activities.post.SinglePostActivity;
import com.elnevio.android.ui.activities.users.UsersListActivity;

import java.util.Objects;

import java.util.Set;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.dispatch.ApiCallback;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import app.databinding.MainNavBindingBase;

import app.ui.response.ResponseHandler;

import app.core2.PrefsStore;

import app.connects.ConnectsFragment;
import app.events.MyEventsFragment;
import app.events.image.HeatMapFragment;
import app.feed.FeedFragment;

import app.update.AppUtils;

import app.support.util.AppCompatUtils;

/**
 * Serves as its own listener for both navigation bars and for the create image, so every tab
 * switch and the opening of the post sheet go through the last two methods.
 */
public class DashboardFragment extends Fragment implements BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * Captured in onCreate and used as the Context for preferences, API clients, intents, dialogs
     * and string lookups.
     */
    public FragmentActivity activity;
    public MainNavBindingBase binding;
    public PrefsStore preferences;
    /**
     * Shared ApiCallback instance; here only its showProgress is used, just before a chat-room
     * request.
     */
    public ApiCallback sessionManager;
    public BottomSheetDialog createPostDialog;
    /**
     * Pager owned by the host activity, not by this layout; it stays null when the activity has no
     * view with that id, and each use checks for that.
     */
    public ViewPager2 viewPager;
    /**
     * Menu of the login bar only, so the four items, the badge removal and the onResume check all
     * refer to that bar.
     */
    public Menu menu;
    public MenuItem homeItem, heatMapItem, connectsItem, myEventsItem;
    /**
     * Sender id from the "FromId" argument; the fcm routing and the dynamic-link post routing in
     * handleNotificationIntent run only when this is non-empty.
     */
    public String fromId = "";
    /**
     * True while networkReceiver is registered with the host activity, so it is unregistered at
     * most once.
     */
    public boolean receiverRegistered = false;

    public AppEventReceiver networkReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getActivity()!=null){
            activity = getActivity();
        }
        // Built over the activity; the "isLogin" and "authToken" values read later come from this
        // store.
        preferences = new PrefsStore(activity, 0);
        sessionManager = ApiCallback.getInstance(activity);


    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through BindingInflater with an inflater taken from the activity rather than
        // the one passed in.
        binding = (MainNavBindingBase) BindingInflater.inflate(R.layout.fragment_dashboard, LayoutInflater.from(activity), container);

        // Read before handleNotificationIntent runs at the end of this method, which depends on
        // fromId.
        if(getArguments()!=null && getArguments().containsKey("FromId")){
            fromId = getArguments().getString("FromId");
        }
        // Looked up in the activity's view tree and re-enabled on each view creation, because the
        // feed is placed first and a lock left by another tab would otherwise persist.
        viewPager = requireActivity().findViewById(R.id.viewPager_swipe);
        if(viewPager!=null){
            viewPager.setUserInputEnabled(true);
        }

        menu = binding.loginNavView.getMenu();
        binding.skipNavView.getMenu();
        homeItem = menu.findItem(R.id.navigation_home);
        heatMapItem = menu.findItem(R.id.navigation_heatMap);
        connectsItem = menu.findItem(R.id.navigation_connects);
        myEventsItem = menu.findItem(R.id.navigation_myEvents);

        // Both bars share this fragment as listener; only one is visible, chosen from "isLogin",
        // and home is selected on it.
        binding.loginNavView.setOnNavigationItemSelectedListener(this);
        binding.skipNavView.setOnNavigationItemSelectedListener(this);
        if(preferences.getBoolean("isLogin")) {
            binding.loginNavView.setVisibility(View.VISIBLE);
            binding.skipNavView.setVisibility(View.GONE);
            binding.loginNavView.setSelectedItemId(R.id.navigation_home);
        }else {
            binding.loginNavView.setVisibility(View.GONE);
            binding.skipNavView.setVisibility(View.VISIBLE);
            binding.skipNavView.setSelectedItemId(R.id.navigation_home);
        }

        binding.createImage.setOnClickListener(this);
        if(preferences.getBoolean("isLogin")){
            // Badges are cleared on every view creation; fetchUser then asks the server for
            // current counts when a network is available.
            binding.loginNavView.removeBadge(homeItem.getItemId());
            binding.loginNavView.removeBadge(heatMapItem.getItemId());
            binding.loginNavView.removeBadge(connectsItem.getItemId());
            binding.loginNavView.removeBadge(myEventsItem.getItemId());

            if(AppUtils.isNetworkAvailable(activity)) {
                fetchUser();
            }
            // A receiver left from an earlier view of this same fragment is dropped first, since
            // onDestroy, the only other place that unregisters, does not run between two
            // onCreateView calls.
            if (receiverRegistered && networkReceiver != null) {
                requireActivity().unregisterReceiver(networkReceiver);
            }
            networkReceiver = new AppEventReceiver(this, 6);
            IntentFilter filter = new IntentFilter("com.elnevio.android.general");
            // From Android O the registration goes through AppCompatUtils with an explicit flag: 0
            // below Android 13, and RECEIVER_NOT_EXPORTED from Android 13, so only broadcasts from
            // this app reach it there. Older versions use the plain two-argument call.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                int exportFlag = 0;
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU){
                    exportFlag = Context.RECEIVER_NOT_EXPORTED;
                }
                AppCompatUtils.registerFragmentReceiver(requireActivity(), networkReceiver, filter, exportFlag);
                receiverRegistered = true;
            }else{
                requireActivity().registerReceiver(networkReceiver, filter);
                receiverRegistered = true;
            }

        }
        // The feed is placed first for every user; for logged-in users handleNotificationIntent
        // then starts an activity or, when nothing matches, places a fresh feed and selects home.
        replaceFragment(new FeedFragment());
        handleNotificationIntent();
        return binding.root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered here rather than when the view goes away, so the receiver lives across view
        // re-creation; the field and flag are reset so onCreateView's own check never unregisters
        // it a second time.
        if (receiverRegistered && networkReceiver != null) {
            requireActivity().unregisterReceiver(networkReceiver);
            networkReceiver = null;
            receiverRegistered = false;
        }
    }

    /**
     * Asks the server for notification badge counts with the stored auth token; the call is queued
     * and its reply goes to a ResponseHandler bound to this fragment. It is called only when
     * logged in and online.
     */
    public void fetchUser(){
        ApiService apiService = ApiClient.getClient(activity).create(ApiService.class);
        apiService.getNotificationBadges(preferences.getString("authToken")).enqueue(new ResponseHandler(this, 3));
    }

    /**
     * Routes one pending notification from the "Params" argument, for logged-in users only. The
     * sender picks the scheme: the fcm sender switches on notification type, the dynamic-link
     * sender uses post, media and event ids, and the app-index sender parses its URL. Each match
     * starts one activity and returns; when none does, control reaches the end, re-enables the
     * pager, places a new feed and selects home. Example: type BADGE_COMMENT with post id "p1"
     * opens CommentsActivity with From set to the post string and PostId "p1"; the same type with
     * no post id falls through to the feed.
     */
    public void handleNotificationIntent(){
        // Any exception during routing is swallowed, and then neither a target screen nor the feed
        // fallback is shown.
        try {
            if(preferences.getBoolean("isLogin")) {
                if(getArguments()!=null && getArguments().containsKey("Params")) {
                    Notification2 notification = getArguments().getParcelable("Params");
                    // Removed once read so a later view creation does not route the same
                    // notification again.
                    getArguments().remove("Params");
                    if (notification!=null && notification.getSender()!=null && !notification.getSender().isEmpty()) {
                        // An fcm notification arriving without a "FromId" argument skips every
                        // type branch here and ends on the feed.
                        if (fromId!=null && !fromId.isEmpty() && notification.getSender().equalsIgnoreCase(activity.getString(R.string.fcm))) {
                            // A missing or empty type opens the notification list instead of a
                            // specific screen.
                            if (notification.getNotificationType() == null || notification.getNotificationType().isEmpty()) {
                                Intent intent = new Intent(activity, NotificationActivity.class);
                                startActivity(intent);
                                return;
                            } else {
                                if (notification.getNotificationType().equalsIgnoreCase(activity.getString(R.string.BADGE_LIKE))) {
                                    // Each type branch starts its activity only when the ids it
                                    // forwards are non-null; otherwise control leaves the chain
                                    // and the feed fallback below runs.
                                    if(notification.getSenderId()!=null && notification.getPostId()!=null) {
                                        Intent intent = new Intent(activity, SinglePostActivity.class);
                                        intent.putExtra("From", activity.getString(R.string.notifications));
                                        intent.putExtra("FromId", notification.getSenderId());
                                        intent.putExtra("PostId", notification.getPostId());
                                        startActivity(intent);
                                        return;
                                    }
                                }else if (notification.getNotificationType().equalsIgnoreCase(activity.getString(R.string.BADGE_MEDIA_LIKE))) {
                                    if(notification.getSenderId()!=null && notification.getPostId()!=null && notification.getMediaId()!=null) {
                                        Intent intent = new Intent(activity, SinglePostActivity.class);
                                        intent.putExtra("From", activity.getString(R.string.notifications));
                                        intent.putExtra("FromId", notification.getSenderId());
                                        intent.putExtra("PostId", notification.getPostId());
                                        intent.putExtra("MediaId", notification.getMediaId());
                                        startActivity(intent);
                                        return;
                                    }
                                }else if (notification.getNotificationType().equalsIgnoreCase(activity.getString(R.string.BADGE_COMMENT)) || notification.getNotificationType().equalsIgnoreCase(activity.getString(R.string.BADGE_COMMENT_TAG))) {
                                    if(notification.getPostId()!=null) {
                                        Intent intent = new Intent(activity, CommentsActivity.class);
                                        intent.putExtra("From", activity.getString(R.string.post));
                                        intent.putExtra("PostId", notification.getPostId());
                                        startActivity(intent);
                                        return;
                                    }
                                }else if (notification.getNotificationType().equalsIgnoreCase(activity.getString(R.string.BADGE_MEDIA_COMMENT)) || notification.getNotificationType().equalsIgnoreCase(activity.getString(R.string.BADGE_MEDIA_COMMENT_TAG))) {
                                    if(notification.getPostId()!=null && notification.getMediaId()!=null) {
                                        Intent intent = new Intent(activity, CommentsActivity.class);
                                        intent.putExtra("From", activity.getString(R.string.gallery));
                                        intent.putExtra("PostId", notification.getPostId());
                                        intent.putExtra("MediaId", notification.getMediaId());
                                        startActivity(intent);
                                        return;
                                    }
                                }else if (notification.getNotificationType().equalsIgnoreCase(activity.getString(R.string.BADGE_POST_TAG)) || notification.getNotificationType().equalsIgnoreCase(activity.getString(R.string.BADGE_POST))) {
                                    if(notification.getSenderId()!=null && notification.getPostId()!=null) {
                                        Intent intent = new Intent(activity, SinglePostActivity.class);
                                        intent.putExtra("From", activity.getString(R.string.notifications));
                                        intent.putExtra("FromId", notification.getSenderId());
                                        intent.putExtra("PostId", notification.getPostId());
                                        startActivity(intent);
                                        return;
                                    }
                                }
                                else if (notification.getNotificationType().equalsIgnoreCase(activity.getString(R.string.BADGE_GALLERY))) {
                                    // PostUserId is optional here; the post id alone is enough to
                                    // open the gallery screen.
                                    if(notification.getPostId()!=null) {
                                        Intent intent = new Intent(activity, GalleryMediaActivity.class);
                                        intent.putExtra("From", activity.getString(R.string.notifications));
                                        intent.putExtra("PostId", notification.getPostId());
                                        if (notification.getSenderId() != null) {
                                            intent.putExtra("PostUserId", notification.getSenderId());
                                        }
                                        startActivity(intent);
                                        return;
                                    }
                                }else if (notification.getNotificationType().equalsIgnoreCase(activity.getString(R.string.BADGE_FOLLOW))) {
                                    // Follow and accepted-follow open the same user list, told
                                    // apart only by the From value: followers versus following.
                                    if(notification.getSenderId()!=null) {
                                        Intent intent = new Intent(activity, UsersListActivity.class);
                                        intent.putExtra("From", activity.getString(R.string.followers));
                                        intent.putExtra("FromUserId", notification.getSenderId());
                                        startActivity(intent);
                                        return;
                                    }
                                }else if (notification.getNotificationType().equalsIgnoreCase(activity.getString(R.string.BADGE_ACCEPT_FOLLOW_REQUEST))) {
                                    if(notification.getSenderId()!=null) {
                                        Intent intent = new Intent(activity, UsersListActivity.class);
                                        intent.putExtra("From", activity.getString(R.string.following));
                                        intent.putExtra("FromUserId", notification.getSenderId());
                                        startActivity(intent);
                                        return;
                                    }
                                }else if (notification.getNotificationType().equalsIgnoreCase(activity.getString(R.string.BADGE_JOIN_REQUEST))) {
                                    if(notification.getPostId()!=null) {
                                        Intent intent = new Intent(activity, JoinRequestsActivity.class);
                                        intent.putExtra("PostId", notification.getPostId());
                                        startActivity(intent);
                                        return;
                                    }

                                }else if (notification.getNotificationType().equalsIgnoreCase(activity.getString(R.string.BADGE_JOIN_GROUP))) {
                                    // The sender id is only checked for presence; it is not passed
                                    // to the groups screen.
                                    if(notification.getSenderId()!=null) {
                                        Intent intent = new Intent(activity, ManageGroupsActivity.class);
                                        startActivity(intent);
                                        return;
                                    }

                                }else if (notification.getNotificationType().equalsIgnoreCase(activity.getString(R.string.BADGE_ACCEPT_JOIN_REQUEST)) || notification.getNotificationType().equalsIgnoreCase(activity.getString(R.string.BADGE_REJECT_JOIN_REQUEST)) || notification.getNotificationType().equalsIgnoreCase(activity.getString(R.string.BADGE_REMOVE_TEAM)) || notification.getNotificationType().equalsIgnoreCase(activity.getString(R.string.BADGE_LEFT_TEAM)) || notification.getNotificationType().equalsIgnoreCase(activity.getString(R.string.BADGE_POST_CANCEL))) {
                                    // Five outcome types of a post, from accepted and rejected
                                    // join requests to cancellation, all open its detail screen by
                                    // post id.
                                    if (notification.getPostId() != null) {
                                        Intent intent = new Intent(activity, PostDetailActivity.class);
                                        intent.putExtra("PostId", notification.getPostId());
                                        startActivity(intent);
                                        return;
                                    }
                                }else if (notification.getNotificationType().equalsIgnoreCase(activity.getString(R.string.BADGE_MESSAGE))) {
                                    // Messages need a server round trip: a progress indicator is
                                    // shown and the chat room is fetched by id; a
                                    // DispatchingCallback bound to this fragment handles the
                                    // reply, so this method returns without opening anything
                                    // itself.
                                    if(notification.getChatRoomId()!=null && !notification.getChatRoomId().isEmpty()) {
                                        String chatRoomId = notification.getChatRoomId();
                                        sessionManager.showProgress();
                                        ApiClient.getClient(activity).create(ApiService.class)
                                                .getChatRoom(preferences.getString("authToken"), chatRoomId)
                                                .enqueue(new DispatchingCallback(this, 0));
                                        return;
                                    }
                                }
                                else if (notification.getNotificationType().equalsIgnoreCase(activity.getString(R.string.general)) || notification.getNotificationType().equalsIgnoreCase(activity.getString(R.string.android))) {
                                    // falls through to the default home feed below
                                } else {
                                    // Any other non-empty type opens the notification list.
                                    Intent intent = new Intent(activity, NotificationActivity.class);
                                    startActivity(intent);
                                    return;
                                }
                            }
                        } else if (notification.getSender().equalsIgnoreCase(activity.getString(R.string.dynamic_link))) {
                            // Dynamic links bypass the fromId test above; here fromId chooses
                            // between post links and event links.
                            if(fromId!=null && !fromId.isEmpty()) {
                                // With fromId set, a media id plus a post id opens the gallery
                                // item and a post id alone opens the post; a non-empty fromId
                                // without a post id falls to the feed even when an event id is
                                // present.
                                if (notification.getMediaId() != null && !notification.getMediaId().isEmpty() && notification.getPostId() != null && !notification.getPostId().isEmpty()) {
                                    Intent intent = new Intent(activity, GalleryMediaActivity.class);
                                    intent.putExtra("From", notification.getSender());
                                    intent.putExtra("PostUserId", fromId);
                                    intent.putExtra("PostId", notification.getPostId());
                                    intent.putExtra("MediaId", notification.getMediaId());
                                    startActivity(intent);
                                    return;
                                } else if (notification.getPostId() != null && !notification.getPostId().isEmpty()) {
                                    // Post types matching post_type_s or post_type_g open
                                    // PostDetailActivity; any other or missing type opens
                                    // SinglePostActivity.
                                    if (notification.getPostType() != null && !notification.getPostType().isEmpty() && (notification.getPostType().equalsIgnoreCase(activity.getString(R.string.post_type_s)) || notification.getPostType().equalsIgnoreCase(activity.getString(R.string.post_type_g)))) {
                                        Intent intent = new Intent(activity, PostDetailActivity.class);
                                        intent.putExtra("From", notification.getSender());
                                        intent.putExtra("FromId", fromId);
                                        intent.putExtra("PostId", notification.getPostId());
                                        startActivity(intent);
                                        return;
                                    } else {
                                        Intent intent = new Intent(activity, SinglePostActivity.class);
                                        intent.putExtra("From", notification.getSender());
                                        intent.putExtra("FromId", fromId);
                                        intent.putExtra("PostId", notification.getPostId());
                                        startActivity(intent);
                                        return;
                                    }
                                }
                            }else if (notification.getEventId() != null && !notification.getEventId().isEmpty()){
                                // Event links are followed only when fromId is empty.
                                Intent intent = new Intent(activity, EventDetailActivity.class);
                                intent.putExtra("From", notification.getSender());
                                intent.putExtra("EventId", notification.getEventId());
                                startActivity(intent);
                                return;
                            }
                        }
                        else if (notification.getSender().equalsIgnoreCase(activity.getString(R.string.app_index))) {
                            // The part of the URL after the web host and a slash is turned into a
                            // query string by AppUtils.toQueryString and reparsed as an https URL,
                            // so Uri can read its named parameters. Example: for a URL ending in
                            // the web host plus "/rest", otherValue is "rest" and the reparsed URL
                            // is https, the web host, "?" and the encoded form of "rest".
                            if(notification.getUrl()!=null && !notification.getUrl().isEmpty()){
                                String removedValue = activity.getString(R.string.web_url) + "/";
                                int removeValueLastIndex = (notification.getUrl().indexOf(removedValue) + removedValue.length());
                                String otherValue = notification.getUrl().substring(removeValueLastIndex);
                                if (!otherValue.isEmpty()) {
                                    String encodedString = AppUtils.toQueryString(activity, otherValue);
                                    String urlString = "https://" + activity.getString(R.string.web_url) + "?" + encodedString;
                                    Uri uri = Uri.parse(urlString);
                                    Set<String> params = uri.getQueryParameterNames();

                                    // The "from" parameter selects the screen (event, gallery or
                                    // post); any other value, or none, falls to the feed.
                                    // Parameter values are forwarded as read and may be null.
                                    if (params.contains("from")) {
                                        String value = uri.getQueryParameter("from");
                                        if (value != null && !value.isEmpty()) {
                                            if (value.equalsIgnoreCase(activity.getString(R.string.event))) {
                                                String event_id = uri.getQueryParameter("eventId");
                                                Intent intent = new Intent(activity, EventDetailActivity.class);
                                                intent.putExtra("From", notification.getSender());
                                                intent.putExtra("EventId", event_id);
                                                startActivity(intent);
                                                return;

                                            } else if (value.equalsIgnoreCase(activity.getString(R.string.gallery))) {
                                                String user_id = uri.getQueryParameter("userId");
                                                String post_id = uri.getQueryParameter("postId");
                                                String media_id = uri.getQueryParameter("mediaId");
                                                Intent intent = new Intent(activity, GalleryMediaActivity.class);
                                                intent.putExtra("From", notification.getSender());
                                                intent.putExtra("PostUserId", user_id);
                                                intent.putExtra("PostId", post_id);
                                                intent.putExtra("MediaId", media_id);
                                                startActivity(intent);
                                                return;
                                            }else if(value.equalsIgnoreCase(activity.getString(R.string.post))){
                                                String user_id = uri.getQueryParameter("userId");
                                                String post_id = uri.getQueryParameter("postId");
                                                String post_type = uri.getQueryParameter("postType");
                                                // Same post-type split as for dynamic links, but
                                                // with postType read from the URL.
                                                if(post_type !=null && !post_type.isEmpty() && (post_type.equalsIgnoreCase(activity.getString(R.string.post_type_s)) || post_type.equalsIgnoreCase(activity.getString(R.string.post_type_g)))){
                                                    Intent intent = new Intent(activity, PostDetailActivity.class);
                                                    intent.putExtra("From", notification.getSender());
                                                    intent.putExtra("FromId", user_id);
                                                    intent.putExtra("PostId", post_id);
                                                    startActivity(intent);
                                                    return;
                                                }else{
                                                    Intent intent = new Intent(activity, SinglePostActivity.class);
                                                    intent.putExtra("From", notification.getSender());
                                                    intent.putExtra("FromId", user_id);
                                                    intent.putExtra("PostId", post_id);
                                                    startActivity(intent);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Fallback for every path that started no activity: swipe is re-enabled and a
                // fresh feed replaces the one placed in onCreateView.
                if(viewPager!=null) {
                    viewPager.setUserInputEnabled(true);
                }
                replaceFragment(new FeedFragment());
                binding.loginNavView.setSelectedItemId(R.id.navigation_home);
            }
        }catch (Exception ex){

        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Hides the soft keyboard on each return to this screen.
        AppUtils.hideKeyboardForView(getActivity(), binding.root);
        if(preferences.getBoolean("isLogin")){

            // Swipe is restored on resume only when the login bar still has home selected; on
            // other tabs it stays as onNavigationItemSelected left it, and the skip bar of a
            // logged-out user is not checked.
            if(menu!=null){
                MenuItem homeItem = menu.findItem(R.id.navigation_home);
                if(binding.loginNavView.getSelectedItemId() == homeItem.getItemId()){
                    if(viewPager!=null) {
                        viewPager.setUserInputEnabled(true);
                    }
                }
            }

        }
    }

    public void replaceFragment(Fragment fragment) {
        // Swaps the child fragment in the container with no back-stack entry, so Back does not
        // return to the previous tab. The commit runs asynchronously and, like any commit, throws
        // if called after the state has been saved.
        FragmentManager ft = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction op = ft.beginTransaction();
        op.replace(R.id.fragment_container, fragment, null);
        op.commit();
    }

    /**
     * A tab puts its screen in the container. The pager swipes only while home is shown; a tab
     * that is already shown is left as it is.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Read before any replace; since commits are asynchronous, a replace still pending may not
        // show up yet.
        Fragment current = getChildFragmentManager().findFragmentById(R.id.fragment_container);
        if (viewPager != null) {
            viewPager.setUserInputEnabled(id == R.id.navigation_home);
        }
        if (id == R.id.navigation_home) {
            if (!(current instanceof FeedFragment)) {
                replaceFragment(new FeedFragment());
            }
        } else if (id == R.id.navigation_heatMap) {
            if (!(current instanceof HeatMapFragment)) {
                replaceFragment(new HeatMapFragment());
            }
        } else if (id == R.id.navigation_connects) {
            if (!(current instanceof ConnectsFragment)) {
                replaceFragment(new ConnectsFragment());
            }
        } else if (id == R.id.navigation_myEvents) {
            if (!(current instanceof MyEventsFragment)) {
                replaceFragment(new MyEventsFragment());
            }
        } else {
            // Returning false leaves the bar's selection unchanged for ids outside the four tabs.
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // Only the create image is wired to this listener.
        if (view.getId() == binding.createImage.getId()) {
            if(AppUtils.isNetworkAvailable(activity)) {
                // An open sheet is dismissed before a new one is built, so two sheets never stack.
                if (createPostDialog != null && createPostDialog.isShowing()) {
                    createPostDialog.dismiss();
                }
                createPostDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
                createPostDialog.setContentView(R.layout.bottom_create_post_dialog);

                ImageView imageClose = createPostDialog.findViewById(R.id.imageView_close);
                // Each of the five views gets a CreatePostOptionListener with its own index;
                // requireNonNull throws if the sheet layout lacks that view.
                Objects.requireNonNull(imageClose).setOnClickListener(new CreatePostOptionListener(this, 0));

                LinearLayout layoutSportsActivity = createPostDialog.findViewById(R.id.layout_sportsActivity);
                Objects.requireNonNull(layoutSportsActivity).setOnClickListener(new CreatePostOptionListener(this, 1));

                LinearLayout layoutSocialActivity = createPostDialog.findViewById(R.id.layout_socialActivity);
                Objects.requireNonNull(layoutSocialActivity).setOnClickListener(new CreatePostOptionListener(this, 2));

                LinearLayout layoutCreateActivity = createPostDialog.findViewById(R.id.layout_createActivity);
                Objects.requireNonNull(layoutCreateActivity).setOnClickListener(new CreatePostOptionListener(this, 3));

                LinearLayout layoutUploadPost = createPostDialog.findViewById(R.id.layout_uploadPost);
                Objects.requireNonNull(layoutUploadPost).setOnClickListener(new CreatePostOptionListener(this, 4));

                createPostDialog.show();
            }else{
                // Offline, no sheet is built and a snackbar reports the missing connection.
                AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
            }
        }
    }
}
