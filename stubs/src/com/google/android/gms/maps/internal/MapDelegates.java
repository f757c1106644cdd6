// Stand-in for the Play services maps service (it cannot be had here; no map renderer is rebuilt):
// hands out map fragment delegates that live in this process and show the stand-in MapView.
package com.google.android.gms.maps.internal;

import android.app.Activity;
import android.os.IBinder;

public final class MapDelegates {
    private MapDelegates() {
    }

    public static IBinder newMapFragmentDelegate(Activity activity) {
        return new MapFragmentDelegate(activity);
    }
}
