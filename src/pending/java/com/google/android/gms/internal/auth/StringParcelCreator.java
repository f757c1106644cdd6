package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.NetworkUtils;

/**
 * Reads fields in any order until the header's end position. A missing field keeps its default, 0
 * or null.
 */
public final class StringParcelCreator implements Parcelable.Creator<StringParcel> {
    @Override // android.os.Parcelable.Creator
    public final StringParcel createFromParcel(Parcel in) {
        int end = NetworkUtils.validateObjectHeader(in);
        int i = 0;
        String str = null;
        while (in.dataPosition() < end) {
            int readInt = in.readInt();
            // the low 16 bits of the field header hold the field id
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                i = NetworkUtils.readInt(readInt, in);
            } else if (fieldId != 2) {
                // Unknown ids are skipped rather than rejected, so a writer with extra fields
                // still parses.
                NetworkUtils.skipUnknownField(readInt, in);
            } else {
                str = NetworkUtils.createString(readInt, in);
            }
        }
        // Runs after the loop, so a field that overruns the header's end is caught here.
        NetworkUtils.ensureAtEnd(end, in);
        return new StringParcel(i, str);
    }

    @Override // android.os.Parcelable.Creator
    public final StringParcel[] newArray(int size) {
        return new StringParcel[size];
    }
}
