/*
 * Carries an error reported for a request: an ErrorCode resolved from an integer, an optional
 * message and the request id. An integer that ErrorCode.fromCode rejects never yields an instance;
 * it surfaces as IllegalArgumentException instead. The parcel stores the enum's integer code
 * rather than the enum itself, with a raw header written before each int field.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.fido.zzam;
import com.google.android.gms.internal.fido.zzan;

import app.util.parcel.TypefaceCompatBase;

import java.util.Arrays;

public final class AuthenticatorErrorResponse extends AuthenticatorResponse {
    public static final Parcelable.Creator<AuthenticatorErrorResponse> CREATOR = new TypedParcelCreator(14);
    public final String errorMessage;
    public final ErrorCode errorCode;
    public final int requestId;

    public AuthenticatorErrorResponse(int errorCode, String errorMessage, int requestId) {
        try {
            this.errorCode = ErrorCode.fromCode(errorCode);
            this.errorMessage = errorMessage;
            this.requestId = requestId;
        } catch (InvalidDataException e) {
            // Wrapping the checked failure frees callers from handling it, and the original stays
            // reachable as the cause.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof AuthenticatorErrorResponse)) {
            return false;
        }
        AuthenticatorErrorResponse errorResponse = (AuthenticatorErrorResponse) o;
        // requestId is autoboxed for Objects.equal. errorMessage may be null, and two nulls
        // compare equal.
        return com.google.android.gms.common.internal.Objects.equal(this.errorCode, errorResponse.errorCode) && com.google.android.gms.common.internal.Objects.equal(this.errorMessage, errorResponse.errorMessage) && com.google.android.gms.common.internal.Objects.equal(this.requestId, errorResponse.requestId);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.errorCode, this.errorMessage, Integer.valueOf(this.requestId)});
    }

    @Override
    public final String toString() {
        zzam zza = zzan.zza(this);
        // Only errorCode and, when set, errorMessage are shown; requestId is not printed.
        zza.zza("errorCode", this.errorCode.code);
        if (this.errorMessage != null) {
            zza.zzb("errorMessage", this.errorMessage);
        }
        return zza.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int dataPos = TypefaceCompatBase.beginObjectHeader(20293, dest);
        // The enum is written through its integer code field.
        int intValue = this.errorCode.code;
        // Int fields need an explicit header carrying their field id before writeInt. Fields 2 and
        // 4 follow this pattern, while field 3 goes through writeString.
        TypefaceCompatBase.writeHeader(dest, 2, 4);
        dest.writeInt(intValue);
        TypefaceCompatBase.writeString(dest, 3, this.errorMessage, false);
        TypefaceCompatBase.writeHeader(dest, 4, 4);
        dest.writeInt(this.requestId);
        TypefaceCompatBase.finishObjectHeader(dataPos, dest);
    }
}
