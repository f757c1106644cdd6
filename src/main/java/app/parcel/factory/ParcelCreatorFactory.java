/*
 * Rebuilds one of many safe-parcelable classes from a Parcel, with kind choosing the class.
 * createFromParcel reads the object header to learn where the object ends, then walks each field.
 * readField sends each field to the reader for its type and stores the value in a slot indexed by
 * its id, asking nestedCreator for the creator of any parcelable field. After the loop, a switch
 * on kind passes the slots to that class's constructor. newArray uses the same kind-to-class
 * mapping.
 */
package app.parcel.factory;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzd;

import java.util.ArrayList;

import app.certificate.CertificateQuery;
import app.certificate.ConnectionRequest;
import app.certificate.Feature;
import app.certificate.ParcelableDescriptor;
import app.parcel.LastLocationRequest;
import app.parcel.result.IntentResult;
import app.parcel.result.ResolveResponse;
import app.parcel.result.ResultListResponse;
import app.parcel.result.SingleResponse;
import app.parcel2.PublicKeyCredential;
import app.signin.SignInResultParcel;
import proxy.ProxyRequest;
import proxy.ProxyResponse;

/**
 * Creator shared by several safe-parcelable classes; the kind picks the class. Each class is read
 * back from the fields its writeToParcel writes, by field id; a field that is absent keeps its
 * default and an unknown one is skipped.
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {

    /**
     * Kinds 1 to 8, 11 to 14 and 22 to 25 each name a class; any other value, 26 included, builds
     * a LastLocationRequest in both createFromParcel and newArray.
     */
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object ends, and the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // One slot per field id, read by type below.
        Object[] values = new Object[10];
        // Ten slots per type cover field ids 1 to 9. Ids of 10 or more are skipped before any slot
        // is indexed, so indexes stay in range.
        int[] ints = new int[10];
        long[] longs = new long[10];
        // Set before the loop, so a field 1 that is present in the parcel overwrites this default.
        if (kind == 26) {
            // A last-location request with no max age accepts a location of any age.
            longs[1] = Long.MAX_VALUE;
        }
        // Stays 0 when field 1000 is absent. Only kinds 6 and 7 read it, and for other kinds id
        // 1000 fails the id >= 10 test and is skipped.
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id == 1000 && (kind == 6 || kind == 7)) {
                version = SafeParcelReader.readInt(parcel, header);
            } else if (id >= 10 || !readField(parcel, header, id, values, ints, longs)) {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws when the read position has not landed exactly on the object's end, which catches
        // a field that overran its length.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A field that never arrived keeps its default here: null for objects, 0 for numbers, and
        // false for int-encoded booleans. For example, kind 12 with no id 2 passes false as its
        // second argument.
        switch (kind) {
            case 1:
                return new ResolutionIntent((PendingIntent) values[1]);
            case 2:
                return new SignInResult((SignInAccountId) values[1], (String) values[2], ints[3]);
            case 3:
                return new PendingSignInIntent((PendingIntent) values[1]);
            case 4:
                return new SignInCredential((String) values[1], (String) values[2], (String) values[3],
                        (String) values[4], (Uri) values[5], (String) values[6], (String) values[7],
                        (String) values[8], (PublicKeyCredential) values[9]);
            case 5:
                return new SignInAccountId((String) values[1], (String) values[2]);
            case 6:
                return new ProxyRequest(version, (String) values[1], ints[2], longs[3], (byte[]) values[4],
                        (Bundle) values[5]);
            case 7:
                return new ProxyResponse(version, ints[1], (PendingIntent) values[2], ints[3], (Bundle) values[4],
                        (byte[]) values[5]);
            case 8:
                return new SignInResultParcel(ints[1], ints[2], (Bundle) values[3]);
            case 11:
                // The constructor takes the long from id 3 before the int from id 2, so argument
                // order here follows the constructor, not the id order. Kinds 13 and 23 do the
                // same.
                return new Feature((String) values[1], longs[3], ints[2]);
            case 12:
                // These booleans were written as ints, so any nonzero value reads as true.
                return new ConnectionRequest((String) values[1], ints[2] != 0, ints[3] != 0, (IBinder) values[4],
                        ints[5] != 0, ints[6] != 0);
            case 13:
                return new ParcelableDescriptor(ints[3], ints[4], (String) values[2], ints[1] != 0);
            case 14:
                return new CertificateQuery((String) values[1], (IBinder) values[2], ints[3] != 0, ints[4] != 0);
            case 22:
                return new IntentResult(ints[1], ints[2], (Intent) values[3]);
            case 23:
                return new ResultListResponse((String) values[2], (ArrayList) values[1]);
            case 24:
                return new SingleResponse(ints[1], (zat) values[2]);
            case 25:
                return new ResolveResponse(ints[1], (com.google.android.gms.common.ConnectionResult) values[2], (zav) values[3]);
            default:
                return new LastLocationRequest(longs[1], ints[2], ints[3] != 0, (zzd) values[5]);
        }
    }

    /** Reads one field of this kind's class into its slot; false for a field the class doesn't write. */
    private boolean readField(Parcel parcel, int header, int id, Object[] values, int[] ints, long[] longs) {
        // Combines kind and id into one key, for example kind 14 and id 2 give 1402, which is read
        // as an IBinder. Because every id here is below 10, no two kind and id pairs share a key.
        switch (kind * 100 + id) {
            // Strings.
            case 202: case 401: case 402: case 403: case 404: case 406: case 407: case 408: case 501: case 502:
            case 601: case 1101: case 1201: case 1302: case 1401: case 2302:
                values[id] = SafeParcelReader.createString(parcel, header);
                return true;
            // Ints, and booleans written as ints.
            case 203: case 602: case 701: case 703: case 801: case 802: case 1102: case 1202: case 1203:
            case 1205: case 1206: case 1301: case 1303: case 1304: case 1403: case 1404: case 2201: case 2202:
            case 2401: case 2501: case 2602: case 2603:
                ints[id] = SafeParcelReader.readInt(parcel, header);
                return true;
            // Longs.
            case 603: case 1103: case 2601:
                longs[id] = SafeParcelReader.readLong(parcel, header);
                return true;
            case 604: case 705:
                values[id] = SafeParcelReader.createByteArray(parcel, header);
                return true;
            case 605: case 704: case 803:
                values[id] = SafeParcelReader.createBundle(parcel, header);
                return true;
            case 1204: case 1402:
                values[id] = SafeParcelReader.readIBinder(parcel, header);
                return true;
            case 2301:
                values[id] = SafeParcelReader.createStringList(parcel, header);
                return true;
            default:
                // A key with no primitive reader may still be a nested parcelable; for example
                // 2605, kind 26 field 5, uses the zzd creator. If there is no creator either,
                // false sends the field to be skipped.
                Parcelable.Creator creator = nestedCreator(kind * 100 + id);
                if (creator == null) {
                    return false;
                }
                values[id] = SafeParcelReader.createParcelable(parcel, header, creator);
                return true;
        }
    }

    /** The creator of a field that holds a parcelable, or null. */
    private static Parcelable.Creator nestedCreator(int field) {
        // Uses the same kind * 100 + id key as readField. A null result means the field is not a
        // parcelable one for that kind.
        switch (field) {
            case 101: case 301: case 702:
                return PendingIntent.CREATOR;
            case 201:
                return SignInAccountId.CREATOR;
            case 405:
                return Uri.CREATOR;
            case 409:
                return PublicKeyCredential.CREATOR;
            case 2203:
                return Intent.CREATOR;
            case 2402:
                return zat.CREATOR;
            case 2502:
                return com.google.android.gms.common.ConnectionResult.CREATOR;
            case 2503:
                return zav.CREATOR;
            case 2605:
                return zzd.CREATOR;
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must list the same kinds as createFromParcel so that an array built by the platform has
        // the right element type.
        switch (kind) {
            case 1: return new ResolutionIntent[size];
            case 2: return new SignInResult[size];
            case 3: return new PendingSignInIntent[size];
            case 4: return new SignInCredential[size];
            case 5: return new SignInAccountId[size];
            case 6: return new ProxyRequest[size];
            case 7: return new ProxyResponse[size];
            case 8: return new SignInResultParcel[size];
            case 11: return new Feature[size];
            case 12: return new ConnectionRequest[size];
            case 13: return new ParcelableDescriptor[size];
            case 14: return new CertificateQuery[size];
            case 22: return new IntentResult[size];
            case 23: return new ResultListResponse[size];
            case 24: return new SingleResponse[size];
            case 25: return new ResolveResponse[size];
            default: return new LastLocationRequest[size];
        }
    }
}
