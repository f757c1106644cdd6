package app.parcel.result;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

import com.google.android.gms.common.ConnectionResult;

public abstract class SignInCallbackStub extends zab {

    public SignInCallbackStub(String userIdentification) {
        super(userIdentification);
    }

    // Reads the incoming transaction by its code; only code 8 is acted upon.
    @Override
    public final boolean zaa(int responseCode, Parcel toParcel, Parcel fromParcel, int apiResponseCode) {
        Status apiResponse = null;
        switch (responseCode) {
            case 3:
                ConnectionResult status = (ConnectionResult) zac.zaa(toParcel, ConnectionResult.CREATOR);
                IntentResult payloadResponse = zac.zaa(toParcel, IntentResult.CREATOR);
                zac.zab(toParcel);
                break;
            case 4:
                apiResponse = zac.zaa(toParcel, Status.CREATOR);
                zac.zab(toParcel);
                break;
            case 6:
                apiResponse = zac.zaa(toParcel, Status.CREATOR);
                zac.zab(toParcel);
                break;
            case 7:
                apiResponse = zac.zaa(toParcel, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = zac.zaa(toParcel, GoogleSignInAccount.CREATOR);
                zac.zab(toParcel);
                break;
            case 8:
                ResolveResponse connectionResponse = zac.zaa(toParcel, ResolveResponse.CREATOR);
                zac.zab(toParcel);
                // Handling is left to the subclass, which may post it, so the no-exception reply
                // below can be written before it runs.
                onSignInComplete(connectionResponse);
                break;
            case 9:
                ResultListResponse responseList = zac.zaa(toParcel, ResultListResponse.CREATOR);
                zac.zab(toParcel);
                break;
            default:
                // Unrecognised codes return false and write nothing to the reply parcel.
                return false;
        }
        fromParcel.writeNoException();
        return true;
    }

    /** Called for transaction code 8 with the response read from the parcel. */
    public abstract void onSignInComplete(ResolveResponse response);

    // Parcel helpers under the names the reads above use: zab fails when unread data remains.
    private static final class zac {
        static <T extends android.os.Parcelable> T zaa(Parcel parcel, android.os.Parcelable.Creator<T> creator) {
            return com.google.android.gms.internal.base.zac.zaa(parcel, creator);
        }

        static void zab(Parcel parcel) {
            int unread = parcel.dataAvail();
            if (unread > 0) {
                throw new android.os.BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
            }
        }
    }
}
