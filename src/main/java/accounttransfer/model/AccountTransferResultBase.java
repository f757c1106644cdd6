package accounttransfer.model;

import com.google.android.gms.common.api.Api;

/**
 * Abstract and empty, so concrete subclasses must supply whatever Api.ApiOptions requires.
 */
public abstract class AccountTransferResultBase implements Api.ApiOptions
{
}
