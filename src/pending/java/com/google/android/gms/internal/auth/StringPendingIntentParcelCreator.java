package com.google.android.gms.internal.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.NetworkUtils;

/**
 * Fields may arrive in any order. Each missing field keeps 0 or null, and null values go to the
 * constructor's checks.
 */
public final class StringPendingIntentParcelCreator implements Parcelable.Creator<StringPendingIntentParcel> {
    @Override // android.os.Parcelable.Creator
    public final StringPendingIntentParcel createFromParcel(Parcel in) {
        int end = NetworkUtils.validateObjectHeader(in);
        int i = 0;
        String str = null;
        PendingIntent pendingIntent = null;
        while (in.dataPosition() < end) {
            int readInt = in.readInt();
            // the low 16 bits of the field header hold the field id
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                i = NetworkUtils.readInt(readInt, in);
            } else if (fieldId == 2) {
                str = NetworkUtils.createString(readInt, in);
            } else if (fieldId != 3) {
                // Unknown ids are skipped instead of failing, so extra fields still parse.
                NetworkUtils.skipUnknownField(readInt, in);
            } else {
                // PendingIntent.CREATOR rebuilds the intent from the field's bytes.
                pendingIntent = (PendingIntent) NetworkUtils.createParcelable(in, readInt, PendingIntent.CREATOR);
            }
        }
        NetworkUtils.ensureAtEnd(end, in);
        return new StringPendingIntentParcel(i, str, pendingIntent);
    }

    @Override // android.os.Parcelable.Creator
    public final StringPendingIntentParcel[] newArray(int size) {
        return new StringPendingIntentParcel[size];
    }
}
