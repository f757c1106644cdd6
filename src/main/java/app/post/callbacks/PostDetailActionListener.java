/*
 * Handles the buttons in the post detail screen's team and options dialogs, with one listener
 * object per button, chosen by the action number given at construction. Action 0 only closes the
 * team dialog. Every other action first closes the options dialog. It then opens the linked event,
 * edits or re-shares the post, adds it to the calendar, or sends an RSVP through the
 * PostDetailActivity. Most actions that start another screen or an RSVP check connectivity first
 * and show a no-internet snackbar instead of proceeding.
 */
package app.post.callbacks;

import android.content.Intent;
import android.view.View;

import permissions.PermissionUtils;
import app.update.AppUtils;
import com.elnevio.android.R;
import com.elnevio.android.ui.activities.createPost.CreateFreeActivity2;
import com.elnevio.android.ui.activities.createPost.SharePostActivity;
import com.elnevio.android.ui.activities.events.EventDetailActivity;
import com.elnevio.android.ui.activities.post.PostDetailActivity;

public final class PostDetailActionListener implements View.OnClickListener {
    public final int action;
    public final PostDetailActivity activity;

    public PostDetailActionListener(PostDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
            {
                this.activity.teamDialog.dismiss();
                return;
            }
            case 1:
            {
                PostDetailActivity postDetailActivity = this.activity;
                postDetailActivity.optionsDialog.dismiss();
                // The event screen opens only when the post exists and has a non-empty event id;
                // otherwise the click just closes the dialog with no message. The network check
                // comes after this test, so a post without an event shows no snackbar even when
                // offline.
                if (postDetailActivity.post != null && this.activity.post.getEventId() != null && !this.activity.post.getEventId().isEmpty()) {
                    if (AppUtils.isNetworkAvailable(this.activity.activity)) {
                        Intent intent = new Intent(this.activity.activity, EventDetailActivity.class);
                        intent.putExtra("From", this.activity.getString(R.string.post_details));
                        intent.putExtra("EventId", this.activity.post.getEventId());
                        this.activity.startActivity(intent);
                        return;
                    }
                    PostDetailActivity postDetailActivity2 = this.activity;
                    AppUtils.showSnackbar(postDetailActivity2.activity, postDetailActivity2.getString(R.string.no_internet_connection));
                    return;
                }
                return;
            }
            case 2:
            {
                PostDetailActivity postDetailActivity3 = this.activity;
                postDetailActivity3.optionsDialog.dismiss();
                if (AppUtils.isNetworkAvailable(this.activity.activity)) {
                    Intent intent2;
                    // CreateFreeActivity2 is chosen only when the booking type equals the
                    // booking_type_f string, ignoring case, and isEvent is false. A null booking
                    // type, any other type, or isEvent true picks SharePostActivity.
                    if (this.activity.post.getBookingType() == null || !this.activity.post.getBookingType().equalsIgnoreCase(this.activity.getString(R.string.booking_type_f)) || this.activity.isEvent) {
                        intent2 = new Intent(this.activity.activity, SharePostActivity.class);
                    } else {
                        intent2 = new Intent(this.activity.activity, CreateFreeActivity2.class);
                    }
                    // Both possible targets receive the same three extras, whichever one was
                    // chosen.
                    intent2.putExtra("From", this.activity.getString(R.string.edit_post));
                    intent2.putExtra("Post", this.activity.post);
                    intent2.putExtra("IsEvent", this.activity.isEvent);
                    this.activity.startActivity(intent2);
                    return;
                }
                PostDetailActivity postDetailActivity4 = this.activity;
                AppUtils.showSnackbar(postDetailActivity4.activity, postDetailActivity4.getString(R.string.no_internet_connection));
                return;
            }
            case 3:
            {
                PostDetailActivity postDetailActivity5 = this.activity;
                postDetailActivity5.optionsDialog.dismiss();
                if (AppUtils.isNetworkAvailable(this.activity.activity)) {
                    Intent intent3;
                    // Same destination rule as action 2, but the extras differ by target.
                    // SharePostActivity gets the post id and a share-later flag instead of the
                    // whole post. CreateFreeActivity2 gets the full post with the edit_post label.
                    if (this.activity.post.getBookingType() == null || !this.activity.post.getBookingType().equalsIgnoreCase(this.activity.getString(R.string.booking_type_f)) || this.activity.isEvent) {
                        intent3 = new Intent(this.activity.activity, SharePostActivity.class);
                        intent3.putExtra("From", this.activity.getString(R.string.from_book_facility));
                        intent3.putExtra("PostId", this.activity.postId);
                        intent3.putExtra("IsShareLater", true);
                        // Service is added only when the post has a category, so the receiving
                        // screen can get an intent without that extra.
                        if (this.activity.post.getCategory() != null) {
                            intent3.putExtra("Service", this.activity.post.getCategory());
                        }
                        // The Norritor image is passed only when the provider matches "Norritor",
                        // ignoring case, and the venue has a non-empty image URL.
                        if (this.activity.post.getVenue() != null && this.activity.post.getVenue().getProvider() != null && this.activity.post.getVenue().getProvider().equalsIgnoreCase("Norritor") && this.activity.post.getVenue().getProfileImage() != null && !this.activity.post.getVenue().getProfileImage().isEmpty()) {
                            intent3.putExtra("IsNorritor", true);
                            intent3.putExtra("NorritorImage", this.activity.post.getVenue().getProfileImage());
                        }
                    } else {
                        intent3 = new Intent(this.activity.activity, CreateFreeActivity2.class);
                        intent3.putExtra("From", this.activity.getString(R.string.edit_post));
                        intent3.putExtra("Post", this.activity.post);
                    }
                    // IsEvent is attached to whichever intent was built in either branch.
                    intent3.putExtra("IsEvent", this.activity.isEvent);
                    this.activity.startActivity(intent3);
                    return;
                }
                PostDetailActivity postDetailActivity6 = this.activity;
                AppUtils.showSnackbar(postDetailActivity6.activity, postDetailActivity6.getString(R.string.no_internet_connection));
                return;
            }
            case 4:
            {
                PostDetailActivity postDetailActivity7 = this.activity;
                postDetailActivity7.optionsDialog.dismiss();
                // Both calendar permissions must already be granted for the event to be added on
                // this click. If either is missing, they are requested with code 1005 instead, and
                // addEventToCalendar is not called here.
                String[] permissions = {"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};
                if (PermissionUtils.hasPermissions(this.activity.activity, permissions)) {
                    this.activity.addEventToCalendar();
                } else {
                    this.activity.activity.requestPermissions(permissions, 1005);
                }
                return;
            }
            case 5:
            {
                PostDetailActivity postDetailActivity8 = this.activity;
                postDetailActivity8.optionsDialog.dismiss();
                if (AppUtils.isNetworkAvailable(this.activity.activity)) {
                    // RSVP value 1 is sent for action 5 and value 2 for any action not matched
                    // above; what the numbers mean is decided inside updateRsvp.
                    this.activity.updateRsvp(1);
                } else {
                    PostDetailActivity postDetailActivity9 = this.activity;
                    AppUtils.showSnackbar(postDetailActivity9.activity, postDetailActivity9.getString(R.string.no_internet_connection));
                }
                return;
            }
            default:
            {
                // The fallback action mirrors action 5, differing only in the RSVP value passed.
                PostDetailActivity postDetailActivity10 = this.activity;
                postDetailActivity10.optionsDialog.dismiss();
                if (AppUtils.isNetworkAvailable(this.activity.activity)) {
                    this.activity.updateRsvp(2);
                } else {
                    PostDetailActivity postDetailActivity11 = this.activity;
                    AppUtils.showSnackbar(postDetailActivity11.activity, postDetailActivity11.getString(R.string.no_internet_connection));
                }
            }
        }
    }
}
