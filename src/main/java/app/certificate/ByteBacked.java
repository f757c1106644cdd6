/*
 * Serves a certificate over the ICertData binder interface: zza answers transaction 1 with the
 * bytes wrapped as a binder and transaction 2 with the hash, and returns false for any other code.
 * The hash is fixed once from the constructor's prefix, while zzd wraps a fresh getBytes result on
 * each call.
 */
package app.certificate;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.OooOooO_2;
import com.google.android.gms.internal.common.zzb;

import java.util.Arrays;

import app.cert.wrap.IMapCreator;
import app.cert.wrap.ObjectUnwrapper;

/**
 * A certificate that can be handed over a binder. Its hash comes from the prefix given to the
 * constructor; subclasses give the full bytes.
 */
public abstract class ByteBacked extends zzb implements OooOooO_2 {

    private final int hash;

    protected ByteBacked(byte[] prefix) {
        super("com.google.android.gms.common.internal.ICertData");
        // Only the prefix feeds the hash, so certificates with equal prefixes hash alike even when
        // getBytes differs.
        this.hash = Arrays.hashCode(prefix);
    }

    public abstract byte[] getBytes();

    @Override
    public final int zzc() {
        return hash;
    }

    @Override
    public final IMapCreator zzd() {
        return new ObjectUnwrapper(getBytes());
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            IMapCreator wrapped = zzd();
            // The no-exception header goes before the payload, the order the reply's reader
            // expects.
            reply.writeNoException();
            reply.writeStrongBinder(wrapped == null ? null : wrapped.asBinder());
        } else if (code == 2) {
            reply.writeNoException();
            reply.writeInt(zzc());
        } else {
            return false;
        }
        return true;
    }
}
