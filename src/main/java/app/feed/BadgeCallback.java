package app.feed;

import android.view.MenuItem;
import android.view.View;

import app.network.api.NoConnectionException;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elnevio.android.R;
import com.elnevio.android.data.models.BadgeList;
import com.elnevio.android.data.models.CountType;
import com.elnevio.android.data.networks.WebResponse;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import app.update.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Callback for the badge counts request (mode 0) and the feedback request (other modes)
public final class BadgeCallback implements Callback {
    public final FeedFragment host; // Reference to the FeedFragment
    /**
     * Mode 0 handles badge counts and never touches the loading indicator. Any other mode handles
     * the feedback request and always hides it.
     */
    public final int mode; // Mode to distinguish between different behaviors

    // Constructor to initialize the BadgeCallback with required parameters
    public BadgeCallback(FeedFragment feedFragment, int modeChange) {
        this.mode = modeChange; // Set the mode of operation
        this.host = feedFragment; // Initialize the FeedFragment instance
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0: { // Handle response for mode 0
                // Get the FeedFragment instance
                FeedFragment feedFragment = this.host;

                // Check if response body is not null and status is true
                if (response.body() == null || !((WebResponse) response.body()).isStatus() || ((WebResponse) response.body()).getData() == null) {
                    // An invalid response returns before the preferences are cleared, so the
                    // stored badge JSON and the badge views keep their previous state.
                    return; // Exit if response is invalid
                }

                // Initialize lists and counters
                ArrayList notificationList = new ArrayList();
                ArrayList chatList = new ArrayList();
                ArrayList eventList = new ArrayList();
                ArrayList profileList = new ArrayList();
                int chatCount = 0;
                int eventCount = 0;
                int profileCount = 0;
                int notificationCount = 0;

                // Reset all badge types from preferences
                feedFragment.preferences.putString("badgeNotifications", "");
                // The stored lists are cleared before parsing. If anything below throws, for
                // example a badge with a null type, the keys stay empty.
                feedFragment.preferences.putString("badgeChat", "");
                feedFragment.preferences.putString("badgeEvent", "");
                feedFragment.preferences.putString("badgeProfile", "");

                // Check if badges data is not null or empty
                if (((BadgeList) ((WebResponse) response.body()).getData()).getBadges() == null ||
                        ((BadgeList) ((WebResponse) response.body()).getData()).getBadges().isEmpty()) {
                    // Reset badge types if no badges are available
                    feedFragment.preferences.putString("badgeNotifications", "");
                    // With no badges all four keys stay empty strings and every count stays 0, so
                    // every badge below is hidden or removed.
                    feedFragment.preferences.putString("badgeChat", "");
                    feedFragment.preferences.putString("badgeEvent", "");
                    feedFragment.preferences.putString("badgeProfile", "");
                } else {
                    // Get the list of badges from the response
                    ArrayList<CountType> badges = ((BadgeList) ((WebResponse) response.body()).getData()).getBadges();

                    // Iterate over badges to categorize them
                    for (int i = 0; i < badges.size(); i++) {
                        // A badge counts toward at most one of chat, event and profile.
                        // Separately, every type except message and follow also counts as a
                        // notification. For example, message 3, join request 2, follow 1 and one
                        // unknown type 4 give chat 3, event 2, profile 1 and notification 6.
                        CountType badge = badges.get(i); // Get each badge

                        // Categorize badges based on their type
                        if (badge.getType().equalsIgnoreCase(feedFragment.activity.getString(R.string.BADGE_MESSAGE))) {
                            // Increment chat count and add to chat list
                            chatCount += AppUtils.parseRoundedInt(badge.getCount());
                            chatList.add(badge);
                        } else if (badge.getType().equalsIgnoreCase(feedFragment.activity.getString(R.string.BADGE_JOIN_REQUEST)) ||
                                badge.getType().equalsIgnoreCase(feedFragment.activity.getString(R.string.BADGE_ACCEPT_JOIN_REQUEST))) {
                            // Increment event count and add to event list
                            eventCount += AppUtils.parseRoundedInt(badge.getCount());
                            eventList.add(badge);
                        } else if (badge.getType().equalsIgnoreCase(feedFragment.activity.getString(R.string.BADGE_FOLLOW))) {
                            // Increment profile count and add to profile list
                            profileCount += AppUtils.parseRoundedInt(badge.getCount());
                            profileList.add(badge);
                        }

                        // Message and follow badges are not counted as notifications
                        if (badge.getType().equalsIgnoreCase(feedFragment.activity.getString(R.string.BADGE_MESSAGE)) ||
                                badge.getType().equalsIgnoreCase(feedFragment.activity.getString(R.string.BADGE_FOLLOW))) {
                            continue;
                        }

                        // Increment notifications count for other types
                        notificationCount = AppUtils.parseRoundedInt(badge.getCount()) + notificationCount;
                        notificationList.add(badge); // Add to notifications list
                    }

                    // Convert lists to JSON strings
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    // Gson turns an empty category list into "[]", not "". So after a non-empty
                    // response every key holds a JSON array, and "" only appears after an empty or
                    // failed parse.
                    String jsonNotifications = gson.toJson(notificationList);
                    String jsonChat = gson.toJson(chatList);
                    String jsonEvents = gson.toJson(eventList);
                    String jsonProfile = gson.toJson(profileList);

                    // Set the badge types in preferences
                    feedFragment.preferences.putString("badgeNotifications", jsonNotifications);
                    feedFragment.preferences.putString("badgeChat", jsonChat);
                    feedFragment.preferences.putString("badgeEvent", jsonEvents);
                    feedFragment.preferences.putString("badgeProfile", jsonProfile);
                }

                // Update visibility of badges based on counts
                if (profileCount > 0) {
                    feedFragment.viewIds.profileBadge.setVisibility(View.VISIBLE);
                } else {
                    feedFragment.viewIds.profileBadge.setVisibility(View.GONE);
                }

                // Visibility follows the summed counts, not the list sizes. A badge with count 0
                // is still stored but shows no dot.
                if (notificationCount > 0) {
                    feedFragment.viewIds.notificationBadge.setVisibility(View.VISIBLE);
                } else {
                    feedFragment.viewIds.notificationBadge.setVisibility(View.GONE);
                }

                if (chatCount > 0) {
                    feedFragment.viewIds.chatBadge.setVisibility(View.VISIBLE);
                } else {
                    feedFragment.viewIds.chatBadge.setVisibility(View.GONE);
                }

                // Handle badge for event
                try {
                    // Get the bottom navigation view
                    BottomNavigationView bottomNavigationView = (BottomNavigationView) feedFragment.activity.
                            findViewById(R.id.bottomNavigationView_login);

                    // Find the event menu item
                    final MenuItem findItem = bottomNavigationView.getMenu().
                            findItem(R.id.navigation_myEvents);

                    // Check if the event count is greater than 0
                    if (eventCount > 0) {
                        // Create a badge for the event item and color it red
                        BadgeDrawable orCreateBadge = bottomNavigationView.getOrCreateBadge(findItem.getItemId());
                        int red = ContextCompat.getColor(feedFragment.activity, R.color.colorRed); // Get red color
                        orCreateBadge.setBackgroundColor(red);
                    } else {
                        // Remove badge if there are no new events
                        bottomNavigationView.removeBadge(findItem.getItemId());
                    }
                } catch (Exception e) {
                }
                // When eventCount is 0 the nav badge is removed rather than hidden, and
                // getOrCreateBadge recreates it next time.
                return; // Exit the method
            }

            default: { // Handle response for other modes
                // Get the FeedFragment instance
                FeedFragment feedFragment = this.host;
                feedFragment.tracker.hideLoading(); // Hide loading indicator

                // Check if response body is not null
                if (response.body() != null) {
                    // Check if the report was sent successfully
                    if (((WebResponse) response.body()).isStatus()) {
                        // Show a snackbar indicating feedback was received
                        AppUtils.showSnackbar(this.host.activity, this.host.activity.getString(R.string.received_feedback));
                    } else {
                        // Show a snackbar with a generic error message
                        AppUtils.showSnackbar(this.host.activity, this.host.activity.getString(R.string.something_wrong));
                    }
                } else {
                    // Show a snackbar with a generic error message if response body is null
                    AppUtils.showSnackbar(this.host.activity, this.host.activity.getString(R.string.something_wrong));
                }
                return; // Exit the method
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (this.mode) {
            // A failed badge request is silent and leaves the stored badges and views as they
            // were.
            case 0: // Badge request failures are ignored
                break;
            default: { // Handle failure for other modes
                // Get the FeedFragment instance
                FeedFragment feedFragment = this.host;
                feedFragment.tracker.hideLoading(); // Hide loading indicator

                // Check if the throwable is a NoConnectionException
                if (t instanceof NoConnectionException) {
                    // Show a snackbar indicating no internet connection
                    AppUtils.showSnackbar(this.host.activity, this.host.activity.getString(R.string.no_internet_connection));
                    break;
                }
                // Show a snackbar with a generic error message
                AppUtils.showSnackbar(this.host.activity, this.host.activity.getString(R.string.something_wrong));
                break;
            }
        }
    }
}
