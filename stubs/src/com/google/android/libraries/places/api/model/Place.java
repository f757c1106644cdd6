// Stand-in for the Places SDK's place model: the fields that the app asks for.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    /**
     * The SDK has many more place fields; only these three exist here.
     */
    public enum Field { DISPLAY_NAME, FORMATTED_ADDRESS, LOCATION }

    private final String displayName;
    private final String formattedAddress;
    private final LatLng location;

    public Place(String displayName, String formattedAddress, LatLng location) {
        this.displayName = displayName;
        this.formattedAddress = formattedAddress;
        this.location = location;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public LatLng getLocation() {
        return location;
    }
}
