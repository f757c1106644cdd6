/*
 * Phone sign-in credential that must carry either a session-info and SMS-code pair or a
 * temporary-proof and phone-number pair. The constructor enforces that rule. copy() goes through
 * clone(), which calls the constructor again, so every copy is rechecked. writeToParcel writes the
 * five fields under numbered field ids for CREATOR to read back.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.parcel4.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;


public final class PhoneAuthCredential extends AuthCredential implements Cloneable {
    public final String phoneNumber;
    public final String sessionInfo;
    public final String smsCode;
    public final String temporaryProof;
    public boolean instantVerification;

    public PhoneAuthCredential(String sessionInfo, String smsCode, String temporaryProof, String phoneNumber, boolean instantVerification) {
        boolean isValid;
        // Example: sessionInfo "s" with an empty smsCode gives false here, but temporaryProof "t"
        // with phoneNumber "p" below turns it true, so the object is built.
        if (!TextUtils.isEmpty(sessionInfo) && !TextUtils.isEmpty(smsCode)) {
            isValid = true;
        } else {
            isValid = false;
        }
        // This pair can only raise isValid to true and never clears it, so either pair alone is
        // enough; with neither, checkArgument throws.
        if (!TextUtils.isEmpty(temporaryProof) && !TextUtils.isEmpty(phoneNumber)) {
            isValid = true;
        }
        com.google.android.gms.common.internal.Preconditions.checkArgument(isValid, "Cannot create PhoneAuthCredential without either sessionInfo + smsCode or temporary proof + phoneNumber.");
        this.sessionInfo = sessionInfo;
        this.smsCode = smsCode;
        this.temporaryProof = temporaryProof;
        this.instantVerification = instantVerification;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final String getProvider() {
        return "phone";
    }

    @Override
    public final AuthCredential copy() {
        return (PhoneAuthCredential) clone();
    }

    @Override
    public final Object clone() {
        boolean instantVerification = this.instantVerification;
        String phoneNumber = this.phoneNumber;
        return new PhoneAuthCredential(this.sessionInfo, this.smsCode, this.temporaryProof, phoneNumber, instantVerification);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids are 1, 2, 4, 5 and 6; the boolean at id 5 is written as a 4-byte header
        // followed by an int of 1 or 0.
        int l = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeString(parcel, 1, this.sessionInfo, false);
        TypefaceCompatBase.writeString(parcel, 2, this.smsCode, false);
        TypefaceCompatBase.writeString(parcel, 4, this.temporaryProof, false);
        boolean instant = this.instantVerification;
        TypefaceCompatBase.writeHeader(parcel, 5, 4);
        parcel.writeInt(instant ? 1 : 0);
        TypefaceCompatBase.writeString(parcel, 6, this.phoneNumber, false);
        TypefaceCompatBase.finishObjectHeader(l, parcel);
    }
    public static final Parcelable.Creator<PhoneAuthCredential> CREATOR = new ParcelCreator(10);
}
