/*
 * Abstract Binder subclass implementing DynamicLinksService, holding one zero-valued constant.
 */
package app.dynamiclinks;

import android.os.Binder;

public abstract class BinderStub extends Binder implements DynamicLinksService {
    public static final int CODE_OK = 0;
}
