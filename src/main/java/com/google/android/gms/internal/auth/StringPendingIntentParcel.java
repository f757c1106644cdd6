/*
 * Pairs a non-null string with a non-null PendingIntent as a safe parcelable. It is written as
 * fields 1 (version, always 1), 2 (string) and 3 (the PendingIntent as a nested parcelable) inside
 * an object header that StringPendingIntentParcelCreator reads back.
 */
package com.google.android.gms.internal.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;


import app.util.parcel.TypefaceCompatBase;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StringPendingIntentParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringPendingIntentParcel> CREATOR = new StringPendingIntentParcelCreator();
    final int version;
    public final String text;
    public final PendingIntent pendingIntent;

    public StringPendingIntentParcel(int version, String text, PendingIntent pendingIntent) {
        // Any version passed in is replaced by 1.
        this.version = 1;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(text);
        this.text = text;
        // The PendingIntent is checked only after the string, so a null string fails first, even
        // when the PendingIntent is also null.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(pendingIntent);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerPosition = TypefaceCompatBase.beginObjectHeader(20293, dest);
        int i = this.version;
        TypefaceCompatBase.writeHeader(dest, 1, 4);
        dest.writeInt(i);
        TypefaceCompatBase.writeString(dest, 2, this.text, false);
        // The PendingIntent is nested under field 3, and the caller's write flags are passed on to
        // it.
        TypefaceCompatBase.writeParcelable(dest, 3, this.pendingIntent, flags, false);
        TypefaceCompatBase.finishObjectHeader(headerPosition, dest);
    }

    public StringPendingIntentParcel(String text, PendingIntent pendingIntent) {
        this(1, text, pendingIntent);
    }
}
