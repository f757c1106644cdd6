/*
 * Configures a class booking from the venue, class, program and product passed in the intent, and
 * shows the program's date ranges in a list, or a footer when there are none. The action button
 * checks that the number of chosen slots matches the date ranges times the product frequency. It
 * then sends a prorate check, whose response goes to a Dispatcher. openCheckout passes all of the
 * state to CheckoutActivity through resultLauncher. submitConfiguration groups the chosen slots by
 * date range into a CheckoutRequest and sends the booking call. All of these steps read the same
 * slots list, which is shared with the adapter and never filled directly by this class.
 */
package com.elnevio.android.ui.activities.classes;

import binding.BindingInflater;
import androidx.activity.result.contract.ActivityResultContracts;
import listeners.ColorPickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;


import com.elnevio.android.R;
import com.elnevio.android.data.models.WorkshopDay;
import com.elnevio.android.data.models.WorkshopProgram;
import com.elnevio.android.data.models.DateRangeRequest;
import com.elnevio.android.data.models.CheckoutRequest;
import com.elnevio.android.data.models.WorkshopSlot;
import com.elnevio.android.data.models.WorkshopPackage;
import com.elnevio.android.data.models.PriceBreakdown2;
import com.elnevio.android.data.models.Workshop;
import com.elnevio.android.data.models.Workshop2;
import com.elnevio.android.data.models.Venue2;
import com.elnevio.android.data.models.WorkshopSchedule2;
import com.elnevio.android.data.models.AcademyProgram;
import com.elnevio.android.ui.activities.order.CheckoutActivity;

import java.util.ArrayList;

import app.databinding.ButtonListBindingBase;

import app.base2.BaseActivity;

import app.update.AppUtils;

import app.ui.UiPositionUtils;

import app.callbacks3.ClassConfigureCallback;

import app.handlers.CallbackDispatcher;

import app.adapters.MultiViewAdapter;

import app.telemetry.Dispatcher;

import retrofit2.Call;

public class ClassConfigureActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;
    public ButtonListBindingBase binding;
    public String from = "";
    public Venue2 venue;
    public Workshop2 classInfo;
    public Workshop classProgram = null;
    public WorkshopPackage classProducts;
    /**
     * selectedSlots holds the program's date ranges shown as rows, and slots holds the chosen
     * WorkshopDay entries; both are handed to the adapter by reference.
     */
    public ArrayList<WorkshopProgram> selectedSlots; public ArrayList<WorkshopDay> slots;
    public MultiViewAdapter slotAdapter;
    /**
     * Registered as a field initializer so that registration happens before the activity starts,
     * and launch results go to the ColorPickListener built with the code 23.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ColorPickListener(this, 23));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ButtonListBindingBase) BindingInflater.inflate(this, R.layout.activity_class_configure);
        toolbarBinding = binding.toolbar;
        activity = this;

        // SET TOOLBAR
        toolbarBinding.textTitle.setText(getString(R.string.configure));

        // Each extra is read only if present, so missing extras leave from as "" and the other
        // fields as null.
        if (getIntent() != null) {
            if (getIntent().hasExtra("From"))
                from = getIntent().getStringExtra("From");

            if (getIntent().hasExtra("Venue"))
                venue = getIntent().getParcelableExtra("Venue");

            if (getIntent().hasExtra("Class"))
                classInfo = getIntent().getParcelableExtra("Class");

            if (getIntent().hasExtra("ClassProgram"))
                classProgram = getIntent().getParcelableExtra("ClassProgram");

            if (getIntent().hasExtra("ClassProducts"))
                classProducts = getIntent().getParcelableExtra("ClassProducts");
        }

        selectedSlots = new ArrayList<>();
        slots = new ArrayList<>();
        // classProducts is passed while it may still be null when the intent did not carry
        // ClassProducts.
        slotAdapter = new MultiViewAdapter(activity, selectedSlots, classProducts, slots, new CallbackDispatcher(this, 1));

        UiPositionUtils.setLayoutManagerColumns(binding.recyclerView, 1);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(slotAdapter);

        // LISTENER
        toolbarBinding.imageBack.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);

        selectedSlots.clear();

        // The list appears only when the program has at least one date range; otherwise the footer
        // is shown and the content is hidden.
        if (classProgram != null && classProgram.getDateRanges() != null && !classProgram.getDateRanges().isEmpty()) {
            binding.footerLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            selectedSlots.addAll(classProgram.getDateRanges());
            slotAdapter.notifyDataSetChanged();
        } else {
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == toolbarBinding.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == binding.actionButton.getId()) {
            // The frequency defaults to 1 when the product or its frequency is missing or empty.
            int freq = 1;
            if (classProducts != null && classProducts.getFrequency() != null && !classProducts.getFrequency().isEmpty())
                freq = AppUtils.parseRoundedInt(classProducts.getFrequency());

            // Exactly frequency picks are required per date range; for example, 2 ranges with
            // frequency "3" need exactly 6 slots, so 5 or 7 slots show the snackbar instead.
            if (selectedSlots.size() * freq == slots.size()) {
                // The button is disabled and progress is shown before the call, which blocks a
                // second submit while it runs.
                binding.actionButton.setEnabled(false);
                appHelper.show();

                AcademyProgram academyProgram = new AcademyProgram();

                if (classProducts != null && classProducts.getProductId() != null && !classProducts.getProductId().isEmpty())
                    academyProgram.setProductId(classProducts.getProductId());

                if (classProgram != null && classProgram.getRowId() != null && !classProgram.getRowId().isEmpty())
                    academyProgram.setAcademyProgramId(classProgram.getRowId());

                ArrayList<WorkshopSchedule2> days = new ArrayList<>();

                // Each chosen slot becomes one schedule entry, with its bit id, date range id,
                // dates and schedule id copied across.
                if (slots != null && !slots.isEmpty()) {
                    for (int i = 0; i < slots.size(); i++) {
                        WorkshopSchedule2 day = new WorkshopSchedule2();
                        day.setBitValue(slots.get(i).getBitId());
                        day.setDateRangeId(slots.get(i).getDateRangeId());
                        day.setStartDate(slots.get(i).getStartDate());
                        day.setEndDate(slots.get(i).getEndDate());
                        day.setWorkshopScheduleId(slots.get(i).getWorkshopScheduleId());
                        days.add(day);
                    }
                }

                academyProgram.setDays(days);

                // The prorate request uses the stored auth token, and its result is handled by the
                // Dispatcher built with the code 26.
                apiService.checkProrate(primaryPrefs.getValue("authToken"), academyProgram).enqueue(new Dispatcher(this, 26));
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.please_select_the_slots));
            }
        }
    }

    public final void openCheckout(PriceBreakdown2 priceBreakdown2) {
        Intent intent = new Intent(activity, CheckoutActivity.class);

        intent.putExtra("From", from);
        intent.putExtra("Class", classInfo);
        intent.putExtra("ClassProgram", classProgram);
        intent.putExtra("ClassProducts", classProducts);
        intent.putExtra("ClassPrice", priceBreakdown2);
        intent.putExtra("ClassSlots", slots);
        // The extras carry every piece of configuration state plus the price, with the product
        // type flag set to false.
        intent.putExtra("ClassProductType", false);
        intent.putExtra("Venue", venue);

        resultLauncher.launch(intent);
    }

    /**
     * Static method that reads everything from the given activity; each optional id is set on the
     * request only when it is non-null and non-empty.
     */
    public static void submitConfiguration(ClassConfigureActivity activity, PriceBreakdown2 priceBreakdown2) {
        CheckoutRequest request = new CheckoutRequest();

        if (activity.venue != null && activity.venue.getId() != null && !activity.venue.getId().isEmpty()) {
            request.setVenueId(activity.venue.getId());
        }

        if (activity.classProgram != null) {
            if (activity.classProgram.getRowId() != null && !activity.classProgram.getRowId().isEmpty()) {
                request.setAcademyProgramId(activity.classProgram.getRowId());
            }
            if (activity.classProgram.getWorkshopId() != null && !activity.classProgram.getWorkshopId().isEmpty()) {
                request.setAcademyId(activity.classProgram.getWorkshopId());
            }
            if (activity.classProgram.getServiceId() != null && !activity.classProgram.getServiceId().isEmpty()) {
                request.setServiceId(activity.classProgram.getServiceId());
            }
        }

        if (activity.classProducts != null) {
            if (activity.classProducts.getProductId() != null && !activity.classProducts.getProductId().isEmpty()) {
                request.setProductId(activity.classProducts.getProductId());
            }
            if (activity.classProducts.getPackageType() != null && !activity.classProducts.getPackageType().isEmpty()) {
                request.setPackageType(activity.classProducts.getPackageType());
            }
        }

        ArrayList<DateRangeRequest> days = new ArrayList<>();

        if (activity.slots != null && !activity.slots.isEmpty()) {
            // one entry per distinct start/end date pair
            for (int i = 0; i < activity.slots.size(); i++) {
                // Each entry takes its date range id from the first slot that has its start and
                // end date pair.
                DateRangeRequest day = new DateRangeRequest();
                day.setDateRangeId(activity.slots.get(i).getDateRangeId());
                day.setStartDate(activity.slots.get(i).getStartDate());
                day.setEndDate(activity.slots.get(i).getEndDate());
                boolean flag = true;

                // Dates are compared ignoring case; a pair that is already present sets flag to
                // false, so the pair is added only once.
                for (int j = 0; j < days.size(); j++) {
                    if ((days.get(j).getStartDate().equalsIgnoreCase(day.getStartDate()) &&
                            days.get(j).getEndDate().equalsIgnoreCase(day.getEndDate()))) {
                        flag = false;
                        break;
                    }
                }

                if (flag) {
                    days.add(day);
                }
            }

            if (!days.isEmpty()) {
                for (int i = 0; i < days.size(); i++) {
                    // This local slots shadows the field, which is why the field is read as
                    // activity.slots inside this loop.
                    ArrayList<WorkshopSlot> slots = new ArrayList<>();

                    for (int j = 0; j < activity.slots.size(); j++) {
                        if (days.get(i).getStartDate().equalsIgnoreCase(activity.slots.get(j).getStartDate()) &&
                                days.get(i).getEndDate().equalsIgnoreCase(activity.slots.get(j).getEndDate())) {
                            WorkshopSlot workshopSlot = new WorkshopSlot();
                            workshopSlot.setBitValue(activity.slots.get(j).getBitId());
                            workshopSlot.setWorkshopScheduleId(activity.slots.get(j).getWorkshopScheduleId());

                            // Slots are grouped under their matching date pair; for example, (d1,
                            // Mon), (d1, Wed) and (d2, Mon) give d1 two entries and d2 one. The
                            // contains check only drops duplicates that WorkshopSlot's equals
                            // treats as equal.
                            if (!slots.contains(workshopSlot)) {
                                slots.add(workshopSlot);
                            }
                        }
                    }

                    days.get(i).setDays(slots);
                }
            }
        }

        // An empty list is still set when no slots were chosen.
        request.setDateRanges(days);

        Call call = activity.apiService.bookAcademy(activity.primaryPrefs.getValue("authToken"), request);
        activity.appHelper.show();

        // Progress is shown before the call, and the response goes to ClassConfigureCallback
        // together with the price breakdown.
        call.enqueue(new ClassConfigureCallback(activity, priceBreakdown2));
    }
}
