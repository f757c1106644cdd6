package app.measurement;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Receives the trigger list the measurement service delivers; a binder interface, handed to the
 * service across processes.
 */
public interface TriggerUriCallback extends IInterface {
    void deliver(List result) throws RemoteException;
}
