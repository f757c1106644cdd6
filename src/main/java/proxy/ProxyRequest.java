package proxy;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.parcel.TypefaceCompatBase;

import app.parcel.factory.ParcelCreatorFactory;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * A request with a URL, method, timeout, body and headers that can be written to a parcel.
 */
public final class ProxyRequest extends AbstractSafeParcelable {
    /**
     * Fields 1 to 5 and 1000 in writeToParcel must keep the ids and types that the creator built
     * by ParcelCreatorFactory(6) reads.
     */
    public static final Parcelable.Creator<ProxyRequest> CREATOR = new ParcelCreatorFactory(6);

    public final int versionCode;

    public final String url;

    public final int method;

    public final long timeoutMillis;

    public final byte[] body;

    public final Bundle headers;

    public ProxyRequest(int versionCode, String url, int method, long timeoutMillis, byte[] body, Bundle headers) {
        this.versionCode = versionCode;
        this.url = url;
        this.method = method;
        this.timeoutMillis = timeoutMillis;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final String toString() {
        return "ProxyRequest[ url: " + this.url + ", method: " + this.method + " ]";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position is passed back to finishObjectHeader after all fields, so every field must be
        // written before that closing call.
        int tokenPosition = TypefaceCompatBase.beginObjectHeader(20293, dest);

        TypefaceCompatBase.writeString(dest, 1, this.url, false);

        // A fixed-size field gets its id and byte width before the raw value: 4 for this int, 8
        // for the long below.
        TypefaceCompatBase.writeHeader(dest, 2, 4);
        dest.writeInt(this.method);

        TypefaceCompatBase.writeHeader(dest, 3, 8);
        dest.writeLong(this.timeoutMillis);

        TypefaceCompatBase.writeByteArray(dest, 4, this.body, false);

        TypefaceCompatBase.writeBundle(dest, 5, this.headers, false);

        // The version code has id 1000, outside the data ids 1 to 5, and is written last.
        TypefaceCompatBase.writeHeader(dest, 1000, 4);
        dest.writeInt(this.versionCode);

        TypefaceCompatBase.finishObjectHeader(tokenPosition, dest);
    }
}
