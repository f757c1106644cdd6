/*
 * Wraps one non-null string as a safe parcelable. It is written as field 1 (an int version, always
 * 1) and field 2 (the string) inside an object header, and SingleStringParcelCreator reads these
 * field ids back.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;


import app.util.parcel.TypefaceCompatBase;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SingleStringParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SingleStringParcel> CREATOR = new SingleStringParcelCreator();
    final int version;
    public final String text;

    public SingleStringParcel(int version, String text) {
        // The version argument is ignored, so every instance stores 1.
        this.version = 1;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(text);
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerPosition = TypefaceCompatBase.beginObjectHeader(20293, dest);
        int i = this.version;
        // The field 1 header declares a 4-byte payload to match the single int written next.
        TypefaceCompatBase.writeHeader(dest, 1, 4);
        dest.writeInt(i);
        TypefaceCompatBase.writeString(dest, 2, this.text, false);
        TypefaceCompatBase.finishObjectHeader(headerPosition, dest);
    }

    public SingleStringParcel(String text) {
        this(1, text);
    }
}
