/*
 * Bottom-sheet filter for the heat map covering a date range, a private-event switch and a service
 * selection, all kept in PrefsStore between openings. onCreate must run first, because setupDialog
 * and the click handlers read the activity and preferences it sets. setupDialog inflates the
 * sheet, restores the saved filters and wires every control to onClick. Range taps compute start
 * and end dates and pass through selectDateRange to applyFilterRange, which highlights one label
 * and stores selectedRange, startDate and endDate. Apply writes that state back with a filter
 * count and reset blanks it; both then dismiss and tell the fragment in parentHolder to update its
 * badge and reload, so parentHolder must be set first.
 */
package app.events.image;

import app.adapters.ServiceListAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.core.content.ContextCompat;
import app.support.util.DateUtils;
import app.dialogs.DialogLayoutHelper;
import androidx.core.content.res.ResourcesCompat;
import listeners.CheckedChangeListener;
import app.core2.PrefsStore;
import app.ui.UiPositionUtils;
import androidx.core.util.Pair;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.gson.Gson;
import com.elnevio.android.R;
import com.elnevio.android.data.models.PagedResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class HeatMapFilterFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    public Dialog dialog;
    public FragmentActivity activity;
    public PrefsStore preferences;
    public SwitchCompat privateSwitch;
    public ImageView closeButton;
    public TextView todayView;
    public TextView tomorrowView;
    public TextView weekView;
    public TextView monthView;
    public TextView customDateView;
    public RecyclerView servicesList;
    public Button resetButton;
    public Button applyButton;

    /**
     * Services from the "Services" argument; setupDialog resets each one's current page to "1".
     */
    public ArrayList services;
    /**
     * Label of the chosen range, compared case-insensitively with the today, tomorrow, this-week,
     * this-month and custom strings; empty means no range is chosen.
     */
    public String selectedRange;
    public String startDate;
    public String endDate;
    public boolean privateEvent;
    public FilterHolder parentHolder;
    /**
     * Services restored from the saved JSON and handed to the adapter as its initial selection.
     */
    public ArrayList selectedServices;
    public ServiceListAdapter servicesAdapter;
    /**
     * Last pair from the custom picker, used to preselect it when reopened. Preset taps reset it
     * to null so that tapping the same preset twice can toggle it off.
     */
    public Pair customRange;

    /**
     * Empty strings rather than null let selectDateRange call equalsIgnoreCase on selectedRange
     * before any range has been picked.
     */
    public HeatMapFilterFragment() {
        selectedRange = "";
        startDate = "";
        endDate = "";
        privateEvent = false;
        customRange = null;
    }

    // Leaves the filter state fields unset.
    public HeatMapFilterFragment(int i) {
    }

    @Override
    public void setupDialog(Dialog dialog, int pos) {
        View view = View.inflate(getContext(), R.layout.fragment_heatmap_filter, null);
        dialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));

        // Starts empty so that missing arguments leave an empty list; getParcelableArrayList may
        // still return null, which the checks below and before the adapter allow for.
        services = new ArrayList<>();
        selectedServices = new ArrayList();
        if (getArguments() != null && getArguments().containsKey("Services")) {
            services = getArguments().getParcelableArrayList("Services");
            if (services != null && !services.isEmpty()) {
                // Every received service is put back on page 1 each time the sheet is built.
                for (int i = 0; i < services.size(); i++) {
                    ((PagedResponse) services.get(i)).setCurrentPage(1 + "");
                }
            }
        }

        closeButton = view.findViewById(R.id.imageView_close);
        todayView = view.findViewById(R.id.textView_today);
        tomorrowView = view.findViewById(R.id.textView_tomorrow);
        weekView = view.findViewById(R.id.textView_week);
        monthView = view.findViewById(R.id.textView_month);
        customDateView = view.findViewById(R.id.textView_custom);
        privateSwitch = view.findViewById(R.id.switch_private);
        servicesList = view.findViewById(R.id.recyclerView_services);
        resetButton = view.findViewById(R.id.button_reset);
        applyButton = view.findViewById(R.id.button_apply);
        ConstraintLayout contentLayout = view.findViewById(R.id.layout_body);
        LinearLayout footerLayout = view.findViewById(R.id.layout_footer);

        DialogLayoutHelper.setupStickyFooter(activity, dialog, contentLayout, footerLayout);

        // A saved range label restores its highlight and dates through applyFilterRange; the empty
        // label written by reset skips this, leaving every range unhighlighted.
        String dateFilter = preferences.getString("heatMapDateFilter");
        if (dateFilter != null && !dateFilter.isEmpty()) {
            applyFilterRange(dateFilter, preferences.getString("heatMapStartDate"), preferences.getString("heatMapEndDate"));
        }

        privateEvent = preferences.getBoolean("heatMapPrivateEvent");
        // Set before the listener is attached further down, so restoring the saved state does not
        // trigger CheckedChangeListener.
        privateSwitch.setChecked(privateEvent);

        if (preferences.getString("heatMapServices") != null && !preferences.getString("heatMapServices").isEmpty()) {
            // The JSON written by apply is parsed back as a list of Service2 through the type
            // captured by ServiceListTypeToken.
            selectedServices = (ArrayList) new Gson().fromJson(preferences.getString("heatMapServices"), new ServiceListTypeToken().type);
        }

        // The count saved by the last apply decides whether reset is offered; reset saves 0, which
        // hides it.
        int filtersCount = preferences.getInt("heatMapFilterCount");
        if (filtersCount > 0) {
            resetButton.setVisibility(View.VISIBLE);
        } else {
            resetButton.setVisibility(View.GONE);
        }

        // Without services no adapter is created, and apply then saves an empty service selection.
        if (services != null && !services.isEmpty()) {
            servicesAdapter = new ServiceListAdapter(activity, services, selectedServices);
            servicesList.setHasFixedSize(true);
            servicesList.setNestedScrollingEnabled(false);
            UiPositionUtils.setLayoutManagerColumns(servicesList, 1);
            servicesList.setAdapter(servicesAdapter);
        }

        closeButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        todayView.setOnClickListener(this);
        tomorrowView.setOnClickListener(this);
        weekView.setOnClickListener(this);
        monthView.setOnClickListener(this);
        customDateView.setOnClickListener(this);
        privateSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 4));
        // Kept so that close, apply and reset can dismiss the sheet; onClick checks it for null.
        this.dialog = dialog;
    }

    /**
     * Toggles ranges: tapping the already selected preset again, with customRange null, clears all
     * five highlights and blanks the range, while any other tap applies the new one. Tapping Today
     * twice therefore ends with no date filter, but a custom pick always applies because
     * DateRangeListener sets customRange first.
     */
    public void selectDateRange(String type, String start, String end) {
        if (selectedRange.equalsIgnoreCase(type) && customRange == null) {
            clearHighlight(todayView);
            clearHighlight(tomorrowView);
            clearHighlight(weekView);
            clearHighlight(monthView);
            clearHighlight(customDateView);

            selectedRange = "";
            startDate = "";
            endDate = "";
        } else {
            applyFilterRange(type, start, end);
        }
    }

    /**
     * Primary colour, primary ripple background and medium font mark the chosen label.
     */
    public void highlightSelected(TextView view) {
        view.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        view.setBackgroundResource(R.drawable.ripple_light_primary_primary_100);
        view.setTypeface(ResourcesCompat.getFont(activity, R.font.font_medium));

        // customDateView's icons are rewritten on every call whatever view is passed, so callers
        // handle customDateView last to let its own state win.
        if (view.getId() == customDateView.getId()) {
            customDateView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calendar_primary, 0, R.drawable.ic_arrow_right_primary, 0);
        } else {
            customDateView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Highlights only the label matching type and clears the other four, always with
     * customDateView last. An unmatched label leaves every highlight as it was, but the range
     * fields below are still stored.
     */
    public void applyFilterRange(String type, String start, String end) {
        if (type.equalsIgnoreCase(activity.getString(R.string.today))) {
            highlightSelected(todayView);
            clearHighlight(tomorrowView);
            clearHighlight(weekView);
            clearHighlight(monthView);
            clearHighlight(customDateView);
        } else if (type.equalsIgnoreCase(activity.getString(R.string.tomorrow))) {
            clearHighlight(todayView);
            highlightSelected(tomorrowView);
            clearHighlight(weekView);
            clearHighlight(monthView);
            clearHighlight(customDateView);
        } else if (type.equalsIgnoreCase(activity.getString(R.string.this_week))) {
            clearHighlight(todayView);
            clearHighlight(tomorrowView);
            highlightSelected(weekView);
            clearHighlight(monthView);
            clearHighlight(customDateView);
        } else if (type.equalsIgnoreCase(activity.getString(R.string.this_month))) {
            clearHighlight(todayView);
            clearHighlight(tomorrowView);
            clearHighlight(weekView);
            highlightSelected(monthView);
            clearHighlight(customDateView);
        } else if (type.equalsIgnoreCase(activity.getString(R.string.custom))) {
            clearHighlight(todayView);
            clearHighlight(tomorrowView);
            clearHighlight(weekView);
            clearHighlight(monthView);
            highlightSelected(customDateView);
        }

        // Stored even when no label matched, so apply saves whatever type was passed in.
        selectedRange = type;
        startDate = start;
        endDate = end;
    }

    /**
     * Grey colour, grey ripple background and regular font mark an unselected label;
     * customDateView gets its default calendar and arrow icons.
     */
    public void clearHighlight(TextView view) {
        view.setTextColor(ContextCompat.getColor(activity, R.color.colorGrey));
        view.setBackgroundResource(R.drawable.ripple_light_grey_grey_light_100);
        view.setTypeface(ResourcesCompat.getFont(activity, R.font.font_regular));

        if (view.getId() == customDateView.getId()) {
            customDateView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calendar, 0, R.drawable.ic_arrow_right, 0);
        } else {
            customDateView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Dispatches by view id between close, reset, apply and the five range labels.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == closeButton.getId()) {
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (v.getId() == resetButton.getId()) {
            // Reset blanks the same keys that apply writes, so setupDialog's emptiness checks skip
            // restoring them the next time the sheet opens.
            preferences.putString("heatMapDateFilter", "");
            preferences.putString("heatMapStartDate", "");
            preferences.putString("heatMapEndDate", "");
            SharedPreferences.Editor editor = preferences.editor;
            editor.putBoolean("heatMapPrivateEvent", false);
            editor.commit();
            preferences.putString("heatMapServices", "");
            editor = preferences.editor;
            editor.putInt("heatMapFilterCount", 0);
            editor.commit();

            // The presenter refreshes its badge from the zero count and reloads the heat map after
            // the sheet is dismissed.
            HeatMapFragment presenter = parentHolder.presenter;
            if (dialog != null) {
                dialog.dismiss();
            }
            presenter.updateFilterBadge();
            presenter.reloadHeatMap();
        } else if (v.getId() == applyButton.getId()) {
            // One point for a range, one for the private switch and one for each selected service:
            // this week, private and two services give 4.
            int filterCount = 0;

            // Written even when no range is selected, so a range tapped off is cleared too.
            preferences.putString("heatMapDateFilter", selectedRange);
            preferences.putString("heatMapStartDate", startDate);
            preferences.putString("heatMapEndDate", endDate);
            if (selectedRange != null && !selectedRange.isEmpty()) {
                filterCount++;
            }
            SharedPreferences.Editor editor = preferences.editor;
            editor.putBoolean("heatMapPrivateEvent", privateEvent);
            editor.commit();
            if (privateEvent) {
                filterCount++;
            }

            // The adapter's sections list is saved as the selection; without an adapter an empty
            // list is saved, which replaces any earlier choice.
            ArrayList selected = servicesAdapter != null ? servicesAdapter.sections : new ArrayList();
            if (!selected.isEmpty()) {
                filterCount += selected.size();
            }

            // Saved as a JSON array that setupDialog reads back with ServiceListTypeToken.
            preferences.putString("heatMapServices", new Gson().toJson(selected));
            editor = preferences.editor;
            editor.putInt("heatMapFilterCount", filterCount);
            editor.commit();

            HeatMapFragment presenter = parentHolder.presenter;
            if (dialog != null) {
                dialog.dismiss();
            }
            presenter.updateFilterBadge();
            presenter.reloadHeatMap();
        } else if (v.getId() == todayView.getId()) {
            // Both ends are the current day in the device's default zone, formatted as yyyy-MM-dd.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            String start = "";

            try {
                start = dateFormat.format(new Date());
            } catch (Exception ignored) {
            }

            dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            String end = "";

            try {
                end = dateFormat.format(new Date());
            } catch (Exception ignored) {
            }

            // Cleared so that a second tap on this preset toggles it off in selectDateRange.
            customRange = null;
            selectDateRange(activity.getString(R.string.today), start, end);
        } else if (v.getId() == tomorrowView.getId()) {
            String start = DateUtils.getTomorrowDate();
            String end = DateUtils.getTomorrowDate();

            customRange = null;
            selectDateRange(activity.getString(R.string.tomorrow), start, end);
        } else if (v.getId() == weekView.getId()) {
            // SUNDAY and SATURDAY resolve within the current week, which is set to start on Sunday
            // whatever the default locale.
            Calendar calendar = Calendar.getInstance();
            calendar.setFirstDayOfWeek(Calendar.SUNDAY);
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            Date date = calendar.getTime();
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            String start = "";

            try {
                start = dateFormat.format(date);
            } catch (Exception ignored) {
            }

            calendar = Calendar.getInstance();
            calendar.setFirstDayOfWeek(Calendar.SUNDAY);
            // The end is Saturday of the same week, so on a Wednesday the range runs from the
            // Sunday three days earlier to the Saturday three days later.
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
            date = calendar.getTime();
            dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            String end = "";

            try {
                end = dateFormat.format(date);
            } catch (Exception ignored) {
            }

            customRange = null;
            selectDateRange(activity.getString(R.string.this_week), start, end);
        } else if (v.getId() == monthView.getId()) {
            Calendar calendar = Calendar.getInstance();
            // The start is day 1 of the current month.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            Date date = calendar.getTime();
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            String start = "";

            try {
                start = dateFormat.format(date);
            } catch (Exception ignored) {
            }

            calendar = Calendar.getInstance();
            // getActualMaximum gives the month's real length: 30 in April, and 28 or 29 in
            // February.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            date = calendar.getTime();
            dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            String end = "";

            try {
                end = dateFormat.format(date);
            } catch (Exception ignored) {
            }

            customRange = null;
            selectDateRange(activity.getString(R.string.this_month), start, end);
        } else if (v.getId() == customDateView.getId()) {
            // Changes the default locale for the whole process, not only for the picker, before
            // the picker is built.
            Locale.setDefault(Locale.ENGLISH);
            MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
            // Reopening the picker starts from the last custom range picked in this sheet.
            if (customRange != null) {
                builder.setSelection(customRange);
            }

            builder.build();
            MaterialDatePicker picker = builder.build();
            builder.setTheme(android.R.style.Theme_Holo_Light_NoActionBar_TranslucentDecor);
            picker.show(getParentFragmentManager(), picker.toString());

            // A confirmed range goes to DateRangeListener, which stores it and selects the custom
            // label.
            picker.addOnPositiveButtonClickListener(new DateRangeListener(this));
        }
    }

    /**
     * Sets the activity and preferences that setupDialog and onClick read; it has to run before
     * them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            activity = getActivity();
        }
        preferences = new PrefsStore(activity, 0);
    }
}
