/*
 * Declares the callbacks a remote side can invoke during an account transfer: a bare status, a
 * status with a payload or with status lists, raw bytes, a per-account status and a finish signal.
 * AccountTransferCallbacksBase maps incoming transaction codes onto these methods.
 */
package com.google.android.gms.internal.auth;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

import accounttransfer.model.AccountTransferPayload;
import accounttransfer.model.AccountTransferStatusLists;
import accounttransfer.model.AccountTransferStatus;

public interface AccountTransferCallbacks extends IInterface {
    void onAccountReceived(AccountTransferStatus accountTransferStatus);

    void onBytesReceived(byte[] bytes);

    void onFinished();

    void onStatusAndData(Status status, AccountTransferPayload accountTransferPayload);

    void onStatusAndResult(Status status, AccountTransferStatusLists accountTransferResult);

    void onStatusOnly(Status status);

    void onStatusReceived(Status status);
}
