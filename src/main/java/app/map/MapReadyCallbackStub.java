/*
 * Receives incoming calls for one of three map listener interfaces and hands each to a local
 * target object. Each constructor passes a listener descriptor string to the zzb base class and
 * fixes kind and target together, so the cast in zza matches the constructor that was used. zza
 * accepts only transaction code 1. For that code, kind 0 moves a HeatMapFragment's pager to the
 * tapped marker, kind 1 wraps the received map binder and calls onMapReady, and kind 2 copies the
 * camera target into SelectLocationActivity and may start a reverse geocode thread. Each handled
 * call writes a no-exception header to the reply parcel and returns true.
 */
package app.map;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.maps.zzai;
import com.google.android.gms.internal.maps.zzaj;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.elnevio.android.ui.activities.createPost.SelectLocationActivity;

import app.cert.wrap.ObjectUnwrapper;
import app.events.image.HeatMapFragment;
import app.ui.listeners.ReverseGeocodeTask;
import app.ui.listeners.VenueDialogListener2;
import app.gmap.GoogleMapWrapper;
import app.proxy.GoogleMapDelegateProxy;

public final class MapReadyCallbackStub extends zzb {
    /**
     * Receiver of the callback, stored with the exact type that zza later casts it back to for the
     * matching kind.
     */
    public final Object target;
    /**
     * Branch selector for zza, fixed by the constructor. The camera idle constructor sets 2, which
     * zza handles in its default branch.
     */
    public final int kind;


    public MapReadyCallbackStub(HeatMapFragment heatMapFragment) {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
        this.kind = 0;
        this.target = heatMapFragment;
    }

    public MapReadyCallbackStub(VenueDialogListener2 venueDialogListener2) {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
        this.kind = 2;
        this.target = venueDialogListener2;
    }

    public MapReadyCallbackStub(OnMapReadyCallback onMapReadyCallback) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
        this.kind = 1;
        this.target = onMapReadyCallback;
    }

    // kind: 0 = marker click, 1 = map ready, 2 = camera idle
    @Override // com.google.android.gms.internal.maps.zzb
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        Object obj = target;
        switch (kind) {
            case 0:
                // Any transaction code other than 1 returns false, which leaves the call unhandled
                // and the reply parcel untouched.
                if (i != 1) {
                    return false;
                }
                zzaj marker = zzai.zzb(parcel.readStrongBinder());
                zzc.zzd(parcel);
                // A null marker makes checkNotNull throw NullPointerException before the fragment
                // is touched.
                com.google.android.gms.common.internal.Preconditions.checkNotNull(marker);
                HeatMapFragment heatMapFragment = (HeatMapFragment) obj;
                // The pager is shown on every marker click, even when the marker has no tag and
                // the page stays the same.
                heatMapFragment.binding2.pager.setVisibility(View.VISIBLE);
                Object tag;
                try {
                    // Remote failures are rethrown unchecked as RuntimeRemoteException.
                    tag = ObjectUnwrapper.unwrap(marker.zzi());
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                if (tag != null) {
                    ViewPager2 viewPager2 = heatMapFragment.binding2.pager;
                    Object obj2;
                    try {
                        obj2 = ObjectUnwrapper.unwrap(marker.zzi());
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                    // The tag must be an Integer page index. For a tag of 3 the pager jumps to
                    // page 3, and false turns off smooth scrolling.
                    viewPager2.setCurrentItem((Integer) obj2, false);
                }
                parcel2.writeNoException();
                // An int 0 follows the header as the call's result.
                parcel2.writeInt(0);
                return true;
            case 1:
                if (i != 1) {
                    return false;
                }
                IBinder readStrongBinder = parcel.readStrongBinder();
                // Stays null when no binder arrives, and in that case GoogleMapWrapper is built
                // around null.
                GoogleMapDelegateProxy IGoogleMapDelegate = null;
                if (readStrongBinder != null) {
                    // queryLocalInterface returns the same-process object when one exists, so that
                    // object is reused instead of wrapped. Otherwise a new proxy wraps the binder
                    // with the map delegate descriptor.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                    if (queryLocalInterface instanceof GoogleMapDelegateProxy) {
                        IGoogleMapDelegate = (GoogleMapDelegateProxy) queryLocalInterface;
                    } else {
                        IGoogleMapDelegate = new GoogleMapDelegateProxy(readStrongBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
                    }
                }
                zzc.zzd(parcel);
                ((OnMapReadyCallback) obj).onMapReady(new GoogleMapWrapper(IGoogleMapDelegate));
                parcel2.writeNoException();
                return true;
            default:
                if (i != 1) {
                    return false;
                }
                LatLng latLng;
                // For camera idle, the listener's owner is the SelectLocationActivity, and its
                // service is the map wrapper whose proxy is queried.
                VenueDialogListener2 dataObject = ((VenueDialogListener2) obj);
                SelectLocationActivity selectLocationActivity = (SelectLocationActivity) dataObject.owner;
                GoogleMapWrapper googleMap = (GoogleMapWrapper) dataObject.service;
                CameraPosition cameraPosition;
                try {
                    GoogleMapDelegateProxy googleMapProxy = (GoogleMapDelegateProxy) googleMap.googleMapProxy;
                    // Call code 1 on the map proxy returns a reply parcel. That parcel is parsed
                    // with CameraPosition.CREATOR and then recycled.
                    Parcel parcel2Data = googleMapProxy.zzJ(1, googleMapProxy.zza());
                    cameraPosition = (CameraPosition) zzc.zza(parcel2Data, CameraPosition.CREATOR);
                    parcel2Data.recycle();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                latLng = cameraPosition.target;
                // Coordinates are stored as decimal strings, so a latitude of 48.85 becomes
                // "48.85".
                selectLocationActivity.createPostModel.setLat(String.valueOf(latLng.latitude));
                selectLocationActivity.createPostModel.setLng(String.valueOf(latLng.longitude));
                // The first idle event only clears the flag, so the starting camera position
                // triggers no lookup. Later idles start a new thread, but only when the activity's
                // context (which the geocoder needs) exists.
                if (!selectLocationActivity.isFirstLaunch) {
                    if (selectLocationActivity.activity != null) {
                        new Thread(new ReverseGeocodeTask(selectLocationActivity, latLng.latitude, latLng.longitude)).start();
                    }
                } else {
                    selectLocationActivity.isFirstLaunch = false;
                }
                parcel2.writeNoException();
                return true;
        }
    }
}
