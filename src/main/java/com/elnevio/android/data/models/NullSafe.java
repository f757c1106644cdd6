package com.elnevio.android.data.models;

/**
 * The string guard used by the models' Parcel code: writers turn a null into "" and readers turn ""
 * back into null, so a field written as null comes back as null.
 */
public final class NullSafe {
    private NullSafe() {
    }

    public static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }

    public static String nullIfEmpty(String value) {
        return value == null || value.isEmpty() ? null : value;
    }
}
