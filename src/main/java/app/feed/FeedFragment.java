/*
 * Shows a scrolling feed of posts under a horizontal strip of stories, with a profile-style
 * header, and drives it from lifecycle callbacks, header clicks and adapter callbacks. onCreate
 * builds the preferences store, progress tracker and API service, then onCreateView wires both
 * lists and the click handlers, registers a broadcast receiver, asks for permissions and starts
 * loadFeed. The "From" argument selects the mode: "profile" and "venue" fetch that owner's posts
 * through loadPosts, while any other mode fetches featured entities. Network results arrive in
 * separate callback objects built with this fragment, so the public fields act as state those
 * callbacks share.
 */
package app.feed;

import binding.BindingInflater;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.notifications.NotificationActivity;
import com.elnevio.android.ui.activities.profile.ProfileActivity;
import com.elnevio.android.ui.activities.users.UsersListActivity;

import app.adapter2.MultiTypeAdapter;
import app.adapters.CommentListener;
import app.adapters.FeedAdapter;
import app.callbacks.AppEventReceiver;
import app.callbacks2.SuccessDispatcher;
import app.core2.LocationService;
import app.core2.PrefsStore;
import app.dashboard.DispatchingCallback;
import app.databinding.FeedBindingBase;
import app.databinding.ProfileHeaderBindingBase2;
import app.dispatch.ApiCallback;
import app.net.StateChangeListener;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.support.util.AppCompatUtils;
import app.ui.UiPositionUtils;
import app.update.AppUtils;
import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import listeners.TouchDispatcher;
import permissions.PermissionUtils;
import ui.chat.ShareChatDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own click listener, comment/options listener and state-change listener, so the
 * adapters, the header views and the refresh layout all report back to the methods below.
 */
public class FeedFragment extends Fragment implements View.OnClickListener, CommentListener, StateChangeListener {

    /**
     * Set in onCreate, which runs before onCreateView, so the inflater and every later use of this
     * field see the host activity.
     */
    public FragmentActivity activity;
    public PrefsStore preferences;
    public ApiCallback tracker;
    public ApiService apiService;
    public FeedBindingBase binding;
    public ProfileHeaderBindingBase2 viewIds;

    public BottomSheetDialog sheetDialog, ownOptionsDialog, othersOptionsDialog;
    public MultiTypeAdapter storyAdapter;
    /**
     * Raw list handed to the story adapter, so the adapter and the code that fills it share this
     * one instance.
     */
    public ArrayList stories;
    public FeedAdapter postAdapter;
    public ArrayList<Post2> posts;
    public ViewPager2 viewPager;

    public AppEventReceiver broadcastReceiver;
    /**
     * Reset to false on every fresh load so that paging starts over from page 1.
     */
    public boolean hasMorePages = false;
    /**
     * Both default to "" so the equalsIgnoreCase mode checks below work when no arguments were
     * passed.
     */
    public String from = "", fromId = "";

    /**
     * Page counters that loadFeed sets back to 1; loadPosts reads currentPage to choose between
     * the pull-to-refresh spinner and the bottom progress bar.
     */
    public int currentPage = 1, storyPage = 1;

    /**
     * Set true just before a posts request is queued; nothing in this class clears it.
     */
    public boolean isFetching = false;
    public boolean canRefresh = true;

    @SuppressLint("MissingPermission")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // Inflates from the activity captured in onCreate instead of the supplied inflater, so the
        // layout uses the activity's context.
        binding = (FeedBindingBase) BindingInflater.inflate(R.layout.fragment_feed, LayoutInflater.from(activity), container);
        viewIds = binding.header;

        // With no arguments, or no "From" key, the fragment stays in main-feed mode with empty
        // from and fromId values.
        if (getArguments() != null && getArguments().containsKey("From")) {
            from = getArguments().getString("From");
            fromId = getArguments().getString("FromId");
            // Profile and venue modes hide the stats row, show the footer and title the header
            // "posts", and they look up no pager.
            if (from.equalsIgnoreCase("profile")) {
                viewIds.statsLayout.setVisibility(View.GONE);
                viewIds.footerLayout.setVisibility(View.VISIBLE);
                viewIds.nameText.setText(activity.getString(R.string.posts));
            } else if (from.equalsIgnoreCase("venue")) {
                viewIds.statsLayout.setVisibility(View.GONE);
                viewIds.footerLayout.setVisibility(View.VISIBLE);
                viewIds.nameText.setText(activity.getString(R.string.posts));
            } else {
                // Only main-feed mode looks up the host's swipe pager, so viewPager stays null in
                // profile and venue modes and onClick checks for that.
                viewPager = getActivity().findViewById(R.id.viewPager_swipe);
            }
        } else {
            viewPager = getActivity().findViewById(R.id.viewPager_swipe);
        }

        // Stories use a horizontal list and posts a vertical list. Both have nested scrolling
        // turned off, so the outer NestedScrollView scrolls them together.
        stories = new ArrayList<>();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        storyAdapter = new MultiTypeAdapter(activity, stories, new EventScrollListener(this), 8);
        binding.recyclerView.setAdapter(storyAdapter);

        binding.recyclerView.addOnItemTouchListener(new SwipeScrollListener(this));
        posts = new ArrayList<>();
        binding.recyclerView2.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView2.setHasFixedSize(true);
        binding.recyclerView2.setNestedScrollingEnabled(false);
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        postAdapter = new FeedAdapter(activity, posts, this);
        binding.recyclerView2.setAdapter(postAdapter);

        binding.recyclerView2.addOnItemTouchListener(new HorizontalSwipeListener(this));
        // The scroll view's listener gets its own EventScrollListener instance, separate from the
        // one given to the story adapter.
        binding.nestedScrollView.setOnScrollChangeListener(new EventScrollListener(this));
        binding.nestedScrollView.setOnTouchListener(new TouchDispatcher(this, 4));

        viewIds.coverImage.setOnClickListener(this);
        viewIds.contentLayout.setOnClickListener(this);
        viewIds.actionLayout.setOnClickListener(this);
        viewIds.settingsImage.setOnClickListener(this);
        viewIds.headerLayout.setOnClickListener(this);
        viewIds.backImage.setOnClickListener(this);
        binding.button.setOnClickListener(this);

        // Pull-to-refresh reports to this fragment as its StateChangeListener.
        binding.refreshLayout.setOnRefreshListener(this);
        // Starts the first load before the receiver is registered, so a broadcast sent during the
        // load is not received.
        loadFeed();
        broadcastReceiver = new AppEventReceiver(this, 8);
        IntentFilter filter = new IntentFilter("com.elnevio.android.general");
        // Flag choice by SDK level: at 34 and above it is RECEIVER_EXPORTED, at 33 it is
        // RECEIVER_NOT_EXPORTED, and from 26 to 32 it is 0 through the helper. Below 26 the plain
        // registerReceiver call is used.
        int flags = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Export flag only applies from Android 13 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED;
            }
            AppCompatUtils.registerFragmentReceiverFour(requireActivity(), broadcastReceiver, filter, flags);
        } else {
            requireActivity().registerReceiver(broadcastReceiver, filter);
        }
        // Passing true lets the system permission dialog appear once when the view is created;
        // onResume passes false.
        requestLocationPermission(true);
        // Notification permission is requested separately with code 1009, and only on platforms
        // that need it and only when it is not yet granted.
        if (PermissionUtils.isNotificationPermissionRequired() && PermissionUtils.getNotificationPermissions() != null) {
            String[] notificationPermissions = PermissionUtils.getNotificationPermissions();
            if (!PermissionUtils.hasPermissions(activity, notificationPermissions)) {
                activity.requestPermissions(notificationPermissions, 1009);
            }
        }
        return binding.root;
    }

    @SuppressLint({"MissingPermission", "InlinedApi"})
    public void requestLocationPermission(boolean add) {
        String[] permissions;
        if (PermissionUtils.isNotificationPermissionRequired()) {
            permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS};
        } else {
            permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        }
        // fetchLastLocation runs on both branches because it checks the location permissions
        // itself and does nothing without them; only the prompt depends on add.
        if (!PermissionUtils.hasPermissions(activity, permissions)) {
            fetchLastLocation();
            if (add)
                activity.requestPermissions(permissions, 1010);
        } else {
            fetchLastLocation();
        }
    }

    @SuppressLint("MissingPermission")
    public void fetchLastLocation() {
        String[] permissions = PermissionUtils.getLocationPermissions();
        if (PermissionUtils.hasPermissions(activity, permissions)) {
            LocationService locationService = new LocationService(activity);
            // One reading is taken, so the updates end at once.
            locationService.removeUpdates();
            if (locationService.locationAvailable) {
                double latitude = locationService.getLatitude();
                double longitude = locationService.getLongitude();
                // The coordinates are stored only when both are non-zero; for example, 25.2, 0.0
                // is skipped because the longitude is 0.
                if (latitude != 0 && longitude != 0) {
                    // Stored as strings under userLastLat and userLastLng, so readers must parse
                    // them back to doubles.
                    preferences.putString("userLastLat", String.valueOf(latitude));
                    preferences.putString("userLastLng", String.valueOf(longitude));
                    // The English locale fixes the language of the returned address fields, and
                    // only one result is requested.
                    Geocoder geocoder = new Geocoder(activity, Locale.ENGLISH);
                    try {
                        List<Address> address = geocoder.getFromLocation(latitude, longitude, 1);
                        if (address != null && !address.isEmpty()) {
                            boolean status = "United Arab Emirates".equalsIgnoreCase(address.get(0).getCountryName());
                        }
                    } catch (IOException e) {
                    }
                }
            } else {
                // Fallback when LocationService has no reading. It requires getLocationPermissions
                // to return at least two entries, because indexes 0 and 1 are read below.
                FusedLocationProviderClient locationProviderClient = LocationServices.getFusedLocationProviderClient(activity);
                // Only the first two location permissions are checked
                for (int i = 0; i < 2; i++) {
                    int result = ContextCompat.checkSelfPermission(activity, permissions[i]);
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                // The listener is scoped to the activity, so Play Services drops it when the
                // activity stops and a late result is not delivered.
                locationProviderClient.getLastLocation().addOnSuccessListener(activity, new SuccessDispatcher(this, 13));
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            activity = getActivity();
        }
        // All three helpers are built here from the captured activity, so onCreateView and every
        // later callback depend on onCreate having run first.
        preferences = new PrefsStore(activity, 0);
        tracker = ApiCallback.getInstance(activity);
        apiService = ApiClient.getClient(activity).create(ApiService.class);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView. Setting the field to null afterwards stops
        // a second unregister, which would throw for a receiver that is no longer registered.
        if (broadcastReceiver != null) {
            requireActivity().unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == viewIds.backImage.getId()) {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else if (v.getId() == viewIds.settingsImage.getId()) {
            // Scrolls back to the top only when posts are already loaded.
            if (postAdapter != null && !posts.isEmpty()) {
                binding.nestedScrollView.scrollTo(0, 0);
            }
        } else if (v.getId() == viewIds.contentLayout.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                startActivity(new Intent(activity, NotificationActivity.class));
            } else {
                AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
            }
        } else if (v.getId() == viewIds.headerLayout.getId()) {
            // A logged-in user is moved to pager page 2, and nothing happens when no pager was
            // found; a logged-out user is sent to login.
            if (preferences.getBoolean("isLogin")) {
                if(viewPager != null) {
                    viewPager.setCurrentItem(2);
                }
            } else {
                AppUtils.navigateToLogin(activity, true, false);
            }
        } else if (v.getId() == viewIds.actionLayout.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                if(preferences.getBoolean("isLogin")) {
                    String userProfileJson = preferences.getString("userProfile");
                    // Gson returns null for a missing or empty stored profile, and the null check
                    // then skips navigation without an error.
                    UserProfile2 userProfile = (UserProfile2) new Gson().fromJson(userProfileJson, UserProfile2.class);
                    if(userProfile != null) {
                        Intent intent = new Intent(activity, ProfileActivity.class);
                        // ProfileActivity receives "OwnProfile" together with the stored user's id
                        // and name.
                        intent.putExtra("From","OwnProfile");
                        intent.putExtra("FromId", userProfile.getId());
                        intent.putExtra("FromName", userProfile.getName());
                        startActivity(intent);
                    }
                }else {
                    AppUtils.navigateToLogin(activity, true, false);
                }
            } else {
                AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
            }
        } else if (v.getId() == binding.button.getId()) {
            // Retry button, which showEmptyState makes visible only after a network error.
            loadFeed();
        } else if (v.getId() == viewIds.coverImage.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                if(preferences.getBoolean("isLogin")) {
                    Intent intent = new Intent(activity, UsersListActivity.class);
                    // UsersListActivity is opened in search mode, with the current user's id taken
                    // from preferences.
                    intent.putExtra("From", activity.getString(R.string.search));
                    intent.putExtra("FromUserId", preferences.getString("userId"));
                    startActivity(intent);
                }else {
                    AppUtils.navigateToLogin(activity, true, false);
                }
            } else {
                AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
            }
        }
    }

    @Override
    public void onCommentSelected(@Nullable Post2 post) {
        if (post != null) {
            String postId = post.getRecordId();
            String postUserId = post.getUserId();
            // Title and post type fall back to "" so the @NonNull parameters of sharePostLink
            // always receive a value.
            String title = "";
            if (post.getTitle() != null && !post.getTitle().isEmpty()) {
                title = post.getTitle();
            }
            String thumbnail = "";
            if (post.getPostMedia() != null && !post.getPostMedia().isEmpty() && post.getPostMedia().get(0) != null && post.getPostMedia().get(0).getMedia() != null && !post.getPostMedia().get(0).getMedia().isEmpty()) {
                thumbnail = post.getPostMedia().get(0).getMedia();
            } else if(post.getCategory() != null && post.getCategory().getPostDefaultImage() != null && !UiPositionUtils.hasEmptyList(post)) {
                thumbnail = post.getCategory().getPostDefaultImage();
            }
            String postType = "";
            if (post.getPostType() != null && !post.getPostType().isEmpty()) {
                postType = post.getPostType();
            }
            // The network is checked here and again inside sharePostLink; when offline, the
            // snackbar is shown and no progress indicator is started.
            if (AppUtils.isNetworkAvailable(activity)) {
                sharePostLink(postId, postUserId, title, postType, true);
            } else {
                AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
            }
        }
    }

    @Override
    public void onStateChanged() {
        loadFeed();
    }

    @Override
    public void onLoadMore() {
        AppUtils.navigateToLogin(activity, true, false);
    }

    @Override
    public void onReplyChanged(Post2 post, int position) {
        if (post != null) {
            if (post.getUserId().equalsIgnoreCase(preferences.getString("userId"))) {
                // Any sheet already showing is dismissed before it is replaced, so the sheets
                // never stack.
                if (ownOptionsDialog != null && ownOptionsDialog.isShowing())
                    ownOptionsDialog.dismiss();
                ownOptionsDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
                ownOptionsDialog.setContentView(R.layout.bottom_sheet_own_options_dialog);

                LinearLayout shareLayout = ownOptionsDialog.findViewById(R.id.layout_share);
                assert shareLayout != null;
                // The owner sheet offers share (mode 4) and delete (mode 2); the post's adapter
                // position goes to the delete handler.
                shareLayout.setOnClickListener(new ReportPostOptionListener(this, post, 4));

                LinearLayout deleteLayout = ownOptionsDialog.findViewById(R.id.layout_delete);
                assert deleteLayout != null;
                deleteLayout.setOnClickListener(new PostActionListener(this, post, position, 2));
                ownOptionsDialog.show();
            } else if (!post.getUserId().equalsIgnoreCase(preferences.getString("userId"))) {
                if (othersOptionsDialog != null && othersOptionsDialog.isShowing())
                    othersOptionsDialog.dismiss();
                othersOptionsDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
                othersOptionsDialog.setContentView(R.layout.bottom_sheet_others_options_dialog);

                LinearLayout shareLayout = othersOptionsDialog.findViewById(R.id.layout_share);
                assert shareLayout != null;
                // Other users' posts get share (mode 2) and report (mode 3) through
                // ReportPostOptionListener, and notifications (mode 0) and block (mode 1) through
                // PostActionListener.
                shareLayout.setOnClickListener(new ReportPostOptionListener(this, post, 2));

                LinearLayout reportLayout = othersOptionsDialog.findViewById(R.id.layout_report);
                assert reportLayout != null;
                reportLayout.setOnClickListener(new ReportPostOptionListener(this, post, 3));

                LinearLayout notificationsLayout = othersOptionsDialog.findViewById(R.id.layout_notifications);
                assert notificationsLayout != null;
                notificationsLayout.setOnClickListener(new PostActionListener(this, post, position, 0));

                LinearLayout blockLayout = othersOptionsDialog.findViewById(R.id.layout_block);
                assert blockLayout != null;
                blockLayout.setOnClickListener(new PostActionListener(this, post, position, 1));

                TextView notificationsText = othersOptionsDialog.findViewById(R.id.textView_notifications);
                ImageView notificationsIcon = othersOptionsDialog.findViewById(R.id.imageView_notifications);

                // The subscription flag is the string "true", compared ignoring case; when it is
                // set the row offers "turn off", and otherwise "turn on".
                if (post.getIsSubscribed() != null && post.getIsSubscribed().equalsIgnoreCase("true")) {
                    assert notificationsText != null;
                    notificationsText.setText(activity.getString(R.string.turn_off_notifications));
                    assert notificationsIcon != null;
                    notificationsIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_bell_unselected_black));
                } else {
                    assert notificationsText != null;
                    notificationsText.setText(activity.getString(R.string.turn_on_notifications));
                    assert notificationsIcon != null;
                    notificationsIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_bell_selected_black));
                }
                // A post with a user shows block and hides notifications, and a venue post hides
                // both. A post with neither keeps the layout's default visibility.
                if (post.getUser() != null) {
                    blockLayout.setVisibility(View.VISIBLE);
                    notificationsLayout.setVisibility(View.GONE);
                } else if (post.getVenue() != null) {
                    blockLayout.setVisibility(View.GONE);
                    notificationsLayout.setVisibility(View.GONE);
                }

                // On a profile or venue screen, block and notifications are hidden whatever the
                // post type, which overrides the choice above.
                if (from.equalsIgnoreCase("profile") || from.equalsIgnoreCase("venue")) {
                    blockLayout.setVisibility(View.GONE);
                    notificationsLayout.setVisibility(View.GONE);
                }
                othersOptionsDialog.show();
            }
        }
    }

    @Override
    public void onLikeChanged(Post2 post, int position) {
        // Sends the like with the stored auth token; the adapter position goes to the callback
        // (mode 1) so it can update that row.
        apiService.likePost(preferences.getString("authToken"), post.getRecordId())
                .enqueue(new PostActionCallback(this, position, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks location on every resume without prompting, so a permission granted while away
        // still stores a fresh fix.
        requestLocationPermission(false);
        if(preferences.getBoolean("isLogin")) {
            String userProfileJson = preferences.getString("userProfile");
            UserProfile2 userProfile = (UserProfile2) new Gson().fromJson(userProfileJson, UserProfile2.class);
            if (userProfile != null && userProfile.getProfileImage() != null && !userProfile.getProfileImage().isEmpty()) {
                    // Glide is given the application context, so the avatar request is not bound
                    // to this fragment's lifecycle.
                    RequestBuilder requestBuilder = (RequestBuilder) Glide.with(activity.getApplicationContext())
                            .load("https://cdn.example/" + userProfile.getProfileImage())
                            .placeholder(R.drawable.placeholder_profile);
                requestBuilder.into(viewIds.avatarImage);
            }
            // Notification badges are fetched only for a logged-in user who is online, and
            // BadgeCallback mode 0 handles the reply.
            if (AppUtils.isNetworkAvailable(activity)) {
                apiService.getNotificationBadges(preferences.getString("authToken"))
                        .enqueue(new BadgeCallback(this, 0));
            }
        }
    }

    /**
     * Resets paging and starts a fresh first page in the current mode. Without network it swaps
     * the scroll view for the error layout with a retry button.
     */
    public void loadFeed() {
        if (AppUtils.isNetworkAvailable(activity)) {
            binding.nestedScrollView.setVisibility(View.VISIBLE);
            binding.layout1.setVisibility(View.GONE);
            currentPage = 1;
            storyPage = 1;
            hasMorePages = false;
            if (from.equalsIgnoreCase("venue")) {
                // Venue mode passes type 3 and profile mode type 2 to loadPosts, with fromId as
                // the id filter.
                loadPosts(3, fromId);
            } else if (from.equalsIgnoreCase("profile")) {
                loadPosts(2, fromId);
            } else {
                HashMap<String, Object> options = new HashMap<>();
                // Featured entities are always requested as page 1 of 10, with the values sent as
                // strings; the authorized call is used when logged in.
                options.put("per_page", "10");
                options.put("page", "1");
                (preferences.getBoolean("isLogin")
                        ? apiService.getFeaturedEntitiesWithAuth(preferences.getString("authToken"), options)
                        : apiService.getFeaturedEntities(options))
                        .enqueue(new DispatchingCallback(this, 10));
            }
        } else {
            // Stops a pull-to-refresh spinner that would otherwise keep spinning with no request
            // running.
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.setRefreshing(false);
            }
            AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
            binding.nestedScrollView.setVisibility(View.GONE);
            binding.layout1.setVisibility(View.VISIBLE);
            showEmptyState(true);
        }
    }

    /**
     * Requests one page of posts. The spinner choice follows currentPage: page 1 uses the refresh
     * spinner, and any later page uses the bottom progress bar and clears the refresh spinner.
     */
    public void loadPosts(int type, String typeId) {
        if (currentPage == 1) {
            if (!binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.setRefreshing(true);
            }
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.setRefreshing(false);
            }
        }

        HashMap<String, Object> options = new HashMap<>();
        // Paging values here are integers, whereas loadFeed puts strings in the same keys.
        options.put("per_page", 10);
        options.put("page", currentPage);
        if (type == 2) {
            options.put("user_id", typeId);
            // When viewing your own profile, include_cancelled=1 is added, so your cancelled posts
            // are listed as well; other profiles never get this flag.
            if (typeId.equalsIgnoreCase(preferences.getString("userId"))) {
                options.put("include_cancelled", 1);
            }
        } else if (type == 3) {
            options.put("venue_id", typeId);
        }
        isFetching = true;
        (preferences.getBoolean("isLogin")
                ? apiService.getPosts(preferences.getString("authToken"), options)
                : apiService.getPublicPosts(options))
                .enqueue(new FeedPageCallback(this, typeId, type));
    }

    /**
     * Fills the empty-state layout. A network error shows the retry button; a "no posts" state
     * hides it and picks its message by mode.
     */
    public void showEmptyState(boolean isNetworkError) {
        if (isNetworkError) {
            binding.imageView.setImageResource(R.drawable.img_internet);
            binding.textView.setText(activity.getString(R.string.whoops));
            binding.textView2.setText(activity.getString(R.string.whoops_));
            binding.button.setVisibility(View.VISIBLE);
        } else {
            binding.imageView.setImageResource(R.drawable.img_list);
            binding.textView.setText(activity.getString(R.string.no_posts_found));

            if (from.equalsIgnoreCase("profile")) {
                binding.textView2.setText(activity.getString(R.string.no_posts_message));
            } else if (from.equalsIgnoreCase("venue")) {
                binding.textView2.setText(activity.getString(R.string.no_posts_message));
            } else {
                binding.textView2.setText(activity.getString(R.string.click_on_the_connect_page_to_find_your_friends));
            }
            binding.button.setVisibility(View.GONE);
        }
    }

    public void reportPost(String postId, String message) {
        // Shows progress before the report request; BadgeCallback mode 1 handles the reply.
        tracker.showProgress();
        apiService.reportResource(preferences.getString("authToken"), postId, "post", message)
                .enqueue(new BadgeCallback(this, 1));
    }

    /**
     * Builds an encrypted share link for a post and either opens the in-app share dialog (applink
     * true) or the system share chooser. The progress indicator is hidden on every path, including
     * errors.
     */
    public void sharePostLink(@NonNull String id, @NonNull String userId, @NonNull String title, @NonNull String type, boolean applink) {
        tracker.showProgress();
        try {
            String ID = id, userID = userId, postType = type;
            // Example: id "p1", userId "u1" and type "image" give
            // "from=post&userId=u1&postId=p1&postType=image", and that whole string is encrypted.
            String data = "from=post&userId=" + userID + "&postId=" + ID + "&postType=" + postType;
            String encryptedId = AppUtils.encryptWithSecretKey(activity, data);
            String shareLink = "https://" + activity.getString(R.string.web_url) + "/" + encryptedId;
            String shareLinkText = title + "\n" + shareLink;
            // With an empty title the text starts with a newline; trimming removes it, so only the
            // link is shared.
            shareLinkText = shareLinkText.trim();
            if (applink) {
                if (AppUtils.isNetworkAvailable(activity)) {
                    ShareChatDialog dialog = ShareChatDialog.newInstance(shareLinkText);
                    dialog.show(getParentFragmentManager(), "Share");
                } else {
                    AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
                }
                tracker.hideProgress();
            } else {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareLinkText);
                startActivity(Intent.createChooser(intent, "Share Via"));
                tracker.hideProgress();
            }
        } catch (Exception e) {
            tracker.hideProgress();
            AppUtils.showSnackbar(activity, activity.getString(R.string.whoops));
        }
    }
}
