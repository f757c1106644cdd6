package app.parcel.result;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.OoooOOo_2;
import com.google.android.gms.common.api.internal.Oooooo;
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
                // Assumes every concrete subclass is an OoooOOo_2; otherwise code 8 throws
                // ClassCastException.
                OoooOOo_2 appId = (OoooOOo_2) this;
                // Handling is posted, not run inline, so the no-exception reply below is written
                // before the posted task runs.
                appId.OooO0OO.post(new Oooooo(3, appId, connectionResponse));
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
}
