/*
 * Defines the zero constant FLAGS_NONE, which the parcel code reads.
 */
package appupdate.service;

public abstract class Flags {

    public static final int FLAGS_NONE;

    static {
        FLAGS_NONE = 0;
        Flags.class.getClassLoader();
    }
}
