package ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.Oooo_2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.certificate.Feature;

/**
 * Reads back the connection details a service sends once it is bound (kind 24): its extras, the
 * features it offers, a count and its telemetry settings, by the field ids Oooo_2 writes. An
 * unknown field is skipped.
 */
public final class ResultCreator implements Parcelable.Creator<Oooo_2> {
    public final int kind;

    public ResultCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Oooo_2 createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Oooo_2 info = new Oooo_2();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    info.OooOO0 = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 2:
                    info.OooOO0O = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 3:
                    info.OooOO0o = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    info.OooOOO0 = SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return info;
    }

    @Override
    public Oooo_2[] newArray(int size) {
        return new Oooo_2[size];
    }
}
