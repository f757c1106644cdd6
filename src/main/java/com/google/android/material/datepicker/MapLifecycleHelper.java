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
    public Object mapDelegate;
    /** The saved state kept while no delegate exists. */
    public Object keptState;
    public Activity activity;
    /** Map callbacks waiting for the delegate. */
    public final Object waitingCallbacks = new ArrayList<OnMapReadyCallback>();
    private final LinkedList<LifecycleDelegate> pending = new LinkedList<>();

    public MapLifecycleHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Makes the map delegate when the activity is known and none exists yet. */
    public final void createDelegate() {
        if (activity == null || mapDelegate != null) {
            return;
        }
        IBinder binder = MapDelegates.newMapFragmentDelegate(activity);
        GoogleMapWrapper wrapper = new GoogleMapWrapper(fragment, new MapFragmentDelegateProxy(binder));
        mapDelegate = wrapper;
        ArrayList<OnMapReadyCallback> callbacks = (ArrayList<OnMapReadyCallback>) waitingCallbacks;
        for (OnMapReadyCallback callback : callbacks) {
            wrapper.getMapAsync(callback);
        }
        callbacks.clear();
        while (!pending.isEmpty()) {
            pending.removeFirst().dispatch();
        }
        keptState = null;
    }

    /** Runs the step now when the delegate exists; else keeps it, and the saved state, for later. */
    public final void runWhenReady(Bundle savedState, LifecycleDelegate step) {
        if (mapDelegate != null) {
            step.dispatch();
            return;
        }
        pending.add(step);
        if (savedState != null) {
            Bundle kept = (Bundle) keptState;
            if (kept == null) {
                keptState = savedState.clone();
            } else {
                kept.putAll(savedState);
            }
        }
        createDelegate();
    }

    /** Drops the waiting steps from the given stage on, as the fragment leaves that stage. */
    public final void dropPendingFrom(int stage) {
        Iterator<LifecycleDelegate> it = pending.iterator();
        while (it.hasNext()) {
            if (it.next().getStage() >= stage) {
                it.remove();
            }
        }
    }
}
