/*
 * Adapts a Play services Task completion to one of two waiters chosen by kind: 0 counts down a
 * CountDownLatch, and any other value resumes a Kotlin CancellableContinuation. For the
 * continuation, a task exception resumes it with a Kotlin failure. A cancelled task without an
 * exception cancels it, and otherwise it resumes with the task's result.
 */
package app.intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

import kotlin.Result;
import kotlin.ResultKt;

public final class TaskCompletionListener
implements OnCompleteListener
{
	public final int kind;
	public final Object target;

	@Override
	public final void onComplete(final Task task) {
		switch ( kind ) {
			// Releases a waiting thread
			case 0:
				((CountDownLatch) target).countDown();
				return;
			// Resumes a suspended continuation with the task's outcome
			default:
				final Exception exception = task.getException();
				final kotlinx.coroutines.CancellableContinuation observer = (kotlinx.coroutines.CancellableContinuation) target;
				if (exception == null) {
					if (task.isCanceled()) {
						// Cancelled with no cause, since the task reported no exception.
						observer.cancel( null );
					} else {
						final Result.Companion companion = Result.Companion;
						observer.resumeWith( task.getResult() );
					}
				} else {
					final Result.Companion companion = Result.Companion;
					observer.resumeWith(ResultKt.createFailure( exception ) );
				}
		}
	}

	/**
	 * target must match kind, a CountDownLatch for 0 and a CancellableContinuation otherwise, or
	 * onComplete throws ClassCastException.
	 */
	public TaskCompletionListener(final Object target, final int kind) {
		super();
		this.kind = kind;
		this.target = target;
	}
}
