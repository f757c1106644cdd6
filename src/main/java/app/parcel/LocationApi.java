/*
 * Declares two asynchronous location queries, a current fix and a last fix.
 */
package app.parcel;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;

public interface LocationApi {
  Task getCurrentLocation(CurrentLocationRequest currentLocationRequest, CancellationToken cancellationToken);

  Task getLastLocation();
}
