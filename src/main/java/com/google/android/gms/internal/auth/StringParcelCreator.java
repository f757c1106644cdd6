/*
 * Rebuilds a StringParcel by walking its field headers up to the object's end and keeping the
 * values of ids 1 and 2.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;


public final class StringParcelCreator implements Parcelable.Creator<StringParcel> {
    @Override // android.os.Parcelable.Creator
    public final StringParcel createFromParcel(Parcel in) {
        // end marks where this object's data stops. Fields are read only while the position is
        // below it, and ensureAtEnd checks the position against it afterwards.
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(in);
        int i = 0;
        String str = null;
        while (in.dataPosition() < end) {
            int readInt = in.readInt();
            // the low 16 bits of the field header hold the field id
            char fieldId = (char) readInt;
            // A header of 0x00080002 gives id 2 after the cast and reaches the string branch
            // below. Unknown ids are skipped, so extra fields do not break decoding.
            if (fieldId == 1) {
                i = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(in, readInt);
            } else if (fieldId != 2) {
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(in, readInt);
            } else {
                str = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(in, readInt);
            }
        }
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(in, end);
        // If the string field was missing, str is null here and the constructor's non-null check
        // rejects it.
        return new StringParcel(i, str);
    }

    @Override // android.os.Parcelable.Creator
    public final StringParcel[] newArray(int size) {
        return new StringParcel[size];
    }
}
