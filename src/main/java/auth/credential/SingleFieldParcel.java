package auth.credential;

/** One string, from field 1 of ParcelCreator type 20; null when absent. */
public final class SingleFieldParcel {
    public final String value;

    public SingleFieldParcel(String value) {
        this.value = value;
    }
}
