/*
 * Wraps one non-null string as a safe parcelable. It is written as field 1 (version, always 1) and
 * field 2 (text) inside an object header that StringParcelCreator reads back by id.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;


import app.util.parcel.TypefaceCompatBase;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StringParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringParcel> CREATOR = new StringParcelCreator();
    final int version;
    public final String text;

    public StringParcel(int version, String text) {
        // The version parameter is not used, and 1 is always stored.
        this.version = 1;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(text);
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerPosition = TypefaceCompatBase.beginObjectHeader(20293, dest);
        int i = this.version;
        // The 4 in this header is the byte size of the int written on the next line.
        TypefaceCompatBase.writeHeader(dest, 1, 4);
        dest.writeInt(i);
        TypefaceCompatBase.writeString(dest, 2, this.text, false);
        TypefaceCompatBase.finishObjectHeader(headerPosition, dest);
    }

    public StringParcel(String text) {
        this(1, text);
    }
}
