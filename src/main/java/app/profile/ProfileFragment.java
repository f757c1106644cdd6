/*
 * Shows a user's profile, either the signed-in user's own or another user's, depending on whether
 * the resolved userId matches the session's "userId". onCreate caches the host activity,
 * preference store, loader and API service. onCreateView picks the target user from the arguments
 * and registers this fragment as click listener on every interactive view. onResume rebuilds the
 * posts/interests pager and, when online, fetches the profile and notification badges. Callback
 * objects built with this fragment are handed the async results, and onClick routes each tap by
 * view id to navigation, dialogs or API calls.
 */
package app.profile;

import binding.BindingInflater;
import app.callbacks.ResponseDispatcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elnevio.android.R;
import com.elnevio.android.ui.activities.camera.ZoomPhotoActivity;
import com.elnevio.android.ui.activities.profile.EditProfileActivity;
import com.elnevio.android.ui.activities.settings.SettingsActivity;
import com.elnevio.android.ui.activities.users.UserPostsActivity;
import com.elnevio.android.ui.activities.users.UsersListActivity;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.android.material.tabs.TabLayoutMediator;

import app.dispatch.ApiCallback;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import app.databinding.AbstractToolbarBinding;
import app.databinding.FeedsContentBinding;
import app.databinding.ProfileDetailsBase;

import app.adapter2.MultiTypeAdapter;

import app.ui.listeners.CallbackDispatcher;

import app.ui.UiPositionUtils;

import app.ui.response.VenueItemBinder;

import app.adapters.DashboardPagerAdapter;

import app.registry.ResultAdapter;

import app.core2.PrefsStore;

import app.follow.FollowCallback;




import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import app.update.AppUtils;

/**
 * One onClick serves every view registered in onCreateView.
 */
public class ProfileFragment extends Fragment implements View.OnClickListener {

    public FeedsContentBinding binding;
    public FragmentActivity activity;
    public PrefsStore session;
    public ApiService api;
    public ApiCallback loader;
    public AbstractToolbarBinding headerBinding;
    public ProfileDetailsBase bodyBinding;

    /**
     * Starts empty in onCreateView and is put into the bundle that both pager tabs receive in
     * onResume under "UserInterests".
     */
    public ArrayList userInterests;

    /**
     * userId is replaced in onCreateView, first by the session id and then by any "FromId"
     * argument. It is compared case-insensitively with the session id to tell the user's own
     * profile from someone else's.
     */
    public String userId = "", userName = "", userImage = "", followingStatus = "";
    /**
     * isBlockedByMe picks block or unblock wording in both the options sheet and showBlockDialog.
     * isProfileVisible starts false, so image zoom and the posts, followers and following taps do
     * nothing until it is set true.
     */
    public boolean isBlocked = false, isBlockedByMe = false, isOwnPostsVisible = true, isProfileVisible = false;
    /**
     * While false, taps on the verified badge return early without opening the dialog.
     */
    public boolean isVerified;
    /**
     * Registered as a field initialiser, so registration happens during construction, which
     * AndroidX requires to happen before the fragment is created. It is used to launch the
     * edit-profile screen.
     */
    public final ActivityResultLauncher myLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultAdapter(14));

    // Posts

    public MultiTypeAdapter postsAdapter;
    /**
     * The same list instance is handed to postsAdapter, so items added to it are the ones the
     * adapter shows.
     */
    public ArrayList feedItems;

    /**
     * optionsDialog is rebuilt on every share-icon tap, and any copy still showing is dismissed
     * first.
     */
    public BottomSheetDialog optionsDialog, confirmDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The cached activity is the context for every later call in this class, including the
        // PrefsStore and API setup just below.
        if (getActivity() != null)
            activity = getActivity();

        session = new PrefsStore(activity, 0);

        // loader is shown before the profile fetch and before chat-room creation.
        loader = ApiCallback.getInstance(activity);
        api = ApiClient.getInstance(activity).create(ApiService.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // All later view access goes through headerBinding and bodyBinding, the two nested
        // bindings taken from the inflated root.
        binding = BindingInflater.inflate(R.layout.fragment_profile, LayoutInflater.from(activity), container);
        headerBinding = binding.contentBinding;
        bodyBinding = binding.toolbarBinding;

        // Selects the bottom-navigation item in the host activity. Any exception, for example when
        // the view is absent, is caught and ignored so view creation carries on.
        try {
            BottomNavigationView navMenu = activity.findViewById(R.id.bottomNavigationView_login);
            MenuItem menuItem = navMenu.getMenu().findItem(R.id.navigation_myEvents);
            int id = menuItem.getItemId();
            navMenu.setSelectedItemId(id);
        } catch (Exception exception) {
        }

        // Get UserId

        userId = session.getString("userId");
        // Without a "FromId" argument the session's own id stays in place, which makes this the
        // user's own profile. The "From" value is read but not used.
        if (getArguments() != null) {

            String from = "";
            if (getArguments().containsKey("From"))
                from = getArguments().getString("From");

            if (getArguments().containsKey("FromId"))
                userId = getArguments().getString("FromId");

            if (getArguments().containsKey("FromName"))
                userName = getArguments().getString("FromName");

            if (getArguments().containsKey("FollowingStatus"))
                followingStatus = getArguments().getString("FollowingStatus");
        }

        // This is the same own-profile test that fetchProfile uses. A null userId fails it and is
        // treated as another user, which shows headerLayout and hides footerLayout.
        if (userId != null && userId.equalsIgnoreCase(session.getString("userId"))) {

            headerBinding.footerLayout.setVisibility(View.VISIBLE);
            headerBinding.headerLayout.setVisibility(View.GONE);
        } else {

            headerBinding.footerLayout.setVisibility(View.GONE);
            headerBinding.headerLayout.setVisibility(View.VISIBLE);
        }

        userInterests = new ArrayList<>();
        feedItems = new ArrayList<>();
        // The adapter wraps feedItems. Turning off nested scrolling on the recycler stops it from
        // scrolling on its own, and setHasFixedSize tells it that its size does not depend on
        // adapter content.
        postsAdapter = new MultiTypeAdapter(activity, feedItems, new CallbackDispatcher(this, 17), 17);
        UiPositionUtils.setLayoutManagerColumns(bodyBinding.membershipsRecycler, 0);
        bodyBinding.membershipsRecycler.setHasFixedSize(true);
        bodyBinding.membershipsRecycler.setNestedScrollingEnabled(false);
        bodyBinding.membershipsRecycler.setAdapter(postsAdapter);

        // Click Listener

        headerBinding.subtitleText.setOnClickListener(this);
        // Every listener is this fragment, and onClick tells the views apart only by comparing
        // getId() with these bindings. A newly wired view therefore also needs a branch there.
        headerBinding.imageRight.setOnClickListener(this);
        headerBinding.imageOptions.setOnClickListener(this);
        headerBinding.imageLeft.setOnClickListener(this);
        headerBinding.titleText.setOnClickListener(this);
        headerBinding.imageShare.setOnClickListener(this);

        bodyBinding.profileImageView.setOnClickListener(this);
        bodyBinding.verifiedLayout.setOnClickListener(this);
        bodyBinding.mutualFriendsText.setOnClickListener(this);
        bodyBinding.postsLayout.setOnClickListener(this);
        bodyBinding.followersLayout.setOnClickListener(this);
        bodyBinding.followingsLayout.setOnClickListener(this);
        bodyBinding.followButton.setOnClickListener(this);
        bodyBinding.pendingButton.setOnClickListener(this);
        bodyBinding.unfollowButton.setOnClickListener(this);
        bodyBinding.notificationsImageView.setOnClickListener(this);
        bodyBinding.messageImageView.setOnClickListener(this);
        bodyBinding.blockedButton.setOnClickListener(this);
        return binding.root;
    }

    @Override
    public final void onResume() {

        super.onResume();

        // A new bundle, adapter and pair of tab fragments are built on every resume. Both tabs get
        // the same "FromId" and "UserInterests" arguments.
        Bundle bundle = new Bundle();
        bundle.putString("FromId", userId);
        bundle.putParcelableArrayList("UserInterests", userInterests);

        DashboardPagerAdapter viewPagerAdapter = new DashboardPagerAdapter(getChildFragmentManager(), getLifecycle(), 1);
        viewPagerAdapter.addFragment(bundle, new ProfilePostsFragment(), activity.getString(R.string.posts));
        viewPagerAdapter.addFragment(bundle, new ProfileInterestsFragment(), activity.getString(R.string.interests));
        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.viewPager.setNestedScrollingEnabled(false);

        // Set Tabs
        final VenueItemBinder venuesMediator = new VenueItemBinder(viewPagerAdapter, 1);
        // attach() must come after setAdapter, because TabLayoutMediator refuses to attach to a
        // ViewPager2 that has no adapter.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, venuesMediator).attach();

        // When offline, neither the profile nor the badges are requested. subtitleText is made
        // visible and a no-connection snackbar is shown.
        if (AppUtils.isNetworkAvailable(activity)) {

            fetchProfile();
            api.getNotificationBadges(session.getString("authToken")).enqueue(new BadgeCallback(this, 2));
        } else {

            headerBinding.subtitleText.setVisibility(View.VISIBLE);
            AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
        }

        AppUtils.hideKeyboardForView(getActivity(), binding.root);
    }

    /**
     * Shows the loader, then enqueues one of two requests using the own-profile test from
     * onCreateView. The current-user endpoint takes only the token, and the other also takes
     * userId. The call is asynchronous and its result goes to ProfileResponseCallback.
     */
    public final void fetchProfile() {

        loader.show();

        (userId != null && userId.equalsIgnoreCase(session.getString("userId"))
                ? api.getCurrentUserProfile(session.getString("authToken"))
                : api.getUserProfile(session.getString("authToken"), userId))
                .enqueue(new ProfileResponseCallback(this, 0));
    }

    /**
     * Turns the numeric code into the request's status text: 1 becomes "follow", 2 becomes
     * "unfollow", and any other value sends "". The original number is passed on to
     * FollowCallback.
     */
    public final void updateFollowStatus(int followStatus, String userId) {

        String status = followStatus == 1 ? "follow" : followStatus == 2 ? "unfollow" : "";
        api.followUser(session.getString("authToken"), userId, status)
                .enqueue(new FollowCallback(followStatus, 8, this));
    }

    /**
     * The title is built as the block title, a space, userName and "?". When isBlockedByMe is
     * true, the title, message and button all switch to their unblock forms. An empty userName
     * gives a title ending in " ?".
     */
    public final void showBlockDialog() {

        String title = activity.getString(R.string.block_title) + " " + userName + "?";
        String message = activity.getString(R.string.block_content);
        String button = activity.getString(R.string.block);

        if (isBlockedByMe) {

            title = activity.getString(R.string.unblock_title) + " " + userName + "?";
            message = activity.getString(R.string.unblock_content);
            button = activity.getString(R.string.unblock);
        }

        AppUtils.showBottomAlert(activity, title, message, false, button, new BadgeCallback(this, 0));
    }

    /**
     * The pending button passes 1 and gets the pending message, and the unfollow button passes 2
     * and gets the unfollow message. Any other value leaves the message empty. The confirm action
     * goes to a dispatcher that holds userId.
     */
    public final void showUnfollowDialog(int followStatus, String userId) {

        String message = "";
        if (followStatus == 2)
            message = activity.getString(R.string.message_un_follow);
        else if (followStatus == 1)
            message = activity.getString(R.string.message_pending);

        AppUtils.showBottomAlert(activity, activity.getString(R.string.unfollow), message, true, activity.getString(R.string.yes_please), new app.dialogs.CallbackDispatcher(this, userId, 17, false));
    }

    @Override
    public final void onClick(View view) {

        // Branches are tried in order and the first id match wins. The branches for subtitle,
        // options, back, share, image and verified badge do not check for a network; all the
        // others do.
        if (view.getId() == headerBinding.subtitleText.getId()) {

            // Handle Switch Profile

            if (!headerBinding.subtitleText.getText().toString().equalsIgnoreCase(activity.getString(R.string.profile)))
                new ChangeProfileDialog().show(getParentFragmentManager(), "Switch User");
        } else if (view.getId() == headerBinding.imageOptions.getId())
            startActivity(new Intent(activity, SettingsActivity.class));
        else if (view.getId() == headerBinding.imageLeft.getId())
            activity.finish();
        else if (view.getId() == headerBinding.imageShare.getId()) {

            // The field is about to be overwritten, so an open sheet is dismissed first; otherwise
            // it would stay on screen with no reference left to it.
            if (optionsDialog != null && optionsDialog.isShowing())
                optionsDialog.dismiss();

            optionsDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
            optionsDialog.setContentView(R.layout.bottom_user_profile_option_dialog);
            ((LinearLayout) Objects.requireNonNull(optionsDialog.findViewById(R.id.layout_report))).setOnClickListener(new ActionClickListener(this, 0));

            // The label follows the same isBlockedByMe rule as showBlockDialog. A missing view in
            // the sheet layout makes requireNonNull throw.
            TextView unblockText = optionsDialog.findViewById(R.id.textView_unblock);

            if (isBlockedByMe)
                Objects.requireNonNull(unblockText).setText(R.string.unblock);
            else
                Objects.requireNonNull(unblockText).setText(R.string.block);

            ((LinearLayout) Objects.requireNonNull(optionsDialog.findViewById(R.id.layout_unblock))).setOnClickListener(new ActionClickListener(this, 1));

            optionsDialog.show();
        } else if (view.getId() == bodyBinding.profileImageView.getId()) {

            // Handle Zoom Profile Image

            if (!isProfileVisible)
                return;

            // Both null and an empty string skip the zoom screen.
            if (userImage != null && !userImage.isEmpty()) {

                // Show Full Image

                Intent intent = new Intent(activity, ZoomPhotoActivity.class);
                intent.putExtra("Photo", userImage);
                startActivity(intent);
            }
        } else if (view.getId() == bodyBinding.verifiedLayout.getId()) {

            // Handle Verified Profile

            if (!isVerified)
                return;

            // The ResultAdapter is attached as the dialog's helper, and the arguments are set,
            // before show() is called.
            ResultAdapter resultAdapter = new ResultAdapter(15);
            VerifiedProfileDialog mFragment = new VerifiedProfileDialog(0);
            mFragment.helper = resultAdapter;

            Bundle bundle = new Bundle();
            bundle.putString("From", "Profile");
            bundle.putString("FromId", userId);
            bundle.putString("FromName", userName);
            bundle.putString("FromImage", userImage);
            bundle.putBoolean("FromVerified", isVerified);

            mFragment.setArguments(bundle);
            mFragment.show(getParentFragmentManager(), "Profile Verified");
        } else if (view.getId() == headerBinding.imageRight.getId()) {

            // Started through myLauncher, not startActivity, so the edit screen's result goes to
            // the callback registered at construction.
            if (AppUtils.isNetworkAvailable(activity)) {

                // Edit Profile
                Intent intent = new Intent(activity, EditProfileActivity.class);
                intent.putExtra("From", "Profile");
                myLauncher.launch(intent);
            } else
                AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
        } else if (view.getId() == bodyBinding.mutualFriendsText.getId()) {

            if (AppUtils.isNetworkAvailable(activity)) {

                // Handle Mutual Friends

                Intent intent = new Intent(activity, UsersListActivity.class);
                intent.putExtra("From", activity.getString(R.string.mutual_friends));
                intent.putExtra("FromUserId", userId);
                startActivity(intent);
            } else
                AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
        } else if (view.getId() == bodyBinding.postsLayout.getId()) {

            if (AppUtils.isNetworkAvailable(activity)) {

                // Handle Posts
                if (!isProfileVisible)
                    return;

                Intent intent = new Intent(activity, UserPostsActivity.class);
                intent.putExtra("From", "Profile");
                intent.putExtra("FromId", userId);
                intent.putExtra("FromName", userName);
                startActivity(intent);
            } else
                AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
        } else if (view.getId() == bodyBinding.followersLayout.getId()) {

            if (AppUtils.isNetworkAvailable(activity)) {

                // Handle Followers
                if (!isProfileVisible)
                    return;

                Intent intent = new Intent(activity, UsersListActivity.class);
                intent.putExtra("From", activity.getString(R.string.followers));
                intent.putExtra("FromUserId", userId);
                startActivity(intent);
            } else
                AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
        } else if (view.getId() == bodyBinding.followingsLayout.getId()) {

            if (AppUtils.isNetworkAvailable(activity)) {

                // Handle Following

                if (!isProfileVisible)
                    return;

                Intent intent = new Intent(activity, UsersListActivity.class);
                intent.putExtra("From", activity.getString(R.string.following));
                intent.putExtra("FromUserId", userId);
                startActivity(intent);
            } else
                AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
        } else if (view.getId() == bodyBinding.followButton.getId()) {

            // The buttons switch to the pending state right away, before the follow request
            // completes, and then the request is sent with code 1.
            if (AppUtils.isNetworkAvailable(activity)) {

                // Handle Follow

                bodyBinding.followButton.setVisibility(View.GONE);
                bodyBinding.pendingButton.setVisibility(View.VISIBLE);
                bodyBinding.unfollowButton.setVisibility(View.GONE);
                updateFollowStatus(1, userId);
            } else
                AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
        } else if (view.getId() == bodyBinding.pendingButton.getId()) {

            if (AppUtils.isNetworkAvailable(activity)) {

                // Handle Pending Request Dialog

                showUnfollowDialog(1, userId);
            } else
                AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
        } else if (view.getId() == bodyBinding.unfollowButton.getId()) {

            if (AppUtils.isNetworkAvailable(activity)) {

                // Handle Unfollow Dialog

                showUnfollowDialog(2, userId);
            } else
                AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
        } else if (view.getId() == bodyBinding.notificationsImageView.getId()) {

            // The bell's tag holds the state, "1" for subscribed and "0" for not. A tap flips the
            // icon and tag immediately, and both directions call subscribeUser. ResponseDispatcher
            // receives the new state: false when turning off, true when turning on. A tag with any
            // other value does nothing.
            if (AppUtils.isNetworkAvailable(activity)) {

                // Toggle Notifications

                if (bodyBinding.notificationsImageView.getTag().toString().equalsIgnoreCase("1")) {

                    bodyBinding.notificationsImageView.setImageResource(R.drawable.ic_bell_unselected);
                    bodyBinding.notificationsImageView.setTag("0");
                    api.subscribeUser(session.getString("authToken"), userId).enqueue(new ResponseDispatcher(this, false, 12));
                } else if (bodyBinding.notificationsImageView.getTag().toString().equalsIgnoreCase("0")) {

                    bodyBinding.notificationsImageView.setImageResource(R.drawable.ic_bell_selected);
                    bodyBinding.notificationsImageView.setTag("1");
                    api.subscribeUser(session.getString("authToken"), userId).enqueue(new ResponseDispatcher(this, true, 12));
                }
            } else
                AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
        } else if (view.getId() == bodyBinding.messageImageView.getId()) {

            if (AppUtils.isNetworkAvailable(activity)) {

                // Create Chat Room

                loader.show();
                // The map holds a single user under the indexed key "user_ids[0]". The loader is
                // shown before the request, and the result goes to ProfileResponseCallback.
                HashMap<String, Object> request = new HashMap<>();
                request.put("user_ids[0]", userId);
                api.createChatRoom(session.getString("authToken"), request).enqueue(new ProfileResponseCallback(this, 2));
            } else
                AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
        } else if (view.getId() == bodyBinding.blockedButton.getId()) {

            if (AppUtils.isNetworkAvailable(activity)) {

                // Handle Block Dialog

                showBlockDialog();
            } else
                AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
        }
    }
}
