/*
 * Binder proxy typed as IMapCreator. Its constructor passes the binder and string unchanged to the
 * zza superclass and adds no behavior.
 */
package app.cert.wrap;

import android.os.IBinder;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.common.zza;

public final class MapCreatorProxy extends zza implements IMapCreator {

    public MapCreatorProxy(@NonNull IBinder iBinder, @NonNull String str) {
        super(iBinder, str);
    }
}
