/*
 * Decodes a StringPendingIntentParcel by reading field headers until the object's end and
 * rebuilding the nested PendingIntent from field 3.
 */
package com.google.android.gms.internal.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;


public final class StringPendingIntentParcelCreator implements Parcelable.Creator<StringPendingIntentParcel> {
    @Override // android.os.Parcelable.Creator
    public final StringPendingIntentParcel createFromParcel(Parcel in) {
        // end bounds the loop. ensureAtEnd afterwards checks that reading finished at that
        // position.
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(in);
        int i = 0;
        String str = null;
        PendingIntent pendingIntent = null;
        while (in.dataPosition() < end) {
            int readInt = in.readInt();
            // the low 16 bits of the field header hold the field id
            char fieldId = (char) readInt;
            // A header of 0x00100003 gives id 3 after the cast and falls through to the
            // PendingIntent branch. Ids other than 1, 2 and 3 are skipped, not treated as errors.
            if (fieldId == 1) {
                i = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(in, readInt);
            } else if (fieldId == 2) {
                str = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(in, readInt);
            } else if (fieldId != 3) {
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(in, readInt);
            } else {
                // The nested value is decoded with PendingIntent.CREATOR, which reverses the
                // writeParcelable call in StringPendingIntentParcel.
                pendingIntent = (PendingIntent) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(in, readInt, PendingIntent.CREATOR);
            }
        }
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(in, end);
        // If field 2 or field 3 was absent, its variable stays null and the constructor's non-null
        // checks reject it.
        return new StringPendingIntentParcel(i, str, pendingIntent);
    }

    @Override // android.os.Parcelable.Creator
    public final StringPendingIntentParcel[] newArray(int size) {
        return new StringPendingIntentParcel[size];
    }
}
