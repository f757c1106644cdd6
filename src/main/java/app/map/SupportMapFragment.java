/*
 * Hosts a map inside a Fragment by forwarding each lifecycle callback to one MapLifecycleHelper,
 * which holds the activity, the map delegate, the queued callbacks and the kept state. While the
 * helper has no map delegate, getMapAsync queues callbacks, creation-side callbacks go through
 * runWhenReady with a lifecycle delegate object, and teardown callbacks call dropPendingFrom with
 * a stage number. Once a delegate exists, the teardown, low-memory and save-state callbacks become
 * numbered calls on its fragment proxy, and any RemoteException is rethrown as
 * RuntimeRemoteException. onAttach or onInflate must store the activity in the helper before
 * createDelegate is called. If no delegate exists after onCreateView, the view shows a Play
 * services error with an optional resolution button.
 */
package app.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.common.internal.zac;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.material.datepicker.MapLifecycleHelper;

import java.util.ArrayList;

import app.certificate.ApiAvailability;
import app.certificate.ApiAvailabilityHolder;
import app.cert.wrap.CreateLifecycleDelegate;
import app.cert.wrap.CreateViewLifecycleDelegate;
import app.cert.wrap.IntentClickListener;
import app.cert.wrap.ResumeLifecycleDelegate;
import app.cert.wrap.StageLifecycleDelegate;
import app.map.wrapper.GoogleMapWrapper;
import app.map.delegate.DialogLayoutHelper;
import app.map.delegate.MapFragmentDelegateProxy;

public class SupportMapFragment extends Fragment {
    /**
     * Single helper shared by every callback. It is built with this fragment and never replaced.
     */
    public final MapLifecycleHelper delegate;

    public SupportMapFragment() {
        this.delegate = new MapLifecycleHelper(this);
    }

    public final void getMapAsync(OnMapReadyCallback onMapReadyCallback) {
        // Comparing loopers makes a call from any background thread fail with
        // IllegalStateException before it touches the helper.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("getMapAsync must be called on the main thread.");
        }
        MapLifecycleHelper lifecycleHelper = this.delegate;
        GoogleMapWrapper googleMap = (GoogleMapWrapper) lifecycleHelper.mapDelegate;
        // With a delegate, the callback is passed straight on. Without one, it is added to the
        // helper's waitingCallbacks, which must hold an ArrayList for this cast to work.
        if (googleMap != null) {
            googleMap.getMapAsync(onMapReadyCallback);
        } else {
            ((ArrayList) lifecycleHelper.waitingCallbacks).add(onMapReadyCallback);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onActivityCreated(Bundle bundle) {
        ClassLoader classLoader = SupportMapFragment.class.getClassLoader();
        // Setting this class's loader before super runs lets the bundle unmarshal classes that
        // this loader can see. A null bundle or a null loader skips this step.
        if (bundle != null && classLoader != null) {
            bundle.setClassLoader(classLoader);
        }
        super.onActivityCreated(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        MapLifecycleHelper lifecycleHelper = this.delegate;
        // The activity is stored before createDelegate is called, and onInflate keeps the same
        // order.
        lifecycleHelper.activity = activity;
        lifecycleHelper.createDelegate();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        // StrictMode is relaxed to permitAll on this thread only while super and the helper run.
        // The finally block restores the earlier policy even if either of them throws.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            super.onCreate(bundle);
            MapLifecycleHelper lifecycleHelper = this.delegate;
            // The bundle is passed both to runWhenReady and into the ResumeLifecycleDelegate
            // object that runWhenReady is given.
            lifecycleHelper.runWhenReady(bundle, new ResumeLifecycleDelegate(lifecycleHelper, bundle));
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        MapLifecycleHelper lifecycleHelper = this.delegate;
        // This FrameLayout is returned whether or not a map delegate exists, so the fragment
        // always has a view. The delegate object receives it along with the inflater, the
        // container and the bundle.
        FrameLayout root = new FrameLayout(layoutInflater.getContext());
        lifecycleHelper.runWhenReady(bundle, new CreateViewLifecycleDelegate(lifecycleHelper, root, layoutInflater, viewGroup, bundle));
        if (((GoogleMapWrapper) lifecycleHelper.mapDelegate) == null) {
            // No map delegate: show the services error message and, if available, a resolution button
            ApiAvailability availability = ApiAvailabilityHolder.instance;
            Context context = root.getContext();
            // The error code is computed for this context against ApiAvailability.serviceCode. It
            // then drives the message text, the button text and the resolution intent.
            int isGooglePlayServicesAvailable = availability.getErrorCode(context, ApiAvailability.serviceCode);
            String errorMessage = zac.zad(context, isGooglePlayServicesAvailable);
            String buttonText = zac.zac(context, isGooglePlayServicesAvailable);
            LinearLayout linearLayout = new LinearLayout(root.getContext());
            // Orientation 1 is vertical, and -2 in each LayoutParams is WRAP_CONTENT, so the
            // message and the button stack at their natural size.
            linearLayout.setOrientation(1);
            linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            root.addView(linearLayout);
            TextView textView = new TextView(root.getContext());
            textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            textView.setText(errorMessage);
            linearLayout.addView(textView);
            Intent errorResolutionIntent = availability.getErrorResolutionIntent(isGooglePlayServicesAvailable, context, null);
            // Without a resolution intent there is no button, and only the message is shown.
            if (errorResolutionIntent != null) {
                Button button = new Button(context);
                button.setId(android.R.id.button1);
                button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                button.setText(buttonText);
                linearLayout.addView(button);
                button.setOnClickListener(new IntentClickListener(context, errorResolutionIntent));
            }
        }
        // A clickable root consumes touches, so taps on empty parts of the map area do not reach
        // views behind the fragment.
        root.setClickable(true);
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        MapLifecycleHelper lifecycleHelper = this.delegate;
        GoogleMapWrapper googleMap = (GoogleMapWrapper) lifecycleHelper.mapDelegate;
        // Teardown callbacks forward to the delegate before calling super. onStart and onResume do
        // the reverse and call super first.
        if (googleMap != null) {
            try {
                MapFragmentDelegateProxy mapFragmentDelegateProxy = (MapFragmentDelegateProxy) googleMap.fragmentProxy;
                // onDestroy sends call code 8. The other callbacks use 7 for onDestroyView, 9 for
                // onLowMemory, 6 for onPause, 16 for onStop and 10 for onSaveInstanceState.
                mapFragmentDelegateProxy.zzc(8, mapFragmentDelegateProxy.zza());
            } catch (RemoteException e) {
                // Lifecycle methods cannot declare RemoteException, so it is rethrown as the
                // unchecked RuntimeRemoteException.
                throw new RuntimeRemoteException(e);
            }
        } else {
            // Without a delegate, pending work is dropped from stage 1. onDestroyView, onStop and
            // onPause pass 2, 4 and 5.
            lifecycleHelper.dropPendingFrom(1);
        }
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        MapLifecycleHelper lifecycleHelper = this.delegate;
        GoogleMapWrapper googleMap = (GoogleMapWrapper) lifecycleHelper.mapDelegate;
        if (googleMap != null) {
            try {
                MapFragmentDelegateProxy mapFragmentDelegateProxy = (MapFragmentDelegateProxy) googleMap.fragmentProxy;
                mapFragmentDelegateProxy.zzc(7, mapFragmentDelegateProxy.zza());
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            lifecycleHelper.dropPendingFrom(2);
        }
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onInflate(Activity activity, AttributeSet attributeSet, Bundle bundle) {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            super.onInflate(activity, attributeSet, bundle);
            MapLifecycleHelper lifecycleHelper = this.delegate;
            lifecycleHelper.activity = activity;
            lifecycleHelper.createDelegate();
            // Map options are read from the XML attributes of the inflated tag. They are stored
            // under the key "MapOptions" for the CreateLifecycleDelegate.
            GoogleMapOptions mapOptions = GoogleMapOptions.createFromAttributes(activity, attributeSet);
            Bundle optionsBundle = new Bundle();
            optionsBundle.putParcelable("MapOptions", mapOptions);
            lifecycleHelper.runWhenReady(bundle, new CreateLifecycleDelegate(lifecycleHelper, activity, optionsBundle, bundle));
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    @Override // androidx.fragment.app.Fragment, android.content.ComponentCallbacks
    public final void onLowMemory() {
        MapLifecycleHelper lifecycleHelper = this.delegate;
        GoogleMapWrapper googleMap = (GoogleMapWrapper) lifecycleHelper.mapDelegate;
        // Unlike the other teardown callbacks, low memory has no fallback, so nothing pending is
        // dropped when the delegate is missing.
        if (googleMap != null) {
            try {
                MapFragmentDelegateProxy mapFragmentDelegateProxy = (MapFragmentDelegateProxy) googleMap.fragmentProxy;
                mapFragmentDelegateProxy.zzc(9, mapFragmentDelegateProxy.zza());
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        super.onLowMemory();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        MapLifecycleHelper lifecycleHelper = this.delegate;
        GoogleMapWrapper googleMap = (GoogleMapWrapper) lifecycleHelper.mapDelegate;
        if (googleMap != null) {
            try {
                MapFragmentDelegateProxy mapFragmentDelegateProxy = (MapFragmentDelegateProxy) googleMap.fragmentProxy;
                mapFragmentDelegateProxy.zzc(6, mapFragmentDelegateProxy.zza());
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            lifecycleHelper.dropPendingFrom(5);
        }
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        MapLifecycleHelper lifecycleHelper = this.delegate;
        lifecycleHelper.runWhenReady(null, new StageLifecycleDelegate(lifecycleHelper, 1));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onSaveInstanceState(Bundle bundle) {
        ClassLoader classLoader = SupportMapFragment.class.getClassLoader();
        if (bundle != null && classLoader != null) {
            bundle.setClassLoader(classLoader);
        }
        super.onSaveInstanceState(bundle);
        MapLifecycleHelper lifecycleHelper = this.delegate;
        GoogleMapWrapper googleMap = (GoogleMapWrapper) lifecycleHelper.mapDelegate;
        if (googleMap != null) {
            try {
                Bundle bundle2 = new Bundle();
                // The outgoing bundle and a fresh copy are passed to copyBundle, and the copy is
                // written into the request parcel. After call 10, the reply fills the copy only
                // when its leading int is non-zero.
                DialogLayoutHelper.copyBundle(bundle, bundle2);
                MapFragmentDelegateProxy mapFragmentDelegateProxy = (MapFragmentDelegateProxy) googleMap.fragmentProxy;
                Parcel data = mapFragmentDelegateProxy.zza();
                zzc.zze(data, bundle2);
                Parcel reply = mapFragmentDelegateProxy.zzJ(10, data);
                if (reply.readInt() != 0) {
                    bundle2.readFromParcel(reply);
                }
                reply.recycle();
                // The reply parcel is recycled first. The copy is then handed back through
                // copyBundle with the arguments reversed.
                DialogLayoutHelper.copyBundle(bundle2, bundle);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            // Without a delegate, the saved output comes from keptState. When keptState is null,
            // nothing beyond super's own state is written.
            Bundle bundle3 = (Bundle) lifecycleHelper.keptState;
            if (bundle3 != null) {
                bundle.putAll(bundle3);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        MapLifecycleHelper lifecycleHelper = this.delegate;
        // Stage 0 here and stage 1 in onResume are the only values passed to
        // StageLifecycleDelegate, and each is passed after super.
        lifecycleHelper.runWhenReady(null, new StageLifecycleDelegate(lifecycleHelper, 0));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        MapLifecycleHelper lifecycleHelper = this.delegate;
        GoogleMapWrapper googleMap = (GoogleMapWrapper) lifecycleHelper.mapDelegate;
        if (googleMap != null) {
            try {
                MapFragmentDelegateProxy mapFragmentDelegateProxy = (MapFragmentDelegateProxy) googleMap.fragmentProxy;
                mapFragmentDelegateProxy.zzc(16, mapFragmentDelegateProxy.zza());
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            lifecycleHelper.dropPendingFrom(4);
        }
        super.onStop();
    }
}
