/*
 * Base for components tied to a BatchUploader: hands its measurementContext to RequestExecutor and
 * keeps the uploader.
 */
package app.measurement;

import registry.RequestExecutor;

public abstract class ServiceComponent extends RequestExecutor {
    public final BatchUploader measurement;

    public ServiceComponent(final BatchUploader measurement) {
        super(measurement.measurementContext);
        this.measurement = measurement;
    }
}
