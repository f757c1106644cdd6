package app.measurement;

/** The name the uploader binds the referrer service under; see {@link ReferrerRequest}. */
public final class InstallReferrerConnection extends ReferrerRequest {
    public InstallReferrerConnection(ConfigState client, String packageName) {
        super(client, packageName);
    }
}
