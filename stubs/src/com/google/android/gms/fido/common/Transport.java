// Stand-in for the FIDO library's authenticator transport (play-services-fido is not served by
// Maven Central): the WebAuthn transport names, parcelled as their name and read back by the
// app's ParcelCreator type 23.
package com.google.android.gms.fido.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel4.ParcelCreator;

public enum Transport implements Parcelable {
    USB("usb"),
    NFC("nfc"),
    BLUETOOTH_LOW_ENERGY("ble"),
    INTERNAL("internal"),
    HYBRID("cable");

    public static final Parcelable.Creator<Transport> CREATOR = new ParcelCreator<>(23);

    private final String name;

    Transport(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
    }
}
