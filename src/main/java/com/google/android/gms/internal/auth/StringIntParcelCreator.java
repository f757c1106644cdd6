/*
 * Decodes a StringIntParcel by reading field headers until the object's end and keeping the values
 * of ids 1, 2 and 3.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;


public final class StringIntParcelCreator implements Parcelable.Creator<StringIntParcel> {
    @Override // android.os.Parcelable.Creator
    public final StringIntParcel createFromParcel(Parcel in) {
        // end is where this object's data stops. The loop reads only below it, and ensureAtEnd
        // checks the final position against it.
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(in);
        int i = 0;
        String str = null;
        int i2 = 0;
        while (in.dataPosition() < end) {
            int readInt = in.readInt();
            // the low 16 bits of the field header hold the field id
            char fieldId = (char) readInt;
            // For a header of 0x00040003, the char cast gives id 3, so the else branch below reads
            // number. Ids other than 1, 2 and 3 are skipped.
            if (fieldId == 1) {
                i = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(in, readInt);
            } else if (fieldId == 2) {
                str = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(in, readInt);
            } else if (fieldId != 3) {
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(in, readInt);
            } else {
                i2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(in, readInt);
            }
        }
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(in, end);
        // A missing field 2 leaves str null and the constructor rejects it. A missing field 3
        // leaves number at 0 with no error, so 0 and absent look the same.
        return new StringIntParcel(i, str, i2);
    }

    @Override // android.os.Parcelable.Creator
    public final StringIntParcel[] newArray(int size) {
        return new StringIntParcel[size];
    }
}
