/*
 * Immutable options value whose instances all compare equal, share one fixed hash and print one
 * fixed string, matching the constant hashCode; builder() returns an AppUpdateOptionsBuilder with
 * both required bits already set, so build() on it succeeds at once.
 */
package app.update;

public final class AppUpdateOptions {

    @Override
    public final String toString() {
        return "AppUpdateOptions{appUpdateType=1, allowAssetPackDeletion=false}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AppUpdateOptions) {
            ((AppUpdateOptions) obj).getClass();
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -722378861;
    }

    public static AppUpdateOptionsBuilder builder() {
        byte b;
        AppUpdateOptionsBuilder appUpdateOptionsBuilder = new AppUpdateOptionsBuilder();
        // Bit 1 marks appUpdateType and bit 2 marks allowAssetPackDeletion, so flags becomes 3,
        // the only value build() accepts.
        byte b2 = (byte) (appUpdateOptionsBuilder.flags | 1);
        appUpdateOptionsBuilder.flags = b2;
        b = (byte) (b2 | 2);
        appUpdateOptionsBuilder.flags = b;
        return appUpdateOptionsBuilder;
    }
}
