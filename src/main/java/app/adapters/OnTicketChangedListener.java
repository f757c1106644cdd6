/*
 * Callback receiving a NamedItem2 and an int quantity for that item.
 */
package app.adapters;

import com.elnevio.android.data.models.NamedItem2;

public interface OnTicketChangedListener {
    void onTicketChanged(NamedItem2 item, int quantity);
}
