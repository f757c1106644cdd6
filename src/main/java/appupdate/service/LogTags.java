/*
 * Holds one shared tagged logger instance for log output.
 */
package appupdate.service;

public abstract class LogTags {

    public static final app.ipc.Logger2 TAG =
            new app.ipc.Logger2("PhoneskyVerificationUtils");
}
