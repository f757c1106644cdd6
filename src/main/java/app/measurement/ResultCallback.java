/*
 * Binder-capable interface that delivers an EventListParcel result through its single onResult
 * method.
 */
package app.measurement;

import android.os.IInterface;

public interface ResultCallback extends IInterface {
    void onResult(EventListParcel eventListParcel);
}
