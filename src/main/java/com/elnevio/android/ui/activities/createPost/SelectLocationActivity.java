/*
 * Lets the user pick a map location for a post and hands it back to the calling screen as a
 * result. onCreate works out a start position from the intent extras, falling back to a fixed
 * default, and then asks for the map asynchronously. When onMapReady arrives it resolves the
 * user's own position from the location service, the last network fix or stored preferences, then
 * moves the camera and requests location permissions if they are missing. Typed text goes to
 * searchPlaces, which runs autocomplete lookups one at a time on a background executor and shares
 * the predictions list with the dropdown adapter. The select button returns the stored latitude,
 * longitude and description.
 */
package com.elnevio.android.ui.activities.createPost;

import binding.BindingInflater;
import app.tasks.BackPressedCallback;
import app.tasks.DispatchRunnable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Place2;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.gmap.GoogleMapWrapper;


import app.map.ByteArrayUtil;
import app.map.MapReadyCallbackStub;
import app.map.OnMapReadyCallback;
import app.map.SupportMapFragment;

import app.maps.model.MapStyleOptions;


import app.databinding.LocationSearchBindingBase;

import app.ui.listeners.CallbackDispatcher;
import app.ui.listeners.LocationSuccessListener;
import app.ui.listeners.PlaceLookupTask;
import app.ui.listeners.VenueDialogListener2;

import app.adapters.PlaceEmojiAdapter;

import app.core2.LocationService;

import app.base2.BaseActivity;

import app.update.AppUtils;

import searchListeners.SearchEditorActionListener;
import searchListeners.SearchTextWatcher;

import app.proxy.GoogleMapDelegateProxy;

import permissions.PermissionUtils;

import androidx.core.content.ContextCompat;

public class SelectLocationActivity extends BaseActivity implements OnMapReadyCallback, View.OnClickListener {

    public LocationSearchBindingBase binding;
    public GoogleMapWrapper mapWrapper;
    public static final int INITIAL_INDEX = 0;
    /**
     * Replaced in onCreate by the requested start position, so the 0,0 value only lasts until
     * then.
     */
    public LatLng selectedLatLng = new LatLng(0.0, 0.0);
    /**
     * Holds the location that is returned on select; its latitude and longitude are kept as
     * strings and parsed back to doubles in onClick.
     */
    public Place2 createPostModel;
    public boolean isFirstLaunch = true;
    public boolean isSearchReady = true;
    /**
     * User position; 0,0 means "not known", so every check below tests both coordinates against
     * zero.
     */
    public double userLatitude = 0.0;
    public double userLongitude = 0.0;
    public double requestLatitude = 0.0;
    public double requestLongitude = 0.0;
    public PlacesClient placesClient;
    /**
     * Raw list handed to the dropdown adapter, so the adapter and this activity hold the same
     * list.
     */
    public ArrayList predictions;
    public LocationService locationProvider;

    /**
     * Single-thread executor, so place lookups run one at a time in the order they are submitted.
     */
    public ExecutorService executor;
    public Future<?> searchFuture;
    /**
     * Bound to the main looper, so runnables posted through it run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (LocationSearchBindingBase) BindingInflater.inflate(this, R.layout.activity_select_location);
        activity = this;
        locationProvider = new LocationService(activity);
        if(getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // A missing key yields the default, but an explicit 0.0 is kept and handled by the
            // check below.
            requestLatitude = bundle.getDouble("Latitude", 24.4606220);
            requestLongitude = bundle.getDouble("Longitude", 54.6045150);
        }
        // Both coordinates must be zero for the default to apply; for example, extras of 0.0 and
        // 0.0 become 24.4606220 and 54.6045150, while 0.0 and 5.0 are kept as given.
        if(requestLatitude == 0.0 && requestLongitude == 0.0){
            requestLatitude = 24.4606220;
            requestLongitude = 54.6045150;
        }
        selectedLatLng= new LatLng(requestLatitude, requestLongitude);
        createPostModel = new Place2();
        // String.valueOf turns 24.4606220 into "24.460622", which Double.parseDouble reads back to
        // the same value when the user selects.
        createPostModel.setLat(String.valueOf(selectedLatLng.latitude));
        createPostModel.setLng(String.valueOf(selectedLatLng.longitude));

        Places.initialize(getApplicationContext(), getString(R.string.google_place_api_key));
        placesClient = Places.createClient(this);
        predictions=new ArrayList<>();
        executor = Executors.newSingleThreadExecutor();

        SupportMapFragment mapFragment = new SupportMapFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, mapFragment, "Map").addToBackStack(null).commit();
        // The map arrives later through onMapReady, so mapWrapper stays null until then and
        // onClick has to check for that.
        mapFragment.getMapAsync(this);

        binding.backImage.setOnClickListener(this);
        binding.closeImage.setOnClickListener(this);
        binding.locateImage.setOnClickListener(this);
        binding.selectButton.setOnClickListener(this);

        binding.searchEdit.addTextChangedListener(new SearchTextWatcher(this, 1));
        binding.searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this, 1));

        setupSearchAdapter();

        // Cleared before the posted task runs; a posted runnable runs only after onCreate has
        // returned on the main thread.
        isSearchReady = false;
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, 16));

        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 8));
    }

    /**
     * A new search cancels the previous unfinished one with interruption, so at most one lookup is
     * pending or running and older results are dropped.
     */
    public final void searchPlaces(String text) {
        // Cancel any pending search
        if (searchFuture != null && !searchFuture.isDone()) {
            searchFuture.cancel(true);
        }

        // Build search URL
        String urlString;
        try {
            // URL-encodes the query, so "a b" is sent as "a+b" and characters such as & cannot
            // break the query string.
            String input = URLEncoder.encode(text, "UTF-8");
            urlString = "https://maps.googleapis.com/maps/api/place/autocomplete/json?sensor=true&key="
                    + getString(R.string.google_place_api_key) + "&input=" + input;
        } catch (Exception e) {
            return; // Encoding failed - skip this search
        }

        // Execute search on background thread
        searchFuture = executor.submit(new PlaceLookupTask(this, urlString, 0));
    }

    @Override
    public final void onMapReady(GoogleMapWrapper googleMap) {
        mapWrapper = googleMap;
        googleMap.setMapStyle(MapStyleOptions.loadFromRawResource(activity));
        googleMap.getUiSettings().hideZoomControls();
        googleMap.getUiSettings().hideMapToolbar();

        // A missing location permission also skips the stored fallback position
        locationLookup:
        {
            // When the service has no location, the permission loop is skipped and the code falls
            // straight to the stored-position fallback below.
            if (locationProvider.locationAvailable) {
                locationProvider.getLatitude();
                locationProvider.getLongitude();
                userLatitude = locationProvider.getLatitude();
                userLongitude = locationProvider.getLongitude();
                // Only non-zero positions are stored, so the saved values never hold the 0,0
                // "unknown" marker.
                if (userLatitude != 0.0 && userLongitude != 0.0) {
                    primaryPrefs.putString("userLastLat", String.valueOf(userLatitude));
                    primaryPrefs.putString("userLastLng", String.valueOf(userLongitude));
                }
                String[] locationPermissions = PermissionUtils.getLocationPermissions();
                for (String permission : locationPermissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        break locationLookup;
                    }
                }
                LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                // A non-null network fix takes priority over the service's values.
                Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    userLatitude = location.getLatitude();
                    userLongitude = location.getLongitude();
                    if (userLatitude != 0.0 && userLongitude != 0.0) {
                        primaryPrefs.putString("userLastLat", String.valueOf(userLatitude));
                        primaryPrefs.putString("userLastLng", String.valueOf(userLongitude));
                    }
                }
            }
            // Runs only while no position is known: it uses the stored last position when both
            // strings are non-empty, and otherwise the built-in default.
            if(userLatitude == 0.0 && userLongitude == 0.0){
                double doubleLatitude = 24.460622;
                double doubleLongitude = 54.604515;
                if (!primaryPrefs.getString("userLastLat").isEmpty() && !primaryPrefs.getString("userLastLng").isEmpty()){
                 doubleLatitude = Double.parseDouble(primaryPrefs.getString("userLastLat"));
                 doubleLongitude = Double.parseDouble(primaryPrefs.getString("userLastLng"));
                }
                // The saved values are never 0,0, so this check only fails if the stored strings
                // parse to zero.
                if(doubleLatitude != 0.0 && doubleLongitude != 0.0){
                    userLatitude = doubleLatitude;
                    userLongitude = doubleLongitude;
                }
            }
        }

        // Registers the listener with the map delegate over its binder interface
        VenueDialogListener2 mapListener = new VenueDialogListener2(this, googleMap, 2);
        zza mapDelegate = googleMap.googleMapProxy;
        try {
            MapReadyCallbackStub listenerStub = new MapReadyCallbackStub(mapListener);
            Parcel parcel = mapDelegate.zza();
            zzc.zzg(parcel, listenerStub);
            mapDelegate.zzc(99, parcel);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // Because onCreate replaces a 0,0 request with the default, the requested position wins
        // unless exactly one requested coordinate is zero; only then is the user position used.
        if(requestLatitude != 0.0 && requestLongitude != 0.0){
            googleMap.moveCamera(ByteArrayUtil.cameraAt(new LatLng(requestLatitude, requestLongitude)));
            googleMap.getUiSettings().applyCamera();
        } else if(userLatitude != 0.0 && userLongitude != 0.0){
            googleMap.moveCamera(ByteArrayUtil.cameraAt(new LatLng(userLatitude, userLongitude)));
            googleMap.getUiSettings().applyCamera();
        }

        String[] locationPermissionsAgain = PermissionUtils.getLocationPermissions();
        // Without permission, a snackbar explains why and the system prompt is shown; the result
        // comes back tagged with request code 1004.
        if (PermissionUtils.hasPermissions(activity, locationPermissionsAgain)) {
            FusedLocationProviderClient locationServicesProvider = LocationServices.getFusedLocationProviderClient(activity);
            for (String permission : locationPermissionsAgain) {
                // Each denied permission returns from onMapReady early, so neither the
                // last-location request nor the my-location layer is set up.
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            // The result comes back later on the main thread through the listener, tied to this
            // activity's lifecycle.
            locationServicesProvider.getLastLocation().addOnSuccessListener(activity, new LocationSuccessListener(this, 0));
            if (mapWrapper != null) {
                for (String permission : locationPermissionsAgain) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                mapWrapper.enableMyLocation();
            }
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.enable_location_permissions));
            activity.requestPermissions(locationPermissionsAgain, 1004);
        }
    }

    /** The predictions were replaced: the dropdown's adapter is built again over them. */
    public final void refreshPredictions() {
        // Builds a new adapter over the shared list, because the existing adapter is not told
        // about the change here.
        setupSearchAdapter();
    }

    public final void setupSearchAdapter() {
        //Setting up the adapter for AutoSuggest
        binding.searchEdit.setThreshold(1);
        PlaceEmojiAdapter adapter = new PlaceEmojiAdapter(this, predictions, new CallbackDispatcher(this, 0));
        binding.searchEdit.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.backImage.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == binding.closeImage.getId()) {
            // The first tap clears the text and a second tap on an empty field hides the keyboard.
            if (!binding.searchEdit.getText().toString().isEmpty()) {
                binding.searchEdit.setText("");
            } else {
                AppUtils.hideKeyboard(activity);
            }
        } else if (view.getId() == binding.locateImage.getId()) {
            if (mapWrapper != null) {
                // If the fallback was skipped because of a missing permission, these are still 0,0
                // and the camera moves there.
                mapWrapper.moveCamera(ByteArrayUtil.cameraAt(new LatLng(userLatitude, userLongitude)));
                mapWrapper.getUiSettings().applyCamera();
            }
        } else if (view.getId() == binding.selectButton.getId()) {
            if(createPostModel != null){
                AppUtils.hideKeyboard(activity);
                Bundle locationBundle = new Bundle();
                // Uses the same "Latitude" and "Longitude" keys that onCreate reads, so a caller
                // can pass the result back in as the next start position.
                locationBundle.putDouble("Latitude", Double.parseDouble(createPostModel.getLat()));
                locationBundle.putDouble("Longitude", Double.parseDouble(createPostModel.getLng()));
                locationBundle.putString("Address", createPostModel.getDescription());
                setResult(Activity.RESULT_OK, new Intent().putExtras(locationBundle));
                finish();
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.select_location));
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppUtils.hideKeyboard(activity);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUtils.hideKeyboard(activity);
        // Stops location updates, cancels a running lookup with interruption, then stops the
        // executor from taking new work.
        locationProvider.removeUpdates();
        if (searchFuture != null) {
            searchFuture.cancel(true);
        }
        executor.shutdown();
    }
}
