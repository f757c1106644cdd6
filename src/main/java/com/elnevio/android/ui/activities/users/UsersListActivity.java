/*
 * Shows one paged, searchable list of users whose source is chosen by the "From" extra: attendees,
 * mutual friends, followers, following, search results, post or media likes, or venue followers.
 * Each source is matched, ignoring case, against a string resource. That same text picks the
 * toolbar title, the adapter constructor, the request in loadUsers and which id field identifies a
 * user. Swipe-to-refresh and search typing both restart from page 1. Follow, accept, reject and
 * unfollow requests go out through applyFollowAction, and updateUserRelation patches the matching
 * row in users.
 */
package com.elnevio.android.ui.activities.users;

import binding.BindingInflater;
import app.callbacks.ResponseDispatcher;


import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.PagingScrollListener;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.UserProfile;

import java.util.ArrayList;
import java.util.HashMap;

import app.net.StateChangeListener;

import dispatch.ApiCallback;

import databinding.FormationSelectListener;

import app.base2.BaseActivity;

import app.ui.response.ResponseHandler;

import app.adapters.MultiViewAdapter;

import app.update.AppUtils;

import app.ui.UiPositionUtils;

import app.users.callbacks.UserActionCallback;

import retrofit2.Call;

public class UsersListActivity extends BaseActivity implements View.OnClickListener, TextWatcher, StateChangeListener {

    public static final int INITIAL_INDEX = 0;

    public FormationSelectListener binding;
    public MultiViewAdapter userAdapter;
    public ArrayList<UserProfile> users;
    /**
     * from holds the list type and must match one of the string resources compared below. A value
     * that matches none gives a screen with a title but no rows, since loadUsers then sends no
     * request.
     */
    public String from = "";
    /**
     * Only the ids needed by the chosen list type are read; the rest stay empty strings.
     */
    public String fromUserId = "", fromPostId = "", fromVenueId = "", fromMediaId = "", fromEventId = "";
    /**
     * Both are set back to 1 on refresh; page is also reset by each change to the search text.
     */
    public int page = 1, nextPage = 1;
    public String searchQuery = "";

    /**
     * post is passed to the adapter only for the attendees list.
     */
    public Post2 post;
    public boolean isLoading = false;
    /**
     * For attendees, isEvent decides whether to query event attendees by fromEventId or post
     * attendees by fromPostId.
     */
    public boolean isEvent = false;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (FormationSelectListener) BindingInflater.inflate(this, R.layout.activity_users_list);
        toolbar = binding.toolbar;
        activity = this;

        if (getIntent() != null) {
            if (getIntent().hasExtra("From"))
                from = getIntent().getStringExtra("From");

            if (getIntent().hasExtra("FromUserId"))
                fromUserId = getIntent().getStringExtra("FromUserId");

            if (getIntent().hasExtra("FromPostId"))
                fromPostId = getIntent().getStringExtra("FromPostId");

            if (getIntent().hasExtra("FromVenueId"))
                fromVenueId = getIntent().getStringExtra("FromVenueId");

            if (getIntent().hasExtra("FromMediaId"))
                fromMediaId = getIntent().getStringExtra("FromMediaId");

            if (getIntent().hasExtra("FromEventId"))
                fromEventId = getIntent().getStringExtra("FromEventId");

            if (getIntent().hasExtra("Post"))
                post = getIntent().getParcelableExtra("Post");

            if (getIntent().hasExtra("IsEvent"))
                isEvent = getIntent().getBooleanExtra("IsEvent", false);
        }

        // The raw "From" text is the default title. The branches below swap it for a different
        // label for attendees, both likes lists and venue followers.
        toolbar.textTitle.setText(from);

        if (from.equalsIgnoreCase(getString(R.string.attendees))) {
            toolbar.textTitle.setText(getString(R.string.attendees));
        } else {
            if (from.equalsIgnoreCase(getString(R.string.likes_post))
                    || from.equalsIgnoreCase(getString(R.string.likes_media)))
                toolbar.textTitle.setText(getString(R.string.likes));
            else if (from.equalsIgnoreCase(getString(R.string.venue)))
                toolbar.textTitle.setText(getString(R.string.followers));
        }

        users = new ArrayList<>();

        // Only the attendees adapter receives the post.
        if(from.equalsIgnoreCase(getString(R.string.attendees))) {
            userAdapter = new MultiViewAdapter(activity, users, this,from, post);
        }else {
            userAdapter = new MultiViewAdapter(activity, users, this,from);
        }

        UiPositionUtils.setLayoutManagerColumns(binding.recyclerView, 1);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(userAdapter);
        binding.recyclerView.addOnScrollListener(new PagingScrollListener(this, 18));

        toolbar.imageBack.setOnClickListener(this);
        // This activity is registered as the refresh listener, and onStateChanged does the reload.
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.searchInput.addTextChangedListener(this);

        if (AppUtils.isNetworkAvailable(activity)) {

            // For the followers list, a notification-badges request is also queued alongside the
            // first page load.
            if(from.equalsIgnoreCase(getString(R.string.followers))) {
                Call call = apiService.getNotificationBadges(primaryPrefs.getString("authToken"));

                call.enqueue(new ResponseHandler(this, 2));
            }

            loadUsers(true);
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == toolbar.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Builds the query from page, a fixed per_page of "20" and, for non-empty text, search. It
     * then adds the id the chosen list needs and picks the matching endpoint.
     */
    public final void loadUsers(boolean loader) {

        if (loader) appHelper.showLoader();

        HashMap<String, Object> option = new HashMap<>();
        option.put("page", page);
        option.put("per_page", "20");
        if (!searchQuery.isEmpty()) option.put("search", searchQuery);

        Call call = null;

        if (from.equalsIgnoreCase(getString(R.string.attendees))) {
            if (isEvent) {
                option.put("event_id", fromEventId);
                call = apiService.getEventAttendees(primaryPrefs.getString("authToken"), option);
            } else {
                option.put("post_id", fromPostId);
                call = apiService.getPostAttendees(primaryPrefs.getString("authToken"), option);
            }
        } else if (from.equalsIgnoreCase(getString(R.string.mutual_friends))) {
            option.put("user_id", fromUserId);
            call = apiService.getMutualFriends(primaryPrefs.getString("authToken"), option);
        } else if (from.equalsIgnoreCase(getString(R.string.followers))) {
            // When the list belongs to the signed-in user (fromUserId equals the stored "userId",
            // ignoring case), user_id is left out. For example, opening your own followers sends
            // only page and per_page, while another user's list adds user_id.
            if (!fromUserId.equalsIgnoreCase(primaryPrefs.getString("userId")))
                option.put("user_id", fromUserId);
            call = apiService.getFollowers(primaryPrefs.getString("authToken"), option);
        } else if (from.equalsIgnoreCase(getString(R.string.following))) {
            if (!fromUserId.equalsIgnoreCase(primaryPrefs.getString("userId")))
                option.put("user_id", fromUserId);
            call = apiService.getFollowing(primaryPrefs.getString("authToken"), option);
        } else if (from.equalsIgnoreCase(getString(R.string.search))) {
            option.put("type", getString(R.string.param_connect_search));
            call = apiService.searchUserList(primaryPrefs.getString("authToken"), option);
        } else if (from.equalsIgnoreCase(getString(R.string.likes_post))) {
            // The likes and venue lists pass their ids as separate arguments instead of query
            // options.
            call = apiService.getPostLikes(primaryPrefs.getString("authToken"), fromPostId, option);
        } else if (from.equalsIgnoreCase(getString(R.string.likes_media))) {
            call = apiService.getGalleryLikes(primaryPrefs.getString("authToken"), fromPostId, fromMediaId, option);
        } else if (from.equalsIgnoreCase(getString(R.string.venue))) {
            call = apiService.getVenueFollowers(primaryPrefs.getString("authToken"), fromVenueId, option);
        }

        // If from matched no branch, nothing is sent and isLoading keeps its value. Any loader
        // shown above is hidden so the screen is not left blocked.
        if (call != null) {
            isLoading = true;
            call.enqueue(new ResponseDispatcher(this, loader, 11));
        } else {
            if (appHelper.isLoaderShowing()) appHelper.hideLoader();
        }
    }

    @Override
    public final void onStateChanged() {
        if (AppUtils.isNetworkAvailable(activity)) {
            // Refresh restarts paging at page 1 for both counters and reloads with the loader.
            page = INITIAL_INDEX + 1;
            nextPage = INITIAL_INDEX + 1;
            loadUsers(true);
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
        // The spinner is stopped in both branches, so an offline pull does not leave it spinning.
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each text change resets to page 1 and reloads quietly, without the loader.
        searchQuery = s.toString();
        page = 1;
        loadUsers(false);
    }

    /**
     * Maps the status code to one request. Accept and reject use the profile's request id, while
     * follow and unfollow share followUser with an action word. Search and mutual-friends rows are
     * identified by getId, all other lists by getUserId, the same split updateUserRelation uses to
     * find the row. A status matching none of the four sends nothing.
     */
    public final void applyFollowAction(UserProfile userProfile, String status) {
        Call call = null;

        if (status.equalsIgnoreCase(getString(R.string._5))) {   //Accept
            call = apiService.acceptFollower(primaryPrefs.getString("authToken"), userProfile.getRequestId());
        } else if (status.equalsIgnoreCase(getString(R.string._4))) {    //Reject
            call = apiService.rejectFollower(primaryPrefs.getString("authToken"), userProfile.getRequestId());
        } else if (status.equalsIgnoreCase(getString(R.string._1))) {     //Follow
            if (from.equalsIgnoreCase(getString(R.string.search)) || from.equalsIgnoreCase(getString(R.string.mutual_friends)))
                call = apiService.followUser(primaryPrefs.getString("authToken"), userProfile.getId(), "follow");
            else
                call = apiService.followUser(primaryPrefs.getString("authToken"), userProfile.getUserId(), "follow");

        } else if (status.equalsIgnoreCase(getString(R.string._0))) {   //Unfollow
            if (from.equalsIgnoreCase(getString(R.string.search)) || from.equalsIgnoreCase(getString(R.string.mutual_friends)))
                call = apiService.followUser(primaryPrefs.getString("authToken"), userProfile.getId(), "unfollow");
            else
                call = apiService.followUser(primaryPrefs.getString("authToken"), userProfile.getUserId(), "unfollow");

        }
        if (call != null) {
            call.enqueue(new ApiCallback(this, userProfile, status, 7));
        }
    }

    /**
     * Chooses the body text of the unfollow sheet: 2 gives the unfollow message, 1 the
     * pending-request message, and any other value an empty body. Confirming is handled by
     * UserActionCallback.
     */
    public final void confirmUnfollow(UserProfile user, int status) {

        String field2;
        if (status == 2)
            field2 = getString(R.string.message_un_follow);
        else if (status == 1) {
            field2 = getString(R.string.message_pending);
        } else {
            field2 = "";
        }
        AppUtils.showBottomAlert(activity, getString(R.string.unfollow), field2, true, getString(R.string.yes_please), new UserActionCallback(this, user, 0));
    }

    public final void updateUserRelation(String userId, String status) {

        // Finds the first row whose id, chosen by list type as in applyFollowAction, equals userId
        // ignoring case. A null or empty id on a row is compared as "", and a null userId matches
        // no row.
        for (int i = 0; i < users.size(); i++) {
            String userIdAtPos = "";
            if (from.equalsIgnoreCase(getString(R.string.search)) || from.equalsIgnoreCase(getString(R.string.mutual_friends)))
                userIdAtPos = users.get(i).getId() == null || users.get(i).getId().isEmpty() ? "" : String.valueOf(users.get(i).getId());
            else
                userIdAtPos = users.get(i).getUserId() == null || users.get(i).getUserId().isEmpty() ? "" : String.valueOf(users.get(i).getUserId());

            if (userId == null || !userId.equalsIgnoreCase(userIdAtPos)) {
                continue;
            } else if (status.equalsIgnoreCase(getString(R.string._5))) {    //Accept
                UserProfile user = users.get(i);
                user.setFollowerStatus(getString(R.string._0));
                users.set(i, user);
            } else if (status.equalsIgnoreCase(getString(R.string._4))) {    //Reject
                // The removal is followed by the break below, so the shifted indices are never
                // visited. For example, rejecting row 3 moves the former row 4 to index 3.
                users.remove(i);
            } else {
                // Any other status, such as follow or unfollow, is stored as the row's following
                // status.
                UserProfile user = users.get(i);
                user.setFollowingStatus(status);
                users.set(i, user);
            }
            break;
        }
        // The adapter is refreshed even when no row matched.
        userAdapter.notifyDataSetChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }
}
