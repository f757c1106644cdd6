/*
 * Callback contract that receives the UserProfile2 a user selected from a list.
 */
package app.adapters;

import com.elnevio.android.data.models.UserProfile2;

public interface UserItemListener {

    void onUserSelected(UserProfile2 user);
}
