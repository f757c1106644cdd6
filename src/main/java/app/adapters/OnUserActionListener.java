/*
 * Callback for a user's follow state changing or a user being tapped.
 */
package app.adapters;

import com.elnevio.android.data.models.UserProfile;

public interface OnUserActionListener {
    void onFollowChanged(UserProfile user, boolean isFollowing);
    void onUserClicked(UserProfile user);
}
