/*
 * Callback contract that receives the RoomModel a user picked from a list.
 */
package app.adapters;

import com.elnevio.android.data.models.RoomModel;

public interface ItemSelectionListener {
    void onItemSelected(RoomModel room);
}
