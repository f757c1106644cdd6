/*
 * Callback that reports which Service2 entry the user selected.
 */
package app.adapters;

import com.elnevio.android.data.models.Service2;

public interface SelectionCallback {
    void onSelected(Service2 service);
}
