/*
 * Immutable parcelable describing a credential request: an ID-token flag with its server client
 * id, a nonce, an account filter, account types and name, and a phone-number flag. Before storing
 * anything, the constructor enforces two rules. The authorized-accounts filter and the
 * verified-phone-number flag cannot both be true, and a requested ID token needs a server client
 * id. The account-type list is normalised to a sorted copy, or to null when absent or empty. As a
 * result, equals and hashCode treat the same types in any order alike, and treat empty and null
 * alike. writeToParcel emits the seven values as fields 1 to 7.
 */
package app.parcel.factory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.SharedParcelCreator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class CredentialRequest extends AbstractSafeParcelable {
    public final boolean idTokenRequested;
    public final String serverClientId;
    public final String nonce;
    public final boolean filterByAuthorizedAccounts;
    public final ArrayList accountTypes;
    public final String accountName;
    public final boolean requestVerifiedPhoneNumber;
    public static final Parcelable.Creator<CredentialRequest> CREATOR = new SharedParcelCreator(26);

    public CredentialRequest(boolean idTokenReq, String serverClientId, String nonce, boolean filterByAccounts, String acctName, ArrayList accTypes, boolean reqVerPhoneNumber) {
        // flag ends up false only when both arguments are true. So (true, true) fails the check
        // below, while (true, false), (false, true) and (false, false) pass.
        boolean flag = false;
        if (!filterByAccounts || !reqVerPhoneNumber) {
            flag = true;
        }
        // When flag is false, checkArgument throws IllegalArgumentException carrying this message,
        // and nothing is stored.
        com.google.android.gms.common.internal.Preconditions.checkArgument(flag, "filterByAuthorizedAccounts and requestVerifiedPhoneNumber must not both be true; the Verified Phone Number feature only works in sign-ups.");
        idTokenRequested = idTokenReq;
        if (idTokenReq) {
            // This check runs only when idTokenReq is true; without an ID token, serverClientId
            // may be null.
            com.google.android.gms.common.internal.Preconditions.checkNotNull(serverClientId, "serverClientId must be provided if Google ID tokens are requested");
        }
        this.serverClientId = serverClientId;
        this.nonce = nonce;
        filterByAuthorizedAccounts = filterByAccounts;
        // Store a sorted copy; a missing or empty list becomes null.
        ArrayList temp;
        if (accTypes != null && !accTypes.isEmpty()) {
            // Copying keeps later changes to the caller's list out of this object, and sorting
            // makes [b, a] and [a, b] compare equal. Collections.sort needs mutually comparable
            // elements, so a null element or mixed types make it throw.
            temp = new ArrayList(accTypes);
            Collections.sort(temp);
        } else {
            temp = null;
        }
        accountTypes = temp;
        accountName = (acctName);
        requestVerifiedPhoneNumber = reqVerPhoneNumber;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof CredentialRequest)) {
            return false;
        }
        CredentialRequest request = (CredentialRequest)o;
        return idTokenRequested == request.idTokenRequested
                    && com.google.android.gms.common.internal.Objects.equal(serverClientId, request.serverClientId)
                    && com.google.android.gms.common.internal.Objects.equal(nonce, request.nonce)
                    && filterByAuthorizedAccounts == request.filterByAuthorizedAccounts
                    && com.google.android.gms.common.internal.Objects.equal(accountName, request.accountName)
                    && com.google.android.gms.common.internal.Objects.equal(accountTypes, request.accountTypes)
                    && requestVerifiedPhoneNumber == request.requestVerifiedPhoneNumber;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { Boolean.valueOf(idTokenRequested), serverClientId, nonce, Boolean.valueOf(filterByAuthorizedAccounts), accountName, accountTypes, Boolean.valueOf(requestVerifiedPhoneNumber) });
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int i = TypefaceCompatBase.beginObjectHeader(20293, dest);
        TypefaceCompatBase.writeHeader(dest, 1, 4);
        dest.writeInt(idTokenRequested ? 1 : 0);
        TypefaceCompatBase.writeString(dest, 2, serverClientId, false);
        TypefaceCompatBase.writeString(dest, 3, nonce, false);
        TypefaceCompatBase.writeHeader(dest, 4, 4);
        dest.writeInt(filterByAuthorizedAccounts ? 1 : 0);
        TypefaceCompatBase.writeString(dest, 5, accountName, false);
        // accountTypes is null here when the caller passed no types or an empty list.
        TypefaceCompatBase.writeStringList(dest, 6, accountTypes);
        TypefaceCompatBase.writeHeader(dest, 7, 4);
        dest.writeInt(requestVerifiedPhoneNumber ? 1 : 0);
        TypefaceCompatBase.finishObjectHeader(i, dest);
    }
}
