package buffers;

/** A shared scratch buffer of chars. */
public final class CacheHolder {
    public static final char[] chars = new char[80];

    private CacheHolder() {}
}
