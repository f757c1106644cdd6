package app.feed;

import android.view.View;

import app.network.api.ApiService;
import app.ui.drawable.MultiTypeHolder;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Post2;
import app.update.AppUtils;

// Listener for post actions (delete, block, etc.)
public final class PostActionListener implements View.OnClickListener {
    /**
     * Mode 0 subscribes to the post, mode 1 blocks its author, and any other value opens the
     * delete confirmation.
     */
    public final FeedFragment host; // Reference to FeedFragment instance
    public final Post2 post; // Reference to the Post object
    public final int position; // Position of the post in the list
    public final int mode; // Mode to determine the action type

    // Constructor to initialize the fields
    public PostActionListener(FeedFragment feedFragment, Post2 post2, int pos, int modeVal) {
        this.mode = modeVal; // Action mode
        this.host = feedFragment; // FeedFragment instance
        this.post = post2; // Post object
        // The position is fixed when the listener is built, and the callbacks later index
        // host.posts with it, so the list must not shift before the response arrives.
        this.position = pos; // Position in the list
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 and 1 close othersOptionsDialog, while the delete branch closes
        // ownOptionsDialog, so the mode must match the dialog the listener was attached to.
        switch (this.mode) {
            case 0: {
                // Handle subscribe action
                FeedFragment feedFragment = this.host; // Get FeedFragment reference
                feedFragment.othersOptionsDialog.dismiss(); // Dismiss dialog
                // The dialog is dismissed before the network check, so when offline the user sees
                // only the snackbar and no request is sent.
                if (AppUtils.isNetworkAvailable(feedFragment.activity)) { // Check network
                    feedFragment.tracker.showLoading(); // Show loading
                    ApiService apiService = feedFragment.apiService;
                    String authToken = feedFragment.preferences.getString("authToken");
                    Post2 postVal = this.post; // Get Post reference
                    // Both the post and its position go to MultiTypeHolder.
                    apiService.subscribePost(authToken, postVal.getRecordId())
                            .enqueue(new MultiTypeHolder(feedFragment, this.position, 9, postVal)); // Enqueue subscribe request
                } else {
                    AppUtils.showSnackbar(feedFragment.activity, feedFragment.activity
                            .getString(R.string.no_internet_connection)); // Show no internet message
                }
                return; // Exit method
            }
            case 1: {
                // Handle block user action
                FeedFragment feedFragment = this.host; // Get FeedFragment reference
                feedFragment.othersOptionsDialog.dismiss(); // Dismiss dialog
                if (AppUtils.isNetworkAvailable(feedFragment.activity)) { // Check network
                    String userId = this.post.getUserId(); // Get user ID
                    feedFragment.tracker.showLoading(); // Show loading
                    ApiService apiService = feedFragment.apiService;
                    String authToken = feedFragment.preferences.getString("authToken");
                    // Mode 0 removes the row at this position on success and may also close the
                    // screen.
                    apiService.blockUser(authToken, userId)
                            .enqueue(new PostActionCallback(feedFragment, this.position, 0)); // Enqueue block request
                } else {
                    AppUtils.showSnackbar(feedFragment.activity, feedFragment.activity
                            .getString(R.string.no_internet_connection)); // Show no internet message
                }
                return; // Exit method
            }
            default: {
                // Handle delete post action
                FeedFragment feedFragment = this.host; // Get FeedFragment reference
                feedFragment.ownOptionsDialog.dismiss(); // Dismiss dialog
                String recordId = this.post.getRecordId(); // Get record ID
                // Delete sends nothing yet. The record id and position go to the confirmation
                // dialog's callback.
                AppUtils.showAlertDialog(feedFragment.activity, feedFragment.activity
                                .getString(R.string.delete_post),
                        feedFragment.activity.getString(R.string.delete_confirm),
                        true,
                        feedFragment.activity.getString(R.string.delete),
                        feedFragment.activity.getString(R.string.cancel),
                        new FeedPageCallback(feedFragment, recordId, this.position)); // Show alert dialog for delete
                return; // Exit method
            }
        }
    }
}
