/*
 * Handles a click whose meaning is fixed by actionType, and the three Object fields and the
 * Parcelable are cast to different types in each case. Types 0 and 1 work on a notification row.
 * After a connectivity check they mark the row read through the owning NotificationActivity, then
 * act on the follower or join request by badge, passing NotificationResponseCallback a distinct
 * code for each request. Any other type flips a comment's like count and icon in place, stores the
 * new state in a shared one-element array, then sends likeComment.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Notification3;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.ui.activities.comments.CommentsActivity;
import com.elnevio.android.ui.activities.notifications.NotificationActivity;

import app.databinding.PostBaseBinding;
import app.measurement.MiscUtil;
import app.update.AppUtils;
import notificationactions.NotificationResponseCallback;

/**
 * Action types 0 and 1 handle the two buttons of a notification badge;
 * any other type toggles the like of a comment.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Cast to MultiTypeAdapter for types 0 and 1, whose context and owner are used, and to
     * CommentsActivity otherwise.
     */
    public final Object primaryData;
    /**
     * Badge text for types 0 and 1, which is matched against string resources; the comment row's
     * PostBaseBinding otherwise.
     */
    public final Object secondaryData;
    /**
     * ItemHolderN for types 0 and 1; otherwise a boolean array whose first slot holds the liked
     * state and is written back on each click, so later clicks on the same listener see the new
     * state.
     */
    public final Object tertiaryData;
    /**
     * Notification3 for types 0 and 1, Post2 for the comment-like case.
     */
    public final Parcelable extra;
    public final int actionType;

    /**
     * Stores the arguments only. The casts happen in onClick, so an argument of the wrong type for
     * the given actionType surfaces as a ClassCastException on click.
     */
    public ActionClickListener2(Object primaryData, Object secondaryData,
                                Object tertiaryData, Parcelable extra, int actionType) {
        this.actionType= actionType;
        this.primaryData = primaryData;
        this.secondaryData = secondaryData;
        this.tertiaryData = tertiaryData;
        this.extra = extra;
    }
    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) primaryData;
                Context context = adapter.context;
                // Nothing is sent without connectivity. The snackbar path casts the adapter's
                // context to Activity, so that context must be an Activity.
                if (AppUtils.isNetworkAvailable(context)) {
                    String badge = (String) secondaryData;
                    Notification3 notification = (Notification3) extra;
                    ItemHolderN holder = (ItemHolderN) tertiaryData;
                    NotificationActivity activity = (NotificationActivity) adapter.owner;
                    // Case-insensitive comparison with the resource text; a badge matching neither
                    // resource leaves the row unchanged and sends nothing.
                    if (badge.equalsIgnoreCase(context.getString(R.string.BADGE_FOLLOW))) {
                        // The row is whitened and marked read before the user id check, so it
                        // counts as read even when the error snackbar is shown instead of a
                        // request.
                        holder.binding.extraLayout.setBackgroundResource(R.color.colorWhite);
                        activity.markNotificationRead(notification.getNotificationId());
                        if (notification.getUser() != null && notification.getUser().getUserId() != null
                                && !notification.getUser().getUserId().isEmpty()) {
                            // The loader is shown before the call is queued.
                            // NotificationResponseCallback gets code 1 here, against 2 for
                            // rejectFollower and 0 for rejectPostRequest.
                            activity.loader.show();
                            activity.apiService.acceptFollower(activity.prefs.getString("authToken"), notification.getUser().getUserId())
                                    .enqueue(new NotificationResponseCallback(activity, notification, 1));
                        } else {
                            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                        }
                    } else if (badge.equalsIgnoreCase(context.getString(R.string.BADGE_JOIN_REQUEST))) {
                        holder.binding.extraLayout.setBackgroundResource(R.color.colorWhite);
                        activity.markNotificationRead(notification.getNotificationId());
                        if (notification.getUser() != null && notification.getUser().getUserId() != null
                                && !notification.getUser().getUserId().isEmpty()) {
                            // No loader is shown here; the request is handed to the activity's
                            // sendRequestAction with false instead of a direct API call.
                            activity.sendRequestAction(notification, false);
                        } else {
                            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                        }
                    }
                } else {
                    AppUtils.showSnackbar((Activity) context, context.getString(R.string.no_internet_connection));
                }
            }
            break;

            // Same connectivity check, badge matching and row update as type 0, but each badge
            // leads to a rejecting call.
            case 1: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) primaryData;
                Context context = adapter.context;
                if (AppUtils.isNetworkAvailable(context)) {
                    String badge = (String) secondaryData;
                    Notification3 notification = (Notification3) extra;
                    ItemHolderN holder = (ItemHolderN) tertiaryData;
                    NotificationActivity activity = (NotificationActivity) adapter.owner;
                    if (badge.equalsIgnoreCase(context.getString(R.string.BADGE_FOLLOW))) {
                        holder.binding.extraLayout.setBackgroundResource(R.color.colorWhite);
                        activity.markNotificationRead(notification.getNotificationId());
                        if (notification.getUser() != null && notification.getUser().getUserId() != null
                                && !notification.getUser().getUserId().isEmpty()) {
                            activity.loader.show();
                            activity.apiService.rejectFollower(activity.prefs.getString("authToken"), notification.getUser().getUserId())
                                    .enqueue(new NotificationResponseCallback(activity, notification, 2));
                        } else {
                            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                        }
                    } else if (badge.equalsIgnoreCase(context.getString(R.string.BADGE_JOIN_REQUEST))) {
                        holder.binding.extraLayout.setBackgroundResource(R.color.colorWhite);
                        activity.markNotificationRead(notification.getNotificationId());
                        if (notification.getUser() != null && notification.getUser().getUserId() != null
                                && !notification.getUser().getUserId().isEmpty()) {
                            activity.loader.show();
                            // The join request is rejected by the notifying user's id, with
                            // callback code 0.
                            activity.apiService.rejectPostRequest(activity.prefs.getString("authToken"), notification.getUser().getUserId())
                                    .enqueue(new NotificationResponseCallback(activity, notification, 0));
                        } else {
                            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                        }
                    }
                } else {
                    AppUtils.showSnackbar((Activity) context, context.getString(R.string.no_internet_connection));
                }
            }
            break;
            default: {
                    CommentsActivity act = (CommentsActivity) primaryData;
                    PostBaseBinding mViewHolder = (PostBaseBinding) secondaryData;
                    Post2 postData = (Post2) extra;
                    // One-element array, so the liked flag can change per click even though the
                    // field holding it is final.
                    boolean[] commentLiked = (boolean[]) tertiaryData;
                    // Placeholder; on the logged-in path it is overwritten from the counter text
                    // before any use.
                    int likes = CommentsActivity.DEFAULT_FLAGS;
                    boolean userLiked;
                    // The catch after this block ignores every exception, so a failure such as
                    // unparsable counter text ends the click without a message.
                    try{
                        if (AppUtils.isNetworkAvailable(act.activity)) {
                            if (act.primaryPrefs.getBoolean("isLogin")) {
                                // Blank counter text counts as zero likes, which matches how an
                                // unlike from 1 clears the text below.
                                if (mViewHolder.textViewDescription.getText().toString().trim().isEmpty()) {
                                    likes = 0;
                                } else {
                                    likes = AppUtils.parseRoundedInt(mViewHolder.textViewDescription.getText().toString());
                                }
                                userLiked = commentLiked[0];

                                // The UI is updated before the request is sent and is not reverted
                                // here. Example: text "5", not liked, gives "6", the ic_like icon
                                // and flag true; text "1", liked, gives empty text, ic_unlike and
                                // flag false.
                                if (!userLiked) {
                                    if (likes == 0) {
                                        // From zero only the text is set; visibility is set only
                                        // on the other branch.
                                        mViewHolder.textViewDescription.setText("1");
                                    } else {
                                        mViewHolder.textViewDescription.setVisibility(View.VISIBLE);
                                        mViewHolder.textViewDescription.setText(String.valueOf(likes + 1));
                                    }
                                    mViewHolder.imageViewLike.setImageResource(R.drawable.ic_like);
                                    commentLiked[0] = true;
                                } else {
                                    if (likes == 1) {
                                        mViewHolder.textViewDescription.setText("");
                                    } else {
                                        mViewHolder.textViewDescription.setText(String.valueOf(likes - 1));
                                    }
                                    mViewHolder.imageViewLike.setImageResource(R.drawable.ic_unlike);
                                    commentLiked[0] = false;
                                }
                                // The same likeComment call is sent for both like and unlike, with
                                // the post's record id and a MiscUtil(18) callback.
                                act.apiService.likeComment(act.primaryPrefs.getString("authToken"), postData.getRecordId())
                                        .enqueue(new MiscUtil(18));
                            } else {
                                // A logged-out user is sent to login, and the counter and flag
                                // stay unchanged.
                                AppUtils.navigateToLogin(act.activity, true, false);
                            }
                        } else {
                            AppUtils.showSnackbar(act.activity, act.getString(R.string.no_internet_connection));
                        }
                    }catch (Exception e) {
                    }
                }
        }
    }
}
