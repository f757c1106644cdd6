/*
 * Decodes a StringBytesParcel by reading field headers up to the object's end and branching on
 * each header's field id to fill version, text or bytes.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;


public final class StringBytesParcelCreator implements Parcelable.Creator<StringBytesParcel> {
    @Override // android.os.Parcelable.Creator
    public final StringBytesParcel createFromParcel(Parcel in) {
        // end bounds the loop, and ensureAtEnd compares the final read position against it after
        // the loop.
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(in);
        int i = 0;
        String str = null;
        byte[] bytes = null;
        while (in.dataPosition() < end) {
            int readInt = in.readInt();
            // the low 16 bits of the field header hold the field id
            char fieldId = (char) readInt;
            // Ids 1, 2 and 3 fill the version, the text and the bytes. A repeated id overwrites
            // the earlier value.
            if (fieldId == 1) {
                i = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(in, readInt);
            } else if (fieldId == 2) {
                str = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(in, readInt);
            } else if (fieldId != 3) {
                // Any other id, such as 4, is skipped instead of failing the read.
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(in, readInt);
            } else {
                bytes = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(in, readInt);
            }
        }
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(in, end);
        // If field 2 or field 3 was missing, its variable stays null and the constructor's
        // non-null checks reject it.
        return new StringBytesParcel(i, str, bytes);
    }

    @Override // android.os.Parcelable.Creator
    public final StringBytesParcel[] newArray(int size) {
        return new StringBytesParcel[size];
    }
}
