package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.NetworkUtils;

/**
 * Loops until the header's end. Unknown ids are skipped, and a missing field keeps 0 or null.
 */
public final class SingleStringParcelCreator implements Parcelable.Creator<SingleStringParcel> {
    @Override // android.os.Parcelable.Creator
    public final SingleStringParcel createFromParcel(Parcel in) {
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
                NetworkUtils.skipUnknownField(readInt, in);
            } else {
                str = NetworkUtils.createString(readInt, in);
            }
        }
        // Checked after the loop, so a field that runs past the header's end is caught.
        NetworkUtils.ensureAtEnd(end, in);
        return new SingleStringParcel(i, str);
    }

    @Override // android.os.Parcelable.Creator
    public final SingleStringParcel[] newArray(int size) {
        return new SingleStringParcel[size];
    }
}
