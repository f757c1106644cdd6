/*
 * Lets the user pick class session time slots for one order and book them. onCreate reads the
 * order id from the intent, attaches a swipe-enabled single-column list backed by the day-row list
 * slots, and requests the order's slots when online. Tapping the name text adds a day row while
 * the count stays under maxSlots. Saving filters out incomplete days, asks for confirmation, and
 * then submitBooking flattens the days into per-slot records and sends them. showBookingDialog
 * shows the booked sessions afterwards.
 */
package com.elnevio.android.ui.activities.classes;

import binding.BindingInflater;
import listeners.ColorPickListener;


import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnevio.android.R;
import com.elnevio.android.data.models.TimeSlot2;
import com.elnevio.android.data.models.WorkshopProgram2;
import com.elnevio.android.data.models.DaySlots;
import com.elnevio.android.data.models.OrderSlots;
import com.elnevio.android.data.models.WorkshopSchedule;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import dispatch.ApiCallback;

import app.dialogs.CallbackDispatcher;

import app.databinding.ScheduleBaseBinding;

import app.callbacks3.ResponseDispatcher;
import app.callbacks3.SwipeDeleteCallback;
import app.callbacks3.ClickListener;

import app.base2.BaseActivity;

import app.adapters.MultiViewAdapter;
import app.adapters.MultiTypeAdapter3;

import app.ui.UiPositionUtils;

import app.update.AppUtils;

import androidx.core.content.ContextCompat;

public class ClassScheduleSessionActivity extends BaseActivity implements View.OnClickListener {

    // views
    public ScheduleBaseBinding binding;

    // vars
    public ArrayList slots;
    public String orderId = "";
    /**
     * Upper bound on selected slots or rows; at its initial 0, addSlot can add nothing until
     * something assigns it.
     */
    public int maxSlots = 0;
    public MultiViewAdapter slotAdapter;
    public WorkshopProgram2 classDetails = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ScheduleBaseBinding) BindingInflater.inflate(this, R.layout.activity_class_schedule_session);
        toolbarBinding = binding.toolbar;
        // activity must be set before the adapter and snackbars below use it.
        activity = ClassScheduleSessionActivity.this;
        toolbarBinding.textTitle.setText(getString(R.string.schedule_session));
        // Without the extra, orderId stays empty and the screen later shows the no-result layout
        // instead of fetching.
        if (getIntent() != null && getIntent().hasExtra("ClassOrderId")) {
            orderId = getIntent().getStringExtra("ClassOrderId");
        }

        slots = new ArrayList();
        UiPositionUtils.setLayoutManagerColumns(binding.scheduleRecycler, 1);
        binding.scheduleRecycler.setNestedScrollingEnabled(false);
        slotAdapter = new MultiViewAdapter(activity, slots, classDetails, new ColorPickListener(this, 26));
        binding.scheduleRecycler.setAdapter(slotAdapter);
        // Masking with 0xFFFFFF drops the alpha byte, leaving six hex digits; for example, opaque
        // white 0xFFFFFFFF becomes "#FFFFFF".
        String hexColor = String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(activity, R.color.colorWhite)));
        SwipeDeleteCallback swipeHelper = new SwipeDeleteCallback(this, this, hexColor, 0);
        new ItemTouchHelper(swipeHelper).attachToRecyclerView(binding.scheduleRecycler);

        setListeners();
        // When offline, only a snackbar appears and both layouts keep their inflated visibility.
        if (AppUtils.isNetworkAvailable(activity)) {
            if (orderId != null && !orderId.isEmpty()) {
                fetchOrderDetails();
            } else {
                binding.scheduleLayout.setVisibility(View.GONE);
                binding.noResultLayout.setVisibility(View.VISIBLE);
            }

        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    /**
     * Sends the stored user id and this order id with the saved auth token; the response is handed
     * to ResponseDispatcher along with this activity.
     */
    public final void fetchOrderDetails() {
        if (appHelper != null) {
            appHelper.showLoading();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("customer_id", primaryPrefs.getString("userId"));
        params.put("order_id", orderId);

        apiService.getAcademySlots(primaryPrefs.getString("authToken"), params).enqueue(new ResponseDispatcher(this, 1));
    }

    private void setListeners() {
        toolbarBinding.imageBack.setOnClickListener(this);
        binding.nameText.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
    }

    public final void updateSlotsVisibility() {
        // Counts the individual time slots chosen across valid days. For example, days with 2 and
        // 1 selected slots give 3.
        int selectedSlots = slotAdapter == null || slotAdapter.items == null || slotAdapter.items.isEmpty() ? 0 : flattenSlots(filterValidDays(slotAdapter.items)).size();
        // check if maxSlots allows to add more
        if ((selectedSlots != 0 ? selectedSlots : slots.size()) == maxSlots) {
            binding.nameText.setVisibility(View.GONE);
        } else {
            binding.nameText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same count as updateSlotsVisibility. For example, with 2 slots already chosen and
     * maxSlots 3, one more row is added, and the control stays visible because the count is still
     * 2.
     */
    public final void addSlot() {
        // check if maxSlots allows to add more
        int selectedSlots = slotAdapter == null || slotAdapter.items == null || slotAdapter.items.isEmpty() ? 0 : flattenSlots(filterValidDays(slotAdapter.items)).size();
        if ((selectedSlots != 0 ? selectedSlots : slots.size()) < maxSlots) {
            slots.add(new DaySlots());
            if (slotAdapter != null) {
                slotAdapter.notifyDataSetChanged();
            }
        }
        // Runs even when no row was added, so the add control's visibility always follows the
        // current count.
        updateSlotsVisibility();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == toolbarBinding.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v.getId() == binding.nameText.getId()) {
            addSlot();
        } else if (v.getId() == binding.saveButton.getId()) {
            if (slotAdapter != null) {
                if (slotAdapter.items != null && !slotAdapter.items.isEmpty()) {
                    // Only days with a non-empty date and at least one selected slot move on to
                    // confirmation.
                    ArrayList finalList = filterValidDays(slotAdapter.items);

                    if (!finalList.isEmpty()) {
                        // The confirm dialog carries the filtered day list, so the booking is
                        // built from the rows as they were at this tap.
                        AppUtils.showAlertDialog(activity, getString(R.string.confirm_schedule), getString(R.string.confirm_schedule_message), true, getString(R.string.schedule), getString(R.string.cancel), new CallbackDispatcher(this, finalList, 5, false));
                    } else {
                        AppUtils.showSnackbar(activity, getString(R.string.please_select_a_slot));
                    }
                } else {
                    AppUtils.showSnackbar(activity, getString(R.string.please_select_a_slot));
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.something_wrong));
            }
        }
    }

    /**
     * Static and given the activity explicitly, so it can be called from the confirm dialog
     * callback. It turns the day rows into one record per slot, wraps them with the order id, and
     * enqueues the schedule request.
     */
    public static void submitBooking(ClassScheduleSessionActivity sessionActivity, ArrayList finalList) {
        ArrayList finalSlotList = flattenSlots(finalList);
        OrderSlots orderSlots = new OrderSlots();
        orderSlots.setSlots(finalSlotList);
        orderSlots.setOrderId(sessionActivity.orderId);
        // The program id is attached only when classDetails exists and holds a non-empty id;
        // otherwise the request goes without it.
        if (sessionActivity.classDetails != null && sessionActivity.classDetails.getWorkshopProgramId() != null && !sessionActivity.classDetails.getWorkshopProgramId().isEmpty()) {
            orderSlots.setAcademyProgramId(sessionActivity.classDetails.getWorkshopProgramId());
        }

        sessionActivity.appHelper.showLoading();
        // ApiCallback receives both the flattened slots and the original day rows.
        sessionActivity.apiService.scheduleSession(sessionActivity.primaryPrefs.getString("authToken"), orderSlots).enqueue(new ApiCallback(sessionActivity, finalSlotList, finalList, 2));
    }

    /**
     * Expands each day into one WorkshopSchedule per non-null selected slot, copying the day's
     * date onto each. For example, a day with slots [a, null, b] yields two records. Days with a
     * null date or an empty selection add nothing, but an empty date string still passes here.
     */
    public static ArrayList flattenSlots(ArrayList list) {
        ArrayList finalList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null && ((DaySlots) list.get(i)).getDate() != null && ((DaySlots) list.get(i)).getSelectedSlotList() != null && !((DaySlots) list.get(i)).getSelectedSlotList().isEmpty()) {
                for (int j = 0; j < ((DaySlots) list.get(i)).getSelectedSlotList().size(); j++) {
                    if (((DaySlots) list.get(i)).getSelectedSlotList().get(j) != null) {
                        WorkshopSchedule workshopSchedule = new WorkshopSchedule();
                        workshopSchedule.setDate(((DaySlots) list.get(i)).getDate());
                        workshopSchedule.setStartTime(((DaySlots) list.get(i)).getSelectedSlotList().get(j).getStartTime());
                        workshopSchedule.setEndTime(((DaySlots) list.get(i)).getSelectedSlotList().get(j).getEndTime());
                        workshopSchedule.setWorkshopScheduleId(((DaySlots) list.get(i)).getSelectedSlotList().get(j).getWorkshopScheduleId());
                        workshopSchedule.setBitValue(((DaySlots) list.get(i)).getSelectedSlotList().get(j).getBitValue());
                        finalList.add(workshopSchedule);
                    }
                }
            }
        }
        return finalList;
    }

    /**
     * Keeps the input order and returns a new list; null or empty input gives an empty list, never
     * null.
     */
    public static ArrayList filterValidDays(ArrayList list) {
        // filter out days without schedule or empty date
        ArrayList<DaySlots> result = new ArrayList();
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                DaySlots daySlots = (DaySlots) list.get(i);
                if (daySlots != null) {
                    String slotDateString = daySlots.getDate();
                    ArrayList<TimeSlot2> slotList = daySlots.getSelectedSlotList();
                    // Both date and selection must be present, so a row the user added but left
                    // unfilled is dropped before counting or saving.
                    if (slotDateString != null && !slotDateString.isEmpty() && slotList != null && !slotList.isEmpty()) {
                        result.add(daySlots);
                    }
                }
            }
        }
        return result;
    }

    public static final int NO_SELECTION = 0;

    /**
     * Builds a fixed, non-cancelable dialog that lists the given booked items under the class
     * image and names.
     */
    public static void showBookingDialog(ClassScheduleSessionActivity sessionActivity, ArrayList items) {
        final Dialog sleepDialog = new Dialog(sessionActivity.activity);
        sleepDialog.setContentView(R.layout.layout_class_booking);
        final Window window = sleepDialog.getWindow();
        // All setup and show() are inside this check, so the dialog is never shown when it has no
        // window.
        if (window != null) {
            sleepDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            sleepDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Back presses and outside taps can't close it, so dismissal is left to the done
            // button's listener.
            sleepDialog.setCancelable(false);
            sleepDialog.setCanceledOnTouchOutside(false);
            TextView sessionText = sleepDialog.findViewById(R.id.textView_subHeader);
            CircleImageView trainerImage = sleepDialog.findViewById(R.id.imageView_trainer);
            TextView trainerNameText = sleepDialog.findViewById(R.id.textView_trainerName);
            TextView trainerDesignationText = sleepDialog.findViewById(R.id.textView_trainerDesignation);
            RecyclerView upcomingSessionsRecycler = sleepDialog.findViewById(R.id.recyclerView_upcomingSessions);
            Button doneButton = sleepDialog.findViewById(R.id.button_done);

            sessionText.setText(sessionActivity.activity.getString(R.string.class_session_booked_message));
            // With no image URL, the app icon is loaded directly; with one, the icon is shown
            // while the URL loads.
            if (sessionActivity.classDetails.getImage() != null && !sessionActivity.classDetails.getImage().isEmpty()) {
                Glide.with(sessionActivity.getApplicationContext()).load(sessionActivity.classDetails.getImage()).placeholder(R.drawable.icon128).into(trainerImage);
            } else {
                Glide.with(sessionActivity.getApplicationContext()).load(R.drawable.icon128).into(trainerImage);
            }
            // Empty or missing names leave the layout's own text in place.
            if (sessionActivity.classDetails.getProgramName() != null && !sessionActivity.classDetails.getProgramName().isEmpty()) {
                trainerNameText.setText(sessionActivity.classDetails.getProgramName());
            }
            if (sessionActivity.classDetails.getProductName() != null && !sessionActivity.classDetails.getProductName().isEmpty()) {
                trainerDesignationText.setText(sessionActivity.classDetails.getProductName());
            }

            MultiTypeAdapter3 dialogAdapter = new MultiTypeAdapter3();
            // The adapter takes the caller's list as its items rather than a copy.
            dialogAdapter.items = items;
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(sessionActivity, LinearLayoutManager.VERTICAL, false);
            upcomingSessionsRecycler.setLayoutManager(layoutManager);
            upcomingSessionsRecycler.setHasFixedSize(true);
            upcomingSessionsRecycler.setNestedScrollingEnabled(false);
            upcomingSessionsRecycler.setAdapter(dialogAdapter);

            doneButton.setOnClickListener(new ClickListener(0, sessionActivity, sleepDialog));
            sleepDialog.show();
        }
    }


}
