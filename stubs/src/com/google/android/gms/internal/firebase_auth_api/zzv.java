// Stand-in for the Firebase Auth library's internal string splitter (not served by Maven Central):
// splits text at each separator character, keeping empty pieces.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.List;

public final class zzv {
    private final char separator;

    private zzv(char separator) {
        this.separator = separator;
    }

    /** A splitter on the given character. */
    public static zzv zza(char separator) {
        return new zzv(separator);
    }

    /** The pieces of the text between separators, in order. */
    public final List<String> zza(CharSequence text) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == separator) {
                parts.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }
}
