package auth.credential;

/** One string, from field 1 of ParcelCreator type 7; null when absent. */
public final class StringParcel {
    public final String value;

    public StringParcel(String value) {
        this.value = value;
    }
}
