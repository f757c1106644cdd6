/*
 * Holds only update availability, install status and one pending intent; the version code,
 * downloaded byte count and the other three intents passed to the constructor are dropped.
 */
package app.update;

import android.app.PendingIntent;

public final class UpdateInfo {
    public final int updateAvailability;
    public final int installStatus;
    public final PendingIntent pendingIntent;
    public boolean updateInProgress = false;

    public UpdateInfo(int updateAvailability, int installStatus, long updateAvailableVersionCode,
                      long bytesDownloaded, PendingIntent clientVersionStalenessDays,
                      PendingIntent additionalConstraintResolutionPendingIntent, PendingIntent totalBytesToDownload,
                      PendingIntent olderVersionStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        // The kept intent is the fifth argument, the one named clientVersionStalenessDays, not any
        // of the later intent parameters.
        this.pendingIntent = clientVersionStalenessDays;
    }
}
