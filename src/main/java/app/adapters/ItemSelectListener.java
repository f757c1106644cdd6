package app.adapters;

import com.elnevio.android.data.models.Event3;
import com.elnevio.android.data.models.Service2;

/**
 * Callback that receives a selected Service2 item together with an Event3.
 */
public interface ItemSelectListener {
    void onItemSelected(Event3 event, Service2 item);
}
