// Stand-in for the crash report queue's transport (not served by Maven Central): the transport
// context its reports are sent under.
package reports;

import com.google.android.datatransport.runtime.TransportContext;

public final class ReportQueue {
    public final Transport transport;

    public ReportQueue(TransportContext context) {
        this.transport = new Transport(context);
    }

    public static final class Transport {
        public final TransportContext context;

        public Transport(TransportContext context) {
            this.context = context;
        }
    }
}
