package app.dashboard

import com.elnevio.android.data.networks.WebResponse
import com.elnevio.android.ui.activities.settings.InviteFriendsActivity

/** A response body read without knowing its data type; the dispatcher casts data per kind. */
typealias AnyWebResponse = WebResponse<*>

// The dispatcher reads its targets' members under the names below; each one stands for the
// member the target holds under its own name.
internal val app.venue.VenueAcademyFragment.hostActivity get() = activity
internal val app.booking.CreatePostFragment.hostActivity get() = activity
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
internal fun app.network.api.ApiService.inviteFriends(authToken: String?, email: String?) = inviteUser(authToken, email)
