package app.feed;

import app.network.api.NoConnectionException;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Likes;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.networks.WebResponse;
import app.update.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Callback class to handle responses related to post actions (removing a post or updating its likes)
public final class PostActionCallback implements Callback {
    public final FeedFragment host; // Reference to the FeedFragment instance
    public final int position; // Position of the post in the list
    /**
     * Mode 0 and the default both remove the row on success. Mode 1 only refreshes the like
     * fields.
     */
    public final int mode; // Mode to determine the type of action

    // Constructor to initialize the PostActionCallback with required parameters
    public PostActionCallback(FeedFragment feedFragment, int pos, int modeChange) {
        // Mode 1 never calls hideLoading, in either onResponse or onFailure, so the caller must
        // not show loading for likes.
        this.mode = modeChange; // Set mode (0: remove and maybe close, 1: like, other: remove)
        this.host = feedFragment; // Store the FeedFragment instance
        this.position = pos; // Store the position of the post
    }

    // Called when the server sends a response
    @Override
    public final void onResponse(Call call, Response response) {
        // Retrofit calls onResponse for error HTTP codes too. There body() is null, so those
        // responses land in the null-body branches.
        switch (this.mode) {
            case 0: { // Remove the post, closing the screen when opened from a profile or venue
                // Get the FeedFragment instance
                FeedFragment feedFragment = this.host;
                // Loading is hidden before any check, so every outcome of this mode clears it.
                feedFragment.tracker.hideLoading(); // Hide loading indicator

                // Check if response body is not null
                if (response.body() != null) {
                    // Check if the request was successful
                    if (((WebResponse) response.body()).isStatus()) {
                        // Remove the post from the posts list
                        this.host.posts.remove(this.position);
                        // Notify the adapter that data has changed
                        this.host.postAdapter.notifyDataSetChanged();

                        // If the list was opened from profile or venue context, finish the activity
                        if (this.host.from.equalsIgnoreCase("profile") || this.host.from.equalsIgnoreCase("venue")) {
                            // host.from must not be null here, because equalsIgnoreCase is called
                            // on it. The row is removed before finish(), so the list stays
                            // consistent if the fragment outlives the call.
                            this.host.activity.finish(); // Finish the current activity
                        }
                    } else {
                        // Show a snackbar with an error message if the request failed
                        AppUtils.showSnackbar(this.host.activity, this.host.activity.getString(R.string.something_wrong));
                    }
                } else {
                    // Show a snackbar with a generic error message if response body is null
                    AppUtils.showSnackbar(this.host.activity, this.host.activity.getString(R.string.something_wrong));
                }
                return; // Exit the method
            }

            // Like mode shows no error on a bad response. Only non-empty fields overwrite the
            // post. For example, isLiked "" keeps the old value while totalLikes "12" replaces the
            // count.
            case 1: // Handle like action
                // Check if response body is not null and status is true
                if (response.body() == null || !((WebResponse) response.body()).isStatus() || ((WebResponse) response.body()).getData() == null) {
                    // A missing body, a false status or null data leaves the row as it was.
                    return; // Exit if response is invalid
                }

                // Check if the like status is not null or empty
                if (((Likes) ((WebResponse) response.body()).getData()).getIsLiked() != null &&
                        !((Likes) ((WebResponse) response.body()).getData()).getIsLiked().isEmpty()) {
                    // Update the like status of the post
                    ((Post2) this.host.posts.get(this.position)).setIsLiked(((Likes) ((WebResponse) response.body()).getData()).getIsLiked());
                }

                // Check if the total likes count is not null or empty
                if (((Likes) ((WebResponse) response.body()).getData()).getTotalLikes() != null &&
                        !((Likes) ((WebResponse) response.body()).getData()).getTotalLikes().isEmpty()) {
                    // Update the total likes count of the post
                    ((Post2) this.host.posts.get(this.position)).setTotalLikes(((Likes) ((WebResponse) response.body()).getData()).getTotalLikes());
                }

                // Notify the adapter that the post has changed at the specified position
                this.host.postAdapter.notifyItemChanged(this.position);
                // Only this row is rebound. The removal branches use notifyDataSetChanged because
                // every later position shifts by one.
                return; // Exit the method

            // This is the same as mode 0 but never finishes the activity.
            default: { // Remove the post
                // Get the FeedFragment instance
                FeedFragment feedFragment = this.host;
                feedFragment.tracker.hideLoading(); // Hide loading indicator

                // Check if response body is not null
                if (response.body() != null) {
                    // Check if the action was successful
                    if (((WebResponse) response.body()).isStatus()) {
                        // Remove the post from the posts list
                        this.host.posts.remove(this.position);
                        // Notify the adapter that data has changed
                        this.host.postAdapter.notifyDataSetChanged();
                    } else {
                        // Show a snackbar with an error message if action failed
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

    // Called when the request fails due to an error
    @Override
    public final void onFailure(Call call, Throwable t) {
        // A NoConnectionException gets the no-internet message, and any other throwable gets the
        // generic one.
        switch (this.mode) {
            case 0: { // Handle failure for mode 0
                // Get the FeedFragment instance
                FeedFragment feedFragment = this.host;
                feedFragment.tracker.hideLoading(); // Hide loading indicator

                // Check if the throwable is a NoConnectionException
                if (t instanceof NoConnectionException) {
                    // Show a snackbar indicating no internet connection
                    AppUtils.showSnackbar(this.host.activity, this.host.activity.getString(R.string.no_internet_connection));
                } else {
                    // Show a snackbar with a generic error message
                    AppUtils.showSnackbar(this.host.activity, this.host.activity.getString(R.string.something_wrong));
                }
                return; // Exit the method
            }

            // A failed like neither hides loading nor shows a message.
            case 1: // Like failures are ignored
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
