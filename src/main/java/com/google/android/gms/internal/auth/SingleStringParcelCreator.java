/*
 * Rebuilds a SingleStringParcel by reading field headers one by one until the object's end
 * position, keeping the values of ids 1 and 2.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;


public final class SingleStringParcelCreator implements Parcelable.Creator<SingleStringParcel> {
    @Override // android.os.Parcelable.Creator
    public final SingleStringParcel createFromParcel(Parcel in) {
        // end marks where this object's data stops. The loop reads fields only while the position
        // is below it, and ensureAtEnd checks the final position against it.
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(in);
        int i = 0;
        String str = null;
        while (in.dataPosition() < end) {
            int readInt = in.readInt();
            // the low 16 bits of the field header hold the field id
            char fieldId = (char) readInt;
            // For a header such as 0x00040001, the char cast gives field id 1. Unknown ids are
            // skipped, so a parcel with extra fields still decodes.
            if (fieldId == 1) {
                i = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(in, readInt);
            } else if (fieldId != 2) {
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(in, readInt);
            } else {
                str = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(in, readInt);
            }
        }
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(in, end);
        // If field 2 was absent, str stays null and the constructor's non-null check rejects it. A
        // missing field 1 leaves i at 0, which the constructor ignores anyway.
        return new SingleStringParcel(i, str);
    }

    @Override // android.os.Parcelable.Creator
    public final SingleStringParcel[] newArray(int size) {
        return new SingleStringParcel[size];
    }
}
