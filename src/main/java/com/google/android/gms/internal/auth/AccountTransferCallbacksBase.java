/*
 * Unpacks incoming binder transactions for the account-transfer callback interface and forwards
 * each one to an abstract callback. A subclass supplies the callbacks. dispatchTransaction chooses
 * one by transaction code, reads its arguments from the parcel in the order the sender wrote them,
 * and then invokes it.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import accounttransfer.model.AccountTransferPayload;
import accounttransfer.model.AccountTransferStatusLists;
import accounttransfer.model.AccountTransferStatus;

public abstract class AccountTransferCallbacksBase extends BaseStub implements AccountTransferCallbacks {
    /**
     * Hands BaseStub the descriptor string for the account-transfer callback interface.
     */
    public AccountTransferCallbacksBase() {
        super("com.google.android.gms.auth.api.accounttransfer.internal.IAccountTransferCallbacks");
    }

    @Override // com.google.android.gms.internal.auth.BaseStub
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                Status status = (Status) ParcelCodecs.createParcelable(data, Status.CREATOR);
                ParcelCodecs.enforceNoDataAvail(data);
                onStatusOnly(status);
                return true;
            case 2:
                Status status2 = (Status) ParcelCodecs.createParcelable(data, Status.CREATOR);
                // The status is read before the payload because the arguments sit in the parcel in
                // write order, and reversing the reads would decode the wrong bytes.
                AccountTransferPayload payload = (AccountTransferPayload) ParcelCodecs.createParcelable(data, AccountTransferPayload.CREATOR);
                ParcelCodecs.enforceNoDataAvail(data);
                onStatusAndData(status2, payload);
                return true;
            case 3:
                Status status3 = (Status) ParcelCodecs.createParcelable(data, Status.CREATOR);
                AccountTransferStatusLists result = (AccountTransferStatusLists) ParcelCodecs.createParcelable(data, AccountTransferStatusLists.CREATOR);
                ParcelCodecs.enforceNoDataAvail(data);
                onStatusAndResult(status3, result);
                return true;
            case 4:
                // Code 4 carries no arguments, so nothing is read and no end check runs before
                // onFinished.
                onFinished();
                return true;
            case 5:
                Status status4 = (Status) ParcelCodecs.createParcelable(data, Status.CREATOR);
                ParcelCodecs.enforceNoDataAvail(data);
                onStatusReceived(status4);
                return true;
            case 6:
                // Reads the byte array straight from the Parcel rather than through ParcelCodecs,
                // and passes it to onBytesReceived.
                byte[] createByteArray = data.createByteArray();
                ParcelCodecs.enforceNoDataAvail(data);
                onBytesReceived(createByteArray);
                return true;
            case 7:
                AccountTransferStatus accountTransferStatus = (AccountTransferStatus) ParcelCodecs.createParcelable(data, AccountTransferStatus.CREATOR);
                ParcelCodecs.enforceNoDataAvail(data);
                onAccountReceived(accountTransferStatus);
                return true;
            default:
                return false;
        }
    }
}
