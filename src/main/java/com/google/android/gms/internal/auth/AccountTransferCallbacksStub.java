/*
 * Gives every account-transfer callback a body that throws UnsupportedOperationException, so a
 * transaction that reaches an unoverridden callback fails. A subclass overrides only the callbacks
 * it needs. onStatusAndData, onStatusAndResult and onStatusOnly are final, so dispatch codes 1, 2
 * and 3 throw for any subclass.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

import accounttransfer.model.AccountTransferPayload;
import accounttransfer.model.AccountTransferStatusLists;
import accounttransfer.model.AccountTransferStatus;

public class AccountTransferCallbacksStub extends AccountTransferCallbacksBase {

    @Override
    public void onAccountReceived(AccountTransferStatus status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onBytesReceived(byte[] data) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onFinished() {
        throw new UnsupportedOperationException();
    }

    /**
     * Because this method is final, a subclass cannot replace it, and code 2 always ends in this
     * exception.
     */
    @Override
    public final void onStatusAndData(Status status, AccountTransferPayload payload) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onStatusAndResult(Status status, AccountTransferStatusLists result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onStatusOnly(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStatusReceived(Status status) {
        throw new UnsupportedOperationException();
    }
}
