/*
 * Passes each call, with its arguments unchanged, to a delegate fixed at construction, and returns
 * the delegate's result as is. It holds no state of its own and adds no checks or conversions, so
 * every outcome, including on null or invalid arguments, is whatever the delegate produces.
 */
package measurement.proxy;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import app.measurement.AppMeasurementApi;

public final class ForwardingSession extends AbstractSession {
    /**
     * Set once and never replaced, so every call from this instance reaches the same delegate.
     */
    public final AppMeasurementApi delegate;

    /**
     * A null delegate is accepted here, but the first forwarded call would then throw
     * NullPointerException.
     */
    public ForwardingSession(AppMeasurementApi delegate) {
        this.delegate = delegate;
    }


    @Override
    public final void setUserId(String userId) {
        this.delegate.setUserId(userId);
    }

    @Override
    public final void recordEvent(String name, String type, Bundle params) {
        this.delegate.recordEvent(name, type, params);
    }

    @Override
    public final void logEvent(String targetOrigin, String name, Bundle params) {
        this.delegate.logEvent(targetOrigin, name, params);
    }

    /**
     * The delegate's list is returned directly rather than wrapped, so callers receive whatever
     * object the delegate built.
     */
    @Override
    public final List getConditionalUserProperties(String origin, String propertyFilter) {
        return this.delegate.getConditionalUserProperties(origin, propertyFilter);
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        return this.delegate.getUserProperties(origin, name, includeInternal);
    }

    @Override
    public final void deleteSession(String dataType) {
        this.delegate.deleteSession(dataType);
    }

    @Override
    public final void setConditionalUserProperty(Bundle conditionalUserProperty) {
        this.delegate.setConditionalUserProperty(conditionalUserProperty);
    }

    @Override
    public final int getMaxUserProperties(String targetOrigin) {
        return this.delegate.getMaxUserProperties(targetOrigin);
    }

    @Override
    public final long getCurrentTimeMillis() {
        return this.delegate.getCurrentTimeMillis();
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final String getGmpAppId() {
        return this.delegate.getGmpAppId();
    }

    @Override
    public final String getCurrentScreenName() {
        return this.delegate.getCurrentScreenName();
    }

    /**
     * Screen name and screen class come from two separate delegate calls, so a caller reading both
     * gets two independent reads.
     */
    @Override
    public final String getCurrentScreenClass() {
        return this.delegate.getCurrentScreenClass();
    }
}
