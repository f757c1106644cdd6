// Stand-in for the crash reporter's report (not served by Maven Central): a report and the
// identifier it is logged under.
package app.crashreport;

public final class CrashReport {
    public final String identifier;

    public CrashReport(String identifier) {
        this.identifier = identifier;
    }
}
