package app.intent;

import java.util.concurrent.Executor;

/**
 * Executes work immediately on the current thread.
 */
public final class DirectExecutor implements Executor {

  public static final DirectExecutor INLINE = new DirectExecutor(1);
  public static final DirectExecutor SAME_THREAD = new DirectExecutor(0);

  public final int kind;

  public DirectExecutor(int kind) {
    this.kind = kind;
  }

  /**
   * Executes the runnable body immediately on the current thread.
   *
   * @param runnable the runnable body
   */
  @Override
  public final void execute(final Runnable runnable) {
    switch (kind) {
    default:
    case 0:
      runnable.run();
      break;
    case 1:
      runnable.run();
      break;
    }
  }
}
