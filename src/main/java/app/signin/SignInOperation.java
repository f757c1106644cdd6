/*
 * Runs one sign-in API call against the sign-in service. operationType 0 sends transaction 102
 * with a type-0 SignInCallbackStub, and any other value sends 103 with a type-1 stub. In the stub,
 * 102 leads to onSignOutComplete and 103 to onRevokeComplete, and either one sets this operation's
 * result. doExecute takes a Parcel from service.zba(), writes the callback and the client's value
 * into it, and passes it to zbb with the code.
 */
package app.signin;

import android.os.Parcel;

import app.auth.AuthApis;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zba;
import com.google.android.gms.internal.auth_api.zbc;

public final class SignInOperation extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl {
    public final int operationType;

    public SignInOperation(GoogleApiClient apiClient, int i) {
        super(AuthApis.SIGN_IN_API, apiClient);
        this.operationType = i;
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl
    public final Result createFailedResult(Status status) {
        int i = this.operationType;
        return status;
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl
    public final void doExecute(com.google.android.gms.common.api.Api.AnyClient client) {
        switch (this.operationType) {
            case 0: {
                ApiCallback apiCallback = (ApiCallback) client;
                zba service = (SignInServiceClient) apiCallback.getService();
                SignInCallbackStub callback = new SignInCallbackStub(this, 0);
                Parcel parcel = service.zba();
                // The callback is written before apiCallback.value; Parcel data is read back in
                // write order, so the two writes must keep this order.
                zbc.zbd(parcel, callback);
                zbc.zbc(parcel, apiCallback.value);
                service.zbb(102, parcel);
                return;
            }
            // Every operationType other than 0 takes this branch, not only 1.
            default: {
                ApiCallback apiCallback2 = (ApiCallback) client;
                zba service2 = (SignInServiceClient) apiCallback2.getService();
                SignInCallbackStub callback2 = new SignInCallbackStub(this, 1);
                Parcel parcel2 = service2.zba();
                zbc.zbd(parcel2, callback2);
                zbc.zbc(parcel2, apiCallback2.value);
                service2.zbb(103, parcel2);
                return;
            }
        }
    }
}
