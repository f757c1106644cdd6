package app.measurement;

/**
 * One screen the app showed: its name, its class and the id it was given.
 */
public final class PostTicket {
    public final String screenName;
    public final String screenClass;
    public final long screenId;

    public PostTicket(String screenName, String screenClass, long screenId) {
        this.screenName = screenName;
        this.screenClass = screenClass;
        this.screenId = screenId;
    }
}
