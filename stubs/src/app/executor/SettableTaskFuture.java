// Stand-in for a library's settable future (not served by Maven Central): completed from outside
// with a value or an exception.
package app.executor;

import com.google.common.util.concurrent.AbstractFuture;

public final class SettableTaskFuture extends AbstractFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
