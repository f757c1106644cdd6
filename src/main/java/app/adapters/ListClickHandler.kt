/*
 * Routes a list row click to a screen or action chosen by the id given when the listener is built,
 * with the row's data arriving as payload. Each branch casts the adapter, and an object reached
 * through it, to the type that branch expects, so the id must match the adapter it is attached to
 * or a cast throws. The branches that open event details or load venue slots first check
 * connectivity or the stored login flag. If that check fails, they show a snackbar or send the
 * user to the login screen instead.
 */
package app.adapters

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.MultiTypeAdapter
import app.ui.listeners.CallbackDispatcher
import app.ui.listeners.CategoryPaginationScrollListener
import app.ui.response.VenueScheduleCallback
import app.ui.response.VenueScheduleHolder
import app.update.AppUtils
import app.venue.ProfileScrollListener
import com.elnevio.android.R
import com.elnevio.android.data.models.BookingSlot
import com.elnevio.android.data.models.Event
import com.elnevio.android.data.models.Service2
import com.elnevio.android.ui.activities.events.EventDetailActivity
import com.elnevio.android.ui.activities.venues.VenueEventsActivity
import app.search.SearchPresenter
import com.vanniktech.emoji.search.SearchEmojiResult

class ListClickHandler(val holder: RecyclerView.Adapter<*>, val payload: Any?, val id: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (id) {
            // Ids 0 and 1 behave the same: both hand the Service2 payload to the category screen's
            // selectService.
            0 -> {

                val scrollListener:CategoryPaginationScrollListener = (this.holder as MultiTypeAdapter).listener as CategoryPaginationScrollListener

                scrollListener.activity.selectService(this.payload as Service2)

            }
            1 -> {

                val scrollListener:CategoryPaginationScrollListener = (this.holder as MultiTypeAdapter).listener as CategoryPaginationScrollListener

                scrollListener.activity.selectService(this.payload as Service2)


            }
            2 -> {

                val scrollListener:ProfileScrollListener = (this.holder as MultiTypeAdapter).listener as ProfileScrollListener

                val activity=scrollListener.profileFragment.activity

                // The fragment's activity is the context for both the network check and the
                // intent. The only extras are the events string under "From" and the event id
                // under "EventId".
                if (AppUtils.isNetworkAvailable(activity)) {
                    val intent = Intent(activity, EventDetailActivity::class.java)
                    intent.putExtra("From", scrollListener.profileFragment.activity.getString(R.string.events))
                    val selectedEvent = this.payload as Event
                    intent.putExtra("EventId", selectedEvent.getId())
                    scrollListener.profileFragment.startActivity(intent)

                } else {
                    AppUtils.showSnackbar(scrollListener.profileFragment.activity, scrollListener.profileFragment.activity.getString(R.string.no_internet_connection))
                }


            }
            3 -> {

                val scrollListener:CallbackDispatcher = (this.holder as MultiTypeAdapter).listener as CallbackDispatcher

                val venueEventsActivity = scrollListener.target as VenueEventsActivity

                // Unlike id 2, this branch checks the stored login flag rather than connectivity,
                // and a logged-out user is sent to login instead of the detail screen.
                if (venueEventsActivity.primaryPrefs.getBoolean("isLogin")) {
                    val intent = Intent(venueEventsActivity.activity, EventDetailActivity::class.java)
                    intent.putExtra("From", venueEventsActivity.getString(R.string.events))
                    val selectedEvent = this.payload as Event
                    intent.putExtra("EventId", selectedEvent.getId())
                    venueEventsActivity.startActivity(intent)
                } else {
                    AppUtils.navigateToLogin(venueEventsActivity.activity, true, false)
                }

            }
            4 -> {
                val slotsHolder = holder as MultiItemAdapter

                if (AppUtils.isNetworkAvailable(slotsHolder.context)) {

                    val activity=(slotsHolder.holder as VenueScheduleHolder).activity

                    val pickedSlot=this.payload as BookingSlot

                    activity.selectedSlot = pickedSlot

                    activity.isCapacityBased = false

                    // A slot counts as capacity based only when its flag equals "1" ignoring case.
                    // Because the flag was reset just above, a null, empty, "0" or "true" value
                    // leaves it false.
                    if (pickedSlot.isCapacityBased != null && !pickedSlot.isCapacityBased.isEmpty() && pickedSlot.isCapacityBased.equals("1", ignoreCase = true)) {
                        activity.isCapacityBased = true
                    }


                    // Only slots that are not capacity based trigger a server request;
                    // capacity-based ones just record the selection below.
                    if (!activity.isCapacityBased) {

                        // Each parameter is added only when it is non-null and non-empty. For
                        // example, a slot with facilityId "7" and blank times, on a screen with no
                        // date, sends only facility_id=7.
                        val parameters = HashMap<String, Any>()

                        if (pickedSlot.facilityId != null && !pickedSlot.facilityId.isEmpty()) {
                            parameters["facility_id"] = pickedSlot.facilityId
                        }
                        if (activity.date != null && !activity.date.isEmpty()) {
                            parameters["date"] = activity.date
                        }
                        if (pickedSlot.startTime != null && !pickedSlot.startTime.isEmpty()) {
                            parameters["start_time"] = pickedSlot.startTime
                        }
                        if (pickedSlot.endTime != null && !pickedSlot.endTime.isEmpty()) {
                            parameters["end_time"] = pickedSlot.endTime
                        }

                        // The previous rental is cleared and the helper reset before the
                        // asynchronous request is enqueued, so neither holds values from an
                        // earlier slot while the response is pending.
                        activity.groundRental = null
                        activity.appHelper.reset()
                        activity.apiService.getVenueSlots(activity.primaryPrefs.getString("authToken"), parameters).enqueue(VenueScheduleCallback(activity, 1))

                    }

                    // The adapter records the picked slot and rebinds every row, whether or not a
                    // request was sent.
                    slotsHolder.selectedSlot = pickedSlot
                    slotsHolder.notifyDataSetChanged()

                } else {
                    AppUtils.showSnackbar(slotsHolder.context as Activity, slotsHolder.context.getString(R.string.no_internet_connection))
                }

            }
            5 -> {
                val slotsHolder = holder as VenueSectionAdapter

                val service = payload as Service2

                (slotsHolder.extra as OnPackageSelectedListener).onPackageSelected(service)

            }
            else -> {

                // Any id not matched above is handled as an emoji search result; nothing in the
                // block runs when the adapter's items are null.
                val slotsHolder = holder as VenueSectionAdapter

                val matchRange = payload as SearchEmojiResult

                (slotsHolder.items as CallbackDispatcher?)?.run {

                    val emoji = matchRange.emoji
                    val searchPresenter = this.target as SearchPresenter
                    val panelDelegate = searchPresenter.panelDelegate
                    // Without a panel delegate the emoji is not inserted, but the search presenter
                    // is still closed.
                    if (panelDelegate != null) {
                        val panel = panelDelegate.panel
                        panel.onEmojiPicked(emoji, true)
                        val text: EditText? = panel.editText
                        if (text != null) {
                            // The focus and keyboard request is posted to the edit text's queue,
                            // so it runs after this click handling returns.
                            text.post { com.google.android.material.internal.ViewUtils.requestFocusAndShowKeyboard(text) }
                        }
                        panel.emojiPagerAdapter.update()
                    }
                    searchPresenter.close(false, false)

                }


            }
        }

    }

}
