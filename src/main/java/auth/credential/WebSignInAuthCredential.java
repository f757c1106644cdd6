/*
 * Web sign-in credential that either carries provider tokens directly or wraps a zzait object. The
 * constructor passes providerId through zzae.zzb before storing it, and getProvider returns that
 * stored value. copy() rebuilds through the same constructor, so zzae.zzb is applied again.
 * writeToParcel writes all seven fields under ids 1 to 7.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel4.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;

import com.google.android.gms.internal.firebase_auth_api.zzae;
import com.google.android.gms.internal.firebase_auth_api.zzait;

public final class WebSignInAuthCredential extends AuthCredential {
    public final String accessToken;
    public final String idToken;
    public final String nonce;
    public final String pendingToken;
    public final String providerId;
    public final String tenantId;
    public final zzait webSignInCredential;

    public WebSignInAuthCredential(String providerId, String idToken, String accessToken, zzait webSignInCredential, String pendingToken, String tenantId, String nonce) {
        this.providerId = zzae.zzb(providerId);
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.webSignInCredential = webSignInCredential;
        this.pendingToken = pendingToken;
        this.tenantId = tenantId;
        this.nonce = nonce;
    }

    public static WebSignInAuthCredential fromWebSignInCredential(zzait webSignInCredential) {
        // checkNotNull throws when webSignInCredential is null. Every other argument is then null,
        // so only the wrapped object carries data, and providerId becomes whatever zzae.zzb
        // returns for null.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(webSignInCredential, "Must specify a non-null webSignInCredential");
        return new WebSignInAuthCredential(null, null, null, webSignInCredential, null, null, null);
    }

    @Override
    public final String getProvider() {
        return this.providerId;
    }

    @Override
    public final AuthCredential copy() {
        // Argument order must match the constructor: providerId, idToken, accessToken,
        // webSignInCredential, pendingToken, tenantId, nonce.
        String tenantId = this.tenantId;
        String nonce = this.nonce;
        return new WebSignInAuthCredential(this.providerId, this.idToken, this.accessToken, this.webSignInCredential, this.pendingToken, tenantId, nonce);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int l = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeString(parcel, 1, this.providerId, false);
        TypefaceCompatBase.writeString(parcel, 2, this.idToken, false);
        TypefaceCompatBase.writeString(parcel, 3, this.accessToken, false);
        // The wrapped object is written as a nested parcelable under id 4, passing on the flags
        // received in i.
        TypefaceCompatBase.writeParcelable(parcel, 4, this.webSignInCredential, i, false);
        TypefaceCompatBase.writeString(parcel, 5, this.pendingToken, false);
        TypefaceCompatBase.writeString(parcel, 6, this.tenantId, false);
        TypefaceCompatBase.writeString(parcel, 7, this.nonce, false);
        TypefaceCompatBase.finishObjectHeader(l, parcel);
    }

    public static final Parcelable.Creator<WebSignInAuthCredential> CREATOR = new ParcelCreator(18);
}
