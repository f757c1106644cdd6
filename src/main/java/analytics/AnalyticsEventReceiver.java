package analytics;

import crash.TwoStringParcel;

/** Takes the receiver that analytics events are handed to as breadcrumbs. */
public interface AnalyticsEventReceiver {
    void setReceiver(TwoStringParcel receiver);
}
