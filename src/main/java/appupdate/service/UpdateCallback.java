/*
 * Binder interface whose two methods receive bundles dispatched by UpdateServiceStub.
 */
package appupdate.service;

import android.os.Bundle;
import android.os.IInterface;

public interface UpdateCallback extends IInterface {

    void onReceived(Bundle bundle);

    void onCompleted(Bundle bundle);
}
