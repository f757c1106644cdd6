/*
 * Carries a certificate lookup request across a Parcel: a package name, certificate bytes and two
 * boolean flags. writeToParcel lays these out as four numbered fields inside one object header,
 * sending the certificate as a binder. The IBinder constructor is the receiving side, turning such
 * a binder back into CertificateBytes while always storing the name and both flags.
 */
package app.certificate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.internal.OooOooO_2;
import com.google.android.gms.common.internal.OoooOo0_2;

import app.parcel.factory.ParcelCreatorFactory;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;
import app.cert.wrap.ObjectUnwrapper;
import app.cert.wrap.IMapCreator;

public final class CertificateQuery extends AbstractSafeParcelable {

    public static final Parcelable.Creator<CertificateQuery> CREATOR = new ParcelCreatorFactory(14);

    public final boolean allowTestKeys;
    public final boolean allowAnyKey;
    public final String packageName;
    public final CertificateBytes certificate;

    public CertificateQuery(final String packageName, final CertificateBytes certificate, final boolean allowTestKeys, final boolean allowAnyKey) {
        this.packageName = packageName;
        this.certificate = certificate;
        this.allowTestKeys = allowTestKeys;
        this.allowAnyKey = allowAnyKey;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {

        // The returned value is handed to finishObjectHeader at the end, so every field write must
        // sit between the two calls.
        final int headerStart = TypefaceCompatBase.beginObjectHeader(20293, dest);
        TypefaceCompatBase.writeString(dest, 1, this.packageName, false);
        CertificateBytes certificate_data = certificate;
        // A null certificate is only logged; field 2 is still written with the null value.
        if (certificate_data == null) {
            Log.w("GoogleCertificatesQuery", "certificate binder is null");
            certificate_data = null;
        }
        TypefaceCompatBase.writeBinder(dest, 2, certificate_data);
        // Field 3 is declared with a 4-byte size to match the single int written next, with true
        // sent as 1 and false as 0.
        TypefaceCompatBase.writeHeader(dest, 3, 4);
        dest.writeInt(this.allowTestKeys ? 1 : 0);
        TypefaceCompatBase.writeHeader(dest, 4, 4);
        dest.writeInt(this.allowAnyKey ? 1 : 0);
        TypefaceCompatBase.finishObjectHeader(headerStart, dest);
    }

    /**
     * Rebuilds the query from a certificate binder. A null binder, a RemoteException or an unwrap
     * that yields null all leave certificate null.
     */
    public CertificateQuery(final String s, final IBinder binder, final boolean b, final boolean b2) {
        this.packageName = s;
        CertificateBytes certificate = null;
        if (binder != null) {
            IMapCreator wrapped;
            try {
                // Reading the field initializes CertificateData.
                int marker = CertificateData.initMarker;
                // A binder living in this process returns its own OooOooO_2 implementation, which
                // is used directly. Otherwise calls go through an OoooOo0_2 proxy built on the
                // same descriptor, and zzd() supplies the wrapped object.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
                wrapped = (localInterface instanceof OooOooO_2 ? (OooOooO_2) localInterface
                        : new OoooOo0_2(binder, "com.google.android.gms.common.internal.ICertData")).zzd();
            }
            catch (RemoteException ex) {
                Log.e("GoogleCertificatesQuery", "Could not unwrap certificate", ex);
                // Final fields must be set on every path before returning, so the flags are copied
                // here even though the certificate stays null.
                this.certificate = certificate;
                this.allowTestKeys = b;
                this.allowAnyKey = b2;
                return;
            }
            final byte[] array;
            if (wrapped == null) {
                array = null;
            } else {
                array = (byte[]) ObjectUnwrapper.unwrap(wrapped);
            }
            if (array != null) {
                certificate = new CertificateBytes(array);
            }
            else {
                Log.e("GoogleCertificatesQuery", "Could not unwrap certificate");
            }
        }
        this.certificate = certificate;
        this.allowTestKeys = b;
        this.allowAnyKey = b2;
    }
}
