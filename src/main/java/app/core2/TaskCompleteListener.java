/*
 * Does nothing with the finished task; its result and any failure are ignored.
 */
package app.core2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task task) {}
}
