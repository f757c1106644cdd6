/*
 * Rebuilds one of five auth record classes from a safe-parcel blob; the kind given at construction
 * picks the class. createFromParcel first reads each known field into scratch arrays indexed by
 * field id. Once the whole blob is read, it builds or fills the object for that kind. The switch
 * key kind*100+id lets one loop serve every kind while the same field id is read differently per
 * kind. newArray follows the same kind-to-class mapping.
 */
package app.attestation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzahn;

import java.util.ArrayList;

import auth.credential.PhoneMultiFactorInfo;
import auth.credential.WebSignInAuthCredential;

/**
 * Creator shared by the signed-in user records; the kind picks the class (0 provider entry, 1 user,
 * 2 metadata, 3 session, 4 second-factor lists). Each is read back from the field ids its
 * writeToParcel writes; a field whose class is not known is skipped and keeps its default.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction. Kinds 0 to 3 each name one class; any other value falls to the
     * string-list holder in both methods.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's fields end; the loop reads headers until the
        // parcel reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Indexed directly by field id. The highest id with a case is 12 (key 112), so 14 slots
        // cover every id that is stored.
        Object[] values = new Object[14];
        // Used only by kind 2, for ids 1 and 2; an id that was not written stays 0.
        long[] longs = new long[3];
        // The user and the session are created before the loop and filled after it; for any other
        // kind they stay null.
        DefaultFirebaseUser user = kind == 1 ? new DefaultFirebaseUser() : null;
        UserSession session = kind == 3 ? new UserSession() : null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            // For example, kind 1 field 3 gives key 103 and is read as a string into values[3];
            // kind 0 field 3 gives key 3, which is also read as a string.
            switch (kind * 100 + id) {
                case 1: case 2: case 3: case 4: case 5: case 6: case 8:
                case 103: case 104: case 107: case 301: case 302:
                    values[id] = SafeParcelReader.createString(parcel, header);
                    break;
                // Key 7 is kind 0's flag and key 110 is kind 1's; both are read as primitive
                // booleans.
                case 7: case 110:
                    values[id] = SafeParcelReader.readBoolean(parcel, header);
                    break;
                // Kind 1 field 8 is read as a Boolean object, not a primitive, so the user field
                // can stay null.
                case 108:
                    values[id] = SafeParcelReader.readBooleanObject(parcel, header);
                    break;
                // The two metadata longs go to longs[1] and longs[2].
                case 201: case 202:
                    longs[id] = SafeParcelReader.readLong(parcel, header);
                    break;
                case 101:
                    values[id] = SafeParcelReader.createParcelable(parcel, header, zzahn.CREATOR);
                    break;
                case 102:
                    values[id] = SafeParcelReader.createParcelable(parcel, header, DefaultAuthUserInfo.CREATOR);
                    break;
                case 105:
                    values[id] = SafeParcelReader.createTypedList(parcel, header, DefaultAuthUserInfo.CREATOR);
                    break;
                case 106:
                    values[id] = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 109:
                    values[id] = SafeParcelReader.createParcelable(parcel, header, UserMetadata.CREATOR);
                    break;
                case 111:
                    values[id] = SafeParcelReader.createParcelable(parcel, header, WebSignInAuthCredential.CREATOR);
                    break;
                case 112:
                    values[id] = SafeParcelReader.createParcelable(parcel, header, ParcelableStringLists.CREATOR);
                    break;
                case 401:
                    values[id] = SafeParcelReader.createTypedList(parcel, header, PhoneMultiFactorInfo.CREATOR);
                    break;
                case 305:
                    values[id] = SafeParcelReader.createParcelable(parcel, header, DefaultFirebaseUser.CREATOR);
                    break;
                default:
                    // Lists whose element class is not known here (the time-based second factors,
                    // the user's factor list and the session's lists) are skipped too.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws when the read position is not exactly at end, so a malformed blob fails before
        // any object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (kind) {
            case 0:
                // Arguments follow the constructor's order, not the field ids: ids 5 and 6 go
                // third and fourth, ids 3 and 4 fifth and sixth. An absent id 7 gives false.
                return new DefaultAuthUserInfo((String) values[1], (String) values[2], (String) values[5],
                        (String) values[6], (String) values[3], (String) values[4],
                        values[7] != null && (Boolean) values[7], (String) values[8]);
            case 1:
                user.userProto = (zzahn) values[1];
                user.primaryInfo = (DefaultAuthUserInfo) values[2];
                user.appName = (String) values[3];
                user.className = (String) values[4];
                user.providerData = (ArrayList) values[5];
                user.providerIds = (ArrayList) values[6];
                user.version = (String) values[7];
                // Stays null when field 8 was not written, while mfaEnabled below falls back to
                // false.
                user.anonymousCache = (Boolean) values[8];
                user.userMetadata = (UserMetadata) values[9];
                user.mfaEnabled = values[10] != null && (Boolean) values[10];
                user.additionalInfo = (WebSignInAuthCredential) values[11];
                user.multiFactorGroup = (ParcelableStringLists) values[12];
                return user;
            case 2:
                // For example, a blob with only field 1 gives UserMetadata(longs[1], 0).
                return new UserMetadata(longs[1], longs[2]);
            case 3:
                session.idToken = (String) values[1];
                session.refreshToken = (String) values[2];
                // A session's fields 3 and 4 have no case and are skipped, so only ids 1, 2 and 5
                // are kept.
                session.user = (DefaultFirebaseUser) values[5];
                return session;
            default:
                // Kind 4 and any unlisted kind land here; if field 1 was absent, the list passed
                // is null.
                return new ParcelableStringLists((ArrayList) values[1], null);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Array type per kind mirrors createFromParcel, so arrays of records made by one creator
        // share its class.
        switch (kind) {
            case 0:
                return new DefaultAuthUserInfo[size];
            case 1:
                return new DefaultFirebaseUser[size];
            case 2:
                return new UserMetadata[size];
            case 3:
                return new UserSession[size];
            default:
                return new ParcelableStringLists[size];
        }
    }
}
