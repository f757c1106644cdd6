/*
 * Pairs a non-null string with an int as a safe parcelable. It is written as fields 1 (version,
 * always 1), 2 (string) and 3 (number) inside an object header that StringIntParcelCreator
 * decodes.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;


import app.util.parcel.TypefaceCompatBase;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StringIntParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringIntParcel> CREATOR = new StringIntParcelCreator();
    final int version;
    public final String text;
    public final int number;

    public StringIntParcel(int version, String text, int number) {
        // The stored version is always 1, whatever value is passed in.
        this.version = 1;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(text);
        this.text = text;
        // number has no range check, so any int, including 0 or a negative value, is kept as
        // given.
        this.number = number;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerPosition = TypefaceCompatBase.beginObjectHeader(20293, dest);
        int i = this.version;
        TypefaceCompatBase.writeHeader(dest, 1, 4);
        dest.writeInt(i);
        TypefaceCompatBase.writeString(dest, 2, this.text, false);
        int i2 = this.number;
        // Field 3 uses the same 4-byte header as field 1 because both hold a plain int.
        TypefaceCompatBase.writeHeader(dest, 3, 4);
        dest.writeInt(i2);
        TypefaceCompatBase.finishObjectHeader(headerPosition, dest);
    }

    public StringIntParcel(String text, int number) {
        this(1, text, number);
    }
}
