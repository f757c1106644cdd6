/*
 * Gives the dispatcher one set of names across many screens, bindings and models. Each extension
 * property here is read afresh from its target on every access and has no field of its own, and
 * each var writes straight back to the target's member. Because they are internal, the names reach
 * only this module, and the dispatcher can treat different screens alike, reading hostActivity,
 * items or emptyView without knowing each screen's own field names.
 */
package app.dashboard

import com.elnevio.android.data.networks.WebResponse
import com.elnevio.android.ui.activities.settings.InviteFriendsActivity

/** A response body read without knowing its data type; the dispatcher casts data per kind. */
typealias AnyWebResponse = WebResponse<*>

// The dispatcher reads its targets' members under the names below; each one stands for the
// member the target holds under its own name.
internal val app.venue.VenueAcademyFragment.hostActivity get() = activity
internal val app.booking.CreatePostFragment.hostActivity get() = activity
/**
 * Setting selectedTeamPosition writes the fragment's teamPosition, so a position set through the
 * dispatcher is the one the fragment holds.
 */
internal var app.booking.CreatePostFragment.selectedTeamPosition
    get() = teamPosition
    set(value) { teamPosition = value }
internal val app.comments.CommentsDialog.hostActivity get() = activity
internal val app.venue.VenueDetailsFragment.hostActivity get() = activity
internal val app.booking.AvailableSlotsFragment.slots get() = slotList
internal val app.slots.SlotPickerFragment.territories get() = slots
internal val app.slots.SlotPickerFragment.territoryAdapter get() = slotAdapter
internal val app.slots.SlotPickerFragment.recyclerView get() = slotList
internal val app.slots.SlotPickerFragment.emptyView get() = noSlotsText
internal val InviteFriendsActivity.hostActivity get() = activity
internal val InviteFriendsActivity.loader get() = appHelper
internal val InviteFriendsActivity.prefs get() = primaryPrefs
internal val InviteFriendsActivity.inviteRequest get() = email
/**
 * Calls the service's inviteUser with the same token and email and returns that call's result
 * unchanged.
 */
internal fun app.network.api.ApiService.inviteFriends(authToken: String?, email: String?) = inviteUser(authToken, email)
internal val app.events.CreatedEventsFragment.hostActivity get() = activity
/**
 * currentPage and totalPages read and write the fragment's own paging fields, so a value changed
 * here is the one the fragment holds.
 */
internal var app.events.CreatedEventsFragment.currentPage
    get() = page
    set(value) { page = value }
/**
 * On this fragment totalPages is backed by startPage, while on UpcomingEventsFragment the same
 * name is backed by pageCount, so code using totalPages stays the same for both.
 */
internal var app.events.CreatedEventsFragment.totalPages
    get() = startPage
    set(value) { startPage = value }
internal val app.events.CreatedEventsFragment.items get() = events
internal val app.events.CreatedEventsFragment.postsAdapter get() = eventsAdapter
/**
 * Both event fragments expose reloadPosts, and each one runs its own loadEvents.
 */
internal fun app.events.CreatedEventsFragment.reloadPosts() = loadEvents()
/**
 * Both event bindings expose emptyView and postsRecycler, though one holds them as layout and
 * recyclerView and the other as noResultLayout and recyclerView.
 */
internal val app.databinding.EventsBindingBase2.emptyView get() = layout
internal val app.databinding.EventsBindingBase2.postsRecycler get() = recyclerView
internal val app.events.UpcomingEventsFragment.hostActivity get() = activity
internal var app.events.UpcomingEventsFragment.currentPage
    get() = page
    set(value) { page = value }
internal var app.events.UpcomingEventsFragment.totalPages
    get() = pageCount
    set(value) { pageCount = value }
/**
 * isLoading reads and writes the fragment's loading flag, so a change made through the dispatcher
 * is seen by the fragment.
 */
internal var app.events.UpcomingEventsFragment.isLoading
    get() = loading
    set(value) { loading = value }
internal val app.events.UpcomingEventsFragment.items get() = events
internal val app.events.UpcomingEventsFragment.postsAdapter get() = adapter
internal fun app.events.UpcomingEventsFragment.reloadPosts() = loadEvents()
internal val app.databinding.SwipeListBinding.emptyView get() = noResultLayout
internal val app.databinding.SwipeListBinding.postsRecycler get() = recyclerView
internal val app.feed.FeedFragment.events get() = stories
internal val app.feed.FeedFragment.eventsAdapter get() = storyAdapter
/**
 * Writing hasEvents sets the fragment's hasMorePages, so the two never differ.
 */
internal var app.feed.FeedFragment.hasEvents
    get() = hasMorePages
    set(value) { hasMorePages = value }
/**
 * Passes type and typeId to loadPosts unchanged.
 */
internal fun app.feed.FeedFragment.loadSection(type: Int, typeId: String?) = loadPosts(type, typeId)
internal val app.feed.FeedFragment.userId get() = fromId
internal val app.databinding.FeedBindingBase.eventsLayout get() = layout
internal val app.databinding.FeedBindingBase.eventsRecycler get() = recyclerView
internal val app.databinding.FeedBindingBase.eventsProgress get() = progressBar
internal val app.events.image.HeatMapFragment.hostActivity get() = activity
internal val app.events.image.HeatMapFragment.filterHelper get() = api2
internal val app.events.image.HeatMapFragment.services get() = selectedServices
internal fun app.events.image.HeatMapFragment.showServices() = showFilterDialog()
internal fun app.venue.VenueDetailsFragment.reloadVenue() = loadVenueDetails()
internal val com.elnevio.android.data.models.Venue2.city get() = cityName
internal val com.elnevio.android.data.models.Venue2.country get() = countryName
internal val com.elnevio.android.data.models.Venue2.website get() = email
internal val com.elnevio.android.data.models.Venue2.photos get() = gallery
// fragment_venue_details: the binding's field names do not follow the view ids, so each name
// below points at the view whose id matches it.
internal val app.databinding.ProfileDetailsBindingBase.descriptionLayout get() = aboutLayout
internal val app.databinding.ProfileDetailsBindingBase.descriptionText get() = aboutText
internal val app.databinding.ProfileDetailsBindingBase.addressLayout get() = phoneLayout
internal val app.databinding.ProfileDetailsBindingBase.addressText get() = emailText
internal val app.databinding.ProfileDetailsBindingBase.websiteLayout get() = emailLayout
internal val app.databinding.ProfileDetailsBindingBase.websiteText get() = locationText
internal val app.databinding.ProfileDetailsBindingBase.photosLayout get() = detailsLayout
internal val app.databinding.ProfileDetailsBindingBase.photosRecycler get() = galleryRecyclerView
internal val app.databinding.ProfileDetailsBindingBase.photosTitle get() = seeAllText
internal val app.databinding.ProfileDetailsBindingBase.contentLayout get() = locationLayout
internal val app.databinding.ProfileDetailsBindingBase.errorLayout get() = phoneText
/**
 * swipeDirection is worked out by SwipeDirections.of from the behavior on each read and is never
 * stored.
 */
internal val com.google.android.material.behavior.SwipeDismissBehavior<*>.swipeDirection
    get() = com.google.android.material.behavior.SwipeDirections.of(this)
/**
 * On this activity, dialog is backed by appHelper, the same member that InviteFriendsActivity
 * exposes as loader.
 */
internal val com.elnevio.android.ui.activities.order.OrderSummaryActivity.dialog get() = appHelper
internal val com.elnevio.android.ui.activities.order.OrderSummaryActivity.hostActivity get() = activity
