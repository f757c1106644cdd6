/*
 * Bundles credential request options with the calling origin and an optional 32-byte client data
 * hash as a safe-parcelable request, mirroring the register variant. All checks run in the
 * constructor, and equals and hashCode look only at options and origin.
 */
package app.parcel2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;


import app.util.parcel.TypefaceCompatBase;

import java.util.Arrays;

public final class SignRequestParams2 extends RequestParams {
    public static final Parcelable.Creator<SignRequestParams2> CREATOR = new TypedParcelCreator(17);
    public final PublicKeyCredentialRequestOptions options;
    public final Uri origin;
    public final byte[] clientDataHash; // null or exactly 32 bytes

    public SignRequestParams2(
            PublicKeyCredentialRequestOptions options,
            Uri origin,
            byte[] clientDataHash) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(options);
        this.options = options;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(origin);
        this.origin = origin;
        // A Uri with no scheme or no authority, such as a relative path, fails these checks with
        // IllegalArgumentException and the given message.
        com.google.android.gms.common.internal.Preconditions.checkArgument(origin.getScheme() != null, "origin scheme must be non-empty");
        com.google.android.gms.common.internal.Preconditions.checkArgument(origin.getAuthority() != null, "origin authority must be non-empty");

        // Length must be exactly 32 when a hash is present. For example, a 16-byte array throws,
        // while null passes without a length check.
        com.google.android.gms.common.internal.Preconditions.checkArgument(clientDataHash == null || clientDataHash.length == 32, "clientDataHash must be 32 bytes long");
        this.clientDataHash = clientDataHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof SignRequestParams2)) {
            return false;
        }
        SignRequestParams2 that = (SignRequestParams2) other;
        // The hash is left out of equality, matching hashCode, so it never makes two otherwise
        // equal requests differ.
        return com.google.android.gms.common.internal.Objects.equal(this.options, that.options)
                && com.google.android.gms.common.internal.Objects.equal(this.origin, that.origin);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {options, origin});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int size = TypefaceCompatBase.beginObjectHeader(20293, dest);
        // Options, origin and hash go to fields 2, 3 and 4, and id 1 is unused.
        TypefaceCompatBase.writeParcelable(dest, 2, options, flags, false);
        TypefaceCompatBase.writeParcelable(dest, 3, origin, flags, false);
        TypefaceCompatBase.writeByteArray(dest, 4, clientDataHash, false);
        TypefaceCompatBase.finishObjectHeader(size, dest);
    }
}
