/*
 * Routes taps from many lists and dialogs through one View.OnClickListener. The constructor stores
 * a target object, an index, a kind code and a payload. onClick casts the target and payload to
 * the types that kind expects, then writes the tapped index and item back into the owning
 * activity, fragment or adapter. The picker constructor always gives kind 0; every other kind
 * comes from the four-argument constructor. Most list kinds end by saving the index in the
 * adapter's selectedPosition and redrawing it, and several first need a network connection. A
 * target or payload of the wrong type for its kind fails with ClassCastException on tap.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;
import com.elnevio.android.data.models.ClassDay;
import com.elnevio.android.data.models.DaySlots;
import com.elnevio.android.data.models.BookingSlot;
import com.elnevio.android.data.models.CardPayment;
import com.elnevio.android.data.models.Duration;
import com.elnevio.android.data.models.FormattedDate;
import com.elnevio.android.data.models.Formation;
import com.elnevio.android.data.models.ServiceBooking;
import com.elnevio.android.data.models.NamedItem2;
import com.elnevio.android.data.models.Post;
import com.elnevio.android.data.models.ScheduleDay;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.NamedEntity;
import com.elnevio.android.data.models.WorkshopProgram2;
import com.elnevio.android.ui.activities.createPost.CreateFreeActivity2;
import com.elnevio.android.ui.activities.gallery.GalleryViewActivity;
import com.elnevio.android.ui.activities.order.CheckoutActivity;
import com.elnevio.android.ui.activities.order.OrderSummaryActivity;
import com.elnevio.android.ui.activities.norritor.NorritorProfileActivity;
import com.elnevio.android.ui.activities.settings.AcademyScheduleActivity;

import app.adapter2.EditorAdapter;
import app.adapter2.MultiTypeAdapter;
import app.adapters.AdapterAdapter;
import app.adapters.DateAdapter;
import app.adapters.HeaderViewHolder2;
import app.adapters.MultiViewAdapter;
import app.adapters.OnDateItemChangedListener;
import app.adapters.OnOptionSelectedListener;
import app.adapters.OnScheduleItemSelectedListener;
import app.adapters.OnTicketChangedListener;
import app.adapters.VenueScheduleAdapter;
import app.booking.AvailableSlotsFragment;
import app.callbacks.DateSelectListener;
import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.errors.GalleryActionListener;
import app.norritor.callbacks.ServiceSelectListener;
import app.support.util.DateUtils;
import app.ui.drawable.MultiTypeHolder;
import app.ui.response.ResponseHandler;
import app.update.AppUtils;
import app.venue.ProfileDataCallbacks;
import app.venue.ProgramResultHandler;
import app.venue.VenueAcademyFragment;
import app.venue.VenueFilterDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

// One click listener shared by several screens; kind selects the behaviour.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick. It is set once at construction. Any value with no case
     * of its own, including negative numbers and values above 14, takes the default surface-type
     * branch.
     */
    public final int kind;
    /**
     * Object whose fields the branch reads and updates. It is an activity for kinds 0 and 1, a
     * MultiViewAdapter for 3, a DateAdapter for 6, a MultiTypeAdapter for 7, a
     * VenueScheduleAdapter for 10, 11 and 13, and an AdapterAdapter for every other kind.
     */
    public final Object target;
    /**
     * Data for the branch. It is the MaterialTimePicker for kind 0, a HeaderViewHolder2 for kind
     * 3, a String for kind 10, and otherwise the tapped row's model object, such as a Post,
     * CardPayment, ClassDay, Service2 or BookingSlot.
     */
    public final Object payload;
    /**
     * Row position of the tap. For kind 0 it instead says which value is being set: 1 for the
     * start time, 2 for the end time. Any other value there changes nothing.
     */
    public final int index;

    /**
     * Builds the kind-0 listener used when a time picker is confirmed. The payload is the picker,
     * read in onClick for its hour and minute.
     */
    public ActionClickListener(CreateFreeActivity2 activity, int index, com.google.android.material.timepicker.MaterialTimePicker timePicker) {
        this.kind = 0;
        this.target = activity;
        this.index = index;
        this.payload = timePicker;
    }

    /**
     * General constructor. The caller must pair each kind with the target and payload types that
     * its branch casts to, or the tap fails with ClassCastException.
     */
    public ActionClickListener(Object target, int index, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int position = index;
        Object item = payload;
        Object target = this.target;

        switch (kind) {
            // Kind 0 joins the date already chosen for start or end with the picked hour and
            // minute. It rejects an end before the start, then stores the time as HH:mm:ss and
            // shows a 12-hour label.
            case 0: {
                CreateFreeActivity2 activity = (CreateFreeActivity2) target;
                // Starts from the current moment. If the matching date field is empty or fails to
                // parse as yyyy-MM-dd, the picked time is applied to today's date instead.
                Calendar calendar = Calendar.getInstance();
                String selectedDate = "";
                if (position == 1) {
                    if (activity.startDate != null && !activity.startDate.isEmpty()) {
                        selectedDate = activity.startDate;
                    }
                } else if (position == 2 && activity.endDate != null && !activity.endDate.isEmpty()) {
                    selectedDate = activity.endDate;
                }
                if (selectedDate != null && !selectedDate.isEmpty()) {
                    try {
                        java.text.SimpleDateFormat sdfInMMM = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH);
                        java.util.Date paseDate = sdfInMMM.parse(selectedDate);
                        if (paseDate != null) {
                            calendar.setTime(paseDate);
                        }
                    } catch (Exception ignore) {
                    }
                }

                com.google.android.material.timepicker.MaterialTimePicker materialTimePicker = (com.google.android.material.timepicker.MaterialTimePicker) item;

                // The % 24 keeps the hour within 0 to 23 before it is set on HOUR_OF_DAY. Seconds
                // are zeroed, so a pick of 14:30 becomes 14:30:00.
                int hour = materialTimePicker.getHour() % 24;
                int minute = materialTimePicker.getMinute();
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 0);

                // The end-time check runs only when startDate, startTime and endDate are all set.
                // It rebuilds the start moment from startDate plus startTime. Example: a start of
                // 10:00:00 and a picked end of 09:30 on the same date puts the end before the
                // start, so a snackbar shows. If parsing fails, the check is skipped.
                if (position == 2) {
                    if (activity.startDate != null && !activity.startDate.isEmpty() &&
                            activity.startTime != null && !activity.startTime.isEmpty() &&
                            activity.endDate != null && !activity.endDate.isEmpty()) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        try {
                            Date startDate = format.parse(activity.startDate + " " + activity.startTime);
                            if (startDate != null) {
                                Calendar cal = Calendar.getInstance();
                                cal.setTime(startDate);
                                if (calendar.before(cal)) {
                                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.end_time_before_start_time));
                                    // Returning here leaves endTime and its label as they were.
                                    return;
                                }
                            }
                        } catch (Exception ignore) {
                        }
                    }
                }

                // Only the time part of this formatted string is kept below. formatDate reduces it
                // to HH:mm:ss for storage and to hh:mm a for display.
                SimpleDateFormat sdfInMMM = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                String dateTime = sdfInMMM.format(calendar.getTime());

                if (!dateTime.isEmpty()) {
                    if (position == 1) {
                        activity.startTime = DateUtils.formatDate(dateTime, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss");
                        activity.binding.startTimeText.setText(DateUtils.formatDate(activity.startTime, "HH:mm:ss", "hh:mm a"));

                        // Setting a start time also fills in the end time when none is set yet. It
                        // overwrites the end time too when isEndTimeValid reports that the
                        // existing end no longer fits.
                        if (activity.endTime == null || activity.endTime.isEmpty()) {
                            activity.endTime = DateUtils.formatDate(dateTime, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss");
                            activity.binding.endTimeText.setText(DateUtils.formatDate(activity.endTime, "HH:mm:ss", "hh:mm a"));
                        } else {
                            if (!activity.isEndTimeValid()) {
                                activity.endTime = DateUtils.formatDate(dateTime, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss");
                                activity.binding.endTimeText.setText(DateUtils.formatDate(activity.endTime, "HH:mm:ss", "hh:mm a"));
                            }
                        }
                    } else if (position == 2) {
                        activity.endTime = DateUtils.formatDate(dateTime, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss");
                        activity.binding.endTimeText.setText(DateUtils.formatDate(activity.endTime, "HH:mm:ss", "hh:mm a"));
                    }
                }
                break;
            }
            // Kind 1 is the delete row of the own-post sheet built by kind 7. It closes that
            // sheet, then shows a confirmation alert. The alert gets a MultiTypeHolder of kind 6
            // that carries this activity, the position and the post.
            case 1: {
                GalleryViewActivity activity = (GalleryViewActivity) target;
                activity.secondaryDialog.dismiss();
                AppUtils.showAlertDialog(activity.activity, activity.getString(R.string.delete_media),
                        activity.getString(R.string.delete_confirm), true, activity.getString(R.string.delete),
                        activity.getString(R.string.cancel), new MultiTypeHolder(activity,
                                position, 6, (Post) item));
                break;
            }
            // Kind 2 handles picking a saved card at checkout. The pay button is enabled and wired
            // to the activity only when the terms box is already checked. Otherwise it is dimmed
            // to half opacity, disabled and has its listener removed, so picking a card alone
            // never enables payment.
            case 2: {
                AdapterAdapter adapter = (AdapterAdapter) target;
                CardPayment primary = (CardPayment) item;
                CheckoutActivity activity = (CheckoutActivity) adapter.payload;
                activity.selectedCard = primary;
                activity.selectedCardIndex = position;
                if (activity.binding.termsCheck.isChecked()) {
                    activity.binding.btnPay.setAlpha(1f);
                    activity.binding.btnPay.setEnabled(true);
                    activity.binding.btnPay.setOnClickListener(activity);
                } else {
                    activity.binding.btnPay.setAlpha(0.5f);
                    activity.binding.btnPay.setEnabled(false);
                    activity.binding.btnPay.setOnClickListener(null);
                }
                // Records the row for the adapter to highlight; notifyDataSetChanged redraws every
                // row so the old highlight clears.
                adapter.selectedPosition = position;
                adapter.notifyDataSetChanged();
                break;
            }
            // Kind 3 opens a bottom sheet of workshop dates that can still be added for this
            // header row. Nothing happens when the program data, or its list of available timings,
            // is null or empty.
            case 3: {
                MultiViewAdapter multiAdapter = (MultiViewAdapter) target;
                if (multiAdapter.data != null && ((WorkshopProgram2) multiAdapter.data).getAvailableTimings() != null &&
                        !((WorkshopProgram2) multiAdapter.data).getAvailableTimings().isEmpty()) {
                    // A sheet left open by an earlier tap is dismissed first so that only one
                    // shows. The new dialog is then kept in multiAdapter.filter for the next tap
                    // to find.
                    if (multiAdapter.filter != null && ((BottomSheetDialog) multiAdapter.filter).isShowing()) {
                        ((BottomSheetDialog) multiAdapter.filter).dismiss();
                    }
                    Context context = multiAdapter.context;
                    BottomSheetDialog filterDialog = new BottomSheetDialog(context, R.style.TransparentDialog);
                    multiAdapter.filter = filterDialog;
                    filterDialog.setContentView(R.layout.bottom_select_class_configure);
                    // Makes the standard bottom-sheet container transparent so only the layout's
                    // own background shows. The call is guarded because getWindow may return null.
                    if (((BottomSheetDialog) multiAdapter.filter).getWindow() != null) {
                        ((BottomSheetDialog) multiAdapter.filter).getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                    }

                    RecyclerView recyclerView = (RecyclerView) ((BottomSheetDialog) multiAdapter.filter).findViewById(R.id.recyclerView_config);
                    if (recyclerView != null) {
                        ArrayList<FormattedDate> formattedDates = ((WorkshopProgram2) multiAdapter.data).getAvailableTimings();
                        ArrayList<FormattedDate> finalDates = new ArrayList<>();
                        ArrayList<DaySlots> others = multiAdapter.items;
                        // When no days have been added yet, every available timing is offered as
                        // it is, without the past-date test below.
                        if (others == null || others.isEmpty()) {
                            finalDates.addAll(formattedDates);
                        } else {
                            // offer only dates not already added and not in the past
                            for (int i = 0; i < formattedDates.size(); i++) {
                                FormattedDate formattedDate = formattedDates.get(i);
                                boolean skip = false;
                                for (int j = 0; j < others.size(); j++) {
                                    // Dates are compared as strings, ignoring case. A null date on
                                    // either side never counts as a match.
                                    if (others.get(j).getDate() != null && formattedDate.getDate() != null &&
                                            others.get(j).getDate().equalsIgnoreCase(formattedDate.getDate())) {
                                        skip = true;
                                        break;
                                    }
                                }
                                if (!skip) {
                                    String date = formattedDate.getDate();
                                    boolean isPast = false;
                                    try {
                                        String pattern = "yyyy-MM-dd";
                                        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
                                        // Today at midnight is the cut-off: today's date is kept,
                                        // and yesterday's is dropped. A date that fails to parse
                                        // leaves isPast false, so it is still offered.
                                        Calendar todayCal = Calendar.getInstance();
                                        todayCal.set(Calendar.HOUR_OF_DAY, 0);
                                        todayCal.set(Calendar.MINUTE, 0);
                                        todayCal.set(Calendar.SECOND, 0);
                                        todayCal.set(Calendar.MILLISECOND, 0);
                                        Calendar inputCal = Calendar.getInstance();
                                        Date pDate = sdf.parse(date);
                                        if (pDate != null) {
                                            inputCal.setTime(pDate);
                                            isPast = inputCal.before(todayCal);
                                        }
                                    } catch (Exception ignore) {
                                    }
                                    if (!isPast) {
                                        finalDates.add(formattedDate);
                                    }
                                }
                            }
                        }

                        if (!finalDates.isEmpty()) {
                            // Each date row reports back through a DateSelectListener that carries
                            // this header's position, the adapter and the header holder.
                            EditorAdapter filterAdapter = new EditorAdapter(finalDates, new DateSelectListener(position, multiAdapter, (HeaderViewHolder2) item), 3);
                            // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the
                            // list is not reversed.
                            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                            recyclerView.setHasFixedSize(true);
                            recyclerView.setAdapter(filterAdapter);
                            ((BottomSheetDialog) multiAdapter.filter).show();
                        } else {
                            // An empty list here means every available timing is either already
                            // added or in the past.
                            AppUtils.showSnackbar((Activity) context, context.getString(R.string.no_date_available));
                        }
                    } else {
                        // If the inflated layout has no recycler view, a generic error snackbar
                        // shows instead of the sheet opening.
                        AppUtils.showSnackbar((Activity) context, context.getString(R.string.something_wrong));
                    }
                }
                break;
            }
            // Kind 4 handles a day chip on the venue academy screen. It sets refreshing, stores
            // the index and shows the chosen day's label. It then scrolls the class list to the
            // same index as the tapped chip.
            case 4: {
                AdapterAdapter adapter = (AdapterAdapter) target;
                VenueAcademyFragment fragment = ((ProgramResultHandler) adapter.payload).fragment;
                fragment.refreshing = true;
                fragment.selectedPosition = position;

                // Turns the day's yyyy-MM-dd date into a label of full weekday, day number and
                // short month, then reveals the date header.
                fragment.binding.tvSelectedDate.setText(DateUtils.formatDate(((ClassDay) item).getDate(), "yyyy-MM-dd", "EEEE, dd MMM"));
                fragment.binding.dateLayout.setVisibility(View.VISIBLE);

                LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.binding.rvClasses.getLayoutManager();
                if (layoutManager != null) {
                    // Offset 0 puts that row at the top. Without a layout manager, scrollToPosition is
                    // called with the same index.
                    layoutManager.scrollToPositionWithOffset(fragment.selectedPosition, 0);
                } else {
                    fragment.binding.rvClasses.scrollToPosition(fragment.selectedPosition);
                }

                adapter.selectedPosition = position;
                adapter.notifyDataSetChanged();
                break;
            }
            case 5: {
                AdapterAdapter adapter = (AdapterAdapter) target;
                // Same steps as kind 4, for AcademyScheduleActivity reached through the
                // CallbackDispatcher payload.
                AcademyScheduleActivity activity = (AcademyScheduleActivity) ((CallbackDispatcher) adapter.payload).target;
                activity.loading = true;
                activity.selectedIndex = position;

                activity.binding.tvSelectedDate.setText(DateUtils.formatDate(((ClassDay) item).getDate(), "yyyy-MM-dd", "EEEE, dd MMM"));
                activity.binding.dateLayout.setVisibility(View.VISIBLE);

                LinearLayoutManager layoutManager = (LinearLayoutManager) activity.binding.rvClasses.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(activity.selectedIndex, 0);
                } else {
                    activity.binding.rvClasses.scrollToPosition(activity.selectedIndex);
                }

                adapter.selectedPosition = position;
                adapter.notifyDataSetChanged();
                break;
            }
            // Kind 6 tells the date listener first and updates selectedPosition afterwards. While
            // the callback runs, the adapter therefore still holds the previous selection.
            case 6: {
                DateAdapter dateAdapter = (DateAdapter) target;
                ScheduleDay scheduleDay = (ScheduleDay) item;
                dateAdapter.listener.onDateSelected(scheduleDay, position);
                dateAdapter.selectedPosition = position;
                dateAdapter.notifyDataSetChanged();
                break;
            }
            // Kind 7 shows the options sheet for a gallery post. The viewer counts as the owner
            // when the stored userId matches either postUserId or the post's own userId, ignoring
            // case. Owners get share and delete; everyone else gets share and report.
            case 7: {
                GalleryViewActivity activity = (GalleryViewActivity) ((MultiTypeAdapter) target).listener;
                String userId = activity.postUserId;
                Post post = (Post) item;
                if ((userId != null && userId.equalsIgnoreCase(activity.primaryPrefs.getValue("userId"))) ||
                        post.getUserId().equalsIgnoreCase(activity.primaryPrefs.getValue("userId"))) {
                    // The owner's sheet and the other viewers' sheet are kept in different fields,
                    // secondaryDialog and loadingDialog. Each is dismissed before it is replaced,
                    // so repeated taps do not stack sheets.
                    if (activity.secondaryDialog != null && activity.secondaryDialog.isShowing()) {
                        activity.secondaryDialog.dismiss();
                    }
                    activity.secondaryDialog = new BottomSheetDialog(activity.activity, R.style.TransparentDialog);
                    activity.secondaryDialog.setContentView(R.layout.bottom_sheet_own_options_dialog);

                    LinearLayout mDialogShareItem = activity.secondaryDialog.findViewById(R.id.layout_share);
                    // requireNonNull stops here, at the lookup, if the inflated layout lacks this
                    // row.
                    java.util.Objects.requireNonNull(mDialogShareItem);
                    mDialogShareItem.setOnClickListener(new GalleryActionListener(activity, post, 0));
                    LinearLayout mDialogDeleteItem = activity.secondaryDialog.findViewById(R.id.layout_delete);
                    java.util.Objects.requireNonNull(mDialogDeleteItem);
                    // Delete comes back into this class as kind 1 with the same position and post.
                    // That is why kind 1 dismisses secondaryDialog.
                    mDialogDeleteItem.setOnClickListener(new ActionClickListener(activity, position, 1, post));
                    activity.secondaryDialog.show();
                } else {
                    if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                        activity.loadingDialog.dismiss();
                    }
                    activity.loadingDialog = new BottomSheetDialog(activity.activity, R.style.TransparentDialog);
                    activity.loadingDialog.setContentView(R.layout.bottom_sheet_others_options_dialog);

                    LinearLayout mDialogShareItem = activity.loadingDialog.findViewById(R.id.layout_share);
                    java.util.Objects.requireNonNull(mDialogShareItem);
                    // The third argument to GalleryActionListener is 0 for share on the owner's
                    // sheet, and 1 for share and 2 for report on the other sheet.
                    mDialogShareItem.setOnClickListener(new GalleryActionListener(activity, post, 1));
                    LinearLayout mDialogReportItem = activity.loadingDialog.findViewById(R.id.layout_report);
                    java.util.Objects.requireNonNull(mDialogReportItem);
                    mDialogReportItem.setOnClickListener(new GalleryActionListener(activity, post, 2));
                    activity.loadingDialog.show();
                }
                break;
            }
            // Kind 8 applies the same card rule as kind 2 to the order summary. Here
            // notifyCheckBox gates the submit button instead of the terms box, and the card goes
            // into primaryPlayer.
            case 8: {
                AdapterAdapter adapter = (AdapterAdapter) target;
                CardPayment primary = (CardPayment) item;
                OrderSummaryActivity activity = (OrderSummaryActivity) adapter.payload;
                activity.primaryPlayer = primary;
                activity.selectedIndex = position;
                if (activity.binding.notifyCheckBox.isChecked()) {
                    activity.binding.submitButton.setAlpha(1f);
                    activity.binding.submitButton.setEnabled(true);
                    activity.binding.submitButton.setOnClickListener(activity);
                } else {
                    activity.binding.submitButton.setAlpha(0.5f);
                    activity.binding.submitButton.setEnabled(false);
                    activity.binding.submitButton.setOnClickListener(null);
                }
                adapter.selectedPosition = position;
                adapter.notifyDataSetChanged();
                break;
            }
            // Kind 9 handles a service pick on a Norritor profile. It checks the connection
            // against the adapter context, then again against the activity. If only the second
            // check fails, the highlight still moves but the selected service stays as it was.
            case 9: {
                AdapterAdapter adapter = (AdapterAdapter) target;
                Context context = adapter.context;
                if (AppUtils.isNetworkAvailable(context)) {
                    ServiceSelectListener serviceSelectListener = (ServiceSelectListener) adapter.payload;
                    NorritorProfileActivity norritorProfileActivity = serviceSelectListener.activity;
                    if (AppUtils.isNetworkAvailable(norritorProfileActivity.activity)) {
                        norritorProfileActivity.selectedPosition = position;
                        norritorProfileActivity.service = (Service2) item;
                        // updateSelectedService is called after both fields are assigned, so it
                        // reads the new position and service.
                        norritorProfileActivity.updateSelectedService();
                    } else {
                        AppUtils.showSnackbar(norritorProfileActivity.activity, norritorProfileActivity.getString(R.string.no_internet_connection));
                    }
                    adapter.selectedPosition = position;
                    adapter.notifyDataSetChanged();
                } else {
                    AppUtils.showSnackbar((Activity) context, context.getString(R.string.no_internet_connection));
                }
                break;
            }
            // Kinds 10, 11 and 13 follow one pattern. With a connection, the item and position go
            // to the adapter's listener, cast to the interface for that kind, and the row is
            // highlighted. Offline, only a snackbar shows and the selection stays as it was.
            case 10: {
                VenueScheduleAdapter adapter = (VenueScheduleAdapter) target;
                Context context = adapter.context;
                if (AppUtils.isNetworkAvailable(context)) {
                    OnOptionSelectedListener onOptionSelectedListener = (OnOptionSelectedListener) adapter.listener;
                    // Kind 10 passes the position first and the String item second; kinds 11 and
                    // 13 pass the item first.
                    onOptionSelectedListener.onOptionSelected(position, (String) item);
                    adapter.selectedPosition = position;
                    adapter.notifyDataSetChanged();
                } else {
                    AppUtils.showSnackbar((Activity) context, context.getString(R.string.no_internet_connection));
                }
                break;
            }
            case 11: {
                VenueScheduleAdapter adapter = (VenueScheduleAdapter) target;
                FragmentActivity activity = (FragmentActivity) adapter.context;
                if (AppUtils.isNetworkAvailable(activity)) {
                    OnScheduleItemSelectedListener scheduleItemSelectedListener = (OnScheduleItemSelectedListener) adapter.listener;
                    scheduleItemSelectedListener.onScheduleItemSelected((Duration) item, position);
                    adapter.selectedPosition = position;
                    adapter.notifyDataSetChanged();
                } else {
                    AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
                }
                break;
            }
            // Kind 12 sends the chosen ticket to the OnTicketChangedListener stored as the
            // adapter's payload before highlighting the row.
            case 12: {
                AdapterAdapter adapter = (AdapterAdapter) target;
                FragmentActivity activity = (FragmentActivity) adapter.context;
                if (AppUtils.isNetworkAvailable(activity)) {
                    NamedItem2 ticket = (NamedItem2) item;
                    OnTicketChangedListener onTicketChangedListener = (OnTicketChangedListener) adapter.payload;
                    onTicketChangedListener.onTicketChanged(ticket, position);
                    adapter.selectedPosition = position;
                    adapter.notifyDataSetChanged();
                } else {
                    AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
                }
                break;
            }
            case 13: {
                VenueScheduleAdapter adapter = (VenueScheduleAdapter) target;
                Context context = adapter.context;
                if (AppUtils.isNetworkAvailable(context)) {
                    ServiceBooking formation = (ServiceBooking) item;
                    OnDateItemChangedListener onDateItemChangedListener = (OnDateItemChangedListener) adapter.listener;
                    onDateItemChangedListener.onDateItemChanged(formation, position);
                    adapter.selectedPosition = position;
                    adapter.notifyDataSetChanged();
                } else {
                    AppUtils.showSnackbar((Activity) context, context.getString(R.string.no_internet_connection));
                }
                break;
            }
            // Kind 14 handles a slot pick. The slot and its index are stored on the fragment, and
            // isCapacityBased is reset to false on every tap. It becomes true only when the slot's
            // flag is the string 1, compared ignoring case.
            case 14: {
                AdapterAdapter adapter = (AdapterAdapter) target;
                FragmentActivity activity = (FragmentActivity) adapter.context;
                if (AppUtils.isNetworkAvailable(activity)) {
                    BookingSlot slot = (BookingSlot) item;
                    AvailableSlotsFragment fragment = (AvailableSlotsFragment) adapter.payload;
                    fragment.slot = slot;
                    fragment.selectedSlotIndex = position;
                    fragment.isCapacityBased = false;
                    if (slot.getIsCapacityBased() != null && !slot.getIsCapacityBased().isEmpty() && slot.getIsCapacityBased().equalsIgnoreCase("1")) {
                        fragment.isCapacityBased = true;
                    }
                    // Only slots that are not capacity based start a ground rental lookup. Null or
                    // empty values are left out of the request map; for example, a slot with no
                    // facility id sends only date, start_time and end_time.
                    if (!fragment.isCapacityBased) {
                        HashMap<String, Object> map = new HashMap<>();
                        if (slot.getFacilityId() != null && !slot.getFacilityId().isEmpty()) {
                            map.put("facility_id", slot.getFacilityId());
                        }
                        if (fragment.date != null && !fragment.date.isEmpty()) {
                            map.put("date", fragment.date);
                        }
                        if (slot.getStartTime() != null && !slot.getStartTime().isEmpty()) {
                            map.put("start_time", slot.getStartTime());
                        }
                        if (slot.getEndTime() != null && !slot.getEndTime().isEmpty()) {
                            map.put("end_time", slot.getEndTime());
                        }

                        // groundRental is cleared before the request is queued. The reply arrives
                        // later, on ResponseHandler with code 6, using the stored authToken.
                        fragment.groundRental = null;
                        fragment.viewModel.getGroundRentals(fragment.prefs.getValue("authToken"), map).enqueue(new ResponseHandler(fragment, 6));
                    }

                    adapter.selectedPosition = position;
                    adapter.notifyDataSetChanged();
                } else {
                    AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
                }
                break;
            }
            // The default branch is the surface-type choice in the venue filter dialog, reached
            // through the ProfileDataCallbacks payload. It stores the NamedEntity and its index,
            // then highlights the row, but only when a connection is available.
            default: {
                AdapterAdapter adapter = (AdapterAdapter) target;
                FragmentActivity activity = (FragmentActivity) adapter.context;
                if (AppUtils.isNetworkAvailable(activity)) {
                    VenueFilterDialog fragment = ((ProfileDataCallbacks) adapter.payload).fragment;
                    fragment.selectedSurfaceType = (NamedEntity) item;
                    fragment.selectedSurfaceTypeIndex = position;
                    adapter.selectedPosition = position;
                    adapter.notifyDataSetChanged();
                } else {
                    AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
                }
                break;
            }
        }
    }
}
