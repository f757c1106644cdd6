package app.transition;

import android.database.DataSetObservable;

/**
 * Tells its observers that the tabs changed; updateScheduled marks an update already posted.
 */
public class ProfileTabsAdapter extends DataSetObservable {

    public boolean updateScheduled;

    public void dispatchUpdate() {
        notifyChanged();
    }
}
