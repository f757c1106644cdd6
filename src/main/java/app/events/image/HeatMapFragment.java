/*
 * Shows a map of markers with a paging card strip and a filter sheet. Creating the view resets the
 * saved filters, attaches the map fragment and binds the pager to the shared posts list. When the
 * map is ready, onMapReady takes a start position from the location service, the network provider,
 * saved preferences or a fixed default, centers the camera, and calls loadPosts. loadPosts turns
 * the current tab and the filter preferences into query parameters and sends them to either the
 * logged-in or the public endpoint. The three tab labels and the filter icon in onClick restart
 * that load.
 */
package app.events.image;

import binding.BindingInflater;
import androidx.core.content.res.ResourcesCompat;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.MapMarker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import app.adapter2.MultiTypeAdapter;
import app.dispatch.ApiCallback;
import androidx.core.content.ContextCompat;
import app.core2.LocationService;
import app.core2.PrefsStore;
import app.databinding.HeaderBinding;
import app.dashboard.DispatchingCallback;
import app.gmap.GoogleMapWrapper;
import app.ui.response.ResponseHandler;
import app.callbacks2.SuccessDispatcher;
import app.parcel.LocationConstants2;
import app.map.ByteArrayUtil;
import app.map.OnMapReadyCallback;
import app.map.SupportMapFragment;
import app.map.ValueHolder;
import app.maps.model.MapStyleOptions;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import pager.CompositeTransformer;
import pager.PageChangeHandler;
import pager.PagerItemTransformer;
import permissions.PermissionUtils;
import app.support.util.AppCompatUtils;
import app.update.AppUtils;

/**
 * Serves as its own click listener for the tabs and icons, its own map-ready callback and its own
 * marker click listener, so all user input comes back to this one object.
 */
public class HeatMapFragment extends Fragment implements View.OnClickListener, OnMapReadyCallback, GoogleMap.OnMarkerClickListener {
    public HeaderBinding binding2;
    public FragmentActivity activity;
    public ApiCallback api2;
    public PrefsStore prefs;
    public ApiService connectionService;
    public GoogleMapWrapper mMap;
    public LocationService gps;
    /**
     * Marker list shared by reference with the pager adapter built in onCreateView and scanned by
     * resolveOverlap, so its contents and the pager pages stay in the same order.
     */
    public ArrayList posts;
    public ArrayList postList;
    public ArrayList eventList;
    public ArrayList venueList;
    public MultiTypeAdapter adapter2;
    public Typeface regular;
    public Typeface semiBold;
    /**
     * Starts empty, and onClick uses that emptiness to decide whether to fetch the service list
     * before showing the filter sheet; showFilterDialog passes it to the sheet as a parcelable
     * list.
     */
    public final ArrayList selectedServices = new ArrayList<>();
    /**
     * Zero in a coordinate means "unknown" throughout this class: the checks in onMapReady and
     * moveToMyLocation treat a 0.0 latitude or longitude as no position.
     */
    public double lastLatitude = 0.0d;
    public double lastLongitude = 0.0d;
    public String currentType = "";
    /**
     * Index into the five offset directions of resolveOverlap; it is kept between 0 and 4 and
     * carries over from one call to the next.
     */
    public int loc = 0;
    /**
     * Set by loadPosts; onClick ignores tab and filter taps while it is true, so that a second
     * request is not started.
     */
    public boolean loading = false;
    /**
     * Set to true before every load triggered from a tab, the filter sheet or reloadHeatMap.
     */
    public boolean replaceList = true;

    @Override
    public final void onMapReady(GoogleMapWrapper googleMap) {
        this.mMap = googleMap;
        // The style is applied before any camera move or marker, so the map is never drawn with
        // the default style first.
        googleMap.setMapStyle(MapStyleOptions.loadFromRawResource(this.activity));
        this.mMap.getUiSettings().disableMapToolbar();
        this.mMap.getUiSettings().disableCompass();
        locationLookup: {
            // The labelled block lets a missing permission jump past both the network lookup and
            // the saved-position fallback, leaving whatever the location service reported.
            if (this.gps.locationAvailable) {
                this.gps.getLatitude();
                this.gps.getLongitude();
                double latitude = this.gps.getLatitude();
                this.lastLatitude = latitude;
                double longitude = this.gps.getLongitude();
                this.lastLongitude = longitude;
                // A position is saved only when both coordinates are non-zero. This matches the
                // zero-means-unknown rule, so an empty fix never overwrites a good saved one.
                if (latitude != 0.0d && longitude != 0.0d) {
                    this.prefs.putString("userLastLat", String.valueOf(latitude));
                    this.prefs.putString("userLastLng", String.valueOf(this.lastLongitude));
                }
                String[] locationPermissions = PermissionUtils.getLocationPermissions();
                // Checks the first two entries of the permission array. If either is denied, the
                // labelled block exits at once, because getLastKnownLocation needs the permission.
                for (int i = 0; i < 2; i++) {
                    if (ContextCompat.checkSelfPermission(this.activity, locationPermissions[i]) != 0) {
                        break locationLookup;
                    }
                }
                // Once permission is confirmed, the network provider's last fix replaces the
                // location service values, even when that fix has zero coordinates.
                Location lastKnownLocation = ((LocationManager) this.activity.getSystemService("location"))
                        .getLastKnownLocation("network");
                if (lastKnownLocation != null) {
                    double networkLatitude = lastKnownLocation.getLatitude();
                    double networkLongitude = lastKnownLocation.getLongitude();
                    this.lastLatitude = networkLatitude;
                    this.lastLongitude = networkLongitude;
                    if (networkLatitude != 0.0d && networkLongitude != 0.0d) {
                        this.prefs.putString("userLastLat", String.valueOf(networkLatitude));
                        this.prefs.putString("userLastLng", String.valueOf(this.lastLongitude));
                    }
                }
            }
            // Falls back only when both coordinates are still zero. Saved strings are used when
            // both are present; otherwise the fixed default pair below applies.
            if (this.lastLatitude == 0.0d && this.lastLongitude == 0.0d) {
                double parseDouble;
                double parseDouble2;
                if (!this.prefs.getString("userLastLat").isEmpty() && !this.prefs.getString("userLastLng").isEmpty()) {
                    parseDouble = Double.parseDouble(this.prefs.getString("userLastLat"));
                    parseDouble2 = Double.parseDouble(this.prefs.getString("userLastLng"));
                } else {
                    // default position when no location has been saved yet
                    parseDouble = 24.460622d;
                    parseDouble2 = 54.604515d;
                }
                // For example, a saved "0.0" latitude produces parseDouble 0.0. The pair is then
                // rejected, the fields stay at zero, and moveToMyLocation will not move the
                // camera.
                if (parseDouble != 0.0d && parseDouble2 != 0.0d) {
                    this.lastLatitude = parseDouble;
                    this.lastLongitude = parseDouble2;
                }
            }
        }
        // Runs after the position is settled, so the camera uses the final lastLatitude and
        // lastLongitude values.
        moveToMyLocation();
        // Passing true also turns on the map's my-location layer, which is possible only now that
        // mMap is set.
        requestUserLocation(true);
        // registers this fragment as the map's marker click listener
        googleMap.setOnMarkerClickListener(this);
        // Markers are requested only when a network is available. Otherwise the map stays empty
        // until a tab is tapped.
        if (AppUtils.isNetworkAvailable(this.activity)) {
            loadPosts();
        }
    }

    public final void loadPosts() {
        // Query parameters for the heat-map request. Every request carries is_heatmap, and the
        // other keys are added only when their filter is set.
        HashMap hashMap = new HashMap();
        hashMap.put("is_heatmap", Boolean.TRUE);
        String str = this.currentType;
        if (str != null && !str.isEmpty()) {
            // currentType holds a localized tab label, lowercased here. onCreate sets the default
            // locale to English, which fixes the casing rules toLowerCase uses.
            hashMap.put("list_type", this.currentType.toLowerCase());
        }
        // The date range is sent only when the range marker and both dates are all non-empty. With
        // a start but no end date, no date filter goes out at all.
        if (this.prefs.getString("heatMapDateFilter") != null && !this.prefs.getString("heatMapDateFilter").isEmpty() && this.prefs.getString("heatMapStartDate") != null && !this.prefs.getString("heatMapStartDate").isEmpty() && this.prefs.getString("heatMapEndDate") != null && !this.prefs.getString("heatMapEndDate").isEmpty()) {
            hashMap.put("date_from", this.prefs.getString("heatMapStartDate"));
            hashMap.put("date_to", this.prefs.getString("heatMapEndDate"));
        }
        this.prefs.getBoolean("heatMapPrivateEvent");
        if (this.prefs.getBoolean("heatMapPrivateEvent")) {
            hashMap.put("is_public", "0");
        }
        if (this.prefs.getString("heatMapServices") != null && !this.prefs.getString("heatMapServices").isEmpty()) {
            // heatMapServices holds a JSON array of Service2 written by the filter flow; an empty
            // string skips parsing.
            ArrayList arrayList = (ArrayList) new Gson().fromJson(this.prefs.getString("heatMapServices"), new ServiceListTypeTokenAlt().type);
            if (!arrayList.isEmpty()) {
                for (int i = 0; i < arrayList.size(); i++) {
                    // Each chosen service becomes an indexed key. For example, two services with
                    // ids 4 and 9 give category_ids[0]=4 and category_ids[1]=9.
                    hashMap.put("category_ids[" + i + "]", ((Service2) arrayList.get(i)).getId());
                }
            }
        }
        // Set before the call is queued, so a tap that arrives while the request is in flight is
        // ignored by onClick.
        this.loading = true;
        (this.prefs.getBoolean("isLogin").booleanValue() ? this.connectionService.getPostHeatmap(this.prefs.getString("authToken"), hashMap) : this.connectionService.getPublicHeatmap(hashMap)).enqueue(new ResponseHandler(this, 8));
    }

    /**
     * The flag z asks to also enable the map's my-location layer. It has no effect until
     * onMapReady has stored mMap, so onCreateView passes false and onMapReady passes true.
     */
    public final void requestUserLocation(boolean z) {
        String[] locationPermissions = PermissionUtils.getLocationPermissions();
        if (PermissionUtils.hasPermissions(this.activity, locationPermissions)) {
            FragmentActivity fragmentActivity = this.activity;
            int i = LocationConstants2.defaultValue;
            FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(fragmentActivity);
            int i2 = 0;
            boolean z2 = false;
            // Checks the first two permissions one by one; z2 becomes true only when both are
            // granted.
            while (true) {
                if (i2 >= 2) {
                    z2 = true;
                    break;
                }
                if (ContextCompat.checkSelfPermission(this.activity, locationPermissions[i2]) != 0) {
                    break;
                } else {
                    i2++;
                }
            }
            if (z2) {
                // The activity-bound listener is removed when the activity stops, so a late fix
                // does not reach a stopped screen.
                locationClient.getLastLocation().addOnSuccessListener(this.activity, new SuccessDispatcher(this, 12));
                if (z && this.mMap != null) {
                    boolean z3 = true;
                    int i3 = 0;
                    while (true) {
                        if (i3 >= 2) {
                            break;
                        }
                        if (ContextCompat.checkSelfPermission(this.activity, locationPermissions[i3]) != 0) {
                            z3 = false;
                            break;
                        }
                        i3++;
                    }
                    if (z3) {
                        this.mMap.enableMyLocation();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Without permission, the user sees a snackbar and the system prompt. The answer goes to
        // the activity's permission-result callback under request code 1004, not back to this
        // method.
        FragmentActivity fragmentActivity2 = this.activity;
        AppUtils.showSnackbar(fragmentActivity2, fragmentActivity2.getString(R.string.enable_location_permissions));
        this.activity.requestPermissions(locationPermissions, 1004);
    }

    // shifts a position that coincides with an existing marker, cycling through five offset directions
    public final LatLng resolveOverlap(LatLng latLng) {
        // Recursive. Each marker whose position exactly equals the input shifts the point by
        // 8.5E-5 degrees in the direction chosen by loc, and the shifted point is checked again.
        if (!this.posts.isEmpty()) {
            LatLng latLng2 = latLng;
            for (int i = 0; i < this.posts.size(); i++) {
                if (this.posts.get(i) != null) {
                    ((MapMarker) this.posts.get(i)).getLatLng();
                    if (latLng.equals(((MapMarker) this.posts.get(i)).getLatLng())) {
                        double d = latLng.longitude;
                        double d2 = latLng.latitude;
                        int i2 = this.loc;
                        // Directions cycle as: 0 north, 1 south, 2 east, 3 west, 4 north-east. The
                        // float literal is widened to double before it is added.
                        if (i2 == 0) {
                            d2 += 8.5E-5f;
                        } else if (i2 == 1) {
                            d2 -= 8.5E-5f;
                        } else if (i2 == 2) {
                            d += 8.5E-5f;
                        } else if (i2 == 3) {
                            d -= 8.5E-5f;
                        } else if (i2 != 4) {
                            d = 0.0d;
                            d2 = 0.0d;
                        } else {
                            d2 += 8.5E-5f;
                            d += 8.5E-5f;
                        }
                        // loc wraps at five. For example, with loc 4 and input (10, 20) matching a
                        // marker, the result is (10.000085, 20.000085) and loc goes back to 0.
                        int i3 = i2 + 1;
                        this.loc = i3;
                        if (i3 == 5) {
                            this.loc = 0;
                        }
                        // The loop keeps comparing against the original input, so every further
                        // match shifts again from that input. Only the last shifted result is
                        // returned.
                        latLng2 = resolveOverlap(new LatLng(d2, d));
                    }
                }
            }
            return latLng2;
        }
        return latLng;
    }

    /** Shows the pager and turns it to the tapped marker's page; a marker's tag is its page index. */
    @Override
    public final boolean onMarkerClick(Marker marker) {
        // The pager is shown on the first tap even if the marker has no tag.
        this.binding2.pager.setVisibility(View.VISIBLE);
        Object tag = marker.getTag();
        if (tag != null) {
            // The tag must be an Integer, or the cast throws. Passing false jumps to the page
            // without a scroll animation.
            this.binding2.pager.setCurrentItem((Integer) tag, false);
        }
        // Returning false keeps the map's default marker behavior of centering on the marker and
        // opening its info window.
        return false;
    }

    /** Loads the markers again with the filters the filter sheet just saved or cleared. */
    public final void reloadHeatMap() {
        // Marks the next load as a fresh query, the same as a tab change.
        this.replaceList = true;
        loadPosts();
    }

    public final void moveToMyLocation() {
        if (this.mMap != null) {
            double d = this.lastLatitude;
            // Either coordinate being zero counts as an unknown position, so the camera stays
            // where it is.
            if (d != 0.0d) {
                double d2 = this.lastLongitude;
                if (d2 != 0.0d) {
                    // Builds the camera update from ByteArrayUtil.newLatLng and moves without
                    // animation.
                    ValueHolder cameraUpdate = ByteArrayUtil.newLatLng(new LatLng(d, d2));
                    this.mMap.moveCamera(cameraUpdate);
                    // The built-in my-location button is hidden; the avatar view in onClick calls
                    // this method instead.
                    this.mMap.getUiSettings().disableMyLocationButton();
                }
            }
        }
    }

    public final void updateFilterBadge() {
        this.prefs.getInt("heatMapFilterCount");
        int i = this.prefs.getInt("heatMapFilterCount");
        if (i > 0) {
            // Counts above nine show the _9_plus string, so 12 shows that string and 3 shows "3".
            // Zero or less hides the badge.
            String string = i > 9 ? this.activity.getString(R.string._9_plus) : String.valueOf(i);
            this.binding2.countText.setText(string);
            this.binding2.countText.setVisibility(View.VISIBLE);
            return;
        }
        this.binding2.countText.setVisibility(View.GONE);
    }

    public final void showFilterDialog() {
        // FilterHolder wraps this fragment and becomes the sheet's parent holder, the route by
        // which the sheet reaches back here.
        FilterHolder filterHolder = new FilterHolder(this);
        HeatMapFilterFragment heatMapFilterFragment = new HeatMapFilterFragment(0);
        // The sheet's date and privacy fields are reset on each open; only the service list comes
        // from this fragment.
        heatMapFilterFragment.selectedRange = "";
        heatMapFilterFragment.startDate = "";
        heatMapFilterFragment.endDate = "";
        heatMapFilterFragment.privateEvent = false;
        heatMapFilterFragment.customRange = null;
        heatMapFilterFragment.parentHolder = filterHolder;
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("Services", this.selectedServices);
        heatMapFilterFragment.setArguments(bundle);
        // Shown through the parent fragment manager under a fixed tag, not as a child of this
        // fragment.
        heatMapFilterFragment.show(getParentFragmentManager(), "HeatMap Filter");
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each of the three tab labels follows the same pattern: it needs a network and no load in
        // flight, then it recenters the map, records the tab, highlights its own label and
        // reloads.
        if (view.getId() == this.binding2.titleText.getId()) {
            if (AppUtils.isNetworkAvailable(getContext())) {
                if (!this.loading) {
                    this.replaceList = true;
                    moveToMyLocation();
                    // The selected tab gets the primary color and the semi-bold font; the other
                    // two get grey and the regular font.
                    this.currentType = this.activity.getString(R.string.posts);
                    this.binding2.titleText.setTextColor(ContextCompat.getColor(this.activity, R.color.colorPrimary));
                    this.binding2.titleText.setTypeface(this.semiBold);
                    this.binding2.subtitleText.setTextColor(ContextCompat.getColor(this.activity, R.color.colorGreyDark));
                    this.binding2.subtitleText.setTypeface(this.regular);
                    this.binding2.actionText.setTextColor(ContextCompat.getColor(this.activity, R.color.colorGreyDark));
                    this.binding2.actionText.setTypeface(this.regular);
                    loadPosts();
                    return;
                }
                return;
            }
            FragmentActivity fragmentActivity = this.activity;
            AppUtils.showSnackbar(fragmentActivity, fragmentActivity.getString(R.string.no_internet_connection));
        } else if (view.getId() == this.binding2.subtitleText.getId()) {
            if (AppUtils.isNetworkAvailable(getContext())) {
                if (!this.loading) {
                    this.replaceList = true;
                    moveToMyLocation();
                    this.currentType = this.activity.getString(R.string.events);
                    this.binding2.titleText.setTextColor(ContextCompat.getColor(this.activity, R.color.colorGreyDark));
                    this.binding2.titleText.setTypeface(this.regular);
                    this.binding2.subtitleText.setTextColor(ContextCompat.getColor(this.activity, R.color.colorPrimary));
                    this.binding2.subtitleText.setTypeface(this.semiBold);
                    this.binding2.actionText.setTextColor(ContextCompat.getColor(this.activity, R.color.colorGreyDark));
                    this.binding2.actionText.setTypeface(this.regular);
                    loadPosts();
                    return;
                }
                return;
            }
            FragmentActivity fragmentActivity2 = this.activity;
            AppUtils.showSnackbar(fragmentActivity2, fragmentActivity2.getString(R.string.no_internet_connection));
        } else if (view.getId() == this.binding2.actionText.getId()) {
            if (AppUtils.isNetworkAvailable(getContext())) {
                if (!this.loading) {
                    this.replaceList = true;
                    moveToMyLocation();
                    this.currentType = this.activity.getString(R.string.venues);
                    this.binding2.titleText.setTextColor(ContextCompat.getColor(this.activity, R.color.colorGreyDark));
                    this.binding2.titleText.setTypeface(this.regular);
                    this.binding2.subtitleText.setTextColor(ContextCompat.getColor(this.activity, R.color.colorGreyDark));
                    this.binding2.subtitleText.setTypeface(this.regular);
                    this.binding2.actionText.setTextColor(ContextCompat.getColor(this.activity, R.color.colorPrimary));
                    this.binding2.actionText.setTypeface(this.semiBold);
                    loadPosts();
                    return;
                }
                return;
            }
            FragmentActivity fragmentActivity3 = this.activity;
            AppUtils.showSnackbar(fragmentActivity3, fragmentActivity3.getString(R.string.no_internet_connection));
        } else if (view.getId() == this.binding2.backgroundImage.getId()) {
            if (AppUtils.isNetworkAvailable(getContext())) {
                if (!this.loading) {
                    if (this.selectedServices.isEmpty()) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("per_page", "9");
                        hashMap.put("page", "1");
                        this.api2.showLoading();
                        this.connectionService.getPublicServices(hashMap).enqueue(new DispatchingCallback(this, 7));
                        return;
                    }
                    showFilterDialog();
                    return;
                }
                return;
            }
            FragmentActivity fragmentActivity4 = this.activity;
            AppUtils.showSnackbar(fragmentActivity4, fragmentActivity4.getString(R.string.no_internet_connection));
        } else if (view.getId() == this.binding2.avatar.getId()) {
            moveToMyLocation();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getActivity() != null) {
            this.activity = getActivity();
        }
        // These helpers are built once per fragment instance from the captured activity. The
        // methods above use them without null checks, so the rest of the class depends on onCreate
        // having run.
        this.prefs = new PrefsStore(this.activity, 0);
        this.api2 = ApiCallback.getInstance(this.activity);
        this.gps = new LocationService(this.activity);
        this.connectionService = ApiClient.getClient(this.activity).create(ApiService.class);
        // Changes the default locale for the whole process, not just this screen.
        Locale.setDefault(Locale.ENGLISH);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the updates started by the LocationService created in onCreate, so they do not
        // outlive the fragment.
        this.gps.removeUpdates();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding2 = (HeaderBinding) BindingInflater.inflate(R.layout.fragment_heat_map, LayoutInflater.from(this.activity), viewGroup);
        // Below API 26 the fonts are loaded through ResourcesCompat; newer versions use the
        // AppCompatUtils loaders.
        if (Build.VERSION.SDK_INT < 26) {
            this.semiBold = ResourcesCompat.getFont(this.activity, R.font.font_semi_bold);
            this.regular = ResourcesCompat.getFont(this.activity, R.font.font_regular);
        } else {
            this.semiBold = AppCompatUtils.loadSemiBoldFont(this.activity.getResources());
            this.regular = AppCompatUtils.loadRegularFont(this.activity.getResources());
        }
        // Asks for location early. With false, only the last-location fetch runs, because the map
        // is not ready yet.
        requestUserLocation(false);
        FragmentManager childFragmentManager = getChildFragmentManager();
        // Reuses a map fragment already restored under this tag, so a recreated view does not add
        // a second map.
        SupportMapFragment supportMapFragment = (SupportMapFragment) childFragmentManager.findFragmentByTag("mapFragment");
        if (supportMapFragment == null) {
            SupportMapFragment supportMapFragment2 = new SupportMapFragment();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.add(R.id.mapFragmentContainer, supportMapFragment2, "mapFragment");
            // commitNow attaches the fragment synchronously, so getMapAsync below acts on an added
            // fragment.
            transaction.commitNow();
            supportMapFragment = supportMapFragment2;
        }
        supportMapFragment.getMapAsync(this);
        this.postList = new ArrayList();
        this.eventList = new ArrayList();
        this.venueList = new ArrayList();
        this.posts = new ArrayList();
        // The adapter holds the same posts list object, so filling posts and notifying the adapter
        // is enough to update the pager.
        this.adapter2 = new MultiTypeAdapter(this.activity, this.posts, new FilterHolder(this), 15);
        this.binding2.pager.canScrollHorizontally(0);
        this.binding2.pager.setAdapter(this.adapter2);
        this.binding2.pager.registerOnPageChangeCallback(new PageChangeHandler(this, 4));
        this.binding2.pager.setClipToPadding(false);
        this.binding2.pager.setClipChildren(false);
        // Keeps three pages on each side laid out. Together with the unclipped padding and
        // children, this lets neighboring cards show at the edges.
        this.binding2.pager.setOffscreenPageLimit(3);
        // Child 0 of the pager is its inner scrolling view; mode 2 is View.OVER_SCROLL_NEVER,
        // which removes the edge glow.
        this.binding2.pager.getChildAt(0).setOverScrollMode(2);
        CompositeTransformer compositeTransformer = new CompositeTransformer();
        PagerItemTransformer pagerItemTransformer = new PagerItemTransformer();
        compositeTransformer.transformers.add(pagerItemTransformer);
        this.binding2.pager.setPageTransformer(compositeTransformer);
        this.binding2.titleText.setOnClickListener(this);
        this.binding2.subtitleText.setOnClickListener(this);
        this.binding2.actionText.setOnClickListener(this);
        this.binding2.backgroundImage.setOnClickListener(this);
        this.binding2.avatar.setOnClickListener(this);
        // Every new view starts with no filters. The dates, privacy flag, services and count are
        // all cleared before the first load reads them.
        this.prefs.putString("heatMapDateFilter", "");
        this.prefs.putString("heatMapStartDate", "");
        this.prefs.putString("heatMapEndDate", "");
        SharedPreferences.Editor editor = this.prefs.editor;
        editor.putBoolean("heatMapPrivateEvent", false);
        editor.commit();
        this.prefs.putString("heatMapServices", "");
        SharedPreferences.Editor editor2 = this.prefs.editor;
        editor2.putInt("heatMapFilterCount", 0);
        editor2.commit();
        // The count was just set to zero, so this hides the badge.
        updateFilterBadge();
        // The posts tab is the default, so the first loadPosts from onMapReady sends the posts
        // list type.
        this.currentType = this.activity.getString(R.string.posts);
        this.binding2.titleText.setTextColor(ContextCompat.getColor(this.activity, R.color.colorPrimary));
        this.binding2.titleText.setTypeface(this.semiBold);
        this.binding2.subtitleText.setTextColor(ContextCompat.getColor(this.activity, R.color.colorGreyDark));
        this.binding2.subtitleText.setTypeface(this.regular);
        this.binding2.actionText.setTextColor(ContextCompat.getColor(this.activity, R.color.colorGreyDark));
        this.binding2.actionText.setTypeface(this.regular);
        return this.binding2.root;
    }
}
