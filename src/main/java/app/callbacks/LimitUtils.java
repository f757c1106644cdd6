/*
 * Exposes a fixed default size of 512 through a static getter.
 */
package app.callbacks;

public abstract class LimitUtils {

    private static final int size = 512;

    public static int getDefaultSize() {
        return size;
    }

}
