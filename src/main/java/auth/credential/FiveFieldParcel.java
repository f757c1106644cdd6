package auth.credential;

/** Four strings and a flag, from fields 1 to 5 of ParcelCreator type 19. */
public final class FiveFieldParcel {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final boolean flag;

    public FiveFieldParcel(String first, String second, String third, String fourth, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }
}
