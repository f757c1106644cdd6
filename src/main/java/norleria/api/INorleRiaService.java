/*
 * Declares two setter calls: one taking an Account, one taking a boolean.
 */
package norleria.api;

import android.accounts.Account;
import android.os.IInterface;

public interface INorleRiaService extends IInterface
{
	void setNorleRia(final Account p0);
	
	void setNorleRiaEnabled(final boolean p0);
}
