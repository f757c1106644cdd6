/*
 * Implements many callbacks in one class. The integer kind chosen at construction picks which
 * behaviour runs, and target holds the object that behaviour reads and updates. Retrofit responses
 * and failures are routed by kind to one screen, where they dismiss loaders, fill lists, switch
 * between content, empty and error views, and show snackbars or alerts. The same class also serves
 * as an activity-result handler, a swipe-dismiss accessibility command, a non-null Int property
 * delegate, an instance provider, list and dialog listeners and a photo-editor bitmap listener,
 * each using target in its own way. A kind paired with the wrong target type fails with
 * ClassCastException at the first cast.
 */
package app.dashboard

import androidx.core.view.accessibility.AccessibilityViewCommand as ViewCommand
import app.adapters.VenueSectionAdapter
import app.adapters.ConfigActionListener
import app.adapters.MultiTypeAdapter2
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.measurement.MiscUtil as SilentCallback
import cardanimation.SwipeSettings
import com.yuyakaido.android.cardstackview.Direction as SwipeDirection
import app.core2.DialogCallback
import ui.dialog.ClassDescriptionDialog
import com.google.android.material.behavior.SwipeDismissBehavior
import com.elnevio.android.R
import com.elnevio.android.data.models.BadgeList
import com.elnevio.android.data.models.RoomModel
import com.elnevio.android.data.models.PostComment
import com.elnevio.android.data.models.Workshop
import com.elnevio.android.data.models.Post2
import com.elnevio.android.data.models.Venue2
import app.dashboard.AnyWebResponse as WebResponse
import com.elnevio.android.ui.activities.MainActivity
import com.elnevio.android.ui.activities.camera.ZoomPhotoActivity
import com.elnevio.android.ui.activities.chat.SingleChatActivity
import com.elnevio.android.ui.activities.login.LoginActivity
import com.elnevio.android.ui.activities.settings.InviteFriendsActivity
import app.comments.CommentsDialog as CommentsDialogFragment
import common.UiHandler
import androidx.core.content.ContextCompat
import app.connects.ConnectsFilterFragment
import app.feed.FeedFragment
import ui.chat.ChatFragment
import ui.chat.ShareChatDialog
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.PhotoFilter
import java.io.IOException
import java.util.concurrent.locks.ReentrantLock
import app.runtime.MethodSignature
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import app.ui.listeners.CallbackDispatcher as DispatchingListener
import app.network.api.NoConnectionException as NoInternetException
import app.events.CreatedEventsFragment
import app.events.UpcomingEventsFragment
import com.elnevio.android.ui.activities.order.OrderSummaryActivity
import ja.burhanrashid52.photoeditor.OnImageChangedListener
import providers.InstanceSource
import androidx.activity.result.ActivityResultCallback as ResultCallback
import androidx.activity.result.ActivityResult as ResultData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.events.image.HeatMapFragment
import booking.DialogClickListener as DispatchingClickListener
import app.booking.AvailableSlotsFragment as SlotsBottomSheetFragment
import app.booking.CreatePostFragment
import app.tasks.DispatchRunnable as DispatchingRunnable
import app.slots.SlotPickerFragment
import text.TextJoiner
import textformat.HtmlText
import tracing.SignatureFormat
import utils.AppDependencies
import app.update.AppUtils
import app.venue.VenueDetailsFragment
import app.venue.VenueAcademyFragment as VenueFragment
import viewsupport.ViewSupport

/**
 * Shared implementation of several callbacks; [kind] selects the behaviour and
 * [target] holds the object the selected behaviour works on.
 */
class DispatchingCallback<T>(val kind: Int) : Callback<T>, ResultCallback<Any?>, ConfigActionListener, DialogCallback,
    SwipeSettings, OnImageChangedListener, ReadWriteProperty<Any?, Int>, InstanceSource, ViewCommand {

    /**
     * The object the selected behaviour works on. Its runtime type must match what the kind's
     * branch casts it to: for example DashboardFragment for kind 0, CommentsDialogFragment for
     * kind 3 and InviteFriendsActivity for any kind without its own branch in onResponse. When the
     * class is used as a property delegate, it holds the Int value instead, with null meaning not
     * yet set.
     */
    @JvmField
    var target: Any? = null

    /**
     * Used by most call sites: it pairs a screen or helper object with the kind that will cast it
     * back to that type.
     */
    constructor(target: Any?, kind: Int) : this(kind) {
        this.target = target
    }

    /**
     * Kind 16 carries a fresh ReentrantLock as its target. None of the methods shown here reads
     * that lock.
     */
    constructor() : this(16) {
        this.target = ReentrantLock()
    }

    private fun handleCallError(call: Call<*>, throwable: Throwable) {
    }

    /**
     * Kind 17 stores the interpolator as target. The swipe direction this callback reports comes
     * from direction(), which does not read target.
     */
    constructor(decelerateInterpolator: DecelerateInterpolator) : this(17) {
        val direction = SwipeDirection.Left
        this.target = decelerateInterpolator
    }

    /**
     * Logs the user out of the current screen. finish() only schedules the activity to close, so
     * it can still serve as the Context for the intent and for startActivity. NEW_TASK together
     * with CLEAR_TASK starts LoginActivity in a new task and removes every activity left in the
     * old one, so Back cannot return to a signed-in screen.
     */
    override fun onConfirm() {
        val activity = target as Activity
        activity.finish()
        val intent = Intent(activity, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }

    /**
     * A null or empty photo value is ignored, so tapping an item with no photo opens nothing.
     * Otherwise ZoomPhotoActivity receives the photo string plus From=Venue, so it can tell which
     * screen opened it.
     */
    override fun onOpen(photo: String?) {
        if (photo != null && !photo.isEmpty()) {
            val fragment = target as VenueFragment
            val intent = Intent(fragment.hostActivity, ZoomPhotoActivity::class.java)
            intent.putExtra("From", "Venue")
            intent.putExtra("Photo", photo)
            fragment.startActivity(intent)
        }
    }

    /**
     * Property-delegate setter. The Int is boxed into target, so target stops holding any screen
     * object and getValue and toString (kind 19) read it back.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        target = value
    }

    /**
     * Accessibility dismiss action for a SwipeDismissBehavior stored in target. It returns false
     * and leaves the view alone when the behaviour refuses to dismiss it. Otherwise it pushes the
     * view one full width off screen, makes it transparent and notifies the dismiss listener if
     * one is set, then returns true.
     */
    override fun perform(view: View, arguments: ViewCommand.CommandArguments?): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        val canSwipe = behavior.canSwipeDismissView(view)
        if (canSwipe) {
            val viewMap = ViewSupport.viewMap
            val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val swipeDirection = behavior.swipeDirection
            // swipeDirection 0 is start-to-end and 1 is end-to-start. Start is the left edge in
            // LTR layouts and the right edge in RTL layouts, so the view moves left (by -width)
            // when the start edge is on the right for 0, or on the left for 1. Example: width 300
            // in LTR with direction 1 gives an offset of -300. Every other case, including
            // direction 2 (any), moves it right by +300.
            view.offsetLeftAndRight(if (swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl) -view.width else view.width)
            view.alpha = 0f
            val dismissListener = behavior.listener
            if (dismissListener != null) {
                dismissListener.onDismiss(view)
            }
            return true
        }
        return false
    }

    /**
     * Tapping a class item. If the class has a non-empty description, ClassDescriptionDialog shows
     * it first, and the UiHandler it receives (kind 8) holds this callback, the user id and the
     * class. With no description, the program opens directly through VenueFragment.openProgram.
     */
    override fun onAddItem(userId: String?, fitnessClass: Workshop) {
        val fragment = target as VenueFragment
        if (fitnessClass.description != null && !fitnessClass.description.isEmpty()) {
            ClassDescriptionDialog(fitnessClass.name, fitnessClass.description, UiHandler(this, userId, fitnessClass, 8))
                .show(fragment.parentFragmentManager, "Class Description")
        } else {
            VenueFragment.openProgram(fragment, userId, fitnessClass)
        }
    }

    /**
     * Cancelling the dialog needs no action from this callback.
     */
    override fun onCancel() {
    }

    /**
     * Handles an activity result. Kind 5 feeds a team pick back into CreatePostFragment. Every
     * other kind treats the result as a country pick for ConnectsFilterFragment. In both cases, a
     * result code other than RESULT_OK, or a missing intent, changes nothing.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            5 -> {
                val activityResult = result as ResultData
                val fragment = target as CreatePostFragment
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val intent = activityResult.data
                    if (intent != null) {
                        val extras = intent.extras
                        if (extras != null) {
                            try {
                                // Missing keys fall back to 0 for team and position. Any exception
                                // in this block is swallowed, so a failed update leaves the
                                // fragment's earlier values in place.
                                fragment.selectedTeam = extras.getInt("Team", 0)
                                fragment.selectedTeamPosition = extras.getInt("TeamPosition", 0)
                                extras.getString("TeamName", "")
                                fragment.positionText.text = fragment.hostActivity.getString(R.string.position_selected)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
            else -> {
                val activityResult = result as ResultData
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val intent = activityResult.data
                    // The intent must contain a Country extra, so a result without it keeps the
                    // current filter. When it is present, the parcelable list replaces the
                    // fragment's countries and the label is refreshed to match.
                    if (intent != null && intent.hasExtra("Country")) {
                        val fragment = target as ConnectsFilterFragment
                        fragment.countries = intent.getParcelableArrayListExtra("Country")
                        fragment.updateCountriesLabel()
                    }
                }
            }
        }
    }

    /**
     * Property-delegate getter. It unboxes target as Int and throws IllegalStateException, naming
     * the property, when nothing has been stored yet. If target holds a non-Int object, the cast
     * throws ClassCastException.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Int {
        return (target as Int?).let {
            if (it != null) it else throw IllegalStateException("Property " + property.name + " should be initialized before get.")
        }
    }

    /**
     * Tapping a class's trainer entry. With trainers, it builds a fresh bottom sheet listing them.
     * With a null or empty list, it shows a "currently unavailable" snackbar.
     */
    override fun onRemoveItem(fitnessClass: Workshop) {
        val trainers = fitnessClass.trainers
        val fragment = target as VenueFragment
        if (trainers != null && !fitnessClass.trainers.isEmpty()) {
            val trainerList = fitnessClass.trainers
            val dialog = fragment.trainersDialog
            // An older sheet that is still showing is dismissed before the field is replaced.
            // Without this, the old dialog would stay on screen with nothing left pointing to it.
            if (dialog != null && dialog.isShowing) {
                fragment.trainersDialog.dismiss()
            }
            fragment.trainersDialog = BottomSheetDialog(fragment.hostActivity, R.style.TransparentDialog)
            fragment.trainersDialog.setContentView(R.layout.bottom_view_trainers_dialog)
            // The design_bottom_sheet container is given a transparent background, so the
            // TransparentDialog style and the sheet's own layout decide how it looks.
            if (fragment.trainersDialog.window != null) {
                fragment.trainersDialog.window!!.findViewById<View>(R.id.design_bottom_sheet)
                    ?.setBackgroundColor(ContextCompat.getColor(fragment.hostActivity, android.R.color.transparent))
            }
            val trainersRecycler = fragment.trainersDialog.findViewById<RecyclerView>(R.id.recyclerView_trainers)
            // If the layout has no trainers RecyclerView, the sheet is built but never shown.
            if (trainersRecycler != null) {
                // Orientation 1 is vertical. The list's size does not depend on the items and it
                // does not scroll on its own inside the sheet. MultiTypeAdapter2 gets view type 2
                // for trainer rows.
                trainersRecycler.layoutManager = LinearLayoutManager(fragment.hostActivity, 1, false)
                trainersRecycler.setHasFixedSize(true)
                trainersRecycler.isNestedScrollingEnabled = false
                trainersRecycler.adapter = MultiTypeAdapter2(fragment.hostActivity, trainerList, 2)
                val closeButton = fragment.trainersDialog.findViewById<ImageView>(R.id.imageView_close)
                // The close button is wired to DispatchingClickListener with the fragment and kind
                // 1. The button is assumed to be present in the layout.
                closeButton!!.setOnClickListener(DispatchingClickListener(fragment, 1))
                fragment.trainersDialog.show()
            }
        } else {
            val activity = fragment.hostActivity
            AppUtils.showSnackbar(activity, activity.getString(R.string.currently_unavailable))
        }
    }

    /**
     * Card swipes through these settings always go toward the bottom.
     */
    override fun direction(): SwipeDirection {
        return SwipeDirection.Bottom
    }

    /**
     * Writes map entries from the iterator as key=value pairs, with target's separator between
     * them. Example: entries a→1 and b→2 with separator ", " produce "a=1, b=2". An empty iterator
     * appends nothing. Each element must be a Map.Entry, or the cast throws ClassCastException.
     */
    @Throws(IOException::class)
    fun appendEntries(builder: StringBuilder, entryIt: Iterator<*>) {
        if (entryIt.hasNext()) {
            val entry = entryIt.next() as Map.Entry<*, *>
            val key = entry.key
            val joiner = target as TextJoiner

            // Keys and values are both turned into text by TextJoiner.asText. The first pair is
            // written before the loop so that the separator goes only between pairs and never in
            // front of the first one.
            builder.append(TextJoiner.asText(key))
            builder.append("=")
            builder.append(TextJoiner.asText(entry.value))

            while (entryIt.hasNext()) {
                builder.append(joiner.separator)
                val entry2 = entryIt.next() as Map.Entry<*, *>
                builder.append(TextJoiner.asText(entry2.key))
                builder.append("=")
                builder.append(TextJoiner.asText(entry2.value))
            }
        }
    }

    /**
     * A newly loaded source bitmap first resets the editor's filter to NONE, so an effect chosen
     * for the previous image is not applied to the new one. After that, the bitmap is shown in the
     * source image view.
     */
    override fun onBitmapLoaded(bitmap: Bitmap?) {
        val view = target as PhotoEditorView
        view.setFilterEffect(PhotoFilter.NONE)
        view.source.setImageBitmap(bitmap)
        Log.d("PhotoEditorView", "onBitmapLoaded() called with: sourceBitmap = [$bitmap]")
    }

    /**
     * Network failure (no HTTP response at all), routed by kind. Most branches undo what the
     * request showed, such as loaders, progress bars or a disabled send button, and then either
     * show an error snackbar or switch to an empty or error view. Several branches tell a
     * NoInternetException apart from other failures and show the no-internet message for it.
     */
    override fun onFailure(call: Call<T>, throwable: Throwable) {
        when (this.kind) {
            // Dismisses the dialog that sessionManager is showing. No message is shown.
            0 -> {
                (target as DashboardFragment).sessionManager.dismiss()
            }
            // A failed badge update needs no reaction.
            1 -> {
            }
            // Closes the share dialog if it exists, whatever the outcome.
            2 -> {
                val dialog = (target as ShareChatDialog).dialog
                if (dialog != null)
                    dialog.dismiss()
            }
            // Re-enables sending so the user can retry the comment, then explains the failure.
            3 -> {
                val fragment = target as CommentsDialogFragment
                fragment.sendLayout.isEnabled = true
                val activity = fragment.hostActivity
                if (throwable is NoInternetException)
                    AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection))
                else
                    AppUtils.showSnackbar(activity, activity.getString(R.string.something_wrong))
            }
            // A failed slot load looks the same as an empty result: the progress bar and list are
            // hidden and the "no slots" text is shown.
            4 -> {
                val fragment = target as SlotsBottomSheetFragment
                fragment.progressBar.visibility = View.GONE
                fragment.slotsRecycler.visibility = View.GONE
                fragment.noSlotsText.visibility = View.VISIBLE
            }
            // Closes the filter progress helper if it is showing, then shows a general error.
            7 -> {
                val fragment = target as HeatMapFragment
                if (fragment.filterHelper.isShowing())
                    fragment.filterHelper.dismiss()
                val activity = fragment.hostActivity
                AppUtils.showSnackbar(activity, activity.getString(R.string.something_wrong))
            }
            // Created-events list. It dismisses the loader, reports the error and clears
            // isLoading, so the next scroll can request a page again.
            8 -> {
                val fragment = target as CreatedEventsFragment
                val loader = fragment.loadingHelper
                if (loader != null && loader.isShowing())
                    loader.dismiss()
                val activity = fragment.hostActivity
                if (throwable is NoInternetException)
                    AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection))
                else
                    AppUtils.showSnackbar(activity, activity.getString(R.string.something_wrong))
                fragment.isLoading = false
            }
            // Same handling as the created-events branch, for the upcoming-events fragment, whose
            // loader sits in eventService.
            9 -> {
                val fragment = target as UpcomingEventsFragment
                val loader = fragment.eventService
                if (loader != null && loader.isShowing())
                    loader.dismiss()
                val activity = fragment.hostActivity
                if (throwable is NoInternetException)
                    AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection))
                else
                    AppUtils.showSnackbar(activity, activity.getString(R.string.something_wrong))
                fragment.isLoading = false
            }
            // The events strip is hidden, and the feed goes on to load section 1. An events
            // failure therefore does not stop the rest of the feed from loading.
            10 -> {
                val fragment = target as FeedFragment
                fragment.hasEvents = false
                fragment.binding.eventsLayout.visibility = View.GONE
                fragment.loadSection(1, fragment.userId)
            }
            // A failed load looks like an empty territory list.
            11 -> {
                val fragment = target as SlotPickerFragment
                fragment.progressBar.visibility = View.GONE
                fragment.recyclerView.visibility = View.GONE
                fragment.emptyView.visibility = View.VISIBLE
            }
            // The outcome is ignored: failure and success both close the dialog and restart
            // MainActivity as the root of a cleared task.
            12 -> {
                val orderForm = target as OrderSummaryActivity
                orderForm.dialog.dismiss()
                val mainIntent = Intent(orderForm.hostActivity, MainActivity::class.java)
                mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                orderForm.hostActivity.startActivity(mainIntent)
            }
            // The content and progress views are hidden and the error layout is shown, after a
            // snackbar that depends on whether the device is offline.
            14 -> {
                val isOffline = throwable is NoInternetException
                val fragment = target as VenueDetailsFragment
                val activity = fragment.hostActivity
                if (isOffline)
                    AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection))
                else
                    AppUtils.showSnackbar(activity, activity.getString(R.string.something_wrong))
                fragment.binding.contentLayout.visibility = View.GONE
                fragment.binding.progressBar.visibility = View.GONE
                fragment.binding.errorLayout.visibility = View.VISIBLE
            }
            else -> {
                // Fallback for every other kind, including the retry kind 20 used for the invite
                // request. It hides the loader and shows an offline or general error.
                val activity = target as InviteFriendsActivity
                activity.loader.dismiss()
                if (throwable is NoInternetException)
                    AppUtils.showSnackbar(activity.hostActivity, activity.getString(R.string.no_internet_connection))
                else
                    AppUtils.showSnackbar(activity.hostActivity, activity.getString(R.string.something_wrong))
            }
        }
    }

    /**
     * HTTP response, routed by kind. Success normally needs a non-null body whose WebResponse
     * isStatus is true and, for most kinds, non-null data, which is then cast to that screen's
     * model type. Error bodies go to AppUtils.handleError. When handleError returns true, some
     * kinds reload the screen or resend the request. The unchecked casts to Collection<Nothing>
     * let untyped data lists be added to the screens' typed lists.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (this.kind) {
            // Opens a chat room. The loader is dismissed first, whatever the outcome.
            // SingleChatActivity starts only when the body reports success and carries a RoomModel
            // with a user. Any other response closes the loader silently.
            0 -> {
                val fragment = target as DashboardFragment
                fragment.sessionManager.dismiss()
                if (response.body() != null && (response.body() as WebResponse).isStatus && (response.body() as WebResponse).data != null && ((response.body() as WebResponse).data as RoomModel).user != null) {
                    val chatRoom = (response.body() as WebResponse).data as RoomModel?
                    val intent = Intent(fragment.activity, SingleChatActivity::class.java)
                    intent.putExtra("ChatRoom", chatRoom)

                    // IsBlocked is added only when isBlocked equals "true", ignoring case. Any
                    // other value leaves the extra absent.
                    if (chatRoom != null && chatRoom.user != null && chatRoom.user.isBlocked != null && chatRoom.user.isBlocked.equals("true", true))
                        intent.putExtra("IsBlocked", true)

                    fragment.startActivity(intent)
                }
            }
            // Clears message badges in chat. The response's badge list is filtered to types that
            // match the BADGE_MESSAGE string, ignoring case. Each distinct type is then sent as an
            // indexed form field to updateNotificationBadges.
            1 -> {
                if (response.body() != null && (response.body() as WebResponse).isStatus && (response.body() as WebResponse).data != null) {
                    val types: ArrayList<String> = ArrayList()
                    if (((response.body() as WebResponse).data as BadgeList).badges != null &&
                        !((response.body() as WebResponse).data as BadgeList).badges.isEmpty()) {
                        val badges = ((response.body() as WebResponse).data as BadgeList).badges
                        val fragment = target as ChatFragment
                        for (badge in badges) {
                            if (badge.type.equals(fragment.activity.getString(R.string.BADGE_MESSAGE), true))
                                // The contains check is case-sensitive, so types that differ only
                                // in case are each kept once. Example: "Message", "message",
                                // "Message" produce two entries.
                                if (!types.contains(badge.type))
                                    types.add(badge.type)
                        }

                        if (types.isNotEmpty()) {
                            val parameters: HashMap<String, String> = HashMap()
                            for (i: Int in types.indices) {
                                // Example: types ["Message", "message"] become types[0]=Message
                                // and types[1]=message.
                                parameters.put("types[$i]", types[i])
                            }
                            // The follow-up request is sent with SilentCallback(21) and its result
                            // is not shown to the user.
                            fragment.chatViewModel
                                .updateNotificationBadges(fragment.preferences.getString("authToken"), parameters)
                                .enqueue(SilentCallback(21))
                        }
                    }
                }
            }
            // The share dialog is closed if it exists. The response content is not checked.
            2 -> {
                val dialog = (target as ShareChatDialog).dialog
                if (dialog != null)
                    dialog.dismiss()
            }
            // Posting a comment. On success, the new comment is placed at the top of the list. A
            // null body or a false status shows a general error. The send button is re-enabled on
            // every path.
            3 -> {
                val body = response.body()
                val fragment = target as CommentsDialogFragment
                if (body != null) {
                    if ((response.body() as WebResponse).isStatus) {
                        if ((response.body() as WebResponse).data != null) {
                            // The comment list is rebuilt rather than edited in place, putting the
                            // new comment first. Example: existing [a, b] plus new c becomes [c,
                            // a, b], and the same list object stays attached to the adapter.
                            val tempList: ArrayList<PostComment> = ArrayList()
                            tempList.add((response.body() as WebResponse).data as PostComment)
                            tempList.addAll(fragment.comments)
                            fragment.comments.clear()
                            fragment.comments.addAll(tempList)

                            if (fragment.comments.isNotEmpty()) {
                                // The input is cleared and the list shown. The scroll step is
                                // posted so that it runs after the RecyclerView has laid out the
                                // changed data. Exceptions from posting it are ignored.
                                fragment.commentEditText.setText("")
                                fragment.commentsRecycler.visibility = View.VISIBLE
                                fragment.noResultLayout.visibility = View.GONE
                                try {
                                    fragment.commentsRecycler.post(DispatchingRunnable(fragment, 26))
                                } catch (e: Exception) {
                                }
                            } else {
                                fragment.commentsRecycler.visibility = View.GONE
                                fragment.noResultLayout.visibility = View.VISIBLE
                            }
                            fragment.commentsAdapter.notifyDataSetChanged()
                        }
                    } else {
                        val activity = fragment.hostActivity
                        AppUtils.showSnackbar(activity, activity.getString(R.string.something_wrong))
                    }
                } else {
                    val activity = fragment.hostActivity
                    AppUtils.showSnackbar(activity, activity.getString(R.string.something_wrong))
                }
                fragment.sendLayout.isEnabled = true
            }
            // Available slots. The list is cleared before every update, so a failed, empty or
            // non-list response shows the "no slots" text instead of old slots. The adapter is
            // notified after the contents change and before the visibility switch.
            4 -> {
                val fragment = target as SlotsBottomSheetFragment

                fragment.progressBar.visibility = View.GONE
                fragment.slots.clear()

                if (response.body() != null && (response.body() as WebResponse).isStatus && (response.body() as WebResponse).data != null
                    && !((response.body() as WebResponse).data as ArrayList<*>).isEmpty()) {
                    fragment.slots.addAll((response.body() as WebResponse).data as Collection<Nothing>)
                }

                fragment.slotAdapter.notifyDataSetChanged()
                if (fragment.slots.isNotEmpty()) {
                    fragment.slotsRecycler.visibility = View.VISIBLE
                    fragment.noSlotsText.visibility = View.GONE
                } else {
                    fragment.slotsRecycler.visibility = View.GONE
                    fragment.noSlotsText.visibility = View.VISIBLE
                }
            }
            // Services for the map. The filter progress helper is closed first. A non-empty list
            // is appended to services and displayed. Any other response, including an empty list,
            // shows a general error. Existing services are not cleared before the new ones are
            // added.
            7 -> {
                val fragment = target as HeatMapFragment

                if (fragment.filterHelper.isShowing())
                    fragment.filterHelper.dismiss()

                if (response.body() != null && (response.body() as WebResponse).isStatus && (response.body() as WebResponse).data != null
                    && !((response.body() as WebResponse).data as ArrayList<*>).isEmpty()) {
                    fragment.services.addAll((response.body() as WebResponse).data as Collection<Nothing>)
                    fragment.showServices()
                } else {
                    val activity = fragment.hostActivity
                    AppUtils.showSnackbar(activity, activity.getString(R.string.something_wrong))
                }
            }
            // Paged list of created events. currentPage and totalPages come from the response as
            // strings and are set before the items list is cleared, so any response that reports
            // page 1 starts the list over. Later pages add to it. Errors are shown only on page 1,
            // so a failed later page does not interrupt scrolling. isLoading is cleared on every
            // path.
            8 -> {
                val fragment = target as CreatedEventsFragment
                val loader = fragment.loadingHelper
                if (loader != null && loader.isShowing())
                    loader.dismiss()
                if (response.body() != null) {
                    if ((response.body() as WebResponse).isStatus) {
                        if ((response.body() as WebResponse).current_page != null
                            && !(response.body() as WebResponse).current_page.isEmpty()) {
                            // A missing or empty page field keeps the fragment's previous value.
                            // Example: current_page "3" sets currentPage to 3, and the items are
                            // kept.
                            fragment.currentPage = AppUtils.toInt((response.body() as WebResponse).current_page)
                        }
                        if ((response.body() as WebResponse).total_pages != null
                            && !(response.body() as WebResponse).total_pages.isEmpty()) {
                            fragment.totalPages = AppUtils.toInt((response.body() as WebResponse).total_pages)
                        }
                        if (fragment.currentPage == 1) {
                            fragment.items.clear()
                        }
                        if ((response.body() as WebResponse).data != null
                            && !((response.body() as WebResponse).data as ArrayList<*>).isEmpty()) {
                            val data = (response.body() as WebResponse).data as ArrayList<*>
                            // Only posts whose postType matches one of the four post_type strings,
                            // ignoring case, are added. Others, including those with a null type,
                            // are skipped. Example: 10 posts of which 4 match add 4 items.
                            for (i1 in 0 until data.size) {
                                if ((data[i1] as Post2).postType != null && ((data[i1] as Post2).postType
                                        .equals(fragment.hostActivity.getString(R.string.post_type_n), true)
                                            || (data[i1] as Post2).postType
                                        .equals(fragment.hostActivity.getString(R.string.post_type_s), true)
                                            || (data[i1] as Post2).postType
                                        .equals(fragment.hostActivity.getString(R.string.post_type_g), true)
                                            || (data[i1] as Post2).postType
                                        .equals(fragment.hostActivity.getString(R.string.post_type_e), true))) {
                                    fragment.items.add(data[i1] as Post2)
                                }
                            }
                        }
                        // The empty view appears only when the first page yields no matching
                        // posts. An empty later page keeps showing the list built so far.
                        if (fragment.currentPage == 1 && fragment.items.isEmpty()) {
                            fragment.binding.emptyView.visibility = View.VISIBLE
                            fragment.binding.postsRecycler.visibility = View.GONE
                        } else {
                            fragment.binding.postsRecycler.visibility = View.VISIBLE
                            fragment.binding.emptyView.visibility = View.GONE
                        }
                        fragment.postsAdapter.notifyDataSetChanged()
                    } else if (fragment.currentPage == 1) {
                        if ((response.body() as WebResponse).message != null
                            && !(response.body() as WebResponse).message.isEmpty()) {
                            val activity = fragment.hostActivity
                            AppUtils.showAlert(activity, activity.getString(R.string.error),
                                (response.body() as WebResponse).message, false, null, null, null)
                        } else {
                            val activity = fragment.hostActivity
                            AppUtils.showSnackbar(activity, activity.getString(R.string.something_wrong))
                        }
                    }
                } else if (response.errorBody() != null) {
                    // If handleError accepts the error body on the first page, the posts are
                    // reloaded.
                    if (fragment.currentPage == 1
                        && AppUtils.handleError(fragment.hostActivity, response.code(), response.errorBody())) {
                        fragment.reloadPosts()
                    }
                } else if (fragment.currentPage == 1) {
                    val activity = fragment.hostActivity
                    AppUtils.showSnackbar(activity, activity.getString(R.string.something_wrong))
                }
                fragment.isLoading = false
            }
            // Same paging, filtering and error rules as the created-events branch, for the
            // upcoming-events fragment.
            9 -> {
                val fragment = target as UpcomingEventsFragment
                val loader = fragment.eventService
                if (loader != null && loader.isShowing())
                    loader.dismiss()
                if (response.body() != null) {
                    if ((response.body() as WebResponse).isStatus) {
                        if ((response.body() as WebResponse).current_page != null
                            && !(response.body() as WebResponse).current_page.isEmpty()) {
                            fragment.currentPage = AppUtils.toInt((response.body() as WebResponse).current_page)
                        }
                        if ((response.body() as WebResponse).total_pages != null
                            && !(response.body() as WebResponse).total_pages.isEmpty()) {
                            fragment.totalPages = AppUtils.toInt((response.body() as WebResponse).total_pages)
                        }
                        if (fragment.currentPage == 1) {
                            fragment.items.clear()
                        }
                        if ((response.body() as WebResponse).data != null
                            && !((response.body() as WebResponse).data as ArrayList<*>).isEmpty()) {
                            val data = (response.body() as WebResponse).data as ArrayList<*>
                            for (i1 in 0 until data.size) {
                                if ((data[i1] as Post2).postType != null && ((data[i1] as Post2).postType
                                        .equals(fragment.hostActivity.getString(R.string.post_type_n), true)
                                            || (data[i1] as Post2).postType
                                        .equals(fragment.hostActivity.getString(R.string.post_type_s), true)
                                            || (data[i1] as Post2).postType
                                        .equals(fragment.hostActivity.getString(R.string.post_type_g), true)
                                            || (data[i1] as Post2).postType
                                        .equals(fragment.hostActivity.getString(R.string.post_type_e), true))) {
                                    fragment.items.add(data[i1] as Post2)
                                }
                            }
                        }
                        if (fragment.currentPage == 1 && fragment.items.isEmpty()) {
                            fragment.binding.emptyView.visibility = View.VISIBLE
                            fragment.binding.postsRecycler.visibility = View.GONE
                        } else {
                            fragment.binding.postsRecycler.visibility = View.VISIBLE
                            fragment.binding.emptyView.visibility = View.GONE
                        }
                        fragment.postsAdapter.notifyDataSetChanged()
                    } else if (fragment.currentPage == 1) {
                        if ((response.body() as WebResponse).message != null
                            && !(response.body() as WebResponse).message.isEmpty()) {
                            val activity = fragment.hostActivity
                            AppUtils.showAlert(activity, activity.getString(R.string.error),
                                (response.body() as WebResponse).message, false, null, null, null)
                        } else {
                            val activity = fragment.hostActivity
                            AppUtils.showSnackbar(activity, activity.getString(R.string.something_wrong))
                        }
                    }
                } else if (response.errorBody() != null) {
                    if (fragment.currentPage == 1
                        && AppUtils.handleError(fragment.hostActivity, response.code(), response.errorBody())) {
                        fragment.reloadPosts()
                    }
                } else if (fragment.currentPage == 1) {
                    val activity = fragment.hostActivity
                    AppUtils.showSnackbar(activity, activity.getString(R.string.something_wrong))
                }
                fragment.isLoading = false
            }
            // Events at the top of the feed. The list is cleared and then refilled from a
            // non-empty response, which shows the strip and hides its progress bar. Otherwise the
            // strip is hidden. Section 1 is loaded afterwards in both cases, so the feed continues
            // after the events step.
            10 -> {
                val fragment = target as FeedFragment
                fragment.events.clear()
                if (response.body() != null && (response.body() as WebResponse).isStatus && (response.body() as WebResponse).data != null
                    && !((response.body() as WebResponse).data as ArrayList<*>).isEmpty()) {
                    fragment.hasEvents = true
                    fragment.events.addAll((response.body() as WebResponse).data as Collection<Nothing>)
                    fragment.eventsAdapter.notifyDataSetChanged()
                    fragment.binding.eventsLayout.visibility = View.VISIBLE
                    fragment.binding.eventsRecycler.visibility = View.VISIBLE
                    fragment.binding.eventsProgress.visibility = View.GONE
                } else {
                    fragment.hasEvents = false
                    fragment.binding.eventsLayout.visibility = View.GONE
                }
                fragment.loadSection(1, fragment.userId)
            }
            // Territories. They follow the same clear, fill, notify and toggle steps as the slots
            // branch: an empty or failed response shows emptyView.
            11 -> {
                val fragment = target as SlotPickerFragment
                fragment.progressBar.visibility = View.GONE
                fragment.territories.clear()
                if (response.body() != null && (response.body() as WebResponse).isStatus && (response.body() as WebResponse).data != null
                    && !((response.body() as WebResponse).data as ArrayList<*>).isEmpty()) {
                    fragment.territories.addAll((response.body() as WebResponse).data as Collection<Nothing>)
                }
                fragment.territoryAdapter.notifyDataSetChanged()
                if (fragment.territories.isNotEmpty()) {
                    fragment.recyclerView.visibility = View.VISIBLE
                    fragment.emptyView.visibility = View.GONE
                } else {
                    fragment.recyclerView.visibility = View.GONE
                    fragment.emptyView.visibility = View.VISIBLE
                }
            }
            // As in onFailure, the response is not inspected: the dialog closes and MainActivity
            // becomes the root of a new task.
            12 -> {
                val orderForm = target as OrderSummaryActivity
                orderForm.dialog.dismiss()

                val mainIntent = Intent(orderForm.hostActivity, MainActivity::class.java)
                mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                orderForm.hostActivity.startActivity(mainIntent)
            }
            // Venue details. A successful load fills each section and returns early with the
            // content visible. Every other path, including a status response whose data casts to
            // null, falls through to the end and shows the error layout. Errors accepted by
            // handleError trigger reloadVenue.
            14 -> {
                val body = response.body()
                val fragment = target as VenueDetailsFragment
                if (body != null) {
                    if ((response.body() as WebResponse).isStatus) {
                        if ((response.body() as WebResponse).data != null) {
                            fragment.venue = (response.body() as WebResponse).data as Venue2?
                            if (fragment.venue != null) {
                                // Each optional section starts hidden and is shown only when its
                                // field is non-empty. Re-binding a venue that lacks a field
                                // therefore hides that field's leftover section.
                                fragment.binding.descriptionLayout.visibility = View.GONE
                                if (fragment.venue.description != null && !fragment.venue.description.isEmpty()) {
                                    // Keep spacing and line breaks when the text is rendered as HTML
                                    val description = fragment.venue.description.replace(" ", "&nbsp;")
                                        .replace("\n", "<br>")
                                    // From API 24, parsing goes through HtmlText.parse. Older
                                    // versions use the single-argument Html.fromHtml.
                                    if (Build.VERSION.SDK_INT >= 24) {
                                        fragment.binding.descriptionText.text = HtmlText.parse(description)
                                    } else {
                                        fragment.binding.descriptionText.text = Html.fromHtml(description)
                                    }
                                    // Mask 15 combines the web, email, phone and map link types,
                                    // the same as Linkify.ALL. LinkMovementMethod makes the links
                                    // respond to taps.
                                    Linkify.addLinks(fragment.binding.descriptionText, 15)
                                    fragment.binding.descriptionText.movementMethod = LinkMovementMethod.getInstance()
                                    fragment.binding.descriptionLayout.visibility = View.VISIBLE
                                }
                                fragment.binding.addressLayout.visibility = View.GONE
                                // The address line uses the first available choice: the full
                                // address, then "city, country", then the city, then the country.
                                // Example: with no address, city "Lyon" and country "France" give
                                // "Lyon, France". If all are empty, the section stays hidden.
                                if (fragment.venue.address != null && !fragment.venue.address.isEmpty()) {
                                    fragment.binding.addressLayout.visibility = View.VISIBLE
                                    fragment.binding.addressText.text = fragment.venue.address
                                } else if (fragment.venue.city != null && !fragment.venue.city.isEmpty()
                                    && fragment.venue.country != null && !fragment.venue.country.isEmpty()) {
                                    val location = fragment.venue.city + ", " + fragment.venue.country
                                    fragment.binding.addressText.text = location
                                    fragment.binding.addressLayout.visibility = View.VISIBLE
                                } else if (fragment.venue.city != null && !fragment.venue.city.isEmpty()) {
                                    fragment.binding.addressText.text = fragment.venue.city
                                    fragment.binding.addressLayout.visibility = View.VISIBLE
                                } else if (fragment.venue.country != null && !fragment.venue.country.isEmpty()) {
                                    fragment.binding.addressText.text = fragment.venue.country
                                    fragment.binding.addressLayout.visibility = View.VISIBLE
                                }
                                fragment.binding.galleryLayout.visibility = View.GONE
                                // The phone number is shown in the gallery text views.
                                if (fragment.venue.phone != null && !fragment.venue.phone.isEmpty()) {
                                    fragment.binding.galleryText.text = fragment.venue.phone
                                    fragment.binding.galleryLayout.visibility = View.VISIBLE
                                }
                                fragment.binding.websiteLayout.visibility = View.GONE
                                if (fragment.venue.website != null && !fragment.venue.website.isEmpty()) {
                                    fragment.binding.websiteText.text = fragment.venue.website
                                    fragment.binding.websiteLayout.visibility = View.VISIBLE
                                }
                                fragment.binding.photosLayout.visibility = View.GONE
                                if (fragment.venue.photos != null && !fragment.venue.photos.isEmpty()) {
                                    val photos = fragment.venue.photos
                                    // The photos show in a three-column grid. Taps go through
                                    // DispatchingListener with the fragment and kind 19.
                                    val photoAdapter = VenueSectionAdapter(fragment.hostActivity, photos, DispatchingListener(fragment, 19), 0)
                                    fragment.binding.photosRecycler.setHasFixedSize(true)
                                    fragment.binding.photosRecycler.isNestedScrollingEnabled = false
                                    fragment.binding.photosRecycler.layoutManager = GridLayoutManager(fragment.hostActivity, 3)
                                    fragment.binding.photosRecycler.adapter = photoAdapter
                                    fragment.binding.photosLayout.visibility = View.VISIBLE
                                    // At this point photos is non-empty, so the title is shown.
                                    if (!photos.isEmpty()) {
                                        fragment.binding.photosTitle.visibility = View.VISIBLE
                                    } else {
                                        fragment.binding.photosTitle.visibility = View.GONE
                                    }
                                }
                                fragment.binding.contentLayout.visibility = View.VISIBLE
                                fragment.binding.progressBar.visibility = View.GONE
                                fragment.binding.errorLayout.visibility = View.GONE
                                // Returning here skips the error-layout switch below, which runs
                                // for every unsuccessful path.
                                return
                            }
                        } else {
                            val activity = fragment.hostActivity
                            AppUtils.showSnackbar(activity, activity.getString(R.string.something_wrong))
                        }
                    } else if ((response.body() as WebResponse).message != null
                        && !(response.body() as WebResponse).message.isEmpty()) {
                        val activity = fragment.hostActivity
                        AppUtils.showAlert(activity, activity.getString(R.string.error),
                            (response.body() as WebResponse).message, false, null, null, null)
                    } else {
                        val activity = fragment.hostActivity
                        AppUtils.showSnackbar(activity, activity.getString(R.string.something_wrong))
                    }
                } else if (response.errorBody() != null) {
                    if (AppUtils.handleError(fragment.hostActivity, response.code(), response.errorBody())) {
                        fragment.reloadVenue()
                    }
                } else {
                    val activity = fragment.hostActivity
                    AppUtils.showSnackbar(activity, activity.getString(R.string.something_wrong))
                }
                fragment.binding.contentLayout.visibility = View.GONE
                fragment.binding.progressBar.visibility = View.GONE
                fragment.binding.errorLayout.visibility = View.VISIBLE
            }
            else -> {
                // Invite-friends request, also used by the retry kind 20. Success shows the server
                // message in an "email sent" alert, or a snackbar when there is no message. A
                // failure message is shown in a warning alert. The loader is dismissed on entry.
                val activity = target as InviteFriendsActivity
                activity.loader.dismiss()
                if (response.body() != null) {
                    if ((response.body() as WebResponse).isStatus) {
                        if ((response.body() as WebResponse).message != null
                            && !(response.body() as WebResponse).message.isEmpty()) {
                            AppUtils.showAlert(activity.hostActivity, activity.getString(R.string.email_sent),
                                (response.body() as WebResponse).message, false, null, null, null)
                        } else {
                            AppUtils.showSnackbar(activity.hostActivity, activity.getString(R.string.email_sent))
                        }
                    } else if ((response.body() as WebResponse).message != null
                        && !(response.body() as WebResponse).message.isEmpty()) {
                        AppUtils.showAlert(activity.hostActivity, activity.getString(R.string.warning),
                            (response.body() as WebResponse).message, null, null, null, null)
                    } else {
                        AppUtils.showSnackbar(activity.hostActivity, activity.getString(R.string.something_wrong))
                    }
                } else if (response.errorBody() != null) {
                    // When handleError accepts the error, the loader is shown again and the same
                    // invite request is sent with kind 20. That kind lands in this same branch, so
                    // each accepted error on a retry sends another request.
                    if (AppUtils.handleError(activity.hostActivity, response.code(), response.errorBody())) {
                        val inviteSource = InviteFriendsActivity.INITIAL_VALUE
                        activity.loader.show()
                        activity.apiService.inviteFriends(activity.prefs.getValue("authToken"), activity.inviteRequest)
                            .enqueue(DispatchingCallback(activity, 20))
                    }
                } else {
                    AppUtils.showSnackbar(activity.hostActivity, activity.getString(R.string.something_wrong))
                }
            }
        }
    }

    /**
     * Kind 19 describes a property delegate. Example: "NotNullProperty(value=5)", or
     * "NotNullProperty(value not initialized yet)" while target is null. Kind 21 describes a
     * method execution. Any other kind uses Object's default text.
     */
    override fun toString(): String {
        return when (kind) {
            19 -> StringBuilder().run {
                append("NotNullProperty(")
                append((target as Int?).let {
                    if (it != null) "value=$it" else "value not initialized yet"
                })
                append(')')
                toString()
            }
            21 -> {
                val format = SignatureFormat.shortFormat
                "method-execution".substring(7) + "(" +
                        (target as MethodSignature).describe() + ")"
            }
            else -> super.toString()
        }
    }

    /**
     * Gets the instance from the InstanceSource held in target and returns it unchanged. A null
     * result throws NullPointerException instead of passing null to a caller that expects a
     * non-null value.
     */
    override fun provide(): Any {
        val instance = (target as InstanceSource).provide() as AppDependencies?
        if (instance == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return instance
    }
}
