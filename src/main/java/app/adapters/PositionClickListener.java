/*
 * Handles a click on a Seat in a position grid whose adapter payload is a
 * FootballPositionActivity. With option 0, an enabled seat becomes the selected position in both
 * the adapter and the activity, and the whole list is redrawn. With option 0, a disabled seat that
 * is occupied opens its player's profile instead. Every other option only opens the profile of an
 * occupied seat's player, so no seat can be selected there.
 */
package app.adapters;

import android.view.View;

import com.elnevio.android.data.models.Player;
import com.elnevio.android.data.models.Seat;
import com.elnevio.android.ui.activities.createPost.FootballPositionActivity;

public final class PositionClickListener implements View.OnClickListener {
    public final int option;
    public final AdapterAdapter adapter;
    public final Seat item;

    public PositionClickListener(AdapterAdapter adapter, Seat item, int option) {
        this.option = option;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        AdapterAdapter mParent;
        // Option 1 and the default branch behave the same; only option 0 can change the selection.
        switch (option) {
            case 0:
                mParent = adapter;
                Seat mContacts = item;
                FootballPositionActivity activity = (FootballPositionActivity) mParent.payload;
                if (mContacts.isEnabled()) {
                    // The chained assignment keeps the adapter's highlight and the activity's
                    // teamPosition equal.
                    activity.teamPosition = mParent.selectedPosition = mContacts.getPosition();
                    // A full refresh, so the previously selected seat is redrawn without its
                    // highlight as well.
                    mParent.notifyDataSetChanged();
                } else {
                    // An occupied seat without a Player does nothing.
                    if (mContacts.isOccupied()) {
                        if (mContacts.getPlayer() != null) {
                            Player seat = mContacts.getPlayer();
                            activity.openProfile(seat);
                        }
                    }
                }
                break;
            case 1:
                mParent = adapter;
                Seat mAddress = item;
                if (mAddress.isOccupied()) {
                    if (mAddress.getPlayer() != null) {
                        Player mSeats = mAddress.getPlayer();
                        ((FootballPositionActivity) mParent.payload).openProfile(mSeats);
                    }
                }
                break;
            default:
                mParent = adapter;
                Seat item = this.item;
                if (item.isOccupied()) {
                    if (item.getPlayer() != null) {
                        Player player = item.getPlayer();
                        ((FootballPositionActivity) mParent.payload).openProfile(player);
                    }
                }
                break;
        }
    }

    }
