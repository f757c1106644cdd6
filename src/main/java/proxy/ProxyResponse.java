/*
 * Holds the result of a proxied request and writes it into a parcel in the safe-parcel field
 * layout, while CREATOR, built by the factory with id 7, is what reads it back. writeToParcel
 * opens an object header, writes statusCode, pendingIntent, resultCode, extras and body under
 * field ids 1 to 5, writes versionCode under id 1000, then closes the header with the position it
 * got at the start.
 */
package proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.parcel.TypefaceCompatBase;

import app.parcel.factory.ParcelCreatorFactory;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The response to a {@link ProxyRequest}, with status and result codes, an optional
 * PendingIntent, extras and body.
 */
public final class ProxyResponse extends AbstractSafeParcelable {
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
        // The returned position is passed back to finishObjectHeader at the end, so every field must be
        // written before that call.
        int tokenPosition = TypefaceCompatBase.beginObjectHeader(20293, dest);

        // Int fields get an explicit header with size 4 before the raw writeInt, so a reader knows
        // each field's id and how many bytes to take or skip.
        TypefaceCompatBase.writeHeader(dest, 1, 4);
        dest.writeInt(this.statusCode);

        TypefaceCompatBase.writeParcelable(dest, 2, this.pendingIntent, flags, false);

        TypefaceCompatBase.writeHeader(dest, 3, 4);
        dest.writeInt(this.resultCode);

        TypefaceCompatBase.writeBundle(dest, 4, this.extras, false);

        TypefaceCompatBase.writeByteArray(dest, 5, this.body, false);

        // The version is written last under id 1000, apart from the content ids 1 to 5.
        TypefaceCompatBase.writeHeader(dest, 1000, 4);
        dest.writeInt(this.versionCode);

        TypefaceCompatBase.finishObjectHeader(tokenPosition, dest);
    }
}
