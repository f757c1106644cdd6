// Stand-in for App Check's log tag holder (not served by Maven Central).
package appcheck;

public final class AppCheckLog {
    public static final AppCheckLog INSTANCE = new AppCheckLog("FirebaseAppCheck");
    public final String tag;

    private AppCheckLog(String tag) {
        this.tag = tag;
    }
}
