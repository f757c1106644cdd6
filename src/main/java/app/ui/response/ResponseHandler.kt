/*
 * Routes Retrofit results for many screens through one callback class. The integer kind, fixed at
 * construction, picks a branch in onResponse and onFailure, and target holds the screen that
 * branch casts to and updates. The paged branches follow one pattern: dismiss progress, read a
 * WebResponse body, update page counters from the server strings, clear the list on page 1 and
 * append items, notify the adapter, swap the empty and list views, then clear the loading flag.
 * The same class also serves as a confirm and schedule listener, as a Stream that runs a stored
 * suspend block, as a provider that reads an InstanceHolder, and as a holder of text style
 * entries. Private extensions at the end map the names the branches use onto the screens' and
 * bindings' real members, so a name like layoutNoResult can mean a different view for each
 * binding.
 */
package app.ui.response

import app.adapters.AdapterAdapter
import app.adapters.ConfigActionListener as ScheduleListener
import app.adapters.MultiTypeAdapter2
import app.venue.VenueEventsFragment
import app.venue.VenueAcademyFragment
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.maps.model.RuntimeRemoteException
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import booking.DialogClickListener
import app.booking.AvailableSlotsFragment
import app.booking.ServiceSelectFragment
import app.measurement.MiscUtil
import ui.chat.ShareChatDialog
import ui.chat.ChatFragment as ChatRoomsScreen
import collectors.SafeStreamCollector
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.maps.android.ui.RotationLayout
import com.elnevio.android.R
import com.elnevio.android.data.models.ScheduleDay
import com.elnevio.android.data.models.ClassDay
import com.elnevio.android.data.models.Facility
import com.elnevio.android.data.models.CountType
import com.elnevio.android.data.models.BadgeList
import com.elnevio.android.data.models.Event
import com.elnevio.android.data.models.SearchResults
import com.elnevio.android.data.models.MapMarker
import com.elnevio.android.data.models.Post2
import com.elnevio.android.data.models.Booking
import com.elnevio.android.data.models.Workshop
import com.elnevio.android.data.models.Service2
import com.elnevio.android.data.models.PagedResponse
import com.elnevio.android.data.models.Venue
import com.elnevio.android.data.networks.WebResponse
import com.elnevio.android.ui.activities.camera.ZoomPhotoActivity
import com.elnevio.android.ui.activities.settings.AcademyScheduleActivity
import com.elnevio.android.ui.activities.settings.MyOrdersActivity
import com.elnevio.android.ui.activities.users.UsersListActivity
import com.elnevio.android.ui.activities.venues.VenueEventsActivity
import com.elnevio.android.ui.activities.venues.VenueProductsActivity
import common.MarkerIconGenerator
import common.ProgressHelper
import androidx.core.content.ContextCompat
import app.support.util.DateUtils
import app.core2.DialogCallback as ConfirmListener
import dispatch.MultiHandler
import flow.Stream
import flow.StreamCollector
import holder.InstanceHolder
import com.google.android.gms.maps.model.BitmapDescriptorFactory as IconFactory
import appupdate.service.CachingProvider as CachedProvider
import appupdate.service.Provider as ValueProvider
import main.HomeModule
import app.dashboard.DashboardFragment as HomeScreen
import app.events.image.HeatMapFragment as MapScreen
import app.events.image.BitmapTarget as MarkerImageTarget
import com.google.android.gms.maps.model.MarkerOptions as MarkerSettings
import app.network.api.ApiClient
import app.network.api.ApiService
import app.network.api.NoConnectionException as NoConnectivityException
import app.profile.ProfilePostsFragment
import posts.PostsScreen
import app.events.CompletedEventsFragment
import app.events.MyEventsFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.google.android.material.bottomsheet.BottomSheetDialog
import styles.TextStyleKey
import app.update.AppUtils
import util.ProviderFactory
import views.ViewUtils
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import app.base2.BaseActivity
import app.core2.PrefsStore
import app.databinding.AcademyBindingBase
import app.databinding.ChatBindingBase
import app.databinding.EventsBindingBase3
import app.databinding.HeaderBinding
import app.databinding.MyEventsBindingBase
import app.databinding.OrdersBaseBinding
import app.databinding.ScrollRecyclerFeedBinding
import app.databinding.ProductsBindingBase
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Shared callback whose behaviour is selected by [kind]; [target] holds the screen or value it serves.
 */
@Suppress("UNCHECKED_CAST")
class ResponseHandler<T> : Callback<T>, ConfirmListener, Stream,
    ScheduleListener, ValueProvider {

    /**
     * Selects the branch in onResponse and onFailure and never changes after construction. 0
     * serves VenueEventsActivity, 1 VenueProductsActivity, 2 UsersListActivity, 3 HomeScreen, 4
     * ChatRoomsScreen, 5 ShareChatDialog, 6 AvailableSlotsFragment, 7 ServiceSelectFragment, 8 MapScreen, 9
     * CompletedEventsFragment, 10 MyEventsFragment, 12 ProfilePostsFragment, 13 VenueAcademyFragment and 14
     * VenueEventsFragment. Any other value, including 11, is handled as MyOrdersActivity in both
     * callbacks.
     */
    @JvmField
    val kind: Int

    /**
     * Must be the type that the branch for kind casts to. A mismatch throws ClassCastException
     * only when the callback runs, not at construction.
     */
    @JvmField
    var target: Any? = null

    /**
     * This is the usual constructor for callbacks: kind picks the branch in onResponse and
     * onFailure, and target is the screen that branch updates. Nothing here checks that the two
     * agree. The two fields are the only state, so one instance can be enqueued for repeated calls
     * to the same screen.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds the provider chain in dependency order. holderProvider feeds all three providers,
     * secondProvider also needs firstProvider, and the helper needs second and third.
     * holderProvider has an InstanceHolder target, which is what get() requires.
     */
    constructor(holder: InstanceHolder) {
        // Kind 25 marks an instance whose target is the cached HomeModule provider set at the end
        // of this constructor, not a screen. It is therefore not meant for the callback methods,
        // applyTextStyles, collect or get, each of which casts target to something else.
        kind = 25
        // The inner handler keeps the holder as its target under kind 24. Its get() returns
        // holder.instance at the moment each provider asks, not a value captured now.
        val holderProvider = ResponseHandler<Any?>(holder, 24)
        // The first and third providers are both ProviderFactory instances over the same
        // holderProvider. They differ only in the last argument, 1 here and 0 for the third.
        val firstProvider = CachedProvider.of(ProviderFactory(holderProvider, 1))
        // MultiHandler gets code 28, then holderProvider and the already wrapped firstProvider, so
        // this line cannot move above the previous one.
        val secondProvider = CachedProvider.of(MultiHandler(28, holderProvider, firstProvider))
        val thirdProvider = CachedProvider.of(ProviderFactory(holderProvider, 0))
        // ProgressHelper takes the wrapped second and third providers, then the unwrapped
        // holderProvider, code 19 and false, in that argument order.
        val helperProvider = CachedProvider.of(ProgressHelper(secondProvider, thirdProvider, holderProvider, 19, false))
        // HomeModule sits at the top of the chain with code 25, the same number as this instance's
        // kind, and its CachedProvider wrapper becomes target.
        target = CachedProvider.of(HomeModule(helperProvider, 25))
    }

    /**
     * Kind 21 leaves target null. Every other kind gets an empty LinkedHashMap, the store that
     * applyTextStyles reads.
     */
    constructor(kind: Int) {
        // The map starts empty, so applyTextStyles on a fresh instance changes nothing until
        // entries are put into target. Entries must be keyed by TextStyleKey for the cast in
        // applyTextStyles to hold.
        this.kind = kind
        when (kind) {
            // Kind 21 leaves target null, so applyTextStyles on such an instance fails its cast
            // instead of doing nothing.
            21 -> {}
            else -> target = LinkedHashMap<Any?, Any?>()
        }
    }

    /**
     * Holds the flag as an AtomicBoolean under kind 22.
     */
    constructor(flag: Boolean) {
        // The AtomicBoolean lets any code holding target read and replace the flag atomically,
        // even from several threads. Kind 22 has no branch of its own in the callbacks.
        kind = 22
        target = AtomicBoolean(flag)
    }

    /**
     * Stores the block that runSuspendBlock runs, under kind 18.
     */
    constructor(block: suspend (SafeStreamCollector) -> Unit) {
        // collect casts target back to this suspend function type, so only an instance made here,
        // with kind 18, can be collected.
        kind = 18
        target = block
    }

    private fun ignoreFailure(call: Call<Any?>, t: Throwable) {}

    private fun ignoreMapFailure(call: Call<Any?>, t: Throwable) {}

    private fun ignoreBadgeFailure(call: Call<Any?>, t: Throwable) {}

    /**
     * Handler for the map markers response.
     */
    private fun handleMapMarkersResponse(call: Call<*>, response: Response<*>) {
        // All four lists are emptied before the body is read, so an unsuccessful response leaves
        // no markers and a hidden pager.
        val screen = target as MapScreen
        // Reset fields
        screen.loading = false
        // Through the extensions at the end, pendingPoints is the screen's postList and markers is
        // its posts. The loading flag set to false just above is checked again before the icon
        // step, which runs only while it is still false.
        screen.pendingPoints.clear()
        screen.eventList.clear()
        screen.venueList.clear()
        screen.markers.clear()
        // Here binding is binding2 and viewPager is its pager. Hiding the pager now means it is
        // shown again only at the end of a successful icon pass.
        screen.binding.viewPager.visibility = View.GONE

        // Clear earlier markers if present
        val map = screen.map
        // map is the screen's mMap. With no map the clear is skipped. Markers are still built from
        // the body, but the icon step needs a map and adds none.
        if (map != null) {
            try {
                // A RemoteException from the map delegate is rethrown wrapped in RuntimeRemoteException, so it
                // leaves onResponse instead of being swallowed.
                map.clear()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

        // A null body, a false status or null data skips everything below, leaving the empty lists
        // and the hidden pager from the reset.
        val webResponse = response.body() as WebResponse<*>?
        if (webResponse != null && webResponse.isStatus && webResponse.data != null) {
            // data is cast to SearchResults, so any other payload type throws ClassCastException
            // out of onResponse after the lists have already been cleared.
            val mapModel = webResponse.data as SearchResults
            // activity
            if (mapModel.posts != null && mapModel.posts.isNotEmpty()) {
                // Items are copied into pendingPoints first and then read back by index, so each
                // marker holds the copied element at that position. Posts come first, then events,
                // then venues, and that sets the order of markers.
                screen.pendingPoints.addAll(mapModel.posts)
                for (index in 0 until screen.pendingPoints.size) {
                    // A non-Post2 element throws here, after earlier markers were added but before
                    // any icon is built.
                    val mapActivity = screen.pendingPoints[index] as Post2
                    val latitude = if (mapActivity.latitude != null && mapActivity.latitude.isNotEmpty()) {
                        mapActivity.latitude.toDouble()
                    } else {
                        0.0
                    }
                    val longitude = if (mapActivity.longitude != null && mapActivity.longitude.isNotEmpty()) {
                        mapActivity.longitude.toDouble()
                    } else {
                        0.0
                    }
                    // resolveOverlap receives every raw position, including the 0.0 fallbacks, and
                    // the marker stores whatever position it returns.
                    val latLng = screen.resolveOverlap(LatLng(latitude, longitude))
                    // The index is the position within pendingPoints. Events and venues restart
                    // from 0 in their own lists, so MapMarker indexes repeat across types.
                    screen.markers.add(
                        MapMarker(
                            index,
                            mapActivity.id,
                            mapActivity.emoji,
                            screen.activity.getString(R.string.activity),
                            latLng,
                            mapActivity
                        )
                    )
                }
            }
            // event
            if (mapModel.events != null && mapModel.events.isNotEmpty()) {
                screen.eventList.addAll(mapModel.events)
                for (index in 0 until screen.eventList.size) {
                    val event = screen.eventList[index] as Event
                    val latitude: Double
                    val longitude: Double
                    // When an event has a location object, its coordinates win even if they are
                    // blank there. In that case 0.0 is used and the event's own latitude and
                    // longitude are ignored.
                    if (event.facility != null) {
                        // Each facility axis is checked on its own. A facility latitude of "10.5"
                        // with a null facility longitude gives (10.5, 0.0), even when the event's
                        // own longitude is set.
                        latitude = if (event.facility.latitude != null && event.facility.latitude.isNotEmpty()) {
                            event.facility.latitude.toDouble()
                        } else {
                            0.0
                        }
                        longitude = if (event.facility.longitude != null && event.facility.longitude.isNotEmpty()) {
                            event.facility.longitude.toDouble()
                        } else {
                            0.0
                        }
                    } else {
                        // Without a facility, the event's own strings follow the same per-axis
                        // rule, and a non-numeric value throws here as well.
                        latitude = if (event.latitude != null && event.latitude.isNotEmpty()) {
                            event.latitude.toDouble()
                        } else {
                            0.0
                        }
                        longitude = if (event.longitude != null && event.longitude.isNotEmpty()) {
                            event.longitude.toDouble()
                        } else {
                            0.0
                        }
                    }
                    val latLng = screen.resolveOverlap(LatLng(latitude, longitude))
                    // image resolves to the event's imageUrl. A null or empty URL stores an empty
                    // string, which the icon step later treats as no image, so it loads the
                    // placeholder instead.
                    if (event.image != null && event.image.isNotEmpty()) {
                        screen.markers.add(
                            MapMarker(
                                index,
                                event.id,
                                event.image,
                                screen.activity.getString(R.string.events),
                                latLng,
                                event
                            )
                        )
                    } else {
                        screen.markers.add(
                            MapMarker(
                                index,
                                event.id,
                                "",
                                screen.activity.getString(R.string.events),
                                latLng,
                                event
                            )
                        )
                    }
                }
            }
            // venue
            if (mapModel.venues != null && mapModel.venues.isNotEmpty()) {
                screen.venueList.addAll(mapModel.venues)
                for (index in 0 until screen.venueList.size) {
                    // Venue positions come only from the venue's own latitude and longitude, with
                    // the same 0.0 fallback for each blank axis.
                    val venue = screen.venueList[index] as Venue
                    val latitude = if (venue.latitude != null && venue.latitude.isNotEmpty()) {
                        venue.latitude.toDouble()
                    } else {
                        0.0
                    }
                    val longitude = if (venue.longitude != null && venue.longitude.isNotEmpty()) {
                        venue.longitude.toDouble()
                    } else {
                        0.0
                    }
                    val latLng = screen.resolveOverlap(LatLng(latitude, longitude))
                    // A venue icon prefers the logo, then the image, then an empty string.
                    if (venue.logo != null && venue.logo.isNotEmpty()) {
                        screen.markers.add(
                            MapMarker(
                                index,
                                venue.id,
                                venue.logo,
                                screen.activity.getString(R.string.venues),
                                latLng,
                                venue
                            )
                        )
                    } else if (venue.image != null && venue.image.isNotEmpty()) {
                        screen.markers.add(
                            MapMarker(
                                index,
                                venue.id,
                                venue.image,
                                screen.activity.getString(R.string.venues),
                                latLng,
                                venue
                            )
                        )
                    } else {
                        screen.markers.add(
                            MapMarker(
                                index,
                                venue.id,
                                "",
                                screen.activity.getString(R.string.venues),
                                latLng,
                                venue
                            )
                        )
                    }
                }
            }
            // Exceptions while building icons are swallowed. The marker lists stay filled, but the
            // pager stays hidden if the failure comes before it is shown.
            try {
                // If loading is true by this point, no icons are built and the pager stays hidden,
                // although markers is filled.
                if (!screen.loading) {
                    // Two generators are needed because each keeps its own container: one holds
                    // the emoji layout, the other the image layout.
                    val iconGeneratorActivity = MarkerIconGenerator(screen.activity)
                    val iconGeneratorEvent = MarkerIconGenerator(screen.activity)
                    iconGeneratorActivity.setBackground(null)
                    iconGeneratorEvent.setBackground(null)
                    val layoutInflater = LayoutInflater.from(screen.activity)
                    // The layout is inflated with post_marker_root for layout params but not
                    // attached, because it is added to the generator's container a few lines
                    // below. If that root is absent, findViewById returns null and the view is
                    // inflated without a parent.
                    val markerViewActivity = layoutInflater.inflate(
                        R.layout.custom_post_marker,
                        screen.activity.findViewById<ViewGroup>(R.id.post_marker_root),
                        false
                    )
                    // textViewEmoji is null when the layout has no textView_emoji view, and every
                    // activity marker is then skipped by the check in the loop.
                    val textViewEmoji = markerViewActivity.findViewById<TextView>(R.id.textView_emoji)
                    // The container is cast to RotationLayout. A container of another type throws
                    // here and, inside the try, silently ends the icon step with the pager still
                    // hidden.
                    val containerActivity = iconGeneratorActivity.container as RotationLayout
                    // The generator's default content is replaced with the custom layout. text is
                    // then looked up by amu_text in the new container and is null if that view is
                    // absent.
                    containerActivity.removeAllViews()
                    containerActivity.addView(markerViewActivity)
                    iconGeneratorActivity.marker = markerViewActivity
                    iconGeneratorActivity.text = containerActivity.findViewById<View>(R.id.amu_text) as? TextView
                    val markerViewEvent = layoutInflater.inflate(
                        R.layout.custom_venue_events_marker,
                        screen.activity.findViewById<ViewGroup>(R.id.venue_events_marker_root),
                        false
                    )
                    // This single ImageView goes to every MarkerImageTarget below, just as all
                    // activity markers share one TextView.
                    val imageViewEvent = markerViewEvent.findViewById<ImageView>(R.id.imageView_venueEvents)
                    val containerEvent = iconGeneratorEvent.container as RotationLayout
                    containerEvent.removeAllViews()
                    containerEvent.addView(markerViewEvent)
                    iconGeneratorEvent.marker = markerViewEvent
                    iconGeneratorEvent.text = containerEvent.findViewById<View>(R.id.amu_text) as? TextView
                    // The loop walks markers in the order they were appended: every post, then
                    // every event, then every venue.
                    if (screen.map != null && screen.markers.isNotEmpty()) {
                        for (index in 0 until screen.markers.size) {
                            val marker = screen.markers[index] as MapMarker
                            // The type is matched, ignoring case, against the same localised label
                            // strings stored when each marker was built. The activity, events and
                            // venues labels must therefore differ in every locale, or markers take
                            // the wrong branch.
                            if (marker.type.equals(screen.activity.getString(R.string.activity), ignoreCase = true)) {
                                if (textViewEmoji != null && screen.map != null) {
                                    if (marker.heatMapIcon != null) {
                                        // The single emoji TextView is reused for every activity
                                        // marker. When heatMapIcon is null it keeps the previous
                                        // marker's emoji.
                                        textViewEmoji.text = marker.heatMapIcon
                                    }
                                    // map is read into a local so that the null check and
                                    // addMarker use one reference.
                                    val currentMap = screen.map
                                    if (currentMap != null) {
                                        val markerOpt = MarkerSettings()
                                        markerOpt.position(marker.latLng)
                                        // makeIcon renders synchronously, so each activity icon is
                                        // fixed before the next iteration changes the shared text.
                                        markerOpt.icon(IconFactory.fromBitmap(iconGeneratorActivity.makeIcon()))
                                        // The result is treated as nullable, so a null marker is
                                        // left without a tag and nothing else happens.
                                        val mapMarker = currentMap.addMarker(markerOpt)
                                        // The tag is the position in screen.markers, not the index
                                        // stored inside MapMarker, which counts within its own
                                        // source list.
                                        mapMarker?.setTag(index)
                                    }
                                }
                            } else if (marker.type.equals(screen.activity.getString(R.string.events), ignoreCase = true) ||
                                marker.type.equals(screen.activity.getString(R.string.venues), ignoreCase = true)
                            ) {
                                if (marker.heatMapIcon != null && marker.heatMapIcon.isNotEmpty()) {
                                    // Events and venues get no map marker inside this loop.
                                    // Instead, each Glide request hands MarkerImageTarget the
                                    // shared imageViewEvent and iconGeneratorEvent plus the marker
                                    // position.
                                    val request = Glide.with(screen.activity.applicationContext)
                                        .asBitmap()
                                        .load(marker.heatMapIcon)
                                        .placeholder(R.drawable.placeholder_elnevio) as RequestBuilder<Any?>
                                    // Glide delivers the bitmap to the target asynchronously, so
                                    // anything the target does with it happens after this loop and
                                    // after the pager is shown.
                                    request.into(MarkerImageTarget(screen, imageViewEvent, index, iconGeneratorEvent, 0))
                                } else {
                                    val request = Glide.with(screen.activity.applicationContext)
                                        .asBitmap()
                                        .load(R.drawable.placeholder_elnevio)
                                        .placeholder(R.drawable.placeholder_elnevio) as RequestBuilder<Any?>
                                    // Without an image, the placeholder itself is loaded. The last
                                    // MarkerImageTarget argument is 1 here and 0 for a real image.
                                    request.into(MarkerImageTarget(screen, imageViewEvent, index, iconGeneratorEvent, 1))
                                }
                            }
                        }
                        // The pager is shown only when a map exists and markers is non-empty.
                        // Otherwise it stays hidden, as set at the top.
                        screen.markerAdapter.notifyDataSetChanged()
                        // The pager goes back to its first page, so it starts at the first marker
                        // after every reload.
                        screen.binding.viewPager.currentItem = 0
                        screen.binding.viewPager.visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                // Do nothing
            }
        }
    }

    /**
     * Handler for the paged agenda events response.
     */
    private fun handlePagedResponse(call: Call<*>, response: Response<*>) {
        // Kind 14 routes here. progressDialogHelper resolves to the fragment's viewModel through
        // the extension at the end.
        val screen = target as VenueEventsFragment
        // The dialog is dismissed before anything else, so it closes on every outcome.
        screen.progressDialogHelper.dismiss()
        val webResponse = response.body() as WebResponse<*>?
        if (webResponse != null) {
            if (webResponse.isStatus) {
                // Pagination
                if (webResponse.current_page != null && webResponse.current_page.isNotEmpty()) {
                    // Page values are read from the server before the list is cleared. So
                    // current_page "1" replaces the events and "3" appends to them, while blank
                    // values keep the previous page.
                    screen.page = AppUtils.parseInt(webResponse.current_page)
                }
                if (webResponse.total_pages != null && webResponse.total_pages.isNotEmpty()) {
                    // totalPages is stored in the fragment's lastPage.
                    screen.totalPages = AppUtils.parseInt(webResponse.total_pages)
                }
                if (screen.page == 1) {
                    screen.events.clear()
                }
                // Items
                if (webResponse.data != null && (webResponse.data as ArrayList<*>).isNotEmpty()) {
                    (screen.events as MutableList<Any?>).addAll(webResponse.data as Collection<Any?>)
                }
                // The adapter is notified even when no items came, so a cleared first page shows
                // as empty.
                screen.eventsAdapter.notifyDataSetChanged()
            } else if (screen.page == 1) {
                // Error toasts show only on page 1, so failures while loading further pages stay
                // silent.
                AppUtils.showToast(
                    screen.activity,
                    screen.activity.getString(R.string.something_wrong)
                )
            }
        } else if (screen.page == 1) {
            AppUtils.showToast(
                screen.activity,
                screen.activity.getString(R.string.something_wrong)
            )
        }
        // On this binding, layoutNoResult is recyclerView and layoutEmpty is noResultText. An
        // empty first page hides the list and shows the text. Every other case, including a failed
        // later page, shows the list with the rows already loaded.
        if (screen.page == 1 && screen.events.isEmpty()) {
            screen.binding.layoutNoResult.visibility = View.GONE
            screen.binding.layoutEmpty.visibility = View.VISIBLE
        } else {
            screen.binding.layoutNoResult.visibility = View.VISIBLE
            screen.binding.layoutEmpty.visibility = View.GONE
        }
        // loading is cleared whatever the outcome, after the views are set.
        screen.loading = false

        // Hide global progress
        screen.binding.progressBar.visibility = View.GONE
    }

    /**
     * Handler for the own posts response; only supported post types are kept.
     */
    private fun handlePostsResponse(call: Call<*>, response: Response<*>) {
        // The body is read for the null check, then read again and cast. A Retrofit Response
        // returns the same body object each time.
        val body = response.body()
        val screen = target as ProfilePostsFragment
        if (body != null) {
            val webResponse = response.body() as WebResponse<*>
            if (webResponse.isStatus) {
                // Pagination
                if (webResponse.current_page != null && webResponse.current_page.isNotEmpty()) {
                    // A current_page of "2" sets page 2, so the clear below is skipped and the
                    // filtered posts are appended. totalPages is the fragment's lastPage.
                    screen.page = AppUtils.parseInt(webResponse.current_page)
                }
                if (webResponse.total_pages != null && webResponse.total_pages.isNotEmpty()) {
                    screen.totalPages = AppUtils.parseInt(webResponse.total_pages)
                }
                // Clearing depends on the page just taken from the server, not on the page that
                // was requested.
                if (screen.page == 1) {
                    screen.posts.clear()
                }
                // Items
                if (webResponse.data != null && (webResponse.data as ArrayList<*>).isNotEmpty()) {
                    val resultList = webResponse.data as ArrayList<*>
                    for (i in 0 until resultList.size) {
                        val post = resultList[i] as Post2
                        // Only the four post types from post_type_n, _s, _g and _e are kept,
                        // compared ignoring case. Other types and a null postType are dropped, so
                        // a page can add fewer items than the server sent.
                        if (post.postType != null && (post.postType.equals(screen.activity.getString(R.string.post_type_n), ignoreCase = true) ||
                                post.postType.equals(screen.activity.getString(R.string.post_type_s), ignoreCase = true) ||
                                post.postType.equals(screen.activity.getString(R.string.post_type_g), ignoreCase = true) ||
                                post.postType.equals(screen.activity.getString(R.string.post_type_e), ignoreCase = true))
                        ) {
                            screen.posts.add(post)
                        }
                    }
                }
                // The adapter is notified even when the filter dropped every item of the page.
                screen.postsAdapter.notifyDataSetChanged()
            } else {
                // A false status toasts on every page, unlike a null body, which toasts only on
                // page 1.
                AppUtils.showToast(
                    screen.activity,
                    screen.activity.getString(R.string.something_wrong)
                )
            }
        } else if (screen.page == 1) {
            AppUtils.showToast(
                screen.activity,
                screen.activity.getString(R.string.something_wrong)
            )
        }
        // Only an empty first page changes visibility; otherwise the layouts keep their current
        // state.
        if (screen.page == 1 && screen.posts.isEmpty()) {
            // On this binding, layoutNoResult is recyclerView and layoutEmpty is noResultText, so
            // the list hides and the no-result text shows.
            screen.binding.layoutNoResult.visibility = View.GONE
            screen.binding.layoutEmpty.visibility = View.VISIBLE
        }
        // loading is cleared on every path, including a null body.
        screen.loading = false
    }

    /**
     * onCancel below does nothing, so only a confirm reaches the screen. setViewState gets the
     * root layout and two true flags.
     */
    override fun onConfirm() {
        // target here must be a MultiHandler whose owner is a PostsScreen.
        AppUtils.setViewState(((target as MultiHandler).owner as PostsScreen).rootLayout, true, true)
    }

    /**
     * The intent carries From set to Venue and the photo string under Photo, so the receiving
     * activity must read those exact keys.
     */
    override fun onOpen(photo: String?) {
        // A null or empty photo does nothing. Otherwise target must be an AcademyScheduleActivity.
        if (photo != null && photo.isNotEmpty()) {
            val activity = target as AcademyScheduleActivity
            val intent = Intent(activity.context, ZoomPhotoActivity::class.java)
            intent.putExtra("From", "Venue")
            intent.putExtra("Photo", photo)
            activity.startActivity(intent)
        }
    }

    /**
     * Entries are applied in insertion order, which LinkedHashMap preserves. Order matters: STYLE
     * derives from the current typeface, so a FACE entry placed after it replaces the styled one.
     * A later TEXT_APPEARANCE can also override size or colour set before it.
     */
    fun applyTextStyles(textView: TextView) {
        // target must be the LinkedHashMap from the kind-only constructor. Keys without a case
        // fall to the empty else and are skipped.
        for ((key, value) in target as LinkedHashMap<TextStyleKey, Any?>) {
            when (key) {
                TextStyleKey.TEXT_SIZE -> {
                    // TextView.textSize is taken in scaled pixels. A value of the wrong type for
                    // this key, or for any other key that is cast directly, throws
                    // ClassCastException.
                    textView.textSize = value as Float
                }
                TextStyleKey.COLOR -> {
                    // COLOR must be a packed colour Int, not a resource id, since setTextColor
                    // takes the colour value itself.
                    textView.setTextColor(value as Int)
                }
                TextStyleKey.ALIGNMENT -> {
                    // ALIGNMENT is a Gravity value, for example Gravity.CENTER, and replaces any
                    // gravity the view had.
                    textView.gravity = value as Int
                }
                TextStyleKey.FACE -> {
                    textView.typeface = value as Typeface
                }
                TextStyleKey.BACKGROUND -> {
                    // BACKGROUND accepts a Drawable or a colour Int and ignores any other type.
                    // TEXT_APPEARANCE likewise ignores a non-Int value.
                    if (value is Drawable) {
                        // A Drawable replaces the background outright. An Int is treated as a
                        // colour value, not a resource id.
                        textView.background = value
                    } else if (value is Int) {
                        textView.setBackgroundColor(value)
                    }
                }
                TextStyleKey.TEXT_APPEARANCE -> {
                    // The Int here is a style resource id, unlike the colour values used by COLOR
                    // and BACKGROUND.
                    if (value is Int) {
                        // The resource-only setTextAppearance overload requires API 23.
                        textView.setTextAppearance(value)
                    }
                }
                TextStyleKey.STYLE -> {
                    // STYLE is a Typeface style constant such as Typeface.BOLD. It is applied on
                    // top of whatever typeface is current at this point in the loop.
                    textView.setTypeface(textView.typeface, value as Int)
                }
                TextStyleKey.FLAGS -> {
                    // This replaces all paint flags at once, so flags such as anti-aliasing are
                    // cleared unless the value includes them.
                    textView.paint.flags = value as Int
                }
                else -> {}
            }
        }
    }

    /**
     * Adding is not handled by this listener; only onRemoveItem reacts.
     */
    override fun onAddItem(item: String?, requestItem: Workshop?) {}

    override fun onCancel() {
        // Do nothing
    }

    /**
     * Shows the workshop's trainers in a bottom sheet on the AcademyScheduleActivity held in
     * target, or a toast when there are none.
     */
    override fun onRemoveItem(requestItem: Workshop) {
        val trainers = requestItem.trainers
        val activity = target as AcademyScheduleActivity
        // Null or empty trainers show the unavailable toast and open no dialog.
        if (trainers != null && requestItem.trainers.isNotEmpty()) {
            // Show dialog for trainers list
            val trainerList = requestItem.trainers
            val dialog = activity.trainersDialog
            // Any open trainers dialog is dismissed before a new one replaces it, so only one is
            // ever on screen.
            if (dialog != null && dialog.isShowing) {
                activity.trainersDialog.dismiss()
            }
            // The dialog is created with TransparentDialog and stored back on the activity, which
            // is how the next call finds it and dismisses it.
            activity.trainersDialog = BottomSheetDialog(activity.context, R.style.TransparentDialog)
            activity.trainersDialog.setContentView(R.layout.bottom_view_trainers_dialog)
            // The window can be null, in which case the background step is skipped. The
            // design_bottom_sheet lookup uses !!, so it throws if that view is absent.
            if (activity.trainersDialog.window != null) {
                // design_bottom_sheet is the Material bottom sheet container; making it
                // transparent removes the sheet's default background.
                activity.trainersDialog.window!!.findViewById<View>(R.id.design_bottom_sheet)!!
                    .setBackgroundColor(ContextCompat.getColor(activity.context, android.R.color.transparent))
            }
            val recyclerView = activity.trainersDialog.findViewById<RecyclerView>(R.id.recyclerView_trainers)
            // The dialog is shown only if its RecyclerView was found; otherwise it is created but
            // stays hidden.
            if (recyclerView != null) {
                // Setup recyclerview
                recyclerView.layoutManager = LinearLayoutManager(activity.context)
                // setHasFixedSize tells RecyclerView that adapter changes do not change its own
                // size. Nested scrolling is turned off for this list inside the sheet.
                recyclerView.setHasFixedSize(true)
                recyclerView.isNestedScrollingEnabled = false
                // MultiTypeAdapter2 receives the trainers list itself and the number 2.
                recyclerView.adapter = MultiTypeAdapter2(activity.context, trainerList, 2)

                // Setup close button
                val closeImageView: ImageView = activity.trainersDialog.findViewById(R.id.imageView_close)!!
                // The close view is required: the !! above throws if the layout lacks
                // imageView_close, after the adapter is set but before the dialog is shown. The
                // click listener gets the activity and code 3.
                closeImageView.setOnClickListener(DialogClickListener(activity, 3))

                // Show dialog
                activity.trainersDialog.show()
            }
        } else {
            AppUtils.showToast(
                activity.context,
                activity.getString(R.string.currently_unavailable)
            )
        }
    }

    /**
     * Wraps the collector with the caller's coroutine context. releaseIntercepted sits in finally,
     * so it runs even when the block throws or is cancelled. This is only valid when target holds
     * a suspend block.
     */
    override suspend fun collect(collector: StreamCollector) {
        val safeCollector = SafeStreamCollector(collector, coroutineContext)
        try {
            (target as suspend (SafeStreamCollector) -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // Kinds 2, 3 and 10 fail silently. Kinds without a case, including 11, land in the
        // MyOrdersActivity branch.
        when (kind) {
            0 -> {
                // progressDialogHelper comes from the BaseActivity extension, which returns
                // appHelper. It is dismissed here without a showing check.
                val activity = target as VenueEventsActivity
                activity.progressDialogHelper.dismiss()
                // A missing connection toasts on any page; other errors toast only on page 1,
                // matching onResponse.
                if (t is NoConnectivityException) {
                    AppUtils.showToast(
                        activity.context,
                        activity.getString(R.string.no_internet_connection)
                    )
                } else if (activity.page == 1) {
                    AppUtils.showToast(
                        activity.context,
                        activity.getString(R.string.something_wrong)
                    )
                }
                // Pull-to-refresh is stopped only if it is running.
                val swipeRefresh = activity.binding.swipeRefresh
                if (swipeRefresh.isRefreshing) {
                    swipeRefresh.isRefreshing = false
                }
                // An empty first page hides eventsList and shows layoutNoResult. Otherwise the
                // list stays, so rows from earlier pages remain after a later page fails.
                if (activity.page == 1 && activity.events.isEmpty()) {
                    activity.binding.eventsList.visibility = View.GONE
                    activity.binding.layoutNoResult.visibility = View.VISIBLE
                } else {
                    activity.binding.eventsList.visibility = View.VISIBLE
                    activity.binding.layoutNoResult.visibility = View.GONE
                }
                activity.loading = false
                return
            }
            // Products toast on every failure, connection or not, since this branch reads no page
            // number.
            1 -> {
                val activity = target as VenueProductsActivity
                if (activity.progressDialogHelper.isShowing) {
                    activity.progressDialogHelper.dismiss()
                }
                if (t is NoConnectivityException) {
                    AppUtils.showToast(
                        activity.context,
                        activity.getString(R.string.no_internet_connection)
                    )
                } else {
                    AppUtils.showToast(
                        activity.context,
                        activity.getString(R.string.something_wrong)
                    )
                }
                // layoutEmptyDetail is the binding's layoutNext and recyclerView is its
                // layoutNoResult. With products, layoutNext and productsList show; without them,
                // only layoutNoResult shows, matching onResponse.
                if (activity.productItems.isNotEmpty()) {
                    activity.binding.layoutEmptyDetail.visibility = View.VISIBLE
                    activity.binding.productsList.visibility = View.VISIBLE
                    activity.binding.recyclerView.visibility = View.GONE
                } else {
                    activity.binding.layoutEmptyDetail.visibility = View.GONE
                    activity.binding.productsList.visibility = View.GONE
                    activity.binding.recyclerView.visibility = View.VISIBLE
                }
                return
            }
            // Kinds 2 and 3 ignore failures. No badge is cleared on the server, and the stored
            // badge preferences keep their old values.
            2, 3 -> {}
            // swipeRefresh here is the binding's chatRefreshLayout. A generic error shows no toast
            // in this branch; only a missing connection does.
            4 -> {
                val screen = target as ChatRoomsScreen
                val swipeRefresh = screen.binding.swipeRefresh
                if (swipeRefresh.isRefreshing) {
                    swipeRefresh.isRefreshing = false
                }
                if (t is NoConnectivityException) {
                    AppUtils.showToast(
                        screen.activity,
                        screen.activity.getString(R.string.no_internet_connection)
                    )
                }
                // With rooms, layoutNoResult (chatLayout) shows and recyclerView (noResultLayout)
                // hides, the same swap onResponse makes.
                if (screen.posts.isNotEmpty()) {
                    screen.binding.layoutNoResult.visibility = View.VISIBLE
                    screen.binding.recyclerView.visibility = View.GONE
                } else {
                    screen.binding.layoutNoResult.visibility = View.GONE
                    screen.binding.recyclerView.visibility = View.VISIBLE
                }
                // isLoading is cleared after the views change, for every error.
                screen.isLoading = false
            }
            // A missing connection reports on any page. Other errors report only on page 1, so a
            // failed later page stays silent.
            5 -> {
                val noConnection = t is NoConnectivityException
                val screen = target as ShareChatDialog
                if (noConnection) {
                    screen.showErrorAndDismiss(screen.activity.getString(R.string.no_internet_connection))
                } else if (screen.page == 1) {
                    screen.showErrorAndDismiss(screen.activity.getString(R.string.something_wrong))
                }
                screen.isLoading = false
                return
            }
            6 -> {
                val dialog = target as AvailableSlotsFragment
                // The price text is cleared so a stale price is not left showing after a failed
                // lookup.
                dialog.priceText.text = ""
                // Both causes show a snackbar on the dialog's root view rather than a toast.
                if (t is NoConnectivityException) {
                    AppUtils.showSnackbar(
                        dialog.activity,
                        ViewUtils.getRootView(dialog.dialog),
                        dialog.activity.getString(R.string.no_internet_connection)
                    )
                } else {
                    AppUtils.showSnackbar(
                        dialog.activity,
                        ViewUtils.getRootView(dialog.dialog),
                        dialog.activity.getString(R.string.something_wrong)
                    )
                }
                return
            }
            7 -> {
                // On this fragment, page and loading map to currentPage and isLoading through the
                // extensions at the end.
                val dialog = target as ServiceSelectFragment
                // noSlotsText is the fragment's noResultText, hidden on failure just as on
                // success.
                dialog.noSlotsText.visibility = View.GONE
                if (t is NoConnectivityException) {
                    AppUtils.showToast(
                        dialog.activity,
                        dialog.activity.getString(R.string.no_internet_connection)
                    )
                } else if (dialog.page == 1) {
                    AppUtils.showToast(
                        dialog.activity,
                        dialog.activity.getString(R.string.something_wrong)
                    )
                }
                dialog.loading = false
                // An empty first page hides headerText and shows progressBar. Any other case does
                // the reverse, the same rule onResponse uses.
                if (dialog.page == 1 && dialog.services.isEmpty()) {
                    dialog.headerText.visibility = View.GONE
                    dialog.progressBar.visibility = View.VISIBLE
                } else {
                    dialog.headerText.visibility = View.VISIBLE
                    dialog.progressBar.visibility = View.GONE
                }
                return
            }
            8 -> {
                val noConnection = t is NoConnectivityException
                // Map failures toast on every attempt, whatever the page.
                val screen = target as MapScreen
                if (noConnection) {
                    AppUtils.showToast(
                        screen.activity,
                        screen.activity.getString(R.string.no_internet_connection)
                    )
                } else {
                    AppUtils.showToast(
                        screen.activity,
                        screen.activity.getString(R.string.something_wrong)
                    )
                }
                // Only the loading flag is reset; existing markers stay on the map.
                screen.loading = false
                return
            }
            9 -> {
                // progressDialogHelper is the fragment's loadingHelper, which may be null, so it
                // is checked before dismiss.
                val screen = target as CompletedEventsFragment
                val progressDialogHelper = screen.progressDialogHelper
                if (progressDialogHelper != null && progressDialogHelper.isShowing) {
                    screen.progressDialogHelper.dismiss()
                }
                if (t is NoConnectivityException) {
                    AppUtils.showToast(
                        screen.activity,
                        screen.activity.getString(R.string.no_internet_connection)
                    )
                } else {
                    AppUtils.showToast(
                        screen.activity,
                        screen.activity.getString(R.string.something_wrong)
                    )
                }
                // loading maps to isLoading. No views change, so the list keeps its last state.
                screen.loading = false
                return
            }
            12 -> {
                val noConnection = t is NoConnectivityException
                // This uses the same page-1 toast rule as kind 5, and the views follow the posts
                // handler's rule.
                val screen = target as ProfilePostsFragment
                if (noConnection) {
                    AppUtils.showToast(
                        screen.activity,
                        screen.activity.getString(R.string.no_internet_connection)
                    )
                } else if (screen.page == 1) {
                    AppUtils.showToast(
                        screen.activity,
                        screen.activity.getString(R.string.something_wrong)
                    )
                }
                // On this binding, layoutNoResult is recyclerView and layoutEmpty is noResultText.
                if (screen.page == 1 && screen.posts.isEmpty()) {
                    screen.binding.layoutNoResult.visibility = View.GONE
                    screen.binding.layoutEmpty.visibility = View.VISIBLE
                }
                screen.loading = false
                return
            }
            // Kind 10 ignores failures, so no join badges are cleared on the server.
            10 -> return
            13 -> {
                val noConnection = t is NoConnectivityException
                // Every failure toasts, whatever the page, and the classes list is left as it was.
                val screen = target as VenueAcademyFragment
                if (noConnection) {
                    AppUtils.showToast(
                        screen.activity,
                        screen.activity.getString(R.string.no_internet_connection)
                    )
                } else {
                    AppUtils.showToast(
                        screen.activity,
                        screen.activity.getString(R.string.something_wrong)
                    )
                }
                // Progress is hidden whatever the error was.
                VenueAcademyFragment.refreshViews(screen)
                return
            }
            14 -> {
                // This branch repeats the tail of handlePagedResponse: dismiss, the page-1 toast
                // rule, the same swap of recyclerView and noResultText, then loading and the
                // global progress bar.
                val screen = target as VenueEventsFragment
                screen.progressDialogHelper.dismiss()
                if (t is NoConnectivityException) {
                    AppUtils.showToast(
                        screen.activity,
                        screen.activity.getString(R.string.no_internet_connection)
                    )
                } else if (screen.page == 1) {
                    AppUtils.showToast(
                        screen.activity,
                        screen.activity.getString(R.string.something_wrong)
                    )
                }
                if (screen.page == 1 && screen.events.isEmpty()) {
                    screen.binding.layoutNoResult.visibility = View.GONE
                    screen.binding.layoutEmpty.visibility = View.VISIBLE
                } else {
                    screen.binding.layoutNoResult.visibility = View.VISIBLE
                    screen.binding.layoutEmpty.visibility = View.GONE
                }
                screen.loading = false

                // Global progress
                screen.binding.progressBar.visibility = View.GONE
                return
            }
            else -> {
                // progressDialogHelper resolves to appHelper and is dismissed only while it is
                // showing.
                val activity = target as MyOrdersActivity
                if (activity.progressDialogHelper.isShowing) {
                    activity.progressDialogHelper.dismiss()
                }
                if (t is NoConnectivityException) {
                    AppUtils.showToast(
                        activity.context,
                        activity.getString(R.string.no_internet_connection)
                    )
                } else if (activity.page == 1) {
                    AppUtils.showToast(
                        activity.context,
                        activity.getString(R.string.something_wrong)
                    )
                }
                val swipeRefresh = activity.binding.swipeRefresh
                if (swipeRefresh.isRefreshing) {
                    swipeRefresh.isRefreshing = false
                }
                // swipeRefresh is swipeRefreshOrders. On an empty first page the refresh layout
                // itself is hidden and layoutNoResult takes its place; otherwise earlier orders
                // stay in view.
                if (activity.page == 1 && activity.orders.isEmpty()) {
                    activity.binding.swipeRefresh.visibility = View.GONE
                    activity.binding.layoutNoResult.visibility = View.VISIBLE
                } else {
                    activity.binding.swipeRefresh.visibility = View.VISIBLE
                    activity.binding.layoutNoResult.visibility = View.GONE
                }
                activity.loading = false
                return
            }
        }
    }

    /**
     * Kinds 2, 3 and 10 cast target only after a successful body. Every other branch reads target
     * at its start, so a mismatched target throws before any view changes.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            0 -> {
                val activity = target as VenueEventsActivity
                activity.progressDialogHelper.dismiss()
                // The body is read as a nullable WebResponse. A null body and a false status both
                // toast only on page 1.
                val webResponse = response.body() as WebResponse<*>?
                if (webResponse != null) {
                    if (webResponse.isStatus) {
                        // Pagination
                        if (webResponse.current_page != null && webResponse.current_page.isNotEmpty()) {
                            activity.page = AppUtils.parseInt(webResponse.current_page)
                        }
                        if (webResponse.total_pages != null && webResponse.total_pages.isNotEmpty()) {
                            activity.pageSize = AppUtils.parseInt(webResponse.total_pages)
                        }
                        if (activity.page == 1) {
                            activity.events.clear()
                        }
                        // Items
                        if (webResponse.data != null && (webResponse.data as ArrayList<*>).isNotEmpty()) {
                            (activity.events as MutableList<Any?>).addAll(webResponse.data as Collection<Any?>)
                        }
                        // The adapter is notified on every successful status, even when no new
                        // items came.
                        activity.adapter.notifyDataSetChanged()
                    } else if (activity.page == 1) {
                        AppUtils.showToast(
                            activity.context,
                            activity.getString(R.string.something_wrong)
                        )
                    }
                } else if (activity.page == 1) {
                    AppUtils.showToast(
                        activity.context,
                        activity.getString(R.string.something_wrong)
                    )
                }
                val swipeRefresh = activity.binding.swipeRefresh
                if (swipeRefresh.isRefreshing) {
                    swipeRefresh.isRefreshing = false
                }
                // Visibility uses the page after this response: an empty first page hides
                // eventsList and shows layoutNoResult.
                if (activity.page == 1 && activity.events.isEmpty()) {
                    activity.binding.eventsList.visibility = View.GONE
                    activity.binding.layoutNoResult.visibility = View.VISIBLE
                } else {
                    activity.binding.eventsList.visibility = View.VISIBLE
                    activity.binding.layoutNoResult.visibility = View.GONE
                }
                activity.loading = false
                return
            }
            1 -> {
                val activity = target as VenueProductsActivity
                if (activity.progressDialogHelper.isShowing) {
                    activity.progressDialogHelper.dismiss()
                }
                // Products are not paged: the list is cleared before every response, so any
                // failure leaves it empty.
                activity.productItems.clear()
                // Notifying right after the clear removes the old rows from the screen before the
                // body is read, so old and new products never mix.
                activity.productAdapter.notifyDataSetChanged()
                val webResponse = response.body() as WebResponse<*>?
                if (webResponse != null) {
                    if (webResponse.isStatus) {
                        // A facility with null products adds nothing. For example, facilities with
                        // 2 products, null products and 3 products give 5 rows, in facility order.
                        if (webResponse.data != null && (webResponse.data as ArrayList<*>).isNotEmpty()) {
                            // The answer holds facilities; the list shows their products.
                            for (facility in webResponse.data as ArrayList<*>) {
                                (facility as Facility).products?.let { (activity.productItems as MutableList<Any?>).addAll(it) }
                            }
                        }
                        activity.productAdapter.notifyDataSetChanged()
                        // This is the same view swap as onFailure: rows show layoutNext and
                        // productsList, and no rows show layoutNoResult.
                        if (activity.productItems.isNotEmpty()) {
                            activity.binding.layoutEmptyDetail.visibility = View.VISIBLE
                            activity.binding.productsList.visibility = View.VISIBLE
                            activity.binding.recyclerView.visibility = View.GONE
                        } else {
                            activity.binding.layoutEmptyDetail.visibility = View.GONE
                            activity.binding.productsList.visibility = View.GONE
                            activity.binding.recyclerView.visibility = View.VISIBLE
                        }
                    } else {
                        AppUtils.showToast(
                            activity.context,
                            activity.getString(R.string.something_wrong)
                        )
                    }
                } else if (response.errorBody() != null) {
                    // When handleErrorResponse returns true, products are requested again through
                    // loadProducts.
                    if (AppUtils.handleErrorResponse(activity.context, response.code(), response.errorBody())) {
                        activity.loadProducts()
                    }
                } else {
                    // A null body with no error body toasts. This branch never reads a page, so it
                    // toasts every time.
                    AppUtils.showToast(
                        activity.context,
                        activity.getString(R.string.something_wrong)
                    )
                }
                return
            }
            2 -> {
                // Only a true status with data goes further. target, the UsersListActivity, is
                // cast only inside.
                val webResponse = response.body() as WebResponse<*>?
                if (webResponse != null && webResponse.isStatus && webResponse.data != null) {
                    // Parse badge types
                    val types = ArrayList<String>()
                    // data must be a BadgeList, whose badges are CountType items holding a type
                    // and a count string.
                    val badgeModel = webResponse.data as BadgeList
                    if (badgeModel.badges != null && badgeModel.badges.isNotEmpty()) {
                        val badges = badgeModel.badges
                        val activity = target as UsersListActivity
                        for (i in 0 until badges.size) {
                            val badge = badges[i] as CountType
                            // Only follow badges are collected. contains compares exactly while
                            // equals ignores case, so names that differ only in case each get an
                            // entry.
                            if (badge.type.equals(activity.getString(R.string.BADGE_FOLLOW), ignoreCase = true) &&
                                !types.contains(badge.type)
                            ) {
                                types.add(badge.type)
                            }
                        }
                        // Clear the collected badge types on the server
                        if (types.isNotEmpty()) {
                            val params = HashMap<String, String>()
                            for (index in 0 until types.size) {
                                // Types are sent as indexed form keys, so a single follow badge
                                // named "follow" gives types[0]=follow.
                                params["types[$index]"] = types[index]
                            }
                            // preferences is the activity's primaryPrefs, and clearBadges resolves
                            // to updateNotificationBadges. The reply goes to MiscUtil(21), not to
                            // this handler.
                            activity.apiService.clearBadges(activity.preferences.getValue("authToken"), params)
                                .enqueue(MiscUtil(21))
                        }
                    }
                }
                return
            }
            3 -> {
                val webResponse = response.body() as WebResponse<*>?
                if (webResponse != null && webResponse.isStatus && webResponse.data != null) {
                    var totalNotifications = 0
                    var totalChat = 0
                    // Event
                    var totalActivity = 0
                    val badgesNotifications = ArrayList<Any?>()
                    val badgesMessage = ArrayList<Any?>()
                    val badgesEvent = ArrayList<Any?>()
                    val badgesInvite = ArrayList<Any?>()
                    // The four badge keys are blanked before the body is read, so if a cast below
                    // throws they are left empty rather than holding the previous JSON.
                    val home = target as HomeScreen
                    // Clear earlier badges
                    home.preferences.setValue("badgeNotifications", "")
                    home.preferences.setValue("badgeChat", "")
                    home.preferences.setValue("badgeEvent", "")
                    home.preferences.setValue("badgeProfile", "")
                    val badgeModel = webResponse.data as BadgeList
                    if (badgeModel.badges != null && badgeModel.badges.isNotEmpty()) {
                        val badges = badgeModel.badges
                        for (i in 0 until badges.size) {
                            // Every badge falls into one of three groups: message, event (join or
                            // accepted-join request) or other, and of the others only follow
                            // badges go to the profile list. Counts go through AppUtils.parseInt,
                            // so a join count "2" and an accepted-join count "1" give
                            // totalActivity 3.
                            val badge = badges[i] as CountType
                            // Message
                            if (badge.type.equals(home.activity.getString(R.string.BADGE_MESSAGE), ignoreCase = true)) {
                                totalChat += AppUtils.parseInt(badge.count)
                                badgesMessage.add(badge)
                            } else if (!badge.type.equals(home.activity.getString(R.string.BADGE_JOIN_REQUEST), ignoreCase = true) &&
                                !badge.type.equals(home.activity.getString(R.string.BADGE_ACCEPT_JOIN_REQUEST), ignoreCase = true)
                            ) {
                                // Profile
                                if (badge.type.equals(home.activity.getString(R.string.BADGE_FOLLOW), ignoreCase = true)) {
                                    totalNotifications += AppUtils.parseInt(badge.count)
                                    badgesInvite.add(badge)
                                }
                            } else {
                                // Event
                                totalActivity = AppUtils.parseInt(badge.count) + totalActivity
                                badgesEvent.add(badge)
                            }
                            // Every badge that is not a message also lands in badgesNotifications,
                            // so a follow badge is stored twice: once in badgesInvite above and
                            // once here. Example: with one follow, one join and one message badge,
                            // badgeProfile holds [follow], badgeEvent [join], badgeChat [message]
                            // and badgeNotifications [follow, join].
                            if (!badge.type.equals(home.activity.getString(R.string.BADGE_MESSAGE), ignoreCase = true)) {
                                // Update overall badges
                                totalNotifications += AppUtils.parseInt(badge.count)
                                badgesNotifications.add(badge)
                            }
                        }
                        // Store badges
                        val gson = Gson()
                        // Gson writes each list as a JSON array, so a group with no badges is
                        // stored as [] here, unlike the empty string written when the response had
                        // no badges at all.
                        val jsonNotifications = gson.toJson(badgesNotifications)
                        val jsonChat = gson.toJson(badgesMessage)
                        val jsonActivity = gson.toJson(badgesEvent)
                        val jsonProfile = gson.toJson(badgesInvite)
                        home.preferences.setValue("badgeNotifications", jsonNotifications)
                        home.preferences.setValue("badgeChat", jsonChat)
                        home.preferences.setValue("badgeEvent", jsonActivity)
                        home.preferences.setValue("badgeProfile", jsonProfile)
                    } else {
                        home.preferences.setValue("badgeNotifications", "")
                        home.preferences.setValue("badgeChat", "")
                        home.preferences.setValue("badgeEvent", "")
                        home.preferences.setValue("badgeProfile", "")
                        totalActivity = 0
                    }

                    // Event badge on the bottom navigation
                    if (totalActivity > 0) {
                        // Only event badges decide the bottom navigation badge; message and follow
                        // counts do not affect it. bottomNav is looked up by id on the host
                        // activity and throws through !! if it is missing. menuItem is the
                        // fragment's myEventsItem. Only the colour is set, not a number.
                        val menuBadgeProfile = home.activity.bottomNav.getOrCreateBadge(home.menuItem.itemId)
                        val color = ContextCompat.getColor(home.activity, R.color.colorRed)
                        // The fill is replaced, and the drawable invalidated, only when the colour
                        // actually differs, so repeated responses with the same result do not
                        // trigger a redraw.
                        menuBadgeProfile.backgroundColor = color
                    } else {
                        // With no event badges, or no badges at all, the badge is removed from
                        // that item.
                        home.activity.bottomNav.removeBadge(home.menuItem.itemId)
                    }
                }
                return
            }
            4 -> {
                val body = response.body()
                val screen = target as ChatRoomsScreen
                // Chat rooms are not paged. A successful body replaces the whole list, while a
                // failed one keeps the old rooms.
                if (body != null && (response.body() as WebResponse<*>).isStatus) {
                    screen.posts.clear()
                    val webResponse = response.body() as WebResponse<*>
                    if (webResponse.data != null && (webResponse.data as ArrayList<*>).isNotEmpty()) {
                        (screen.posts as MutableList<Any?>).addAll(webResponse.data as Collection<Any?>)
                    }
                }
                // The adapter is notified even when the body failed and the old rooms were kept.
                screen.chatRoomAdapter.notifyDataSetChanged()
                val swipeRefresh = screen.binding.swipeRefresh
                if (swipeRefresh.isRefreshing) {
                    swipeRefresh.isRefreshing = false
                }
                if (screen.posts.isNotEmpty()) {
                    // onRoomsLoaded is registerSocketReceiver. It is called on each response that
                    // leaves rooms in the list, including one that failed but kept the old rooms.
                    screen.onRoomsLoaded()
                    screen.binding.layoutNoResult.visibility = View.VISIBLE
                    screen.binding.recyclerView.visibility = View.GONE
                } else {
                    screen.binding.layoutNoResult.visibility = View.GONE
                    screen.binding.recyclerView.visibility = View.VISIBLE
                }
                screen.isLoading = false
                return
            }
            5 -> {
                // A null body or a false status changes no data, but the views below are still
                // updated and isLoading is cleared.
                val body = response.body()
                val screen = target as ShareChatDialog
                if (body != null && (response.body() as WebResponse<*>).isStatus) {
                    val webResponse = response.body() as WebResponse<*>
                    // Pagination
                    if (webResponse.current_page != null && webResponse.current_page.isNotEmpty()) {
                        screen.page = AppUtils.parseInt(webResponse.current_page)
                    }
                    if (webResponse.total_pages != null && webResponse.total_pages.isNotEmpty()) {
                        screen.totalPages = AppUtils.parseInt(webResponse.total_pages)
                    }
                    if (screen.page == 1) {
                        // messages is allUsers. Only page 1 clears it, so a current_page of "2"
                        // appends.
                        screen.messages.clear()
                    }
                    // Items
                    if (webResponse.data != null && (webResponse.data as ArrayList<*>).isNotEmpty()) {
                        (screen.messages as MutableList<Any?>).addAll(webResponse.data as Collection<Any?>)
                    }
                    screen.adapter.notifyDataSetChanged()
                }
                // listView is usersList and emptyView is noResultLayout. contentView, set below,
                // is the dialog's scrollView.
                if (screen.page == 1 && screen.messages.isEmpty()) {
                    screen.listView.visibility = View.GONE
                    screen.emptyView.visibility = View.VISIBLE
                } else {
                    screen.listView.visibility = View.VISIBLE
                    screen.emptyView.visibility = View.GONE
                }
                screen.contentView.visibility = View.VISIBLE
                screen.listView.visibility = View.VISIBLE
                screen.isLoading = false
                return
            }
            6 -> {
                val body = response.body()
                val dialog = target as AvailableSlotsFragment
                // The body is read and cast again for each condition. Status, data and a non-empty
                // totalPrice must all hold.
                if (body != null && (response.body() as WebResponse<*>).isStatus &&
                    (response.body() as WebResponse<*>).data != null &&
                    ((response.body() as WebResponse<*>).data as Booking).price != null &&
                    ((response.body() as WebResponse<*>).data as Booking).price.isNotEmpty()
                ) {
                    // productPrice is the fragment's groundRental, so the whole Booking is kept,
                    // not just the price string.
                    val item = (response.body() as WebResponse<*>).data as Booking
                    // productPrice is stored only when a non-empty price came back.
                    dialog.productPrice = item
                    val price = item.price
                    val priceText = if (item.currency != null && item.currency.isNotEmpty()) {
                        item.currency + " " + AppUtils.formatPrice(price.toDouble())
                    } else {
                        price
                    }
                    dialog.priceText.text = priceText
                } else {
                    // A failed price lookup clears the text and shows a snackbar, as onFailure
                    // does.
                    dialog.priceText.text = ""
                    AppUtils.showSnackbar(
                        dialog.activity,
                        ViewUtils.getRootView(dialog.dialog),
                        dialog.activity.getString(R.string.something_wrong)
                    )
                }
                return
            }
            7 -> {
                // noSlotsText, the fragment's noResultText, is hidden before anything is read.
                val dialog = target as ServiceSelectFragment
                dialog.noSlotsText.visibility = View.GONE
                // This check uses the page held before this response is read. On page 1 the list
                // restarts with the Custom option, so that option always sits at position 0, ahead
                // of the server slots.
                if (dialog.page == 1) {
                    dialog.services.clear()

                    // Add the "Custom" option first
                    val dateModel = Service2()
                    // The Custom option's value is R.string._0, and its icon is the drawable id
                    // written as a string.
                    dateModel.setValue(dialog.activity.getString(R.string._0))
                    dateModel.setTitle(dialog.activity.getString(R.string.custom))
                    dateModel.setType(dialog.type)
                    // R.drawable.ic_custom is an Int resource id, so toString turns it into its
                    // decimal digits.
                    dateModel.setIcon(R.drawable.ic_custom.toString())
                    dialog.services.add(dateModel)
                }
                val webResponse = response.body() as WebResponse<*>?
                if (webResponse != null) {
                    if (webResponse.isStatus) {
                        if (webResponse.data != null && (webResponse.data as ArrayList<*>).isNotEmpty()) {
                            // Pagination
                            val firstItem = (webResponse.data as ArrayList<*>)[0] as PagedResponse
                            if (firstItem.currentPage != null && firstItem.currentPage.isNotEmpty()) {
                                // page maps to currentPage, and totalPages maps to maxPage through
                                // the extensions.
                                dialog.page = AppUtils.parseInt(firstItem.currentPage)
                            }
                            if (firstItem.totalPages != null && firstItem.totalPages.isNotEmpty()) {
                                dialog.totalPages = AppUtils.parseInt(firstItem.totalPages)
                            }

                            // Loop dates
                            for (i in 0 until (webResponse.data as ArrayList<*>).size) {
                                // An item with no date is skipped together with all its slots.
                                // date is the item's type and slots is its data.
                                val item = (webResponse.data as ArrayList<*>)[i] as PagedResponse?
                                if (item != null && item.date != null && item.date.isNotEmpty()) {
                                    dialog.services.addAll(item.slots)
                                }
                            }
                        }
                        // The adapter is notified on a successful status even when data is empty,
                        // which on page 1 leaves only the Custom option.
                        dialog.servicesAdapter.notifyDataSetChanged()
                    } else if (dialog.page == 1) {
                        AppUtils.showToast(
                            dialog.activity,
                            dialog.activity.getString(R.string.something_wrong)
                        )
                    }
                } else if (dialog.page == 1) {
                    AppUtils.showToast(
                        dialog.activity,
                        dialog.activity.getString(R.string.something_wrong)
                    )
                }
                dialog.loading = false
                if (dialog.page == 1 && dialog.services.isEmpty()) {
                    dialog.headerText.visibility = View.GONE
                    dialog.progressBar.visibility = View.VISIBLE
                } else {
                    dialog.headerText.visibility = View.VISIBLE
                    dialog.progressBar.visibility = View.GONE
                }
                return
            }
            8 -> {
                handleMapMarkersResponse(call, response)
                return
            }
            9 -> {
                // progressDialogHelper here is loadingHelper and is checked for null before
                // dismiss.
                val screen = target as CompletedEventsFragment
                val progressDialogHelper = screen.progressDialogHelper
                if (progressDialogHelper != null && progressDialogHelper.isShowing) {
                    screen.progressDialogHelper.dismiss()
                }
                val webResponse = response.body() as WebResponse<*>?
                if (webResponse != null) {
                    if (webResponse.isStatus) {
                        // Pagination
                        if (webResponse.current_page != null && webResponse.current_page.isNotEmpty()) {
                            screen.page = AppUtils.parseInt(webResponse.current_page)
                        }
                        if (webResponse.total_pages != null && webResponse.total_pages.isNotEmpty()) {
                            // On this fragment, totalPages is stored in startPage.
                            screen.totalPages = AppUtils.parseInt(webResponse.total_pages)
                        }
                        if (screen.page == 1) {
                            screen.events.clear()
                        }
                        // Items
                        if (webResponse.data != null && (webResponse.data as ArrayList<*>).isNotEmpty()) {
                            val resultList = webResponse.data as ArrayList<*>
                            for (i in 0 until resultList.size) {
                                val post = resultList[i] as Post2
                                // This uses the same post-type filter as the own-posts handler.
                                if (post.postType != null && (post.postType.equals(screen.activity.getString(R.string.post_type_n), ignoreCase = true) ||
                                        post.postType.equals(screen.activity.getString(R.string.post_type_s), ignoreCase = true) ||
                                        post.postType.equals(screen.activity.getString(R.string.post_type_g), ignoreCase = true) ||
                                        post.postType.equals(screen.activity.getString(R.string.post_type_e), ignoreCase = true))
                                ) {
                                    screen.events.add(post)
                                }
                            }
                        }
                        // Visibility is decided after filtering, so a first page where every post
                        // had an unsupported type counts as empty: it shows layoutNoResult and
                        // hides the list.
                        if (screen.page == 1 && screen.events.isEmpty()) {
                            screen.binding.layoutNoResult.visibility = View.VISIBLE
                            screen.binding.recyclerView.visibility = View.GONE
                        } else {
                            screen.binding.recyclerView.visibility = View.VISIBLE
                            screen.binding.layoutNoResult.visibility = View.GONE
                        }
                        screen.adapter.notifyDataSetChanged()
                    } else if (screen.page == 1) {
                        // On page 1, a server message is shown in an alert titled with the error
                        // string; without a message, a generic toast appears. Later pages stay
                        // silent.
                        if (webResponse.message != null && webResponse.message.isNotEmpty()) {
                            AppUtils.showAlert(
                                screen.activity,
                                screen.activity.getString(R.string.error),
                                webResponse.message,
                                false,
                                null,
                                null,
                                null
                            )
                        } else {
                            AppUtils.showToast(
                                screen.activity,
                                screen.activity.getString(R.string.something_wrong)
                            )
                        }
                    }
                } else if (response.errorBody() != null) {
                    // An error body triggers loadPosts only on page 1, and only if
                    // handleErrorResponse returns true.
                    if (screen.page == 1 &&
                        AppUtils.handleErrorResponse(screen.activity, response.code(), response.errorBody())
                    ) {
                        // loadPosts resolves to the fragment's loadEvents.
                        screen.loadPosts()
                    }
                } else if (screen.page == 1) {
                    AppUtils.showToast(
                        screen.activity,
                        screen.activity.getString(R.string.something_wrong)
                    )
                }
                // Views change only on a successful status and are left as they were on errors,
                // but loading is always cleared.
                screen.loading = false
                return
            }
            10 -> {
                val webResponse = response.body() as WebResponse<*>?
                if (webResponse != null && webResponse.isStatus && webResponse.data != null) {
                    // Parse badge types
                    val types = ArrayList<String>()
                    // Nothing is sent unless the body has a true status, data and at least one
                    // badge.
                    val badgeModel = webResponse.data as BadgeList
                    if (badgeModel.badges != null && badgeModel.badges.isNotEmpty()) {
                        val badges = badgeModel.badges
                        // target, a MyEventsFragment, is cast only once badges exist. Its
                        // preferences resolve to session.
                        val screen = target as MyEventsFragment
                        for (i in 0 until badges.size) {
                            val badge = badges[i] as CountType
                            // Collects join and accepted-join names, with the same exact-case
                            // deduplication as the follow badges.
                            if ((badge.type.equals(screen.activity.getString(R.string.BADGE_JOIN_REQUEST), ignoreCase = true) ||
                                    badge.type.equals(screen.activity.getString(R.string.BADGE_ACCEPT_JOIN_REQUEST), ignoreCase = true)) &&
                                !types.contains(badge.type)
                            ) {
                                types.add(badge.type)
                            }
                        }
                        // Clear the collected badge types on the server
                        if (types.isNotEmpty()) {
                            val params = HashMap<String, String>()
                            for (index in 0 until types.size) {
                                // Keys are indexed as in kind 2, so a join badge followed by an
                                // accepted-join badge gives types[0] and types[1].
                                params["types[$index]"] = types[index]
                            }
                            // Builds its own ApiService through ApiClient rather than taking one
                            // from the screen.
                            ApiClient.getClient(screen.activity).create(ApiService::class.java)
                                .clearBadges(screen.preferences.getValue("authToken"), params)
                                .enqueue(MiscUtil(22))
                        }
                    }
                }
                return
            }
            12 -> {
                handlePostsResponse(call, response)
                return
            }
            13 -> {
                val body = response.body()
                val screen = target as VenueAcademyFragment
                // Only a non-null body with a true status replaces the classes. An error body may
                // trigger loadAcademy instead.
                if (body != null) {
                    val webResponse = response.body() as WebResponse<*>
                    if (webResponse.isStatus) {
                        // posts is the fragment's classes list and is replaced on each success. An
                        // empty data list leaves it empty, with no date text set.
                        screen.posts.clear()
                        if (webResponse.data != null && (webResponse.data as ArrayList<*>).isNotEmpty()) {
                            (screen.posts as MutableList<Any?>).addAll(webResponse.data as Collection<Any?>)
                            // page is reset to 0 and reused as the selected date position, so
                            // every successful load highlights and scrolls to the first date.
                            screen.page = 0
                            // Show the selected date
                            screen.binding.dateText.text = DateUtils.formatDate(
                                (screen.posts[0] as ClassDay).date,
                                "yyyy-MM-dd",
                                "EEEE, dd MMM"
                            )
                            // dateText is headerDateText, filled from the first class's date,
                            // which is reformatted from yyyy-MM-dd to weekday, day and short
                            // month; the first item must be a ClassDay. layoutNoResult here is
                            // layoutAcademy and is shown once classes arrive.
                            screen.binding.layoutNoResult.visibility = View.VISIBLE
                            // Update date adapter selection
                            val dateAdapter: AdapterAdapter = screen.dateAdapter
                            // dateAdapter is the fragment's academyAdapterHelper. Its
                            // selectedPosition and the fragment's selectedPosition both become 0.
                            dateAdapter.selectedPosition = screen.page
                            dateAdapter.notifyDataSetChanged()
                            // Scroll to the selected date
                            val layoutManager = screen.binding.recyclerView.layoutManager as LinearLayoutManager?
                            if (layoutManager != null) {
                                // recyclerView is the binding's datesRecyclerView. Offset 0 puts
                                // the first date at the start edge, and scrollToPosition is used
                                // only when no LinearLayoutManager is set.
                                layoutManager.scrollToPositionWithOffset(screen.page, 0)
                            } else {
                                screen.binding.recyclerView.scrollToPosition(screen.page)
                            }
                        }
                    } else if (webResponse.message != null && webResponse.message.isNotEmpty()) {
                        // A false status shows the server message in an alert titled with the
                        // alert string, or a toast when the message is empty. The old classes
                        // remain.
                        AppUtils.showAlert(
                            screen.activity,
                            screen.activity.getString(R.string.alert),
                            webResponse.message,
                            false,
                            null,
                            null,
                            null
                        )
                    } else {
                        AppUtils.showToast(
                            screen.activity,
                            screen.activity.getString(R.string.something_wrong)
                        )
                    }
                } else if (response.errorBody() != null) {
                    if (AppUtils.handleErrorResponse(screen.activity, response.code(), response.errorBody())) {
                        screen.loadAcademy()
                    }
                } else {
                    AppUtils.showToast(
                        screen.activity,
                        screen.activity.getString(R.string.something_wrong)
                    )
                }
                // Progress is hidden on every outcome, including after an error body triggers
                // loadAcademy.
                VenueAcademyFragment.refreshViews(screen)
                return
            }
            14 -> {
                handlePagedResponse(call, response)
                return
            }
            else -> {
                // progressDialogHelper is appHelper and is dismissed only while it is showing.
                val activity = target as MyOrdersActivity
                if (activity.progressDialogHelper.isShowing) {
                    activity.progressDialogHelper.dismiss()
                }
                val webResponse = response.body() as WebResponse<*>?
                if (webResponse != null) {
                    if (webResponse.isStatus) {
                        // Pagination
                        if (webResponse.current_page != null && webResponse.current_page.isNotEmpty()) {
                            // Orders keep the current page in page and the total page count in
                            // lastPage.
                            activity.page = AppUtils.parseInt(webResponse.current_page)
                        }
                        if (webResponse.total_pages != null && webResponse.total_pages.isNotEmpty()) {
                            activity.pageSize = AppUtils.parseInt(webResponse.total_pages)
                        }
                        // With current_page "1" the orders are replaced; with "4" the new orders
                        // follow the ones already loaded.
                        if (activity.page == 1) {
                            activity.orders.clear()
                        }
                        // Items
                        if (webResponse.data != null && (webResponse.data as ArrayList<*>).isNotEmpty()) {
                            (activity.orders as MutableList<Any?>).addAll(webResponse.data as Collection<Any?>)
                        }
                        activity.orderAdapter.notifyDataSetChanged()
                    } else if (activity.page == 1) {
                        // On page 1, a server message appears in a warning alert; without a
                        // message, a toast appears. Later pages stay silent.
                        if (webResponse.message != null && webResponse.message.isNotEmpty()) {
                            AppUtils.showAlert(
                                activity.context,
                                activity.getString(R.string.warning),
                                webResponse.message,
                                null,
                                null,
                                null,
                                null
                            )
                        } else {
                            AppUtils.showToast(
                                activity.context,
                                activity.getString(R.string.something_wrong)
                            )
                        }
                    }
                } else if (response.errorBody() != null) {
                    // An error body triggers loadOrders only on page 1, and only if
                    // handleErrorResponse returns true.
                    if (activity.page == 1 &&
                        AppUtils.handleErrorResponse(activity.context, response.code(), response.errorBody())
                    ) {
                        // loadOrders resolves to the activity's fetchOrders.
                        activity.loadOrders()
                    }
                } else if (activity.page == 1) {
                    AppUtils.showToast(
                        activity.context,
                        activity.getString(R.string.something_wrong)
                    )
                }
                val swipeRefresh = activity.binding.swipeRefresh
                if (swipeRefresh.isRefreshing) {
                    swipeRefresh.isRefreshing = false
                }
                // This is the same view swap as in onFailure for orders.
                if (activity.page == 1 && activity.orders.isEmpty()) {
                    activity.binding.swipeRefresh.visibility = View.GONE
                    activity.binding.layoutNoResult.visibility = View.VISIBLE
                } else {
                    activity.binding.swipeRefresh.visibility = View.VISIBLE
                    activity.binding.layoutNoResult.visibility = View.GONE
                }
                activity.loading = false
                return
            }
        }
    }

    /**
     * Works only when target is an InstanceHolder, as in the holderProvider built by the holder
     * constructor.
     */
    override fun get(): Any? {
        // instance is read on every call and never cached here.
        return (target as InstanceHolder).instance
    }
}

// The screens hold what the branches read under these names.
private val BaseActivity.progressDialogHelper get() = appHelper
/**
 * setValue writes through putString, so every badge key above is stored as a plain string.
 */
private fun PrefsStore.setValue(key: String, value: String?) = putString(key, value)
/**
 * MyEventsFragment keeps its preferences in session, which kind 10 reads for the auth token.
 */
private val MyEventsFragment.preferences get() = session
/**
 * menuItem is HomeScreen's myEventsItem. Kind 3 attaches the event badge to its item id.
 */
private val HomeScreen.menuItem get() = myEventsItem
/**
 * Post2.id is recordId, the id stored in each activity marker.
 */
private val Post2.id get() = recordId

private val VenueEventsFragment.progressDialogHelper get() = viewModel
/**
 * The paged events fragment keeps its total page count in lastPage.
 */
private var VenueEventsFragment.totalPages
    get() = lastPage
    set(value) { lastPage = value }
/**
 * For this binding, layoutNoResult is recyclerView and layoutEmpty is noResultText. Showing
 * layoutEmpty therefore shows the no-result text, and hiding layoutNoResult hides the list.
 */
private val EventsBindingBase3.layoutNoResult get() = recyclerView
private val EventsBindingBase3.layoutEmpty get() = noResultText

/**
 * ProfilePostsFragment also keeps its total pages in lastPage.
 */
private var ProfilePostsFragment.totalPages
    get() = lastPage
    set(value) { lastPage = value }
private val ProfilePostsFragment.postsAdapter get() = adapter
/**
 * The feed binding maps the same two names to recyclerView and noResultText, as the events binding
 * does.
 */
private val ScrollRecyclerFeedBinding.layoutNoResult get() = recyclerView
private val ScrollRecyclerFeedBinding.layoutEmpty get() = noResultText

/**
 * On the chat screen, posts is its chatRooms list.
 */
private val ChatRoomsScreen.posts get() = chatRooms
/**
 * onRoomsLoaded registers the screen's socket receiver.
 */
private fun ChatRoomsScreen.onRoomsLoaded() = registerSocketReceiver()
private val ChatBindingBase.swipeRefresh get() = chatRefreshLayout
/**
 * On the chat binding, layoutNoResult is chatLayout and recyclerView is noResultLayout.
 */
private val ChatBindingBase.layoutNoResult get() = chatLayout
private val ChatBindingBase.recyclerView get() = noResultLayout

private var ShareChatDialog.totalPages
    get() = lastPage
    set(value) { lastPage = value }
/**
 * On the share dialog, messages, adapter, listView, emptyView and contentView are allUsers,
 * userAdapter, usersList, noResultLayout and scrollView.
 */
private val ShareChatDialog.messages get() = allUsers
private val ShareChatDialog.adapter get() = userAdapter
private val ShareChatDialog.listView get() = usersList
private val ShareChatDialog.emptyView get() = noResultLayout
private val ShareChatDialog.contentView get() = scrollView

private val ServiceSelectFragment.noSlotsText get() = noResultText
/**
 * ServiceSelectFragment keeps page, total pages and the loading flag as currentPage, maxPage and
 * isLoading.
 */
private var ServiceSelectFragment.page
    get() = currentPage
    set(value) { currentPage = value }
private var ServiceSelectFragment.totalPages
    get() = maxPage
    set(value) { maxPage = value }
private var ServiceSelectFragment.loading
    get() = isLoading
    set(value) { isLoading = value }
private val ServiceSelectFragment.servicesAdapter get() = adapter

/**
 * On the map screen, pendingPoints is postList and markers is posts.
 */
private val MapScreen.pendingPoints get() = postList
private val MapScreen.markers get() = posts
/**
 * binding is binding2, a HeaderBinding whose pager is the viewPager.
 */
private val MapScreen.binding get() = binding2
private val HeaderBinding.viewPager get() = pager
/**
 * map is mMap, read afresh on each access, and markerAdapter is adapter2.
 */
private val MapScreen.map get() = mMap
private val MapScreen.markerAdapter get() = adapter2

/**
 * CompletedEventsFragment's progressDialogHelper is loadingHelper, and its loading flag is
 * isLoading.
 */
private val CompletedEventsFragment.progressDialogHelper get() = loadingHelper
private var CompletedEventsFragment.loading
    get() = isLoading
    set(value) { isLoading = value }
private val CompletedEventsFragment.adapter get() = eventsAdapter
/**
 * loadPosts runs loadEvents.
 */
private fun CompletedEventsFragment.loadPosts() = loadEvents()
/**
 * MyEventsBindingBase maps layoutNoResult to noResultLayout and recyclerView to
 * eventsRecyclerView.
 */
private val MyEventsBindingBase.layoutNoResult get() = noResultLayout
private val MyEventsBindingBase.recyclerView get() = eventsRecyclerView

/**
 * On the academy fragment, posts is classes and page is selectedPosition, so setting page selects
 * a date.
 */
private val VenueAcademyFragment.posts get() = classes
private var VenueAcademyFragment.page
    get() = selectedPosition
    set(value) { selectedPosition = value }
/**
 * dateAdapter is academyAdapterHelper. On the academy binding, dateText is headerDateText,
 * layoutNoResult is layoutAcademy and recyclerView is datesRecyclerView.
 */
private val VenueAcademyFragment.dateAdapter get() = academyAdapterHelper
private val AcademyBindingBase.dateText get() = headerDateText
private val AcademyBindingBase.layoutNoResult get() = layoutAcademy
private val AcademyBindingBase.recyclerView get() = datesRecyclerView

/**
 * The orders binding's swipeRefresh is swipeRefreshOrders, and loadOrders runs fetchOrders.
 */
private val OrdersBaseBinding.swipeRefresh get() = swipeRefreshOrders
private fun MyOrdersActivity.loadOrders() = fetchOrders()

/**
 * Event.image is imageUrl, the source of event marker icons.
 */
private val Event.image get() = imageUrl
/**
 * On the products binding, layoutEmptyDetail is layoutNext and recyclerView is layoutNoResult.
 */
private val ProductsBindingBase.layoutEmptyDetail get() = layoutNext
private val ProductsBindingBase.recyclerView get() = layoutNoResult
/**
 * MyOrdersActivity keeps the total page count in lastPage under the name pageSize.
 */
private var MyOrdersActivity.pageSize
    get() = lastPage
    set(value) { lastPage = value }
/**
 * UsersListActivity's preferences are primaryPrefs.
 */
private val UsersListActivity.preferences get() = primaryPrefs
/**
 * clearBadges forwards the token and the indexed types map to updateNotificationBadges and returns
 * its call for enqueueing.
 */
private fun ApiService.clearBadges(token: String?, params: HashMap<String, String>) = updateNotificationBadges(token, params)
/**
 * bottomNav finds bottomNavigationView_login on any FragmentActivity and throws through !! if it
 * is absent. It is looked up again on each use.
 */
private val FragmentActivity.bottomNav get() = findViewById<BottomNavigationView>(R.id.bottomNavigationView_login)!!
/**
 * productPrice stores the Booking in groundRental.
 */
private var AvailableSlotsFragment.productPrice
    get() = groundRental
    set(value) { groundRental = value }
/**
 * Booking.price is totalPrice.
 */
private val Booking.price get() = totalPrice
/**
 * CompletedEventsFragment keeps its total pages in startPage.
 */
private var CompletedEventsFragment.totalPages
    get() = startPage
    set(value) { startPage = value }
/**
 * For PagedResponse, date is type and slots is data.
 */
private val PagedResponse.date get() = type
private val PagedResponse.slots get() = data
/**
 * The Service2 setters map value to id, title to name, type to serviceType and icon to imagePath.
 */
private fun Service2.setValue(value: String?) = setId(value)
private fun Service2.setTitle(title: String?) = setName(title)
private fun Service2.setType(type: String?) = setServiceType(type)
private fun Service2.setIcon(icon: String?) = setImagePath(icon)
