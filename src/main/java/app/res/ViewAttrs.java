/*
 * Exposes a static array of four integer attribute identifiers.
 */
package app.res;

public abstract class ViewAttrs {

    public static final int[] attrs = {
            2130969208,
            2130969209,
            2130969751,
            2130969752
    };
}
