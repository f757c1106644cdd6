/*
 * Carries a name, four boolean flags and a Context as a safe-parcelable object, with the Context
 * stored as a binder when written. The constructor unwraps an incoming binder into the Context,
 * and writeToParcel wraps it again, writing the six fields into numbered slots that follow the
 * constructor's parameter order.
 */
package app.certificate;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.factory.ParcelCreatorFactory;
import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.cert.wrap.ObjectUnwrapper;

public final class ConnectionRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator <ConnectionRequest> CREATOR = new ParcelCreatorFactory(12);
    public final String name;
    public final boolean enabled, visible, primary, strict;
    public final Context context;

    public ConnectionRequest(String name, boolean enabled, boolean visible, IBinder context, boolean primary, boolean strict) {
        this.name = name;
        this.enabled = enabled;
        this.visible = visible;
        // The context arrives as a binder-wrapped object
        this.context = (Context) ObjectUnwrapper.unwrap(ObjectUnwrapper.asInterface(context));
        this.primary = primary;
        this.strict = strict;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position is handed to finishObjectHeader after the last field, so every
        // field write must sit between these two calls.
        int headerPosition = TypefaceCompatBase.beginObjectHeader(20293, dest);
        TypefaceCompatBase.writeString(dest, 1, this.name, false);
        // Each flag is written as a header with its field id and a size of 4, then an int that is
        // 1 for true and 0 for false.
        TypefaceCompatBase.writeHeader(dest, 2, 4);
        dest.writeInt(this.enabled ? 1 : 0);
        TypefaceCompatBase.writeHeader(dest, 3, 4);
        dest.writeInt(this.visible ? 1 : 0);
        TypefaceCompatBase.writeBinder(dest, 4, new ObjectUnwrapper(context));
        TypefaceCompatBase.writeHeader(dest, 5, 4);
        dest.writeInt(this.primary ? 1 : 0);
        TypefaceCompatBase.writeHeader(dest, 6, 4);
        dest.writeInt(this.strict ? 1 : 0);
        TypefaceCompatBase.finishObjectHeader(headerPosition, dest);
    }
}
