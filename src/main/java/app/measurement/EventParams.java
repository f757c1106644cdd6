/*
 * Wraps an Android Bundle of event parameters, with typed reads for the "value" and "currency"
 * keys, iteration over key names through BundleKeyIterator, and writing as a safe-parcel object.
 * toBundle and writeToParcel both go through copyBundle, which builds a new outer Bundle (a
 * shallow copy), so later changes to that Bundle leave this object's map unchanged.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import app.parcel3.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;

public final class EventParams extends AbstractSafeParcelable implements Iterable<String> {

    public static final Parcelable.Creator<EventParams> CREATOR = new ParcelCreator(20);

    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Bundle copyBundle() {
        return new Bundle(bundle);
    }

    public final Bundle toBundle() {
        return copyBundle();
    }

    public final Object get(String name) {
        return getParam(name);
    }

    public final Double getValue() {
        // Bundle.getDouble gives 0.0 when the key is absent or holds another type, so this boxed
        // result is never null.
        return bundle.getDouble("value");
    }

    public final Object getParam(String name) {
        return bundle.get(name);
    }

    public final String getCurrency() {
        return bundle.getString("currency");
    }

    @Override
    public final Iterator<String> iterator() {
        return new BundleKeyIterator(this);
    }

    @Override
    public final String toString() {
        return bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be handed to finishObjectHeader so the header can be
        // closed after the bundle is written as field 2.
        int i = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeBundle(parcel, 2, copyBundle(), false);
        TypefaceCompatBase.finishObjectHeader(i, parcel);
    }
}
