/*
 * Toggles an event's selection on the today-events screen when tapped. Both branches act the same
 * way. The event becomes selected when the adapter's containsEventId does not report its record
 * id, and deselected otherwise. The new state goes to TodayEventsActivity.toggleEventSelection,
 * reached through the adapter's extra field.
 */
package app.adapters;

import android.view.View;

import com.elnevio.android.data.models.Post2;
import com.elnevio.android.ui.activities.gallery.TodayEventsActivity;

public final class TodayEventClickListener implements View.OnClickListener {

    public final MultiTypeAdapter presenter;

    public final Post2 event;
    public final int action;

    public TodayEventClickListener(MultiTypeAdapter presenter, Post2 event, int action) {
        this.action = action;
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public void onClick(View view) {
        switch(action) {
            case 0:
            // Example: an id already held by the adapter gives false, so a second tap deselects
            // the event.
            final boolean selected = !presenter.containsEventId(event.getRecordId());
            ((TodayEventsActivity) presenter.extra).toggleEventSelection(event, selected);
            break;
            default:
            final boolean selectedAlt = !presenter.containsEventId(event.getRecordId());
            ((TodayEventsActivity) presenter.extra).toggleEventSelection(event, selectedAlt);
            break;
        }
    }
}
