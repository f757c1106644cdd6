package app.cert.wrap;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Carries a local object through a binder call as an {@link IMapCreator}, and takes it back out.
 */
public class ObjectUnwrapper extends Binder implements IMapCreator {

    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    private final Object wrapped;

    public ObjectUnwrapper(Object wrapped) {
        this.wrapped = wrapped;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The local wrapper behind the binder, or a proxy when the binder lives elsewhere; null for null. */
    public static IMapCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof IMapCreator ? (IMapCreator) local : new MapCreatorProxy(binder, DESCRIPTOR);
    }

    public static IMapCreator fromBinder(IBinder binder) {
        return asInterface(binder);
    }

    /** The object a local wrapper holds; an object in another process cannot be taken out. */
    public static Object unwrap(IMapCreator wrapper) {
        if (wrapper instanceof ObjectUnwrapper) {
            return ((ObjectUnwrapper) wrapper).wrapped;
        }
        throw new IllegalArgumentException("Could not unwrap a remote object.");
    }
}
