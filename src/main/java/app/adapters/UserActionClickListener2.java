/*
 * Dispatches taps on a user row to the host UsersListActivity, which it takes from the adapter's
 * data field. The action number picks the behaviour. Action 0 shows the profile image in
 * ZoomPhotoActivity and 1 opens ProfileActivity. Actions 2, 5 and 6 call updateUserRelation and
 * applyFollowAction with a code read from a string resource. Actions 3 and 4 call confirmUnfollow,
 * and any other value shows a remove confirmation. Every action except 0 first checks for a
 * network connection and shows a no-internet snackbar when there is none.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.models.UserProfile;
import com.elnevio.android.ui.activities.camera.ZoomPhotoActivity;
import com.elnevio.android.ui.activities.profile.ProfileActivity;
import com.elnevio.android.ui.activities.users.UsersListActivity;

import app.update.AppUtils;
import app.users.callbacks.UserActionCallback;

public final class UserActionClickListener2 implements View.OnClickListener {

    /**
     * Adapter whose data field must hold the UsersListActivity; each case casts it, and any other
     * object throws ClassCastException.
     */
    public final MultiViewAdapter presenter;

    public final UserProfile user;
    /**
     * Chooses the branch in onClick and is fixed for the life of this listener.
     */
    public final int action;

    public UserActionClickListener2(MultiViewAdapter presenter, UserProfile user, int action) {
        this.action = action;
        this.presenter = presenter;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        switch(action) {
            case 0:
            final UsersListActivity activity = (UsersListActivity) presenter.data;

            // With a null or empty image the tap does nothing. Otherwise the image value is passed
            // to ZoomPhotoActivity under the "Photo" extra.
            if (user.getProfileImage() != null && !user.getProfileImage().isEmpty()) {
                final Intent photoIntent = new Intent(activity.activity, ZoomPhotoActivity.class);
                photoIntent.putExtra("Photo", user.getProfileImage());
                activity.startActivity(photoIntent);
            }
            break;
            case 1:
            final UsersListActivity activityAlt = (UsersListActivity) presenter.data;

            if (AppUtils.isNetworkAvailable(activityAlt.activity)) {
                final Intent intent = new Intent(activityAlt.activity, ProfileActivity.class);

                intent.putExtra("From", "Profile");
                // When the list was opened from search or mutual friends, the profile is
                // identified by getId. In every other case getUserId is used, and both comparisons
                // ignore case.
                if (activityAlt.from.equalsIgnoreCase(activityAlt.getString(R.string.search)) || activityAlt.from.equalsIgnoreCase(activityAlt.getString(R.string.mutual_friends) )) {
                    intent.putExtra("FromId", user.getId());
                } else {
                    intent.putExtra("FromId", user.getUserId());
                }
                intent.putExtra("FromName", user.getUsername());
                // The username and following status also go along as extras, so the profile screen
                // gets them without looking them up.
                intent.putExtra("FollowingStatus", user.getFollowingStatus());

                activityAlt.startActivity(intent);
            } else {
                AppUtils.showSnackbar(activityAlt.activity, activityAlt.getString(R.string.no_internet_connection));
            }
            break;
            case 2:
            final UsersListActivity activityAltAlt = (UsersListActivity) presenter.data;

            if (AppUtils.isNetworkAvailable(activityAltAlt.activity)) {
                if (activityAltAlt.from.equalsIgnoreCase(activityAltAlt.getString(R.string.search)) || activityAltAlt.from.equalsIgnoreCase(activityAltAlt.getString(R.string.mutual_friends) )) {
                    // Uses the same id choice as action 1. The code from R.string._1 goes both to
                    // updateUserRelation and to applyFollowAction for this user.
                    activityAltAlt.updateUserRelation(user.getId(), activityAltAlt.getString(R.string._1));
                    activityAltAlt.applyFollowAction(user, activityAltAlt.getString(R.string._1));
                } else {
                    activityAltAlt.updateUserRelation(user.getUserId(), activityAltAlt.getString(R.string._1));
                    activityAltAlt.applyFollowAction(user, activityAltAlt.getString(R.string._1));
                }
            } else {
                AppUtils.showSnackbar(activityAltAlt.activity, activityAltAlt.activity.getString(R.string.no_internet_connection));
            }
            break;
            case 3:
            final UsersListActivity activityAltAltAlt = (UsersListActivity) presenter.data;

            if (AppUtils.isNetworkAvailable(activityAltAltAlt.activity)) {
                // Action 3 passes 1 and action 4 passes 2 to confirmUnfollow. There are no other
                // differences between the two.
                activityAltAltAlt.confirmUnfollow(user, 1);
            } else {
                AppUtils.showSnackbar(activityAltAltAlt.activity, activityAltAltAlt.activity.getString(R.string.no_internet_connection));
            }
            break;
            case 4:
            final UsersListActivity activityAltAltAltAlt = (UsersListActivity) presenter.data;

            if (AppUtils.isNetworkAvailable(activityAltAltAltAlt.activity)) {
                activityAltAltAltAlt.confirmUnfollow(user, 2);
            } else {
                AppUtils.showSnackbar(activityAltAltAltAlt.activity, activityAltAltAltAlt.activity.getString(R.string.no_internet_connection));
            }
            break;
            case 5:
            final UsersListActivity activityAltAltAltAltAlt = (UsersListActivity) presenter.data;

            if (AppUtils.isNetworkAvailable(activityAltAltAltAltAlt.activity)) {
                if (activityAltAltAltAltAlt.from.equalsIgnoreCase(activityAltAltAltAltAlt.getString(R.string.search)) || activityAltAltAltAltAlt.from.equalsIgnoreCase(activityAltAltAltAltAlt.getString(R.string.mutual_friends) )) {
                    // Same flow as action 2, but with the code from R.string._5.
                    activityAltAltAltAltAlt.updateUserRelation(user.getId(), activityAltAltAltAltAlt.getString(R.string._5));
                    activityAltAltAltAltAlt.applyFollowAction(user, activityAltAltAltAltAlt.getString(R.string._5));
                } else {
                    activityAltAltAltAltAlt.updateUserRelation(user.getUserId(), activityAltAltAltAltAlt.getString(R.string._5));
                    activityAltAltAltAltAlt.applyFollowAction(user, activityAltAltAltAltAlt.getString(R.string._5));
                }
            } else {
                AppUtils.showSnackbar(activityAltAltAltAltAlt.activity, activityAltAltAltAltAlt.activity.getString(R.string.no_internet_connection));
            }
            break;
            case 6:
            final UsersListActivity activityAltAltAltAltAltAlt = (UsersListActivity) presenter.data;

            if (AppUtils.isNetworkAvailable(activityAltAltAltAltAltAlt.activity)) {
                if (activityAltAltAltAltAltAlt.from.equalsIgnoreCase(activityAltAltAltAltAltAlt.getString(R.string.search)) || activityAltAltAltAltAltAlt.from.equalsIgnoreCase(activityAltAltAltAltAltAlt.getString(R.string.mutual_friends) )) {
                    // Same flow as action 2, but with the code from R.string._4.
                    activityAltAltAltAltAltAlt.updateUserRelation(user.getId(), activityAltAltAltAltAltAlt.getString(R.string._4));
                    activityAltAltAltAltAltAlt.applyFollowAction(user, activityAltAltAltAltAltAlt.getString(R.string._4));
                } else {
                    activityAltAltAltAltAltAlt.updateUserRelation(user.getUserId(), activityAltAltAltAltAltAlt.getString(R.string._4));
                    activityAltAltAltAltAltAlt.applyFollowAction(user, activityAltAltAltAltAltAlt.getString(R.string._4));
                }
            } else {
                AppUtils.showSnackbar(activityAltAltAltAltAltAlt.activity, activityAltAltAltAltAltAlt.activity.getString(R.string.no_internet_connection));
            }
            break;
            default:
            final UsersListActivity activityAltAltAltAltAltAltAlt = (UsersListActivity) presenter.data;

            if (AppUtils.isNetworkAvailable(activityAltAltAltAltAltAltAlt.activity)) {
                // Any action above 6 or below 0 lands here. It shows a bottom alert with the
                // remove title and message, and a UserActionCallback built with the activity, this
                // user and 1 receives the answer.
                AppUtils.showBottomAlert(activityAltAltAltAltAltAltAlt.activity,
                        activityAltAltAltAltAltAltAlt.getString(R.string.remove),
                        activityAltAltAltAltAltAltAlt.getString(R.string.message_remove),
                        true,
                        activityAltAltAltAltAltAltAlt.getString(R.string.yes_please),
                        new UserActionCallback(activityAltAltAltAltAltAltAlt, user, 1));
            } else {
                AppUtils.showSnackbar(activityAltAltAltAltAltAltAlt.activity, activityAltAltAltAltAltAltAlt.activity.getString(R.string.no_internet_connection));
            }
            break;
        }
    }
}
