/*
 * Shows a bottom sheet in which the user picks one of the next seven days and then sees the
 * product availabilities for that day. onCreate has to run first, because it sets activity, prefs
 * and apiService, which setupDialog and loadSlots both use. setupDialog reads the optional
 * arguments, wires up the date and slot lists, fills in the seven dates, selects today and calls
 * loadSlots. Each later choice reported through onOptionSelected stores the date and index and
 * calls loadSlots again, which sends a one-day availability query whose reply is handled by a
 * DispatchingCallback holding this fragment.
 */
package app.slots;

import androidx.core.content.ContextCompat;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Event3;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.Venue2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import app.adapter2.MultiTypeAdapter;

import app.adapters.OnOptionSelectedListener;
import app.adapters.VenueScheduleAdapter;

import app.core2.PrefsStore;

import app.dashboard.DispatchingCallback;

import app.ui.UiPositionUtils;

public class SlotPickerFragment extends BottomSheetDialogFragment implements OnOptionSelectedListener {
    public FragmentActivity activity;
    public ApiService apiService;
    /**
     * Holds yyyy-MM-dd strings; the same list instance is given to dateAdapter, so changes show
     * after a notify call.
     */
    public ArrayList dates;
    public RecyclerView dateList;
    public VenueScheduleAdapter dateAdapter;
    public Dialog dialog;
    /**
     * Compared with the join string to choose where venue_id comes from; the empty default means
     * the venue argument is used.
     */
    public String from = "";
    public Event3 product;
    public Post2 post;
    public PrefsStore prefs;
    /**
     * Starts empty with index 0 and is set to today in setupDialog before the first load.
     */
    public String selectedDate = "";
    public int selectedIndex = 0;
    public Service2 service;
    /**
     * The same list instance is handed to slotAdapter.
     */
    public ArrayList slots;
    public MultiTypeAdapter slotAdapter;
    public RecyclerView slotList;
    public ProgressBar progressBar;
    public TextView noSlotsText;
    public Venue2 venue;

    @Override
    public final void onOptionSelected(int position, String item) {
        // Every selection immediately starts a new request for the chosen date.
        this.selectedDate = item;
        this.selectedIndex = position;
        this.loadSlots();
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        View dialogView = View.inflate(this.getContext(), R.layout.fragment_norritor_slots, null);
        dialog.setContentView(dialogView);
        ((View)dialogView.getParent()).setBackgroundColor(ContextCompat.getColor(this.activity, android.R.color.transparent));
        // All arguments are optional; a missing key leaves its field null or empty, so loadSlots
        // leaves out the matching parameter.
        if (this.getArguments() != null) {
            if (this.getArguments().containsKey("From")) {
                this.from = this.getArguments().getString("From");
            }

            if (this.getArguments().containsKey("Venue")) {
                this.venue = (Venue2)this.getArguments().getParcelable("Venue");
            }

            if (this.getArguments().containsKey("Service")) {
                this.service = (Service2)this.getArguments().getParcelable("Service");
            }

            if (this.getArguments().containsKey("NorritorProduct")) {
                this.product = (Event3)this.getArguments().getParcelable("NorritorProduct");
            }

            if (this.getArguments().containsKey("Post")) {
                this.post = (Post2)this.getArguments().getParcelable("Post");
            }
        }

        this.dateList = (RecyclerView)dialogView.findViewById(R.id.recyclerView_date);
        this.slotList = (RecyclerView)dialogView.findViewById(R.id.recyclerView_slots);
        this.progressBar = (ProgressBar)dialogView.findViewById(R.id.progressBar_slots);
        this.noSlotsText = (TextView)dialogView.findViewById(R.id.textView_noSlots);
        this.dates = new ArrayList();
        // The adapter receives the list and index 0 before the dates are filled in, with this
        // fragment as its listener.
        this.dateAdapter = new VenueScheduleAdapter((Context)this.activity, this.dates, this.selectedIndex, this, 0);
        this.dateList.setHasFixedSize(true);
        this.dateList.setNestedScrollingEnabled(false);
        UiPositionUtils.setLayoutManagerColumns(this.dateList, 0);
        this.dateList.setAdapter(this.dateAdapter);
        this.slots = new ArrayList();
        this.slotAdapter = new MultiTypeAdapter(this.activity, this.slots, this, 22);
        this.slotList.setHasFixedSize(true);
        this.slotList.setNestedScrollingEnabled(false);
        // Slots are laid out in two columns.
        this.slotList.setLayoutManager(new GridLayoutManager(activity, 2));
        this.slotList.setAdapter(this.slotAdapter);
        this.dates.clear();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        // Offer today and the following six days, with today selected
        for (int day = 0; day < 7; ++day) {
            // A fresh calendar holds the current time, and adding day days carries over month and
            // year ends, so the seven strings are consecutive days starting today.
            Calendar nextDay = new GregorianCalendar();
            nextDay.add(Calendar.DATE, day);
            String date = dateFormat.format(nextDay.getTime());
            this.dates.add(date);
            if (day == 0) {
                this.selectedIndex = 0;
                this.selectedDate = (String)this.dates.get(0);
            }
        }

        this.dateAdapter.notifyDataSetChanged();
        // The first load, for today, happens inside setupDialog, so the sheet shows availabilities
        // without any user action.
        this.loadSlots();
        this.dialog = dialog;
    }

    public final void loadSlots() {
        // Puts the sheet in its loading state before the request is sent.
        this.progressBar.setVisibility(View.VISIBLE);
        this.slotList.setVisibility(View.GONE);
        this.noSlotsText.setVisibility(View.GONE);
        HashMap<String, Object> params = new HashMap<>();
        // The comparison ignores case; when from matches, the venue id comes from the post,
        // otherwise from the venue argument, and an empty or missing id sends no venue_id.
        if (this.from != null && this.from.equalsIgnoreCase(this.activity.getString(R.string.join))) {
            if (this.post != null && this.post.getVenueId() != null && !this.post.getVenueId().isEmpty()) {
                params.put("venue_id", this.post.getVenueId());
            }
        } else if (this.venue != null && this.venue.getId() != null && !this.venue.getId().isEmpty()) {
            params.put("venue_id", this.venue.getId());
        }

        if (this.product != null && this.product.getId() != null && !this.product.getId().isEmpty()) {
            params.put("product_id", this.product.getId());
        }

        // Start and end are both the selected date, so the query covers exactly one day.
        if (this.selectedDate != null && !this.selectedDate.isEmpty()) {
            params.put("start_date", this.selectedDate);
        }

        if (this.selectedDate != null && !this.selectedDate.isEmpty()) {
            params.put("end_date", this.selectedDate);
        }

        // The auth token is read from prefs under authToken, and the reply goes to a
        // DispatchingCallback built with this fragment and 11.
        this.apiService.getProductAvailabilities(this.prefs.getString("authToken"), params).enqueue(new DispatchingCallback(this, 11));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity is assigned only while the fragment is attached; prefs and apiService are built
        // from it.
        if (this.getActivity() != null) {
            this.activity = this.getActivity();
        }

        this.prefs = new PrefsStore(this.activity, 0);
        this.apiService = ApiClient.getClient(this.activity).create(ApiService.class);
    }
}
