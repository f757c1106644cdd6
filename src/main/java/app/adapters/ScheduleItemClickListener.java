/*
 * Click handler for a user profile row that forwards to the adapter's sourceData, which must
 * implement OnUserActionListener.
 */
package app.adapters;

import android.view.View;

import com.elnevio.android.data.models.UserProfile;

public final class ScheduleItemClickListener implements View.OnClickListener {
    public final MultiItemAdapter adapter;
    public final UserProfile profile;
    public final int viewMode;

    public ScheduleItemClickListener(MultiItemAdapter adapter, UserProfile profile, int viewMode) {
        this.viewMode = viewMode;
        this.adapter = adapter;
        this.profile = profile;
    }

    @Override
    public final void onClick(View v) {
        switch (viewMode) {
            case 0:
                OnUserActionListener actionListener = (OnUserActionListener) adapter.sourceData;
                // In mode 0, an extra equal to Chat in any letter case opens the user; otherwise,
                // as in every other mode, the follow state is toggled.
                if (adapter.extra != null && ((String) adapter.extra).equalsIgnoreCase("Chat")) {
                    actionListener.onUserClicked(profile);
                } else {
                    // Passes true to follow when the adapter does not yet hold this user's id, and
                    // false to unfollow when it does.
                    actionListener.onFollowChanged(profile, !adapter.hasId(profile.getUserId()));
                }
                break;
            default:
                OnUserActionListener listener = (OnUserActionListener) adapter.sourceData;
                boolean follow1 = !adapter.hasId(profile.getUserId());
                listener.onFollowChanged(profile, follow1);
                break;
        }
    }
}
