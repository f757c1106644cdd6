/*
 * Caps how many queued tasks are handed to a delegate executor. Each handoff first takes a permit
 * from a fair semaphore sized by concurrency. execute enqueues the task, and drainQueue then
 * passes tasks to the delegate until permits or tasks run out.
 */
package app.executor;

import app.tasks.DispatchTask;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

public final class ThrottledExecutor implements Executor {
   public final Executor delegate;
   public final Semaphore permits;
   public final LinkedBlockingQueue taskQueue = new LinkedBlockingQueue();

   public ThrottledExecutor(Executor delegate, int concurrency) {
      boolean positive;
      // Zero or negative concurrency is rejected before any field is set.
      if(concurrency > 0) {
         positive = true;
      } else {
         positive = false;
      }

      if(!positive) {
         throw new IllegalArgumentException("concurrency must be positive.");
      } else {
         this.delegate = delegate;
         this.permits = new Semaphore(concurrency, true);
      }
   }

   // Hands queued tasks to the delegate while permits are available.
   public final void drainQueue() {
      while(true) {
         Semaphore semaphore = this.permits;
         if(!semaphore.tryAcquire()) {
            return;
         }

         Runnable task = (Runnable)this.taskQueue.poll();
         if(task == null) {
            // Gives the permit back when the queue is empty, so an idle pass never consumes one.
            semaphore.release();
            return;
         }

         Executor executor = this.delegate;
         DispatchTask dispatch = new DispatchTask(11, this, task);
         executor.execute(dispatch);
      }
   }

   @Override
   public final void execute(Runnable task) {
      // The task is queued first; drainQueue may then dispatch it or leave it for a later pass.
      this.taskQueue.offer(task);
      this.drainQueue();
   }
}
