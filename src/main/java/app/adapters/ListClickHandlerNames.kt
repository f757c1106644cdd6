package app.adapters

import app.network.api.ApiService
import app.venue.ProfileScrollListener
import retrofit2.Call
import com.elnevio.android.data.models.Service2
import com.elnevio.android.ui.activities.createPost.SelectCategoryActivity

// ListClickHandler reads these members under the names below; each stands for the member the
// class holds under its own name.
internal fun SelectCategoryActivity.selectService(service: Service2) = handleServiceClick(service)
internal val ProfileScrollListener.profileFragment get() = fragment
// Mode 6 of MultiItemAdapter: the schedule holder sits in secondaryItems and the picked slot in extra.
internal val MultiItemAdapter.holder: Any? get() = secondaryItems
internal var MultiItemAdapter.selectedSlot: Any?
    get() = extra
    set(value) { extra = value }
// The price of a ground rental for one slot (answered as a Booking).
// Typed loosely, since the screens' callbacks are raw retrofit Callbacks.
@Suppress("UNCHECKED_CAST")
internal fun ApiService.getVenueSlots(token: String?, params: HashMap<String, Any>) =
    getGroundRentals(token, params) as Call<Any?>
