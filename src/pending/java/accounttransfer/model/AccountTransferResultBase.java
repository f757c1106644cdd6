package accounttransfer.model;

import com.google.android.gms.common.api.OooO0o0_2;

/**
 * Abstract and empty, so concrete subclasses must supply whatever OooO0o0_2 requires.
 */
public abstract class AccountTransferResultBase implements OooO0o0_2
{
}
