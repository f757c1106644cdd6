// Stand-in for the FIDO library's internal API client builder (play-services-fido is not served by
// Maven Central). The FIDO service is not rebuilt, so no client is built: the library's default
// buildClient applies.
package com.google.android.gms.internal.fido;

import com.google.android.gms.common.api.Api;

public final class zzab extends Api.AbstractClientBuilder {
    public zzab() {}
}
