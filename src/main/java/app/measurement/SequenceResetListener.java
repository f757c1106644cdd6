/*
 * On a failed task, writes the value fixed at construction back into the target's counter, which
 * is cast to AtomicLong. This restores the counter to that value whenever the listened task fails.
 */
package app.measurement;

import app.callbacks.IncludedLayouts;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.atomic.AtomicLong;


public final class SequenceResetListener implements OnFailureListener {
    public final IncludedLayouts target;
    public final long value;

    public SequenceResetListener(IncludedLayouts includedLayouts, long j) {
        this.target = includedLayouts;
        this.value = j;
    }

    @Override
    public final void onFailure(Exception exc) {
        ((AtomicLong) this.target.counter).set(this.value);
    }
}
