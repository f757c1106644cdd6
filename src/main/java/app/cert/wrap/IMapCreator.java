/*
 * Marker binder interface with no methods, used as the type of the handle that the create-view
 * call returns.
 */
package app.cert.wrap;

import android.os.IInterface;

public interface IMapCreator extends IInterface {
}
