package auth.credential;

/** Two strings, from fields 1 and 2 of ParcelCreator type 8. */
public final class TwoStringParcel {
    public final String first;
    public final String second;

    public TwoStringParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
