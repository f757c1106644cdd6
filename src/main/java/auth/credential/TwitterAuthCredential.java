/*
 * Twitter sign-in credential built from a token and secret pair, both checked for emptiness.
 * copy() passes the same pair back through the constructor, so the checks rerun. writeToParcel
 * stores token then secret for CREATOR to rebuild.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel4.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;


public final class TwitterAuthCredential extends AuthCredential {

    public final String secret;
    public final String token;

    /**
     * token and secret each go through Preconditions.checkNotEmpty before being stored.
     */
    public TwitterAuthCredential(String token, String secret) {
        // The token is checked first, so when both values are empty the token check is the one
        // that throws.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(token);
        this.token = token;
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(secret);
        this.secret = secret;
    }

    @Override
    public final String getProvider() {
        return "twitter.com";
    }

    @Override
    public final AuthCredential copy() {
        return new TwitterAuthCredential(this.token, this.secret);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Token goes under field 1 and secret under field 2.
        int l = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeString(parcel, 1, this.token, false);
        TypefaceCompatBase.writeString(parcel, 2, this.secret, false);
        TypefaceCompatBase.finishObjectHeader(l, parcel);
    }

    public static final Parcelable.Creator<TwitterAuthCredential> CREATOR = new ParcelCreator(14);
}
