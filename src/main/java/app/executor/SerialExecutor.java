/*
 * Serialises submissions onto a shared queue and hands a single runner object to the wrapped
 * executor. queueState and runCount are guarded by the queue's monitor. execute only appends when
 * the state is 3 or 4. Otherwise it wraps and enqueues the task, sets state 2 and submits the
 * runner, undoing the enqueue if submission throws.
 */
package app.executor;


import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SerialExecutor implements Executor {
   public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());
   public long runCount = 0L;
   public final Executor executor;
   public final BottomNavController runner = new BottomNavController(this);
   public final ArrayDeque queue = new ArrayDeque();
   /**
    * Starts at 1, the state in which the next execute submits the runner.
    */
   public int queueState = 1;

   public SerialExecutor(Executor executor) {
      com.google.android.gms.common.internal.Preconditions.checkNotNull(executor);
      this.executor = executor;
   }

   @Override
   public final void execute(Runnable task) {
      com.google.android.gms.common.internal.Preconditions.checkNotNull(task);
      long runCountSnapshot;
      Runnable submittedTask;
      synchronized(this.queue) {
         int state = this.queueState;
         // In states 3 and 4 the raw task is queued and no further runner submission is made.
         if(state == 4 || state == 3) {
            this.queue.add(task);
            return;
         }

         // The snapshot lets the final block tell whether runCount has moved since this
         // submission.
         runCountSnapshot = this.runCount;
         // Wrapping gives a distinct object, so removeLastOccurrence below removes exactly this
         // entry even if the same Runnable was queued twice.
         submittedTask = task::run;
         this.queue.add(submittedTask);
         this.queueState = 2;
      }

      try {
         this.executor.execute(this.runner);
      } catch (RuntimeException | Error e) {
         // Errors other than RejectedExecutionException are always rethrown; a rejection is
         // rethrown only when the wrapped task was still queued in state 1 or 2 and could be
         // removed, otherwise execute returns normally.
         synchronized(this.queue) {
            int state = this.queueState;
            boolean removed = (state == 1 || state == 2) && this.queue.removeLastOccurrence(submittedTask);
            // A rejected submission that was taken back out of the queue is dropped silently.
            if(!(e instanceof RejectedExecutionException) || removed) {
               throw e;
            }
         }
         return;
      }

      // This read is outside the lock; the locked check below repeats it before changing anything.
      if(this.queueState != 2) {
         return;
      }

      synchronized(this.queue) {
         // Moves to state 3 only if runCount is unchanged since the snapshot and nothing else has
         // changed the state meanwhile.
         if(this.runCount == runCountSnapshot && this.queueState == 2) {
            this.queueState = 3;
         }
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SequentialExecutor@");
      builder.append(System.identityHashCode(this));
      builder.append("{");
      Executor delegate = this.executor;
      builder.append(delegate);
      builder.append("}");
      return builder.toString();
   }
}
