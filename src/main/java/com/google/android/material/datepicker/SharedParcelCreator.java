/*
 * Rebuilds the class chosen by kind from a parcel. createFromParcel reads the safe-parcel header
 * and walks each field header up to the end. For each field, readField stores the value by its
 * kind-and-id key into one of three slot arrays. The slots are then passed to the chosen class's
 * constructor. nestedCreator supplies the creator for fields that hold another parcelable, and
 * newArray makes the same kind-to-class choice. Kind 3 is the exception: its class reads the
 * parcel itself.
 */
package com.google.android.material.datepicker;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.HashSet;

import accounttransfer.model.AccountSignatureInfo;
import accounttransfer.model.AccountTransferPayload;
import accounttransfer.model.AccountTransferStatus;
import accounttransfer.model.AccountTransferStatusLists;
import auth.credentials.HintRequest;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import app.net.BooleanSavedState;
import app.parcel.factory.AttestationData;
import app.parcel.factory.AuthRequest;
import app.parcel.factory.AuthorizationResult;
import app.parcel.factory.CredentialRequest;
import app.parcel.factory.FilterOptions;
import app.parcel.factory.IdTokenOptions;
import app.parcel.factory.IntValue;
import app.parcel.factory.IntentHolder;
import app.parcel.factory.SignInOptions;

/**
 * Creator shared by the sign-in request classes, the account transfer records and the checked
 * saved state; the kind picks the class. Each class is read back from the fields its writeToParcel
 * writes, by field id; a field that is absent keeps its default and an unknown one is skipped.
 */
public final class SharedParcelCreator implements Parcelable.Creator {

    /**
     * Values 3, 11 to 14, 17 and 21 to 28 each name one class; any other value, 29 among them,
     * builds FilterOptions.
     */
    public final int kind;

    public SharedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The checked saved state has no safe-parcel header, so BooleanSavedState reads the parcel
        // on its own.
        if (kind == 3) {
            return new BooleanSavedState(parcel);
        }
        // end is the parcel position where this object's fields stop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // One slot per field id, read by type below; ids lists the fields that were present.
        Object[] values = new Object[9];
        // Absent fields stay 0 here, so an absent boolean reads false and an absent int reads 0;
        // absent object slots stay null.
        int[] ints = new int[9];
        long[] longs = new long[9];
        // Only account signature info and transfer payloads receive this set, so they know which
        // of their fields were written.
        HashSet<Integer> ids = new HashSet<>();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            // A hint request keeps its version (id 1000) in slot 0.
            if (kind == 17 && id == 1000) {
                id = 0;
            }
            // An id of 9 or more never fits a slot and is skipped, as is any field readField
            // rejects, so extra fields do not stop the read.
            if (id < 9 && readField(parcel, header, id, values, ints, longs)) {
                ids.add(id);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // ensureAtEnd fails if the last field read went past end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (kind) {
            case 11:
                // The status lists are five string lists in fields 2 to 6, after the int in field
                // 1.
                return new AccountTransferStatusLists(ints[1], (ArrayList) values[2], (ArrayList) values[3],
                        (ArrayList) values[4], (ArrayList) values[5], (ArrayList) values[6]);
            case 12:
                return new AccountSignatureInfo(ids, ints[1], (AccountTransferPayload) values[2],
                        (String) values[3], (String) values[4], (String) values[5]);
            case 13:
                return new AccountTransferPayload(ids, ints[1], (String) values[2], ints[3], (byte[]) values[4],
                        (PendingIntent) values[5], (AccountTransferStatus) values[6]);
            case 14:
                // Fields 2 and 4 are booleans sent as ints; field 3 is the only long any kind
                // reads.
                return new AccountTransferStatus(ints[1], ints[2] != 0, longs[3], ints[4] != 0);
            case 17:
                // The hint request's version, moved to slot 0 above, is its first argument.
                return new HintRequest(ints[0], ints[1] != 0, (String[]) values[2], (CredentialPickerConfig) values[3],
                        (CredentialPickerConfig) values[4], ints[5] != 0, (String) values[6], (String) values[7], ints[8] != 0);
            case 21:
                return new AuthorizationResult((String) values[1], (String) values[2], (String) values[3],
                        (ArrayList) values[4], (GoogleSignInAccount) values[5], (PendingIntent) values[6]);
            case 22:
                return new AuthRequest((FilterOptions) values[1], (CredentialRequest) values[2], (String) values[3],
                        ints[4] != 0, ints[5], (AttestationData) values[6], (IdTokenOptions) values[7]);
            case 23:
                return new IntentHolder((PendingIntent) values[1]);
            case 24:
                return new IntValue(ints[1]);
            case 25:
                return new SignInOptions((String) values[1], (String) values[2], (String) values[3],
                        (String) values[4], ints[5] != 0, ints[6]);
            case 26:
                return new CredentialRequest(ints[1] != 0, (String) values[2], (String) values[3], ints[4] != 0,
                        (String) values[5], (ArrayList) values[6], ints[7] != 0);
            case 27:
                // The constructor takes the string in field 2 before the boolean in field 1.
                return new IdTokenOptions((String) values[2], ints[1] != 0);
            case 28:
                return new AttestationData(ints[1] != 0, (byte[]) values[2], (String) values[3]);
            default:
                // Field 1 (key 291) is the only field FilterOptions reads.
                return new FilterOptions(ints[1] != 0);
        }
    }

    /** Reads one field of this kind's class into its slot; false for a field the class doesn't write. */
    private boolean readField(Parcel parcel, int header, int id, Object[] values, int[] ints, long[] longs) {
        // Each key is kind times ten plus the field id. Because id is below 9, no two kinds share
        // a key. For example, kind 25 field 4 gives 254, a string, and kind 14 field 3 gives 143,
        // the long.
        switch (kind * 10 + id) {
            // Strings.
            case 123: case 124: case 125: case 132: case 211: case 212: case 213: case 223:
            case 251: case 252: case 253: case 254: case 262: case 263: case 265: case 272: case 283: case 176: case 177:
                values[id] = SafeParcelReader.createString(parcel, header);
                return true;
            // Ints, and booleans written as ints.
            case 111: case 121: case 131: case 133: case 141: case 142: case 144: case 224: case 225:
            case 241: case 255: case 256: case 261: case 264: case 267: case 271: case 281: case 291: case 170: case 171:
            case 175: case 178:
                ints[id] = SafeParcelReader.readInt(parcel, header);
                return true;
            case 143:
                longs[id] = SafeParcelReader.readLong(parcel, header);
                return true;
            case 172:
                values[id] = SafeParcelReader.createStringArray(parcel, header);
                return true;
            case 134: case 282:
                values[id] = SafeParcelReader.createByteArray(parcel, header);
                return true;
            case 112: case 113: case 114: case 115: case 116: case 214: case 266:
                values[id] = SafeParcelReader.createStringList(parcel, header);
                return true;
            default:
                // Any other key is a parcelable field if nestedCreator knows it; otherwise false
                // makes the caller skip the field.
                Parcelable.Creator creator = nestedCreator(kind * 10 + id);
                if (creator == null) {
                    return false;
                }
                values[id] = SafeParcelReader.createParcelable(parcel, header, creator);
                return true;
        }
    }

    /** The creator of a field that holds a parcelable, or null. */
    private static Parcelable.Creator nestedCreator(int field) {
        // Keys follow readField's scheme, e.g. 173 and 174 are the hint request's two picker
        // configs.
        switch (field) {
            case 122:
                return AccountTransferPayload.CREATOR;
            case 135: case 216: case 231:
                return PendingIntent.CREATOR;
            case 136:
                return AccountTransferStatus.CREATOR;
            case 173: case 174:
                return CredentialPickerConfig.CREATOR;
            case 215:
                return GoogleSignInAccount.CREATOR;
            case 221:
                return FilterOptions.CREATOR;
            case 222:
                return CredentialRequest.CREATOR;
            case 226:
                return AttestationData.CREATOR;
            case 227:
                return IdTokenOptions.CREATOR;
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Same kind-to-class choice as createFromParcel, with FilterOptions as the default.
        switch (kind) {
            case 3: return new BooleanSavedState[size];
            case 11: return new AccountTransferStatusLists[size];
            case 12: return new AccountSignatureInfo[size];
            case 13: return new AccountTransferPayload[size];
            case 14: return new AccountTransferStatus[size];
            case 17: return new HintRequest[size];
            case 21: return new AuthorizationResult[size];
            case 22: return new AuthRequest[size];
            case 23: return new IntentHolder[size];
            case 24: return new IntValue[size];
            case 25: return new SignInOptions[size];
            case 26: return new CredentialRequest[size];
            case 27: return new IdTokenOptions[size];
            case 28: return new AttestationData[size];
            default: return new FilterOptions[size];
        }
    }
}
