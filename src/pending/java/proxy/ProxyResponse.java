package proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.parcel.OooO0oo_2;

import app.parcel.factory.ParcelCreatorFactory;

import o000oo0O.OooO00o_2;

/**
 * The response to a {@link ProxyRequest}, with status and result codes, an optional
 * PendingIntent, extras and body.
 */
public final class ProxyResponse extends OooO00o_2 {
    public static final Parcelable.Creator<ProxyResponse> CREATOR = new ParcelCreatorFactory(7);

    public final int versionCode;

    public final int statusCode;

    public final PendingIntent pendingIntent;

    public final int resultCode;

    public final Bundle extras;

    public final byte[] body;

    public ProxyResponse(int versionCode, int statusCode, PendingIntent pendingIntent, int resultCode, Bundle extras, byte[] body) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resultCode = resultCode;
        this.extras = extras;
        this.body = body;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position is passed back to Ooooo0o at the end, so every field must be
        // written before that call.
        int tokenPosition = OooO0oo_2.OoooOoo(20293, dest);

        OooO0oo_2.OooooO0(dest, 1, 4);
        dest.writeInt(this.statusCode);

        // The caller's flags are passed on when writing the PendingIntent.
        OooO0oo_2.OoooOO0(dest, 2, this.pendingIntent, flags, false);

        OooO0oo_2.OooooO0(dest, 3, 4);
        dest.writeInt(this.resultCode);

        OooO0oo_2.Oooo0o(dest, 4, this.extras, false);

        OooO0oo_2.Oooo0oO(dest, 5, this.body, false);

        // The version code has id 1000, kept apart from the data ids 1 to 5.
        OooO0oo_2.OooooO0(dest, 1000, 4);
        dest.writeInt(this.versionCode);

        OooO0oo_2.Ooooo0o(tokenPosition, dest);
    }
}
