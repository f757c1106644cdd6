/*
 * Rebuilds parcelled objects, choosing the type by kind: 0 reads an IntentParcelable, and any
 * other kind reads a ParcelableMessenger from a strong binder. newArray follows the same choice.
 */
package app.intent;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {

    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(final Parcel paramParcel)  {
        Intent intent;
        int i;
        IBinder iBinder;
        switch (kind) {
        default:
        case 1:
            iBinder = paramParcel.readStrongBinder();
            return new ParcelableMessenger(iBinder);
        case 0:
              // Returns the object's end position, which bounds the field loop below.
              i = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(paramParcel);
              intent = null;
              while (paramParcel.dataPosition() < i) {
                  // The low 16 bits of the header hold the field id.
                  final int header = paramParcel.readInt();
                  // Only field 1 is known, and any other id is skipped, so unknown fields are
                  // tolerated. If field 1 appears twice, the last one wins; if it is absent,
                  // intent stays null.
                  if ((char) header != 1) {
                      com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(paramParcel, header);
                  }
                  else {
                      intent = (Intent)com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(paramParcel, header, Intent.CREATOR);
                  }
              }
              // Checks that reading stopped exactly at the object's end position.
              com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(paramParcel, i);
              return new IntentParcelable(intent);
        }
    }


    @Override
    public final Object[] newArray(final int paramInt) {
        switch (kind) {
        default:
        case 1:
            return new ParcelableMessenger[paramInt];
        case 0:
            return new IntentParcelable[paramInt];
        }
    }
}
