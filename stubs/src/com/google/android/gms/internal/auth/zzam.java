// Stand-in for the auth library's work-account service client (the auth library is not served and
// the account service is not rebuilt): holds the service it was given and hands it out.
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Api;

import norleria.api.INorleRia;

public class zzam implements Api.AnyClient {

    private final INorleRia service;

    public zzam(INorleRia service) {
        this.service = service;
    }

    public INorleRia getService() {
        return service;
    }
}
