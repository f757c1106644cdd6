package app.measurement;

import core.ContextComponent;

/**
 * An engine part that sends its own requests (an UploadTask of type 1); the result is posted to
 * its measurement context's task queue.
 */
public class NetworkComponent extends ContextComponent {
    public NetworkComponent(MeasurementContext context) {
        super(context);
    }
}
