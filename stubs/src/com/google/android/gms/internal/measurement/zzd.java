// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * Thrown when the rule engine fails on an event.
 */
public class zzd extends Exception {
    public zzd(String message) {
        super(message);
    }
}
