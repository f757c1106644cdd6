package norleria.api;

import android.os.IInterface;

/**
 * Declares no methods; NorleRiaServiceProxy and NorleRiaServiceStub both implement it.
 */
public interface INorleRia extends IInterface
{
}
