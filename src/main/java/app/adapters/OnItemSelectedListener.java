/*
 * Callback that receives the user profile picked from a list.
 */
package app.adapters;

import com.elnevio.android.data.models.UserProfile;

public interface OnItemSelectedListener {
    void onItemSelected(UserProfile user);
}
