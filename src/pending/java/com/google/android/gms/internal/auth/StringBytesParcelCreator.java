package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.NetworkUtils;

/**
 * Fields may come in any order. A missing field 2 or 3 leaves null, which is then handed to the
 * constructor's checks.
 */
public final class StringBytesParcelCreator implements Parcelable.Creator<StringBytesParcel> {
    @Override // android.os.Parcelable.Creator
    public final StringBytesParcel createFromParcel(Parcel in) {
        int end = NetworkUtils.validateObjectHeader(in);
        int i = 0;
        String str = null;
        byte[] bytes = null;
        while (in.dataPosition() < end) {
            int readInt = in.readInt();
            // the low 16 bits of the field header hold the field id
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                i = NetworkUtils.readInt(readInt, in);
            } else if (fieldId == 2) {
                str = NetworkUtils.createString(readInt, in);
            } else if (fieldId != 3) {
                // Unknown ids are skipped, so added fields from another writer still parse.
                NetworkUtils.skipUnknownField(readInt, in);
            } else {
                bytes = NetworkUtils.createByteArray(readInt, in);
            }
        }
        // Runs after the loop, so overrunning the header's end is caught.
        NetworkUtils.ensureAtEnd(end, in);
        return new StringBytesParcel(i, str, bytes);
    }

    @Override // android.os.Parcelable.Creator
    public final StringBytesParcel[] newArray(int size) {
        return new StringBytesParcel[size];
    }
}
