/*
 * Play Games sign-in credential holding a single server auth code, reported under the provider
 * "playgames.google.com". copy() builds a new instance through the constructor, so the code is
 * checked for emptiness again. writeToParcel stores it as field 1 for CREATOR.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel4.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;


public final class PlayGamesAuthCredential extends AuthCredential {

    public final String serverAuthCode;

    /**
     * serverAuthCode goes through Preconditions.checkNotEmpty before it is stored. It is the only value this
     * credential carries.
     */
    public PlayGamesAuthCredential(String serverAuthCode) {
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(serverAuthCode);
        this.serverAuthCode = serverAuthCode;
    }

    @Override
    public final String getProvider() {
        return "playgames.google.com";
    }

    @Override
    public final AuthCredential copy() {
        return new PlayGamesAuthCredential(this.serverAuthCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The whole body is the single string under field id 1.
        int l = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeString(parcel, 1, this.serverAuthCode, false);
        TypefaceCompatBase.finishObjectHeader(l, parcel);
    }

    public static final Parcelable.Creator<PlayGamesAuthCredential> CREATOR = new ParcelCreator(12);
}
