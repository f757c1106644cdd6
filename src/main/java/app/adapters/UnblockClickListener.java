/*
 * Handles clicks on rows of the blocked-users list, reaching the BlockedListActivity through the
 * owning adapter's listener field, which must hold that activity. Kind 0 starts an unblock
 * confirmation: it checks connectivity and, if online, opens a bottom alert whose callback
 * receives the user. Every other kind opens the user's profile.
 */
package app.adapters;

import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.models.UserProfile;
import com.elnevio.android.ui.activities.settings.BlockedListActivity;

import app.adapter2.MultiTypeAdapter;
import app.settings.BlockedListCallback;
import app.update.AppUtils;

public final class UnblockClickListener implements View.OnClickListener {

    /**
     * 0 starts the unblock confirmation; 1 and any other value open the profile.
     */
    public final int kind;
    public final MultiTypeAdapter owner;
    public final UserProfile user;

    public UnblockClickListener(MultiTypeAdapter adapter, UserProfile user, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BlockedListActivity activity = (BlockedListActivity) this.owner.listener;
                // When offline only a snackbar is shown and no alert opens.
                if (!AppUtils.isNetworkAvailable(activity.activity)) {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
                    return;
                }

                UserProfile user = this.user;

                // The title joins the unblock title string, a space, the user's name and a
                // question mark.
                String title = activity.getString(R.string.unblock_title) + " " + user.getName() + "?";
                String message = activity.getString(R.string.unblock_content);
                String action = activity.getString(R.string.unblock);

                // What happens on confirm is left to BlockedListCallback, built with the activity
                // and this user.
                AppUtils.showBottomAlert(
                        activity.activity,
                        title,
                        message,
                        Boolean.FALSE,
                        action,
                        new BlockedListCallback(activity, user)
                );
                return;
            }
            case 1: {
                BlockedListActivity activity = (BlockedListActivity) this.owner.listener;
                UserProfile profile = this.user;
                activity.openProfile(profile);
                return;
            }
            default: {
                BlockedListActivity activity = (BlockedListActivity) this.owner.listener;
                UserProfile profile = this.user;
                activity.openProfile(profile);
                return;
            }
        }
    }
}
