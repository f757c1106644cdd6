/*
 * Callback that receives the chosen Service2 together with the sheet's Dialog.
 */
package app.booking;

import android.app.Dialog;

import com.elnevio.android.data.models.Service2;

public interface ServiceSelectedListener {
    void onServiceSelected(Dialog dialog, Service2 service);
}
