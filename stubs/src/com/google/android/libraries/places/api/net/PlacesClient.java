// Stand-in for the Places SDK client: there is no places service to ask, so every lookup fails
// and the caller's failure path runs.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class PlacesClient {

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return Tasks.forException(new IllegalStateException("No places service for place " + request.getPlaceId()));
    }
}
