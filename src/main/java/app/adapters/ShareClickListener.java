/*
 * Opens ticket details for a TicketProduct by casting the adapter's owner to EventTicketCallback
 * and calling showTicketDetails. Both action branches do exactly the same thing, so the action
 * code does not change the result.
 */
package app.adapters;

import android.view.View;

import com.elnevio.android.data.models.TicketProduct;

import app.eventtickets.EventTicketCallback;

public final class ShareClickListener implements View.OnClickListener {

    public final int action;
    public final MultiTypeAdapter host;
    public final TicketProduct post;

    public ShareClickListener(MultiTypeAdapter host, TicketProduct post, int action) {
        this.action = action;
        this.host = host;
        this.post = post;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Throws ClassCastException if the adapter's owner is not an EventTicketCallback.
                EventTicketCallback callback = (EventTicketCallback) host.owner;
                callback.showTicketDetails(post);
                break;
            default:
                callback = (EventTicketCallback) host.owner;
                callback.showTicketDetails(post);
                break;
        }
    }
}
