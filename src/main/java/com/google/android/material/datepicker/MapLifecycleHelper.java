package com.google.android.material.datepicker;

import android.app.Activity;
import android.os.Bundle;
import android.os.IBinder;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.internal.MapDelegates;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import app.cert.wrap.LifecycleDelegate;
import app.map.OnMapReadyCallback;
import app.map.delegate.MapFragmentDelegateProxy;
import app.map.wrapper.GoogleMapWrapper;

/**
 * Holds a map fragment's lifecycle steps until its map delegate exists. Once the activity is
 * known the delegate is made, the waiting map callbacks are handed on and the queued steps run in
 * order; a step that arrives later runs at once.
 */
public final class MapLifecycleHelper {
    public final Fragment fragment;
    /** The fragment with its map delegate (a GoogleMapWrapper), null until it is made. */
    public Object OooO00o_3;
    /** The saved state kept while no delegate exists. */
    public Object OooO0O0;
    public Activity OooO0oO;
    /** Map callbacks waiting for the delegate. */
    public final Object OooO0oo = new ArrayList<OnMapReadyCallback>();
    private final LinkedList<LifecycleDelegate> pending = new LinkedList<>();

    public MapLifecycleHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Makes the map delegate when the activity is known and none exists yet. */
    public final void OooO0OO() {
        if (OooO0oO == null || OooO00o_3 != null) {
            return;
        }
        IBinder binder = MapDelegates.newMapFragmentDelegate(OooO0oO);
        GoogleMapWrapper wrapper = new GoogleMapWrapper(fragment, new MapFragmentDelegateProxy(binder));
        OooO00o_3 = wrapper;
        ArrayList<OnMapReadyCallback> callbacks = (ArrayList<OnMapReadyCallback>) OooO0oo;
        for (OnMapReadyCallback callback : callbacks) {
            wrapper.getMapAsync(callback);
        }
        callbacks.clear();
        while (!pending.isEmpty()) {
            pending.removeFirst().dispatch();
        }
        OooO0O0 = null;
    }

    /** Runs the step now when the delegate exists; else keeps it, and the saved state, for later. */
    public final void OooO0O0(Bundle savedState, LifecycleDelegate step) {
        if (OooO00o_3 != null) {
            step.dispatch();
            return;
        }
        pending.add(step);
        if (savedState != null) {
            Bundle kept = (Bundle) OooO0O0;
            if (kept == null) {
                OooO0O0 = savedState.clone();
            } else {
                kept.putAll(savedState);
            }
        }
        OooO0OO();
    }

    /** Drops the waiting steps from the given stage on, as the fragment leaves that stage. */
    public final void OooO00o(int stage) {
        Iterator<LifecycleDelegate> it = pending.iterator();
        while (it.hasNext()) {
            if (it.next().getStage() >= stage) {
                it.remove();
            }
        }
    }
}
