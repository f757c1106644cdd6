/*
 * Class initialization builds and discards one zzab and one zzaa; ZERO is a compile-time constant.
 */
package fido.constants;

import com.google.android.gms.internal.fido.zzaa;
import com.google.android.gms.internal.fido.zzab;

public abstract class FidoConstants {
    static {
        new zzab();
        new zzaa();
    }

    public static final int ZERO = 0;
}
