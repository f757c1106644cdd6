/*
 * Pairs a non-null string with a non-null byte array as a safe parcelable. It is written as fields
 * 1 (version, always 1), 2 (string) and 3 (bytes) inside an object header that
 * StringBytesParcelCreator reads back.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;


import app.util.parcel.TypefaceCompatBase;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StringBytesParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringBytesParcel> CREATOR = new StringBytesParcelCreator();
    final int version;
    public final String text;
    public final byte[] data;

    public StringBytesParcel(int version, String text, byte[] data) {
        // Any version passed in is dropped in favour of 1.
        this.version = 1;
        // The string is checked before the array, so a null string fails first, even when the
        // array is also null.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(text);
        this.text = text;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(data);
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerPosition = TypefaceCompatBase.beginObjectHeader(20293, dest);
        int i = this.version;
        TypefaceCompatBase.writeHeader(dest, 1, 4);
        dest.writeInt(i);
        TypefaceCompatBase.writeString(dest, 2, this.text, false);
        // This order fixes where each field sits in the parcel, but the creator matches fields by
        // id, not by position.
        TypefaceCompatBase.writeByteArray(dest, 3, this.data, false);
        TypefaceCompatBase.finishObjectHeader(headerPosition, dest);
    }

    public StringBytesParcel(String text, byte[] data) {
        this(1, text, data);
    }
}
