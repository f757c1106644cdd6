package com.google.android.gms.internal.auth;

import jsonresponse.JsonResponse;

/**
 * Stand-in for the auth library's base of its safe-parcelable JSON models.
 */
public abstract class zzbz extends JsonResponse {
}
