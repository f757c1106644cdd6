// Stand-in for the auth library's work-account API entry (the auth library is not served): gives
// the status that a refused call reports.
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class zzal {

    public static Status zza() {
        return new Status(CommonStatusCodes.ERROR);
    }
}
