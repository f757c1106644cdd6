// Stand-in for the auth library's base of its safe-parcelable JSON models (the auth library is
// not served).
package com.google.android.gms.internal.auth;

import jsonresponse.JsonResponse;

public abstract class zzbz extends JsonResponse {
}
