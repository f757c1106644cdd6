/*
 * Exposes a static single-entry array holding one integer attribute identifier.
 */
package app.attrs;

public abstract class MainAttrs {

    public static final int[] attrs = {
            2130969006
    };
}
