/*
 * Turns a flag byte into AppUpdateOptions, failing with the names of required properties whose
 * bits are unset.
 */
package app.update;

public final class AppUpdateOptionsBuilder {

    public byte flags;

    public final AppUpdateOptions build() {
        // Only flags 3 passes; for example flags 1 lacks bit 2, so the message reads "Missing
        // required properties: allowAssetPackDeletion".
        if (this.flags != 3) {
            StringBuilder sb = new StringBuilder();
            if ((this.flags & 1) == 0) {
                sb.append(" appUpdateType");
            }
            if ((this.flags & 2) == 0) {
                sb.append(" allowAssetPackDeletion");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
        return new AppUpdateOptions();
    }
}
