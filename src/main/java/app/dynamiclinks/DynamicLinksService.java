/*
 * Interface over IInterface, implemented by both BinderProxy and BinderStub.
 */
package app.dynamiclinks;

import android.os.IInterface;

public interface DynamicLinksService extends IInterface {
}
