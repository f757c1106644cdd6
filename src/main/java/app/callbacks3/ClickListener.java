/*
 * Routes taps from many list rows and dialogs to their screens, with one listener class serving
 * many adapters. Each instance is built with an action number, an owner (usually an adapter or
 * activity) and the clicked item. onClick switches on that number and casts both objects to the
 * types that branch expects. Many branches first check network availability and show a no-internet
 * snackbar when offline. Otherwise a branch opens a screen with Intent extras, edits selection
 * lists held by an adapter or activity, or enqueues a Retrofit request. Any number without its own
 * case runs the default venue-booking branch.
 */
package app.callbacks3;

import app.adapter2.EditorAdapter;
import app.adapter2.MultiTypeAdapter;
import app.adapters.AdapterAdapter;
import app.adapters.AdapterAdapter;
import app.adapters.DetailBundle;
import app.adapters.EventDocumentAdapter;
import app.adapters.HeaderViewHolder;
import app.adapters.HeaderViewHolder2;
import app.adapters.ItemBundle;
import app.adapters.ItemSelectionListener;
import app.adapters.MultiTypeAdapter2;
import app.adapters.OnItemSelectedListener;
import app.adapters.MultiItemAdapter;
import app.adapters.MultiListAdapter;
import app.adapters.MultiViewAdapter;
import app.adapters.OnImageSelectedListener;
import app.adapters.SelectionCallback;
import app.adapters.ServiceListAdapter;
import app.adapters.ItemSelectListener;
import app.adapters.ServiceViewHolder;
import app.adapters.UserItemListener;
import app.booking.AvailableSlotsFragment;
import app.databinding.DateSlotsBindingBase;
import app.callbacks.DateSelectListener;
import app.events.image.FilterHolder;
import app.events.image.HeatMapFragment;
import app.eventtickets.EventDetailListener;
import app.feed.EventScrollListener;
import app.feed.FeedFragment;
import app.base2.BaseActivity;
import app.ui.listeners.VenueDialogListener;
import app.measurement.TabIndicatorHelper;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.profile.PostsScrollListener;
import androidx.activity.result.ActivityResultLauncher;
import listeners.ColorPickListener;
import app.map.ByteArrayUtil;
import app.sessions.SessionSlotsCallback;
import app.slots.SlotPickerFragment;
import dates.TextBuilder;
import app.transition.ListCallback;
import app.ui.listeners.CallbackDispatcher;
import app.ui.response.VenueServiceSelectCallback;
import app.update.AppUtils;
import app.support.util.DateUtils;
import app.venue.VenueBookFragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Attachment;
import com.elnevio.android.data.models.BookingHistory;
import com.elnevio.android.data.models.CardPayment;
import com.elnevio.android.data.models.Country;
import com.elnevio.android.data.models.DateRange;
import com.elnevio.android.data.models.DaySlots;
import com.elnevio.android.data.models.Event2;
import com.elnevio.android.data.models.Event3;
import com.elnevio.android.data.models.EventDocument;
import com.elnevio.android.data.models.FormattedDate;
import com.elnevio.android.data.models.Group;
import com.elnevio.android.data.models.Location2;
import com.elnevio.android.data.models.MapMarker;
import com.elnevio.android.data.models.OrderItem;
import com.elnevio.android.data.models.Post;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.RoomModel;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.ServiceAvailability;
import com.elnevio.android.data.models.TimeSlot;
import com.elnevio.android.data.models.WorkshopProgram2;
import com.elnevio.android.data.models.TimeSlot2;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.data.models.UserProfile;
import com.elnevio.android.data.models.Venue2;
import com.elnevio.android.data.models.WeekSchedule;
import com.elnevio.android.data.models.WorkshopDay;
import com.elnevio.android.data.models.WorkshopPackage;
import com.elnevio.android.data.models.WorkshopSchedule;
import com.elnevio.android.ui.activities.classes.ClassConfigureActivity;
import com.elnevio.android.ui.activities.classes.ClassProgramConfigureActivity;
import com.elnevio.android.ui.activities.classes.ClassProgramDetailsActivity;
import com.elnevio.android.ui.activities.classes.ClassScheduleActivity;
import com.elnevio.android.ui.activities.classes.ClassScheduleSessionActivity;
import com.elnevio.android.ui.activities.country.SelectCountryActivity;
import com.elnevio.android.ui.activities.createPost.AvailableVenuesActivity;
import com.elnevio.android.ui.activities.events.EventDetailActivity;
import com.elnevio.android.ui.activities.gallery.GalleryViewActivity;
import com.elnevio.android.ui.activities.groups.CreateGroupActivity;
import com.elnevio.android.ui.activities.groups.GroupDetailsActivity;
import com.elnevio.android.ui.activities.groups.ManageGroupsActivity;
import com.elnevio.android.ui.activities.order.OrderSummaryActivity;
import com.elnevio.android.ui.activities.post.OrderReceiptActivity;
import com.elnevio.android.ui.activities.post.PostDetailActivity;
import com.elnevio.android.ui.activities.post.SinglePostActivity;
import com.elnevio.android.ui.activities.norritor.NorritorProductsActivity;
import com.elnevio.android.ui.activities.norritor.NorritorProfileActivity;
import com.elnevio.android.ui.activities.norritor.NorritorTicketsActivity;
import com.elnevio.android.ui.activities.settings.MyOrdersActivity;
import com.elnevio.android.ui.activities.settings.WebViewActivity;
import com.elnevio.android.ui.activities.users.UsersListActivity;
import com.elnevio.android.ui.activities.venues.VenueActivity;
import com.elnevio.android.ui.activities.venues.VenueProfileActivity;
import com.elnevio.android.ui.activities.venues.VenueScheduleActivity;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * Each instance binds one action number to one owner and one item at construction, and none of
 * them change afterwards. The same listener can therefore be set on a view and fire repeatedly
 * with the same pair.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick: 0 to 28 have their own cases, and every other value
     * runs the default branch.
     */
    public final int actionId;
    /**
     * The clicked row's data, which each case casts to the model it expects. A number paired with
     * the wrong item type throws ClassCastException on the click, not at construction.
     */
    public final Object payload;
    /**
     * The adapter or activity that created the listener. Most cases reach the real handler through
     * one of its fields, such as listener, host, extra, payload or sourceData.
     */
    public final Object target;

    /**
     * Arguments arrive as action, owner, item but are stored as actionId, target, payload. Callers
     * must pass the owner second and the clicked item third.
     */
    public ClickListener(int action, Object owner, Object item) {
        this.actionId = action;
        this.target = owner;
        this.payload = item;
    }

    /**
     * Copies payload and target into locals once, then switches on actionId. Every case ends in a
     * return, so exactly one branch runs per click.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Only case 8 builds this label. It starts empty so that an end time alone can still be
        // shown when the start time is missing.
        String timeLabel = "";
        Object item = this.payload;
        Object owner = this.target;
        // Nothing checks the casts inside a case before they run. The types must match what the
        // creator of this listener used for that number.
        switch (this.actionId) {
            case 0:
                int i = ClassScheduleSessionActivity.NO_SELECTION;
                // The dialog passed as the item is dismissed before the activity finishes, so it
                // is closed while its window still exists.
                ClassScheduleSessionActivity classScheduleSessionActivity = (ClassScheduleSessionActivity) owner;
                // getClass() throws NullPointerException for a null reference, so a null owner
                // fails here before the dialog is touched.
                classScheduleSessionActivity.getClass();
                ((Dialog) item).dismiss();
                classScheduleSessionActivity.finish();
                return;
            case 1:
                int i2 = OrderSummaryActivity.NO_VALUE;
                OrderSummaryActivity orderSummaryActivity = (OrderSummaryActivity) owner;
                orderSummaryActivity.getClass();
                ((Dialog) item).dismiss();
                // Uses the same dismiss-then-navigate order as case 0, but the activity stays
                // alive and navigateToMain decides where the user goes.
                orderSummaryActivity.navigateToMain();
                return;
            case 2:
                // The adapter's listener is a VenueDialogListener. Its activity field gives the
                // AvailableVenuesActivity, which holds the source string and the chosen service.
                VenueDialogListener venueDialogListener = (VenueDialogListener) ((MultiTypeAdapter) owner).listener;
                venueDialogListener.getClass();
                int i3 = AvailableVenuesActivity.DEFAULT_INDEX;
                AvailableVenuesActivity availableVenuesActivity = venueDialogListener.activity;
                // The slots sheet opens only when a network is available. Otherwise the activity
                // shows a no-internet snackbar and no fragment is created.
                if (AppUtils.isNetworkAvailable(availableVenuesActivity.activity)) {
                    AvailableSlotsFragment availableSlotsFragment = new AvailableSlotsFragment();
                    // The keys From, Service and Venue are the arguments AvailableSlotsFragment
                    // receives. Venue comes from the clicked row, and the other two come from the
                    // activity.
                    Bundle bundle = new Bundle();
                    bundle.putString("From", availableVenuesActivity.source);
                    bundle.putParcelable("Service", availableVenuesActivity.service);
                    bundle.putParcelable("Venue", (Venue2) item);
                    availableSlotsFragment.setArguments(bundle);
                    // The tag "Available Slots" names this sheet in the activity's support
                    // fragment manager.
                    availableSlotsFragment.show(availableVenuesActivity.getSupportFragmentManager(), "Available Slots");
                    return;
                }
                AppUtils.showSnackbar(availableVenuesActivity.activity, availableVenuesActivity.getString(R.string.no_internet_connection));
                return;
            // Forwards the clicked user straight to the adapter's UserItemListener, with no
            // network check.
            case 3:
                ((UserItemListener) ((MultiListAdapter) owner).listener).onUserSelected((UserProfile2) item);
                return;
            case 4:
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) owner;
                RoomModel roomModel = (RoomModel) item;
                // Rooms whose getUser() is null are ignored. Only rooms with a user reach the
                // ItemSelectionListener.
                if (roomModel.getUser() != null) {
                    ((ItemSelectionListener) multiTypeAdapter.listener).onItemSelected(roomModel);
                    return;
                }
                return;
            case 5:
                // This is the app.adapters MultiTypeAdapter, not the app.adapter2 one used
                // elsewhere. Its owner field holds a ProgramDetailsResultHandler wrapping the
                // program details activity.
                ProgramDetailsResultHandler programDetailsResultHandler = (ProgramDetailsResultHandler) ((app.adapters.MultiTypeAdapter) owner).owner;
                programDetailsResultHandler.getClass();
                int i4 = ClassProgramDetailsActivity.DEFAULT_CODE;
                ClassProgramDetailsActivity classProgramDetailsActivity = programDetailsResultHandler.activity;
                if (AppUtils.isNetworkAvailable(classProgramDetailsActivity.activity)) {
                    WorkshopPackage workshopPackage = (WorkshopPackage) item;
                    // A null or empty package type does nothing. Otherwise the type is compared,
                    // ignoring case, against three string resources (duration, session and
                    // program), and each match takes its own route. Any other type is ignored.
                    if (workshopPackage.getPackageType() != null && !workshopPackage.getPackageType().isEmpty()) {
                        // Duration packages open ClassConfigureActivity through checkoutLauncher,
                        // so the result comes back to the details activity. ClassProductType is
                        // passed as false, and the class, program, package and venue travel as
                        // extras.
                        if (workshopPackage.getPackageType().equalsIgnoreCase(classProgramDetailsActivity.activity.getString(R.string.academy_package_duration))) {
                            ActivityResultLauncher resultLauncher = classProgramDetailsActivity.checkoutLauncher;
                            Intent intent = new Intent(classProgramDetailsActivity.activity, ClassConfigureActivity.class);
                            intent.putExtra("From", classProgramDetailsActivity.from);
                            intent.putExtra("Class", classProgramDetailsActivity.classInfo);
                            intent.putExtra("ClassProgram", classProgramDetailsActivity.classProgram);
                            intent.putExtra("ClassProducts", workshopPackage);
                            intent.putExtra("ClassProductType", false);
                            intent.putExtra("Venue", classProgramDetailsActivity.venue);
                            resultLauncher.launch(intent);
                            return;
                        } else if (workshopPackage.getPackageType().equalsIgnoreCase(classProgramDetailsActivity.getString(R.string.academy_package_session))) {
                            // Session packages go to checkout or ask for confirmation first,
                            // depending on the total price. A null or empty price goes straight to
                            // openCheckout without any parsing.
                            if (workshopPackage.getTotalPrice() == null || workshopPackage.getTotalPrice().isEmpty()) {
                                classProgramDetailsActivity.openCheckout(workshopPackage);
                                return;
                            }
                            // A free session asks for confirmation instead of going to checkout
                            if (workshopPackage.getTotalPrice() != null && !workshopPackage.getTotalPrice().isEmpty() && Double.parseDouble(workshopPackage.getTotalPrice()) == 0.0d) {
                                // The dialog's choice is handled by a ClassProgramDetailsCallback
                                // built with this activity and the clicked package.
                                AppUtils.showAlertDialog(classProgramDetailsActivity.activity, classProgramDetailsActivity.getString(R.string.confirm_booking), classProgramDetailsActivity.getString(R.string.confirm_booking_message), Boolean.TRUE, classProgramDetailsActivity.getString(R.string.reserve_it), classProgramDetailsActivity.getString(R.string.no_cancel), new ClassProgramDetailsCallback(classProgramDetailsActivity, workshopPackage));
                                return;
                            }
                            classProgramDetailsActivity.openCheckout(workshopPackage);
                            return;
                        } else if (workshopPackage.getPackageType().equalsIgnoreCase(classProgramDetailsActivity.activity.getString(R.string.academy_package_program))) {
                            // Program packages open ClassProgramConfigureActivity, also through
                            // checkoutLauncher. The extras are the same as on the duration route,
                            // without ClassProductType.
                            ActivityResultLauncher resultLauncher2 = classProgramDetailsActivity.checkoutLauncher;
                            Intent intent2 = new Intent(classProgramDetailsActivity.activity, ClassProgramConfigureActivity.class);
                            intent2.putExtra("From", classProgramDetailsActivity.from);
                            intent2.putExtra("Class", classProgramDetailsActivity.classInfo);
                            intent2.putExtra("ClassProgram", classProgramDetailsActivity.classProgram);
                            intent2.putExtra("ClassProducts", workshopPackage);
                            intent2.putExtra("Venue", classProgramDetailsActivity.venue);
                            resultLauncher2.launch(intent2);
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                }
                // When offline, the package type is never read and only the snackbar is shown.
                AppUtils.showSnackbar(classProgramDetailsActivity.activity, classProgramDetailsActivity.getString(R.string.no_internet_connection));
                return;
            case 6:
                // This case casts the ColorPickListener's activity to ClassScheduleActivity, while
                // case 10 casts the same field to ClassScheduleSessionActivity. The action number
                // alone decides which cast is right.
                ColorPickListener colorPickListener = (ColorPickListener) ((MultiTypeAdapter) owner).listener;
                colorPickListener.getClass();
                int i5 = ClassScheduleActivity.DEFAULT_CODE;
                ClassScheduleActivity classScheduleActivity = (ClassScheduleActivity) colorPickListener.activity;
                if (AppUtils.isNetworkAvailable(classScheduleActivity.activity)) {
                    BookingHistory bookingHistory = (BookingHistory) item;
                    // A null or empty remaining count is treated as 0. If the count parses to 2,
                    // then 2 > 0 and the session screen opens with the booking's order id. At 0,
                    // the no-sessions snackbar appears instead.
                    int parseRoundedInt = (bookingHistory.getRemainingClasses() == null || bookingHistory.getRemainingClasses().isEmpty()) ? 0 : AppUtils.parseRoundedInt(bookingHistory.getRemainingClasses());
                    if (parseRoundedInt > 0) {
                        Intent intent3 = new Intent(classScheduleActivity.activity, ClassScheduleSessionActivity.class);
                        intent3.putExtra("ClassOrderId", bookingHistory.getOrderId());
                        classScheduleActivity.startActivity(intent3);
                        return;
                    }
                    AppUtils.showSnackbar(classScheduleActivity.activity, classScheduleActivity.getString(R.string.no_sessions_available));
                    return;
                }
                AppUtils.showSnackbar(classScheduleActivity.activity, classScheduleActivity.getString(R.string.no_internet_connection));
                return;
            case 7:
                // The EditorAdapter's host is an ItemBundle. It carries the row adapter, the item
                // view holder, the date range and the day position of the row being edited.
                ItemBundle classSlotHolder = (ItemBundle) ((EditorAdapter) owner).host;
                MultiViewAdapter multiViewAdapter = classSlotHolder.rowHolder;
                // The adapter's filter field holds the day picker dialog. It may be null, so it is
                // dismissed only when present.
                Dialog baseDialog = (Dialog) multiViewAdapter.filter;
                if (baseDialog != null) {
                    baseDialog.dismiss();
                }
                HeaderViewHolder slotFormHolder = classSlotHolder.itemHolder;
                slotFormHolder.binding.dayText.setText(((WeekSchedule) item).getWeekName());
                // Picking a day clears the time text, because any time chosen for the previous day
                // no longer applies.
                slotFormHolder.binding.timeText.setText("");
                // This WorkshopDay has no times and an empty schedule id. It is only used as the
                // key to find earlier entries and is not added to slots in this case.
                WorkshopDay workshopDay = new WorkshopDay();
                DateRange dateRange = classSlotHolder.model;
                workshopDay.setStartDate(dateRange.getStartDate());
                workshopDay.setEndDate(dateRange.getEndDate());
                workshopDay.setWeekDay(((WeekSchedule) item).getWeekName());
                workshopDay.setDayPosition(classSlotHolder.position);
                workshopDay.setDateRangeId(dateRange.getDateRangeId());
                workshopDay.setBitId(((WeekSchedule) item).getWeekId());
                workshopDay.setWorkshopScheduleId("");
                // Drop any earlier selection for the same day and date range
                for (int i6 = 0; i6 < ((ArrayList) multiViewAdapter.prefs).size(); i6++) {
                    // A match needs the same day position and the same start and end dates, with
                    // dates compared ignoring case. Matching entries found in prefs are removed
                    // from the ClassConfigureActivity's slots list, reached through data, adapter,
                    // filter and target.
                    if (((WorkshopDay) ((ArrayList) multiViewAdapter.prefs).get(i6)).getDayPosition() == workshopDay.getDayPosition() && ((WorkshopDay) ((ArrayList) multiViewAdapter.prefs).get(i6)).getStartDate().equalsIgnoreCase(workshopDay.getStartDate()) && ((WorkshopDay) ((ArrayList) multiViewAdapter.prefs).get(i6)).getEndDate().equalsIgnoreCase(workshopDay.getEndDate())) {
                        WorkshopDay workshopDay2 = (WorkshopDay) ((ArrayList) multiViewAdapter.prefs).get(i6);
                        ((ClassConfigureActivity) ((app.handlers.CallbackDispatcher) ((MultiViewAdapter) ((ResponseDispatcher) multiViewAdapter.data).adapter).filter).target).slots.remove(workshopDay2);
                    }
                }
                return;
            case 8:
                // The host is a DetailBundle holding the row adapter, the date range, the chosen
                // WeekSchedule, the time view holder and the day position.
                DetailBundle slotTimeHolder = (DetailBundle) ((EditorAdapter) owner).host;
                MultiViewAdapter multiViewAdapter2 = slotTimeHolder.rowHolder;
                // This dismisses the slot picker held in extra, where cases 7 and 9 use filter.
                Dialog baseDialog2 = (Dialog) multiViewAdapter2.extra;
                if (baseDialog2 != null) {
                    baseDialog2.dismiss();
                }
                // This first WorkshopDay carries only dates, weekday and times, which is just what
                // the duplicate check below compares.
                WorkshopDay workshopDay3 = new WorkshopDay();
                DateRange dateRange2 = slotTimeHolder.item;
                workshopDay3.setStartDate(dateRange2.getStartDate());
                workshopDay3.setEndDate(dateRange2.getEndDate());
                WeekSchedule weekSchedule = slotTimeHolder.detail;
                workshopDay3.setWeekDay(weekSchedule.getWeekName());
                TimeSlot scheduleSlot = (TimeSlot) item;
                workshopDay3.setStartTime(scheduleSlot.getStartTime());
                workshopDay3.setEndTime(scheduleSlot.getEndTime());
                for (int i7 = 0; i7 < ((ArrayList) multiViewAdapter2.prefs).size(); i7++) {
                    // A slot is a duplicate when start date, end date, start time, end time and
                    // weekday all equal those of an entry in prefs, ignoring case. A duplicate
                    // shows the different-slot snackbar and returns, so the time label and slots
                    // stay unchanged.
                    if (workshopDay3.getStartDate().equalsIgnoreCase(((WorkshopDay) ((ArrayList) multiViewAdapter2.prefs).get(i7)).getStartDate()) && workshopDay3.getEndDate().equalsIgnoreCase(((WorkshopDay) ((ArrayList) multiViewAdapter2.prefs).get(i7)).getEndDate()) && workshopDay3.getStartTime().equalsIgnoreCase(((WorkshopDay) ((ArrayList) multiViewAdapter2.prefs).get(i7)).getStartTime()) && workshopDay3.getEndTime().equalsIgnoreCase(((WorkshopDay) ((ArrayList) multiViewAdapter2.prefs).get(i7)).getEndTime()) && workshopDay3.getWeekDay().equalsIgnoreCase(((WorkshopDay) ((ArrayList) multiViewAdapter2.prefs).get(i7)).getWeekDay())) {
                        Activity activity = (Activity) multiViewAdapter2.context;
                        AppUtils.showSnackbar(activity, activity.getString(R.string.please_select_a_different_slot));
                        return;
                    }
                }
                // The label is built from whichever times are present, each reformatted from the
                // HH:mm:ss pattern to hh:mm a. A start of 09:00:00 and an end of 10:30:00 give a
                // label such as 09:00 AM - 10:30 AM. An end time alone gives only that time.
                if (scheduleSlot.getStartTime() != null && !scheduleSlot.getStartTime().isEmpty()) {
                    timeLabel = DateUtils.formatTime(scheduleSlot.getStartTime(), "HH:mm:ss", "hh:mm a");
                }
                if (scheduleSlot.getEndTime() != null && !scheduleSlot.getEndTime().isEmpty()) {
                    if (!timeLabel.isEmpty()) {
                        StringBuilder begin = TextBuilder.begin(timeLabel, " - ");
                        begin.append(DateUtils.formatTime(scheduleSlot.getEndTime(), "HH:mm:ss", "hh:mm a"));
                        timeLabel = begin.toString();
                    } else {
                        timeLabel = DateUtils.formatTime(scheduleSlot.getEndTime(), "HH:mm:ss", "hh:mm a");
                    }
                }
                slotTimeHolder.viewHolder.binding.timeText.setText(timeLabel);
                // The stored WorkshopDay adds the day position, date range id, week id and the
                // slot's schedule id to the fields the duplicate check used.
                WorkshopDay workshopDay4 = new WorkshopDay();
                workshopDay4.setStartDate(dateRange2.getStartDate());
                workshopDay4.setEndDate(dateRange2.getEndDate());
                workshopDay4.setWeekDay(weekSchedule.getWeekName());
                workshopDay4.setStartTime(scheduleSlot.getStartTime());
                workshopDay4.setEndTime(scheduleSlot.getEndTime());
                workshopDay4.setDayPosition(slotTimeHolder.position2);
                workshopDay4.setDateRangeId(dateRange2.getDateRangeId());
                workshopDay4.setBitId(weekSchedule.getWeekId());
                workshopDay4.setWorkshopScheduleId(scheduleSlot.getScheduleId());
                // Any earlier entry for the same day position and date range is removed from slots
                // first. Picking a new time for a day therefore replaces that day's old entry
                // instead of sitting beside it.
                for (int i8 = 0; i8 < ((ArrayList) multiViewAdapter2.prefs).size(); i8++) {
                    if (((WorkshopDay) ((ArrayList) multiViewAdapter2.prefs).get(i8)).getDayPosition() == workshopDay4.getDayPosition() && ((WorkshopDay) ((ArrayList) multiViewAdapter2.prefs).get(i8)).getStartDate().equalsIgnoreCase(workshopDay4.getStartDate()) && ((WorkshopDay) ((ArrayList) multiViewAdapter2.prefs).get(i8)).getEndDate().equalsIgnoreCase(workshopDay4.getEndDate())) {
                        WorkshopDay workshopDay5 = (WorkshopDay) ((ArrayList) multiViewAdapter2.prefs).get(i8);
                        ((ClassConfigureActivity) ((app.handlers.CallbackDispatcher) ((MultiViewAdapter) ((ResponseDispatcher) multiViewAdapter2.data).adapter).filter).target).slots.remove(workshopDay5);
                    }
                }
                ClassConfigureActivity classConfigureActivity = (ClassConfigureActivity) ((app.handlers.CallbackDispatcher) ((MultiViewAdapter) ((ResponseDispatcher) multiViewAdapter2.data).adapter).filter).target;
                // contains relies on WorkshopDay's equality, so the new entry is added only when
                // no equal entry is already in slots.
                if (!classConfigureActivity.slots.contains(workshopDay4)) {
                    classConfigureActivity.slots.add(workshopDay4);
                    return;
                }
                return;
            case 9:
                // The host is a DateSelectListener that gives the day-slots adapter, the day row's
                // holder and the row position.
                DateSelectListener dateSelectListener = (DateSelectListener) ((EditorAdapter) owner).host;
                MultiViewAdapter multiViewAdapter3 = (MultiViewAdapter) dateSelectListener.adapter;
                Dialog baseDialog3 = (Dialog) multiViewAdapter3.filter;
                if (baseDialog3 != null) {
                    baseDialog3.dismiss();
                }
                Context context = multiViewAdapter3.context;
                // The picker dialog is dismissed before the network check. When offline, the
                // picker is therefore already gone and only the snackbar remains.
                if (AppUtils.isNetworkAvailable(context)) {
                    HeaderViewHolder2 daySlotsHolder = (HeaderViewHolder2) dateSelectListener.holder;
                    daySlotsHolder.binding.selectedTimeTxt.setText(((FormattedDate) item).getFormattedDate());
                    int i9 = dateSelectListener.position;
                    DateSlotsBindingBase dateSlotsBindingBase = daySlotsHolder.binding;
                    // Reset the chosen day before its session slots are reloaded
                    if (!multiViewAdapter3.items.isEmpty()) {
                        // The day at this position is reset only when the adapter has items. It
                        // gets the new date and label, no selected slots and an empty slot list.
                        // notifyItemChanged passes the day itself as the payload.
                        DaySlots daySlots2 = (DaySlots) multiViewAdapter3.items.get(i9);
                        if (daySlots2 != null) {
                            daySlots2.setDate(((FormattedDate) item).getDate());
                            daySlots2.setFormattedDate(((FormattedDate) item).getFormattedDate());
                            daySlots2.setSelectedSlotList(null);
                            daySlots2.setSlotsList(new ArrayList());
                            multiViewAdapter3.notifyItemChanged(i9, daySlots2);
                            dateSlotsBindingBase.footerLayout.setVisibility(View.GONE);
                        }
                    }
                    // The slot area is shown with the progress bar in it and the "no slots" text
                    // hidden. What appears next is filled in by SessionSlotsCallback when the
                    // response arrives.
                    dateSlotsBindingBase.footerLayout.setVisibility(View.VISIBLE);
                    dateSlotsBindingBase.slotsLayout.setVisibility(View.VISIBLE);
                    dateSlotsBindingBase.progressBar.setVisibility(View.VISIBLE);
                    dateSlotsBindingBase.noSlotsText.setVisibility(View.GONE);
                    // Each query key is added only when its value is non-empty. With no date and
                    // no program id, the request goes out with an empty map.
                    HashMap<String, Object> hashMap = new HashMap<>();
                    if (((FormattedDate) item).getDate() != null && !((FormattedDate) item).getDate().isEmpty()) {
                        hashMap.put("date", ((FormattedDate) item).getDate());
                    }
                    if (((WorkshopProgram2) multiViewAdapter3.data) != null && ((WorkshopProgram2) multiViewAdapter3.data).getWorkshopProgramId() != null && !((WorkshopProgram2) multiViewAdapter3.data).getWorkshopProgramId().isEmpty()) {
                        hashMap.put("academy_program_id", ((WorkshopProgram2) multiViewAdapter3.data).getWorkshopProgramId());
                    }
                    // The auth token is read from the QApp preferences, opened with mode 0
                    // (private). A missing key yields an empty string, which is sent as it is.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("QApp", 0);
                    sharedPreferences.edit().apply();
                    ApiService apiService = ApiClient.getInstance(context).create(ApiService.class);
                    String string = sharedPreferences.getString("authToken", "");
                    // A non-empty token goes through ByteArrayUtil.decodeSecret. If that throws,
                    // the exception is swallowed and the stored value is sent unchanged.
                    if (string != null && !string.isEmpty()) {
                        try {
                            string = ByteArrayUtil.decodeSecret(string);
                        } catch (Exception unused) {
                        }
                    }
                    Call sessionBasedBookings = apiService.getSessionSlots(string, hashMap);
                    // The callback receives the adapter, holder, date and position, so the
                    // response can be written back into the same day row that started the request.
                    SessionSlotsCallback sessionSlotsCallback = new SessionSlotsCallback();
                    sessionSlotsCallback.adapter = multiViewAdapter3;
                    sessionSlotsCallback.holder = daySlotsHolder;
                    sessionSlotsCallback.date = (FormattedDate) item;
                    sessionSlotsCallback.position = i9;
                    sessionBasedBookings.enqueue(sessionSlotsCallback);
                    return;
                }
                // The adapter's context is cast to Activity for the snackbar, so that context must
                // be an Activity.
                AppUtils.showSnackbar((Activity) context, context.getString(R.string.no_internet_connection));
                return;
            case 10:
                // Toggles one session slot for the day held in the ListCallback. The callback's
                // adapter holds the DaySlots rows, and its viewHolder field holds the selected
                // date as a String.
                MultiItemAdapter multiItemAdapter = (MultiItemAdapter) owner;
                TimeSlot2 timeSlot22 = (TimeSlot2) item;
                // Membership is read before the removal loop, so it reflects the selection as it
                // was at the moment of the click.
                boolean containsTimeSlot = multiItemAdapter.containsTimeSlot(timeSlot22);
                int i10 = 0;
                // For each day whose date equals the selected date and whose slot list is
                // non-empty, the first slot with the same start and end time (ignoring case) is
                // removed. This runs whether or not the slot was already chosen, so a chosen slot
                // is toggled off here.
                for (int i11 = 0; i11 < ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.size(); i11++) {
                    if (((DaySlots) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.get(i11)).getDate() != null && ((DaySlots) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.get(i11)).getSlotsList() != null && !((DaySlots) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.get(i11)).getSlotsList().isEmpty()) {
                        int i12 = 0;
                        while (true) {
                            if (i12 >= ((DaySlots) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.get(i11)).getSlotsList().size()) {
                                break;
                            } else if (((DaySlots) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.get(i11)).getSlotsList().get(i12) != null && ((DaySlots) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.get(i11)).getDate().equalsIgnoreCase((String) ((ListCallback) multiItemAdapter.extra).viewHolder) && ((TimeSlot2) ((DaySlots) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.get(i11)).getSlotsList().get(i12)).getStartTime().equalsIgnoreCase(timeSlot22.getStartTime()) && ((TimeSlot2) ((DaySlots) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.get(i11)).getSlotsList().get(i12)).getEndTime().equalsIgnoreCase(timeSlot22.getEndTime())) {
                                ((DaySlots) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.get(i11)).getSlotsList().remove(i12);
                                break;
                            } else {
                                i12++;
                            }
                        }
                    }
                }
                // A slot that was not chosen is added only while under the program's limit. The
                // limit is noOfClass, with null or empty treated as 0, and every non-null slot in
                // every day's slot list is counted. With a limit of 3 and two counted slots, 2 < 3
                // and the slot is added. With three counted slots, the no-sessions snackbar
                // appears.
                if (!containsTimeSlot) {
                    int parseRoundedInt2 = (((WorkshopProgram2) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).data).getNoOfClass() == null || ((WorkshopProgram2) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).data).getNoOfClass().isEmpty()) ? 0 : AppUtils.parseRoundedInt(((WorkshopProgram2) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).data).getNoOfClass());
                    // These WorkshopSchedule objects are built only to be counted, and just the
                    // list's size is used.
                    ArrayList arrayList = new ArrayList();
                    while (i10 < ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.size()) {
                        if (((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.get(i10) != null && ((DaySlots) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.get(i10)).getDate() != null && ((DaySlots) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.get(i10)).getSlotsList() != null && !((DaySlots) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.get(i10)).getSlotsList().isEmpty()) {
                            for (int i13 = 0; i13 < ((DaySlots) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.get(i10)).getSlotsList().size(); i13++) {
                                if (((DaySlots) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.get(i10)).getSlotsList().get(i13) != null) {
                                    WorkshopSchedule workshopSchedule2 = new WorkshopSchedule();
                                    workshopSchedule2.setDate(((DaySlots) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.get(i10)).getDate());
                                    workshopSchedule2.setStartTime(((TimeSlot2) ((DaySlots) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.get(i10)).getSlotsList().get(i13)).getStartTime());
                                    workshopSchedule2.setEndTime(((TimeSlot2) ((DaySlots) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.get(i10)).getSlotsList().get(i13)).getEndTime());
                                    workshopSchedule2.setBitValue(((TimeSlot2) ((DaySlots) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.get(i10)).getSlotsList().get(i13)).getBitValue());
                                    workshopSchedule2.setWorkshopScheduleId(((TimeSlot2) ((DaySlots) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.get(i10)).getSlotsList().get(i13)).getId());
                                    arrayList.add(workshopSchedule2);
                                }
                            }
                        }
                        i10++;
                    }
                    // Only add the slot while fewer sessions are selected than the program allows
                    if (arrayList.size() < parseRoundedInt2) {
                        for (int i14 = 0; i14 < ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.size(); i14++) {
                            // On the selected date, the day's selected list becomes a copy of its
                            // slot list plus the clicked slot.
                            if (((DaySlots) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.get(i14)).getDate() != null && ((DaySlots) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.get(i14)).getDate().equalsIgnoreCase((String) ((ListCallback) multiItemAdapter.extra).viewHolder)) {
                                ArrayList arrayList2 = new ArrayList();
                                if (((DaySlots) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.get(i14)).getSlotsList() != null && !((DaySlots) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.get(i14)).getSlotsList().isEmpty()) {
                                    arrayList2.addAll(((DaySlots) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.get(i14)).getSlotsList());
                                }
                                arrayList2.add(timeSlot22);
                                ((DaySlots) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).items.get(i14)).setSelectedSlotList(arrayList2);
                            }
                        }
                    } else {
                        Context context2 = ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).context;
                        AppUtils.showSnackbar((Activity) context2, context2.getString(R.string.no_sessions_available));
                    }
                }
                ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).notifyDataSetChanged();
                // After the day adapter refreshes, its prefs field gives the ColorPickListener
                // whose activity is the ClassScheduleSessionActivity. That activity updates slot
                // visibility, and then this slot adapter refreshes last.
                ColorPickListener colorPickListener2 = (ColorPickListener) ((MultiViewAdapter) ((ListCallback) multiItemAdapter.extra).adapter).prefs;
                colorPickListener2.getClass();
                int i15 = ClassScheduleSessionActivity.NO_SELECTION;
                ((ClassScheduleSessionActivity) colorPickListener2.activity).updateSlotsVisibility();
                multiItemAdapter.notifyDataSetChanged();
                return;
            case 11:
                Country country = (Country) item;
                MultiItemAdapter multiItemAdapter2 = (MultiItemAdapter) owner;
                // toggleCountry receives true when the code is not yet selected and false when it
                // is. Any exception from the cast or the call is swallowed, and the click then
                // does nothing.
                try {
                    ((SelectCountryActivity) multiItemAdapter2.extra).toggleCountry(country, !multiItemAdapter2.containsCountryCode(country.getCode()));
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 12:
                // The service rows of app.adapters.MultiTypeAdapter, whose extra is the selection callback.
                ((SelectionCallback) ((app.adapters.MultiTypeAdapter) owner).extra).onSelected((Service2) item);
                return;
            case 13:
                // The document opens in WebViewActivity, using its file path as the URL extra and
                // its name as the title, but only when a network is available.
                EventDetailListener eventDetailListener = ((EventDocumentAdapter) owner).listener;
                eventDetailListener.getClass();
                int i16 = EventDetailActivity.FLAG_NONE;
                EventDocument eventDocument = (EventDocument) item;
                EventDetailActivity eventDetailActivity = eventDetailListener.activity;
                if (AppUtils.isNetworkAvailable(eventDetailActivity.activity)) {
                    Intent intent4 = new Intent(eventDetailActivity.activity, WebViewActivity.class);
                    intent4.putExtra("URL", eventDocument.getFilePath());
                    intent4.putExtra("Title", eventDocument.getName());
                    eventDetailActivity.startActivity(intent4);
                    return;
                }
                AppUtils.showSnackbar(eventDetailActivity.activity, eventDetailActivity.getString(R.string.no_internet_connection));
                return;
            case 14:
                // The EditorAdapter's host receives the attachment directly, with no network
                // check.
                EditorAdapter editorAdapter = (EditorAdapter) owner;
                ((OnImageSelectedListener) editorAdapter.host).onImageSelected((Attachment) item);
                return;
            case 15:
                // Network is checked before login here. Offline users therefore see the snackbar
                // even when logged out.
                FeedFragment feedFragment = ((EventScrollListener) ((MultiTypeAdapter) owner).listener).host;
                if (AppUtils.isNetworkAvailable(feedFragment.activity)) {
                    if (feedFragment.preferences.getBoolean("isLogin")) {
                        Event2 event2 = (Event2) item;
                        // Rows need a non-empty image value, which is passed on as the venue,
                        // event or post id. The type, compared ignoring case with the venues,
                        // events or posts strings, picks the screen. A null or other type does
                        // nothing.
                        if (event2.getImage() != null && !event2.getImage().isEmpty()) {
                            if (event2.getType() != null && event2.getType().equalsIgnoreCase(feedFragment.activity.getString(R.string.venues))) {
                                // Only the venue route also passes the name, and every route
                                // passes "Feeds" as From.
                                Intent intent5 = new Intent(feedFragment.activity, VenueActivity.class);
                                intent5.putExtra("From", "Feeds");
                                intent5.putExtra("VenueId", event2.getImage());
                                intent5.putExtra("VenueName", event2.getName());
                                feedFragment.startActivity(intent5);
                                return;
                            } else if (event2.getType() != null && event2.getType().equalsIgnoreCase(feedFragment.activity.getString(R.string.events))) {
                                Intent intent6 = new Intent(feedFragment.activity, EventDetailActivity.class);
                                intent6.putExtra("From", "Feeds");
                                intent6.putExtra("EventId", event2.getImage());
                                feedFragment.startActivity(intent6);
                                return;
                            } else if (event2.getType() != null && event2.getType().equalsIgnoreCase(feedFragment.activity.getString(R.string.posts))) {
                                Intent intent7 = new Intent(feedFragment.activity, PostDetailActivity.class);
                                intent7.putExtra("From", "Feeds");
                                intent7.putExtra("PostId", event2.getImage());
                                feedFragment.startActivity(intent7);
                                return;
                            } else {
                                return;
                            }
                        }
                        return;
                    }
                    // Logged-out users are sent to login.
                    AppUtils.navigateToLogin(feedFragment.activity, true, false);
                    return;
                }
                AppUtils.showSnackbar(feedFragment.activity, feedFragment.activity.getString(R.string.no_internet_connection));
                return;
            case 16:
                VenueServiceSelectCallback venueServiceSelectCallback = (VenueServiceSelectCallback) ((MultiTypeAdapter) owner).listener;
                venueServiceSelectCallback.getClass();
                int i17 = VenueProfileActivity.DEFAULT_ID;
                VenueProfileActivity venueProfileActivity = venueServiceSelectCallback.activity;
                if (AppUtils.isNetworkAvailable(venueProfileActivity.activity)) {
                    // Event rows on a venue profile open EventDetailActivity with the events
                    // string as From and the row's id as EventId.
                    Intent intent8 = new Intent(venueProfileActivity.activity, EventDetailActivity.class);
                    intent8.putExtra("From", venueProfileActivity.getString(R.string.events));
                    intent8.putExtra("EventId", ((Event3) item).getId());
                    venueProfileActivity.startActivity(intent8);
                    return;
                }
                AppUtils.showSnackbar(venueProfileActivity.activity, venueProfileActivity.getString(R.string.no_internet_connection));
                return;
            case 17:
                GalleryViewActivity galleryViewActivity = (GalleryViewActivity) ((MultiTypeAdapter) owner).listener;
                if (AppUtils.isNetworkAvailable(galleryViewActivity.activity)) {
                    // Opens the list of users who liked this media. The media is identified by
                    // both its post id and its media id.
                    Intent intent9 = new Intent(galleryViewActivity.activity, UsersListActivity.class);
                    intent9.putExtra("From", galleryViewActivity.activity.getString(R.string.likes_media));
                    Post post = (Post) item;
                    intent9.putExtra("FromPostId", post.getPostId());
                    intent9.putExtra("FromMediaId", post.getMediaId());
                    galleryViewActivity.startActivity(intent9);
                    return;
                }
                AppUtils.showSnackbar(galleryViewActivity.activity, galleryViewActivity.getString(R.string.no_internet_connection));
                return;
            case 18:
                CreateGroupActivity createGroupActivity = (CreateGroupActivity) ((MultiTypeAdapter) owner).listener;
                // Removes the member from both the id collection (keyed by getBlockedUserId) and
                // the selected list. Both adapters are then refreshed and the count is updated,
                // with no network call.
                createGroupActivity.memberIds.remove(((UserProfile) item).getBlockedUserId());
                createGroupActivity.selectedMembers.remove((UserProfile) item);
                createGroupActivity.selectedAdapter.notifyDataSetChanged();
                createGroupActivity.membersAdapter.notifyDataSetChanged();
                createGroupActivity.updateMemberCount();
                return;
            case 19:
                ManageGroupsActivity manageGroupsActivity = (ManageGroupsActivity) ((listeners.CallbackDispatcher) ((MultiTypeAdapter) owner).listener).activity;
                // In selecting mode, the group is returned as JSON under "group" with result code
                // -1 (RESULT_OK), and the screen closes. Otherwise, only groups with a non-empty
                // key open their details.
                if (manageGroupsActivity.isSelecting) {
                    Intent intent10 = new Intent();
                    intent10.putExtra("group", new Gson().toJson((Group) item));
                    manageGroupsActivity.setResult(-1, intent10);
                    manageGroupsActivity.finish();
                    return;
                } else if (((Group) item).getGroupKey() == null || ((Group) item).getGroupKey().isEmpty()) {
                    return;
                } else {
                    Intent intent11 = new Intent(manageGroupsActivity.activity, GroupDetailsActivity.class);
                    intent11.putExtra("From", "Group");
                    intent11.putExtra("GroupId", ((Group) item).getId());
                    intent11.putExtra("GroupName", ((Group) item).getName());
                    manageGroupsActivity.activity.startActivity(intent11);
                    return;
                }
            case 20:
                HeatMapFragment heatMapFragment = ((FilterHolder) ((MultiTypeAdapter) owner).listener).presenter;
                // Unlike the feed case, login is checked before network. Logged-out users
                // therefore go to login even when offline.
                if (heatMapFragment.prefs.getBoolean("isLogin")) {
                    if (AppUtils.isNetworkAvailable(heatMapFragment.activity)) {
                        MapMarker mapMarker = (MapMarker) item;
                        // A null marker type does nothing. Otherwise the type picks the post,
                        // venue or event route, and each route also needs its nested object to be
                        // non-null.
                        if (mapMarker.getType() != null) {
                            if (mapMarker.getType().equalsIgnoreCase(heatMapFragment.activity.getString(R.string.activity))) {
                                if (mapMarker.getPost() != null) {
                                    Intent intent12 = new Intent(heatMapFragment.activity, PostDetailActivity.class);
                                    intent12.putExtra("PostId", mapMarker.getPost().getRecordId());
                                    heatMapFragment.activity.startActivity(intent12);
                                    return;
                                }
                                return;
                            } else if (mapMarker.getType().equalsIgnoreCase(heatMapFragment.activity.getString(R.string.venues))) {
                                if (mapMarker.getVenue() != null) {
                                    // Venues whose type matches the norritor string, ignoring case,
                                    // open the Norritor profile. A null or other type opens the
                                    // regular venue screen.
                                    if (mapMarker.getVenue().getType() == null || !mapMarker.getVenue().getType().equalsIgnoreCase(heatMapFragment.activity.getString(R.string.norritor))) {
                                        Intent intent13 = new Intent(heatMapFragment.activity, VenueActivity.class);
                                        intent13.putExtra("From", "HeatMap");
                                        intent13.putExtra("VenueId", mapMarker.getVenue().getId());
                                        intent13.putExtra("VenueName", mapMarker.getVenue().getName());
                                        heatMapFragment.activity.startActivity(intent13);
                                        return;
                                    }
                                    Intent intent14 = new Intent(heatMapFragment.activity, NorritorProfileActivity.class);
                                    intent14.putExtra("From", "HeatMap");
                                    intent14.putExtra("VenueId", mapMarker.getVenue().getId());
                                    intent14.putExtra("VenueName", mapMarker.getVenue().getName());
                                    heatMapFragment.activity.startActivity(intent14);
                                    return;
                                }
                                return;
                            } else if (!mapMarker.getType().equalsIgnoreCase(heatMapFragment.activity.getString(R.string.events)) || mapMarker.getEvent() == null) {
                                return;
                            } else {
                                Intent intent15 = new Intent(heatMapFragment.activity, EventDetailActivity.class);
                                intent15.putExtra("From", "HeatMap");
                                intent15.putExtra("EventId", mapMarker.getEvent().getId());
                                heatMapFragment.activity.startActivity(intent15);
                                return;
                            }
                        }
                        return;
                    }
                    AppUtils.showSnackbar(heatMapFragment.activity, heatMapFragment.activity.getString(R.string.no_internet_connection));
                    return;
                }
                AppUtils.navigateToLogin(heatMapFragment.activity, true, false);
                return;
            case 21:
                MyOrdersActivity myOrdersActivity = (MyOrdersActivity) ((MultiTypeAdapter) owner).listener;
                if (AppUtils.isNetworkAvailable(myOrdersActivity.activity)) {
                    // The order's sequence number is passed to OrderReceiptActivity under the
                    // PostId key.
                    Intent intent16 = new Intent(myOrdersActivity.activity, OrderReceiptActivity.class);
                    intent16.putExtra("From", "MyOrders");
                    intent16.putExtra("PostId", ((OrderItem) item).getOrderSeqNo());
                    myOrdersActivity.startActivity(intent16);
                    return;
                }
                AppUtils.showSnackbar(myOrdersActivity.activity, myOrdersActivity.getString(R.string.no_internet_connection));
                return;
            case 22:
                // The adapter's payload is the OrderSummaryActivity. Network is checked first on
                // the adapter's context and then again on that activity.
                AdapterAdapter cardListAdapter = (AdapterAdapter) owner;
                if (AppUtils.isNetworkAvailable(cardListAdapter.context)) {
                    OrderSummaryActivity summaryActivity = (OrderSummaryActivity) cardListAdapter.payload;
                    if (AppUtils.isNetworkAvailable(summaryActivity.activity)) {
                        // The card leaves the local list at once, and the server delete is
                        // enqueued only after the list and selection are updated.
                        summaryActivity.cardList.remove((CardPayment) item);
                        CardPayment cardPayment = summaryActivity.primaryPlayer;
                        // Deleting the selected card clears the selection: the index becomes -1,
                        // and the submit button is dimmed to half alpha, disabled and left without
                        // a click listener. A new card must then be chosen before submitting.
                        if (cardPayment == ((CardPayment) item)) {
                            summaryActivity.primaryPlayer = null;
                            summaryActivity.selectedIndex = -1;
                            summaryActivity.binding.submitButton.setAlpha(0.5f);
                            summaryActivity.binding.submitButton.setEnabled(false);
                            summaryActivity.binding.submitButton.setOnClickListener(null);
                        } else {
                            // Find where the still selected card now sits in the list
                            int i18;
                            // The index is found by identity, and if the same card appeared twice
                            // the last match would win. With cards A, B and C and C selected,
                            // removing A leaves B and C, so the index becomes 1. If the card is
                            // not found, the index is -1.
                            if (cardPayment != null && summaryActivity.cardList != null && !summaryActivity.cardList.isEmpty()) {
                                i18 = -1;
                                for (int i19 = 0; i19 < summaryActivity.cardList.size(); i19++) {
                                    if (summaryActivity.cardList.get(i19) != null && summaryActivity.cardList.get(i19) == cardPayment) {
                                        i18 = i19;
                                    }
                                }
                            } else {
                                i18 = -1;
                            }
                            summaryActivity.selectedIndex = i18;
                        }
                        AdapterAdapter playerAdapter = summaryActivity.playerAdapter;
                        // The adapter's selectedPosition is copied from the activity, so the
                        // highlighted row follows the new index.
                        playerAdapter.selectedPosition = summaryActivity.selectedIndex;
                        playerAdapter.notifyDataSetChanged();
                        summaryActivity.playerAdapter.notifyDataSetChanged();
                        String cardToken = ((CardPayment) item).getCardToken();
                        // The delete uses the removed card's token and the stored auth token; the
                        // reply is handled by TabIndicatorHelper(19).
                        summaryActivity.apiService.deletePaymentCard(summaryActivity.primaryPrefs.getString("authToken"), cardToken).enqueue(new TabIndicatorHelper(19));
                        return;
                    }
                    AppUtils.showSnackbar(summaryActivity.activity, summaryActivity.getString(R.string.no_internet_connection));
                    return;
                }
                AppUtils.showSnackbar((Activity) cardListAdapter.context, cardListAdapter.context.getString(R.string.no_internet_connection));
                return;
            case 23:
                MultiTypeAdapter2 locationAdapter = (MultiTypeAdapter2) owner;
                locationAdapter.getClass();
                Location2 location2 = (Location2) item;
                // Needs an address with non-empty latitude and longitude, otherwise nothing
                // happens.
                if (location2.getLocationAddress() != null && location2.getLocationAddress().getLatitude() != null && !location2.getLocationAddress().getLatitude().isEmpty() && location2.getLocationAddress().getLongitude() != null && !location2.getLocationAddress().getLongitude().isEmpty()) {
                    Context context3 = locationAdapter.context;
                    if (AppUtils.isNetworkAvailable(context3)) {
                        // The google.navigation:q=lat,lng URI asks Google Maps for turn-by-turn
                        // navigation. The intent is limited to the Maps package and started only
                        // if resolveActivity finds a handler, so without Maps the click does
                        // nothing.
                        Uri parse = Uri.parse("google.navigation:q=" + location2.getLocationAddress().getLatitude() + "," + location2.getLocationAddress().getLongitude());
                        Intent intent17 = new Intent("android.intent.action.VIEW", parse);
                        intent17.setPackage("com.google.android.apps.maps");
                        if (intent17.resolveActivity(context3.getPackageManager()) != null) {
                            context3.startActivity(intent17);
                            return;
                        }
                        return;
                    }
                    AppUtils.showSnackbar((Activity) context3, context3.getString(R.string.no_internet_connection));
                    return;
                }
                return;
            case 24:
                Event3 serviceItem = (Event3) item;
                // The row and its category service are passed together to the ItemSelectListener.
                Service2 service = serviceItem.getCategory();
                ((ItemSelectListener) ((MultiTypeAdapter) owner).listener).onItemSelected(serviceItem, service);
                return;
            case 25:
                MultiTypeAdapter multiTypeAdapter4 = (MultiTypeAdapter) owner;
                FragmentActivity fragmentActivity = (FragmentActivity) multiTypeAdapter4.context;
                if (AppUtils.isNetworkAvailable(fragmentActivity)) {
                    // The listener is the SlotPickerFragment. Its dialog is closed, if showing,
                    // before the ticket screen starts.
                    SlotPickerFragment slotPickerFragment = (SlotPickerFragment) multiTypeAdapter4.listener;
                    Dialog dialog = slotPickerFragment.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        slotPickerFragment.dialog.dismiss();
                    }
                    // Product, venue, service and the clicked availability are always passed. Date
                    // is added only when non-empty, and Post only when From matches the join
                    // string, ignoring case.
                    Intent intent18 = new Intent(slotPickerFragment.activity, NorritorTicketsActivity.class);
                    intent18.putExtra("From", slotPickerFragment.from);
                    intent18.putExtra("NorritorProduct", slotPickerFragment.product);
                    intent18.putExtra("Venue", slotPickerFragment.venue);
                    intent18.putExtra("Service", slotPickerFragment.service);
                    intent18.putExtra("NorritorSlot", (ServiceAvailability) item);
                    if (slotPickerFragment.selectedDate != null && !slotPickerFragment.selectedDate.isEmpty()) {
                        intent18.putExtra("Date", slotPickerFragment.selectedDate);
                    }
                    if (slotPickerFragment.from != null && slotPickerFragment.from.equalsIgnoreCase(slotPickerFragment.activity.getString(R.string.join))) {
                        intent18.putExtra("Post", slotPickerFragment.post);
                    }
                    slotPickerFragment.startActivity(intent18);
                    return;
                }
                AppUtils.showSnackbar(fragmentActivity, fragmentActivity.getString(R.string.no_internet_connection));
                return;
            case 26:
                MultiTypeAdapter postsAdapter = (MultiTypeAdapter) owner;
                FragmentActivity postsActivity = ((PostsScrollListener) postsAdapter.listener).postsFragment.activity;
                if (AppUtils.isNetworkAvailable(postsActivity)) {
                    PostsScrollListener postsScrollListener = (PostsScrollListener) postsAdapter.listener;
                    // Map the post kind to the view type the detail screens expect
                    int i20 = ((Post2) item).getPostType() != null ? ((Post2) item).getPostType().equalsIgnoreCase(postsScrollListener.postsFragment.activity.getString(R.string.post_type_n)) ? (((Post2) item).getPostMedia() == null || ((Post2) item).getPostMedia().isEmpty()) ? 1 : 2 : ((Post2) item).getPostType().equalsIgnoreCase(postsScrollListener.postsFragment.activity.getString(R.string.post_type_s)) ? 4 : ((Post2) item).getPostType().equalsIgnoreCase(postsScrollListener.postsFragment.activity.getString(R.string.post_type_g)) ? 3 : ((Post2) item).getPostType().equalsIgnoreCase(postsScrollListener.postsFragment.activity.getString(R.string.post_type_e)) ? 5 : ((Post2) item).getVenue() != null ? ((Post2) item).getCategory() != null ? 8 : (((Post2) item).getPostMedia() == null || ((Post2) item).getPostMedia().isEmpty()) ? 7 : 6 : 0 : 0;
                    // Types 3, 4 and 5 open PostDetailActivity by record id with the type. Every
                    // other value opens SinglePostActivity with the whole post, its id and its
                    // user id.
                    if (i20 == 5 || i20 == 4 || i20 == 3) {
                        Intent intent19 = new Intent(postsScrollListener.postsFragment.activity, PostDetailActivity.class);
                        intent19.putExtra("PostId", ((Post2) item).getRecordId());
                        intent19.putExtra("Type", i20);
                        postsScrollListener.postsFragment.activity.startActivity(intent19);
                        return;
                    }
                    Intent intent20 = new Intent(postsScrollListener.postsFragment.activity, SinglePostActivity.class);
                    intent20.putExtra("Post", (Post2) item);
                    intent20.putExtra("PostId", ((Post2) item).getRecordId());
                    intent20.putExtra("FromId", ((Post2) item).getUserId());
                    postsScrollListener.postsFragment.activity.startActivity(intent20);
                    return;
                }
                AppUtils.showSnackbar(postsActivity, postsActivity.getString(R.string.no_internet_connection));
                return;
            case 27:
                MultiItemAdapter multiItemAdapter4 = (MultiItemAdapter) owner;
                multiItemAdapter4.getClass();
                Service2 service2 = (Service2) item;
                // Membership is checked by id before the list is touched.
                boolean containsCategoryName = multiItemAdapter4.containsCategoryName(service2.getId());
                int i21 = 0;
                while (true) {
                    // The first service whose id equals the clicked one, ignoring case, is removed
                    // from the list.
                    if (i21 >= ((ServiceListAdapter) ((ListCallback) multiItemAdapter4.sourceData).adapter).items.size()) {
                        break;
                    } else if (((Service2) ((ServiceListAdapter) ((ListCallback) multiItemAdapter4.sourceData).adapter).items.get(i21)).getId().equalsIgnoreCase(service2.getId())) {
                        ((ServiceListAdapter) ((ListCallback) multiItemAdapter4.sourceData).adapter).items.remove(i21);
                        break;
                    } else {
                        i21++;
                    }
                }
                // A service that was not selected is appended, so the click adds it. A service
                // that was selected has already lost its id match in the loop above, and a second
                // remove by equals follows.
                if (!containsCategoryName) {
                    ((ServiceListAdapter) ((ListCallback) multiItemAdapter4.sourceData).adapter).items.add(service2);
                } else {
                    ((ServiceListAdapter) ((ListCallback) multiItemAdapter4.sourceData).adapter).items.remove(service2);
                }
                // The refresh goes to whichever adapter the holder's RecyclerView has at that
                // moment. requireNonNull throws NullPointerException when none is set.
                RecyclerView.Adapter adapter = ((ServiceViewHolder) ((ListCallback) multiItemAdapter4.sourceData).viewHolder).binding.recyclerView.getAdapter();
                Objects.requireNonNull(adapter);
                adapter.notifyDataSetChanged();
                return;
            // Passes the user to the OnItemSelectedListener with no network check.
            case 28:
                ((OnItemSelectedListener) ((MultiTypeAdapter) owner).listener).onItemSelected((UserProfile) item);
                return;
            default:
                // Every action number not listed above lands here. The owner must be a
                // MultiTypeAdapter whose listener is the app.ui.listeners CallbackDispatcher,
                // different from those in cases 7, 8 and 19, targeting a VenueBookFragment.
                VenueBookFragment venueBookFragment = (VenueBookFragment) ((app.ui.listeners.CallbackDispatcher) ((MultiTypeAdapter) owner).listener).target;
                if (AppUtils.isNetworkAvailable(venueBookFragment.activity)) {
                    // Venues typed norritor, ignoring case, open the Norritor products screen. A
                    // missing venue or a null or empty type opens the venue schedule.
                    Intent intent21 = (venueBookFragment.venue == null || venueBookFragment.venue.getType() == null || venueBookFragment.venue.getType().isEmpty() || !venueBookFragment.venue.getType().equalsIgnoreCase(venueBookFragment.activity.getString(R.string.norritor))) ? new Intent(venueBookFragment.activity, VenueScheduleActivity.class) : new Intent(venueBookFragment.activity, NorritorProductsActivity.class);
                    // From uses the book-facility string, the venue comes from the fragment and
                    // the service comes from the clicked row.
                    intent21.putExtra("From", venueBookFragment.activity.getString(R.string.from_book_facility));
                    intent21.putExtra("Venue", venueBookFragment.venue);
                    intent21.putExtra("Service", (Service2) item);
                    venueBookFragment.startActivity(intent21);
                    return;
                }
                AppUtils.showSnackbar(venueBookFragment.activity, venueBookFragment.activity.getString(R.string.no_internet_connection));
                return;
        }
    }
}
