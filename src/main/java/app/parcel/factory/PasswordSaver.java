/*
 * Declares one operation that takes a SixIntParcel and returns a Task.
 */
package app.parcel.factory;

import com.google.android.gms.tasks.Task;

public interface PasswordSaver {
    Task savePassword(SixIntParcel password);
}
