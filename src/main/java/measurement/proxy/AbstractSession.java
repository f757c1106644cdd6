/*
 * Abstract base that is an AppMeasurementApi but declares no members.
 */
package measurement.proxy;

import app.measurement.AppMeasurementApi;

public abstract class AbstractSession implements AppMeasurementApi {}
