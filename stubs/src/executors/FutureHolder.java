// Stand-in for a library's future holder (not served by Maven Central): the future a callable's
// outcome is put into.
package executors;

import app.executor.SettableTaskFuture;

public final class FutureHolder {
    public final SettableTaskFuture future = new SettableTaskFuture();
}
