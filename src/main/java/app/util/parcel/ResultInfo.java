package app.util.parcel;

/**
 * The outcome of choosing between a local and a remote version: both versions and the choice,
 * 0 for none, -1 for local and 1 for remote.
 */
public final class ResultInfo {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
