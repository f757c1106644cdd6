/*
 * Turns a list of model objects into RecyclerView rows; each adapter instance handles one kind of
 * row, picked by the mode passed to its constructor. The mode picks the layout inflated in
 * onCreateViewHolder and the model type cast out of the shared list in onBindViewHolder, so the
 * list's elements must match the mode. Some modes build nested lists while binding. Mode 0 groups
 * a program's schedules by weekday and gives them to a child adapter of this class in mode 1,
 * which passes each day's slots to MultiTypeAdapter3. Mode 6 gives opening-time details to a child
 * in mode 7, and the ticket mode gives products to MultiTypeAdapter3.
 */
package app.adapters;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Location2;
import com.elnevio.android.data.models.NamedItem;
import com.elnevio.android.data.models.OpeningTime;
import com.elnevio.android.data.models.OpeningTime2;
import com.elnevio.android.data.models.EventLineup;
import com.elnevio.android.data.models.TicketProduct;
import com.elnevio.android.data.models.Ticket;
import com.elnevio.android.data.models.TimeSlot;
import com.elnevio.android.data.models.TrainerProfile;
import com.elnevio.android.data.models.WeekSchedule;
import com.elnevio.android.data.models.WorkshopProgram;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.callbacks3.ClickListener;
import app.databinding.AddressBase;
import app.databinding.DayTimeBaseBinding;
import app.databinding.DaysBaseBinding;
import app.databinding.PostCardBindingBase;
import app.databinding.RecyclerSectionBase;
import app.databinding.TicketDetailBinding;
import app.databinding.TimingsBaseBinding;
import app.databinding.TwoTextBinding;
import app.databinding.UserBindingBase;
import app.support.util.DateUtils;
import app.ui.UiPositionUtils;
import app.update.AppUtils;
import app.util.parcel.TypefaceCompatBase;

/**
 * One adapter per row kind; the mode field, not the view type RecyclerView passes in, decides
 * every switch below.
 */
public final class MultiTypeAdapter2 extends RecyclerView.Adapter {
    /**
     * Mode from 0 to 7; any other value falls to the default branches, which inflate and bind
     * ticket rows.
     */
    public final int viewType;
    /**
     * Used for string resources, Glide requests and the layout managers of nested lists; the
     * ticket branch also casts it to Activity.
     */
    public final Context context;
    /**
     * Untyped list whose elements are cast to the model class of the current mode, so a mismatched
     * list throws ClassCastException when bound.
     */
    public final ArrayList items;

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * here after RecyclerView is notified.
     */
    public MultiTypeAdapter2(Context context, ArrayList items, int viewType) {
        this.viewType = viewType;

        this.context = context;
        this.items = items;

    }



    /**
     * Every branch returns the list size, so the count is the same in every mode.
     */
    @Override
    public final int getItemCount() {
        switch(viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            case 5:
                return this.items.size();
            case 6:
                return this.items.size();
            case 7:
                return this.items.size();
            default:
                return this.items.size();

        }
    }

    @Override
    public final int getItemViewType(int position) {
        int itemViewType;
        // The switch has only a default branch, so the view type is always the position itself.
        switch(viewType) {


            // With the position as view type, RecyclerView reuses a pooled holder only for the
            // same position; onCreateViewHolder ignores this value and inflates by mode.
            default:
                itemViewType = position;
        }

        return itemViewType;
    }

    /**
     * Reads the row's object through getAbsoluteAdapterPosition instead of the position argument,
     * casts it by mode and fills the holder's binding. Empty or null text fields mostly fall back
     * to a hyphen, unknown or free string resource.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MultiTypeAdapter3 adapter;
        switch (viewType) {

            // Program date-range row: a numbered label, the start-to-end dates and a nested list
            // of weekdays with their time slots.
            case 0:
                DaysViewHolder viewHolder = (DaysViewHolder)holder;
                int pos = viewHolder.getAbsoluteAdapterPosition();
                WorkshopProgram item = (WorkshopProgram) this.items.get(pos);
                Context context = this.context;
                // Numbering starts at one, so the row at position 0 shows the date_range string
                // followed by a space and 1.
                String date = context.getString(R.string.date_range) + " " + (pos + 1);
                viewHolder.binding.daysLabel.setText(date);
                // Dates come in as yyyy-MM-dd and show as dd MMMM, yyyy. With both present the
                // label reads start to end; with only one, that date alone; with neither, an empty
                // string.
                String dateRange = "";
                if (item.getStartDate() != null && !item.getStartDate().isEmpty() ) {
                    dateRange = DateUtils.formatDate(item.getStartDate(), "yyyy-MM-dd", "dd MMMM, yyyy");
                }
                if (item.getEndDate() != null && !item.getEndDate().isEmpty() ) {
                    String endDate = DateUtils.formatDate(item.getEndDate(), "yyyy-MM-dd", "dd MMMM, yyyy");
                    if (!dateRange.isEmpty())
                    {
                        dateRange += " to " + endDate;
                    }
                    else
                    {
                        dateRange = endDate;
                    }
                }
                viewHolder.binding.timeSlotsLabel.setText(dateRange);


                // The weekday grouping runs in two passes. The first finds which weekdays any
                // schedule names. The second gives each of those days the time slots of every
                // schedule that names it.
                ArrayList<WeekSchedule> filterDates = new ArrayList<>();
                if (item.getSchedules()!= null && !item.getSchedules().isEmpty() ) {
                    // This fixed array sets the display order Sunday to Saturday, whatever order
                    // the schedules list the days in.
                    String[] daysOfWeek = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
                    for (String day : daysOfWeek) {
                       String   dayId = "";
                       boolean   isFound = false;
                        // For each weekday, the schedules are scanned in order and the id comes
                        // from the first weekday entry whose name matches, ignoring case.
                        for (int i = 0; i < item.getSchedules().size(); i++) {
                            if (item.getSchedules().get(i).getWeekdayNames() != null && !item.getSchedules().get(i).getWeekdayNames().isEmpty() ) {

                                ArrayList<NamedItem> weekDayNameList = item.getSchedules().get(i).getWeekdayNames()  ;
                                for (int j = 0; j < weekDayNameList.size(); j++) {
                                    if (weekDayNameList.get(j).getName().equalsIgnoreCase(day))
                                    {
                                        dayId = weekDayNameList.get(j).getId();
                                        isFound = true;
                                        break;
                                    }
                                }
                                // Stops at the first schedule that names the day, so one matching
                                // schedule is enough to include it.
                                if (isFound)
                                    break;
                            }

                        }
                        if (isFound)
                        {
                            WeekSchedule dayOfWeek = new WeekSchedule();
                            dayOfWeek.setWeekId(dayId);
                            dayOfWeek.setWeekName(day);
                            // Check if the day is not already in the filterDates list before adding
                            boolean isExist = false;
                            for (int i = 0; i < filterDates.size(); i++)
                            {
                                if (day.equalsIgnoreCase(filterDates.get(i).getWeekName()))
                                {
                                    isExist = true;
                                }
                            }
                            if (!isExist)
                            {
                                filterDates.add(dayOfWeek);
                            }
                        }

                    }
                }
                // Example: schedule A names Monday and Wednesday, schedule B names Monday. Monday
                // then gets slots from A and B, in schedule order, and Wednesday gets only A's
                // slot.
                for (int i = 0; i < filterDates.size(); i++)
                {
                    ArrayList<TimeSlot> slots = new ArrayList<>();
                    if (item.getSchedules()!= null && !item.getSchedules().isEmpty() ) {
                        for (int j = 0; j < item.getSchedules().size(); j++) {
                            if (item.getSchedules().get(j).getWeekdayNames() != null && !item.getSchedules().get(j).getWeekdayNames().isEmpty() ) {

                                ArrayList<NamedItem> weekDayNameList = item.getSchedules().get(j).getWeekdayNames()  ;
                                for (int k = 0; k < weekDayNameList.size(); k++) {
                                    // Names are compared without case against the day names from
                                    // the array above, so "monday" in the data still matches
                                    // Monday.
                                    if (weekDayNameList.get(k).getName().equalsIgnoreCase(filterDates.get(i).getWeekName()))
                                    {
                                        TimeSlot slot = new TimeSlot();
                                        slot.setScheduleId(item.getSchedules().get(j).getRowId());
                                        slot.setStartTime(item.getSchedules().get(j).getStartTime());
                                        slot.setEndTime(item.getSchedules().get(j).getEndTime());
                                        slots.add(slot);
                                        // Breaking here adds at most one slot per schedule for a
                                        // day, even if that schedule lists the same day twice.
                                        break;
                                    }
                                }

                            }

                        }
                    }
                    filterDates.get(i).setSlots(slots);;
                }
                // If no schedule names any weekday, daysList gets no layout manager or adapter set
                // here.
                if (!filterDates.isEmpty())
                {
                    // The child uses mode 1, so its items must be WeekSchedule objects, which
                    // filterDates holds.
                    MultiTypeAdapter2 adapter2 = new MultiTypeAdapter2(context, filterDates, 1);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, 1, false);
                    viewHolder.binding.daysList.setLayoutManager(layoutManager);
                    viewHolder.binding.daysList.setNestedScrollingEnabled(false);
                    viewHolder.binding.daysList.setHasFixedSize(true);
                    viewHolder.binding.daysList.setAdapter(adapter2);
                }
                break;

            // Weekday row: a short day label and a flex layout of that day's slots.
            case 1:
                NonRecyclingSlotHolder holderSlotHolder = (NonRecyclingSlotHolder) holder;
                int n = holderSlotHolder.getAbsoluteAdapterPosition();
                WeekSchedule week = (WeekSchedule) this.items.get(n);
                RecyclerSectionBase weekBinding = holderSlotHolder.binding;
                String finalString = week.getWeekName();
                if (week.getWeekName() != null && !week.getWeekName().isEmpty())
                {
                    // Longer names are cut to their first three characters, so Wednesday shows as
                    // Wed. Names of three characters or fewer show as they are, and a null or
                    // empty name shows blank.
                    if (week.getWeekName().length() > 3)
                    {
                        finalString = week.getWeekName().substring(0, 3);
                    }
                }
                else
                {
                    finalString = "";
                }
                weekBinding.titleText.setText(finalString);
                // The slot list is bound only when slots exist; otherwise itemsRecycler is not
                // given a layout manager or adapter here.
                if (week.getSlots() != null && !week.getSlots().isEmpty())
                {
                    // Each slot is drawn by MultiTypeAdapter3 in its mode 0 from the TimeSlot
                    // objects built in the date-range branch.
                    adapter = new MultiTypeAdapter3(0, week.getSlots());
                    // Row direction with stretched items, so slots line up side by side.
                    FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(this.context);
                    layoutManager2.setFlexDirection(FlexDirection.ROW);
                    layoutManager2.setAlignItems(AlignItems.STRETCH);
                    weekBinding.itemsRecycler.setLayoutManager(layoutManager2);
                    weekBinding.itemsRecycler.setNestedScrollingEnabled(false);
                    weekBinding.itemsRecycler.setHasFixedSize(true);
                    weekBinding.itemsRecycler.setAdapter(adapter);
                }
                break;
            // Trainer row: avatar, joined name, designation and a divider between rows.
            case 2:
                LessonViewHolder holder2 = (LessonViewHolder) holder;
                int n2 = holder2.getAbsoluteAdapterPosition();
                TrainerProfile trainerItem = (TrainerProfile) this.items.get(n2);

                Context context20 = this.context;
                UserBindingBase userBind3 = holder2.binding;
                // A null or empty image path loads the bundled icon directly; otherwise the URL
                // loads with that same icon as placeholder.
                if (trainerItem.getProfileImage() == null || trainerItem.getProfileImage().isEmpty() ) {
                    Glide.with(context20).load(R.drawable.icon128).into(userBind3.avatar);
                } else {
                    RequestBuilder<Drawable> createSelection = (RequestBuilder<Drawable>) Glide.with(context20).load(trainerItem.getProfileImage()).placeholder(R.drawable.icon128);
                    createSelection.into(userBind3.avatar);
                }
                // First and last names are joined with one space only when both exist. First A and
                // last B give "A B"; an empty first name gives just "B". The result goes into
                // designationText.
                String designation = "";
                if (trainerItem.getFirstName() != null && !trainerItem.getFirstName().isEmpty() ) {
                    designation = trainerItem.getFirstName();
                }
                if (trainerItem.getLastName() != null && !trainerItem.getLastName().isEmpty() ) {
                    if (!designation.isEmpty())
                    {
                        designation += " ";
                    }
                    designation += trainerItem.getLastName();
                }
                userBind3.designationText.setText(designation);
                // The designation goes into nameText only when present; otherwise that view keeps
                // whatever text it already had.
                if (trainerItem.getDesignation() != null && !trainerItem.getDesignation().isEmpty() ) {
                    userBind3.nameText.setText(trainerItem.getDesignation());
                }

                // The divider is hidden on the last row only; with three trainers, position 2
                // hides it and positions 0 and 1 show it.
                if (n2 == (this.items.size() - 1)) {
                    userBind3.divider.setVisibility(View.GONE);
                } else {
                    userBind3.divider.setVisibility(View.VISIBLE);
                }
                break;
            // Lineup row: an image, the name, one subtitle and a formatted date and time.
            case 3:
                AttachmentHolder holder3 = (AttachmentHolder) holder;
                int n3 = holder3.getAbsoluteAdapterPosition();
                EventLineup p = (EventLineup) this.items.get(n3);
                final Context context3 = this.context;
                final PostCardBindingBase adapterBinding = holder3.binding;

                // Without an image path the placeholder drawable comes from
                // UiPositionUtils.createSelection; with one, the URL loads with the same
                // placeholder.
                if (p.getImagePath() == null || p.getImagePath().isEmpty() ) {
                    RequestBuilder<Drawable> createSelection2 = (RequestBuilder<Drawable>) UiPositionUtils.createSelection(R.drawable.placeholder_profile, Glide.with(context3), R.drawable.placeholder_profile);
                    createSelection2.into(adapterBinding.image);
                } else {
                    RequestBuilder<Drawable> createSelection2 = (RequestBuilder<Drawable>) Glide.with(context3).load(p.getImagePath()).placeholder(R.drawable.placeholder_profile);
                    createSelection2.into(adapterBinding.image);
                }
                adapterBinding.orderDateText.setText(p.getName());
                // The subtitle starts hidden and becomes visible only if a designation, or failing
                // that a description, is present. The designation wins when both exist.
                adapterBinding.orderNumberText.setVisibility(View.GONE);
                if (p.getDesignation() != null && !p.getDesignation().isEmpty() ) {
                    adapterBinding.orderNumberText.setText(p.getDesignation());
                    adapterBinding.orderNumberText.setVisibility(View.VISIBLE);
                }
                else if (p.getDescription() != null && !p.getDescription().isEmpty() ) {
                    adapterBinding.orderNumberText.setText(p.getDescription());
                    adapterBinding.orderNumberText.setVisibility(View.VISIBLE);
                }
                adapterBinding.titleText.setVisibility(View.GONE);
                // The date-time line needs both the date and the start time; if either is missing
                // the title stays hidden.
                if (p.getDate() != null && !p.getDate().isEmpty() && p.getStartTime() != null && !p.getStartTime().isEmpty()) {

                    // The date goes from yyyy-MM-dd to a weekday form such as EEE, dd MMM yyyy,
                    // and the time from 24-hour to 12-hour, so 14:30:00 shows as 02:30 PM.
                    String mTime = DateUtils.formatDate(p.getDate(), "yyyy-MM-dd", "EEE, dd MMM yyyy") + " " + DateUtils.formatDate(p.getStartTime(), "HH:mm:ss", "hh:mm a");
                    adapterBinding.titleText.setText(mTime);
                    adapterBinding.titleText.setVisibility(View.VISIBLE);
                }
                break;
            // Ordered-ticket row: quantity times name on the left, line total on the right.
            case 4:
                TagViewHolder2 holder5 = (TagViewHolder2) holder;
                int n5 = holder5.getAbsoluteAdapterPosition();

                TicketProduct ticketsAttachedItems = (TicketProduct) this.items.get(n5);
                Context context5 = this.context;
                // A missing or empty name falls back to the unknown string resource.
                String title = context5.getString(R.string.unknown);
                if (ticketsAttachedItems.getName() != null && !ticketsAttachedItems.getName().isEmpty()) {
                    title = ticketsAttachedItems.getName();
                }

                // Quantity defaults to 1 when absent, so a product without a selected quantity
                // prices as a single unit.
                double qty = 1.0;
                if (  ticketsAttachedItems.getSelectedQuantity() != null && !ticketsAttachedItems.getSelectedQuantity().isEmpty()) {
                    // Double.parseDouble throws NumberFormatException on non-numeric text, and
                    // nothing here catches it; the same holds for the price below.
                    qty = Double.parseDouble(ticketsAttachedItems.getSelectedQuantity());
                }
                // The quantity goes through formatTwoDecimals, then "x " and the title are
                // appended.
                String tvValue = AppUtils.formatTwoDecimals(qty) + "x " + title;
                holder5.binding.textFirst.setText(tvValue);
                double price = 0.0;
                if (ticketsAttachedItems.getPrice() != null && !ticketsAttachedItems.getPrice().isEmpty()) {
                    // The shown price is the line total, unit price times quantity: quantity 2 at
                    // price 12.5 gives 25.0.
                    price = qty * Double.parseDouble(ticketsAttachedItems.getPrice());
                }
                // A total of zero or below, including a missing price, shows the free string
                // resource.
                String priceValue = context5.getString(R.string.free);
                if (price > 0.0) {
                    priceValue = AppUtils.formatNumber(price);
                    // A non-empty currency is put in front with a space, so 25.0 with a currency
                    // code shows as that code, a space and the formatted number.
                    if (ticketsAttachedItems.getCurrency() != null && !ticketsAttachedItems.getCurrency().isEmpty()) {
                        priceValue = ticketsAttachedItems.getCurrency() + " " + priceValue;
                    }
                }
                holder5.binding.textSecond.setText(priceValue);
                break;
            // Location row: a name or hyphen, an optional address line and a click handler on the
            // whole container.
            case 5:
                ItemHolderG holder6 = (ItemHolderG) holder;
                int adapterPosition6= holder6.getAbsoluteAdapterPosition();

                Location2 locationObj = (Location2) this.items.get(adapterPosition6);


                AddressBase loc1binding = holder6.binding;
                if (locationObj.getLocationName() != null && !locationObj.getLocationName().isEmpty()) {
                    loc1binding.addressText.setText(locationObj.getLocationName());

                }
                else
                {
                    loc1binding.addressText.setText(this.context.getString(R.string.hyphen));
                }
                // The address line is hidden first and shown only when the nested address object
                // and its text are both present.
                loc1binding.addressNameText.setVisibility(View.GONE);
                if (locationObj.getLocationAddress() != null && locationObj.getLocationAddress().getAddress() != null && !locationObj.getLocationAddress().getAddress().isEmpty()) {
                    loc1binding.addressNameText.setText(locationObj.getLocationAddress().getAddress());
                    loc1binding.addressNameText.setVisibility(View.VISIBLE);
                }


                // The click handler gets the numeric code 23, this adapter and the row's
                // Location2.
                ClickListener clickListener1 = new ClickListener(23, this, locationObj );
                loc1binding.container.setOnClickListener(clickListener1);

                break;
            // Opening-period row: a date range and a nested list of daily opening times.
            case 6:
                ItemHolderM dateHolder = (ItemHolderM) holder;
                int n6 = dateHolder.getAbsoluteAdapterPosition();
                OpeningTime2 o = (OpeningTime2) this.items.get(n6);


                // Validity dates are reformatted from yyyy-MM-dd to dd MMM yyyy and joined with "
                // - " only when both exist.
                String mDate = "";

                if (o.getValidFrom() != null && !o.getValidFrom().isEmpty()) {
                    mDate = DateUtils.formatDate(o.getValidFrom(), "yyyy-MM-dd", "dd MMM yyyy");
                }
                if (o.getValidTill() != null && !o.getValidTill().isEmpty()) {
                    if (!mDate.isEmpty()) {
                        mDate = mDate.concat(" - ");
                    }
                    mDate = mDate + DateUtils.formatDate(o.getValidTill(), "yyyy-MM-dd", "dd MMM yyyy");
                }
                // When both validity dates are missing, the range shows a hyphen instead of blank.
                if (mDate.isEmpty() ) {
                    mDate = this.context.getString(R.string.hyphen);
                }
                dateHolder.binding.dateText.setText(mDate);
                // Details go into a fresh list, so the child adapter always gets a non-null list,
                // empty when there are no details.
                ArrayList<OpeningTime> listObj = new ArrayList<>();
                if (o.getOpeningTimeDetails() != null && !o.getOpeningTimeDetails().isEmpty()) {
                    listObj.addAll(o.getOpeningTimeDetails());
                }



                Context context6 = this.context;
                // The child runs in mode 7, so each element must be an OpeningTime. Unlike the
                // date-range branch, the nested list is set up even when empty.
                MultiTypeAdapter2 adapter5 = new MultiTypeAdapter2(context6, listObj, 7);

                LinearLayoutManager layoutManager5 = new LinearLayoutManager(this.context, 1, false);
                dateHolder.binding.timingsRecycler.setLayoutManager(layoutManager5);
                dateHolder.binding.timingsRecycler.setNestedScrollingEnabled(false);
                dateHolder.binding.timingsRecycler.setHasFixedSize(true);
                dateHolder.binding.timingsRecycler.setAdapter(adapter5);

                break;
            // Daily opening-time row: a day name and an opening-to-closing time span.
            case 7:
                VenueHeaderViewHolder venueHolder = (VenueHeaderViewHolder) holder;
                int adapterPosition7= venueHolder.getAbsoluteAdapterPosition();

                OpeningTime openingTimeObj = (OpeningTime) this.items.get(adapterPosition7);


                DayTimeBaseBinding venueBinding = venueHolder.binding;
                // A missing day name shows the unknown string rather than a hyphen.
                if (openingTimeObj.getDay() != null && !openingTimeObj.getDay().isEmpty()) {
                    venueBinding.dayText.setText(openingTimeObj.getDay());
                }
                else
                {
                    venueBinding.dayText.setText(this.context.getString(R.string.unknown));
                }


                // Times go from HH:mm:ss to hh:mm a and are joined with " - " only when both
                // exist. Start 09:00:00 and end 17:00:00 give 09:00 AM - 05:00 PM.
                String mTime = "";

                if (openingTimeObj.getStartTime() != null && !openingTimeObj.getStartTime().isEmpty()) {
                    mTime = DateUtils.formatDate(openingTimeObj.getStartTime(), "HH:mm:ss", "hh:mm a");
                }
                if (openingTimeObj.getEndTime() != null && !openingTimeObj.getEndTime().isEmpty()) {
                    if (!mTime.isEmpty()) {
                        mTime = mTime.concat(" - ");
                    }
                    mTime = mTime + DateUtils.formatDate(openingTimeObj.getEndTime(), "HH:mm:ss", "hh:mm a");
                }

                // With no start or end time the view gets an empty string; no hyphen fallback is
                // applied here.
                venueBinding.timeText.setText(mTime);


                break;
            // Ticket row, used for any mode other than 0 to 7. Each text field falls back to a
            // hyphen, a product list appears when products exist, and a QR image appears when a
            // ticket code and QR content exist.
            default:
                MediaViewHolder holder7 = (MediaViewHolder) holder;
                int adapterPosition = holder7.getAbsoluteAdapterPosition();

                // The binding fills views by the fields below exactly as written. The view names
                // and model field names differ, for example the venue name goes into
                // facilityNameText, so check the layout before moving a value.
                Ticket eventTicket = (Ticket) this.items.get(adapterPosition);
                TicketDetailBinding viewTicketBinding = holder7.binding;
                if (eventTicket.getVenueName() != null && !eventTicket.getVenueName().isEmpty()) {
                    viewTicketBinding.facilityNameText.setText(eventTicket.getVenueName());
                }
                else
                {
                    viewTicketBinding.facilityNameText.setText(this.context.getString(R.string.hyphen));
                }
                if (eventTicket.getEventDate() != null && !eventTicket.getEventDate().isEmpty() ) {
                    viewTicketBinding.venueNameText.setText(eventTicket.getEventDate());
                }
                else
                {
                    viewTicketBinding.venueNameText.setText(this.context.getString(R.string.hyphen));
                }
                if (eventTicket.getEventTime() != null && !eventTicket.getEventTime().isEmpty() ) {
                    viewTicketBinding.categoryText.setText(eventTicket.getEventTime());
                }
                else
                {
                    viewTicketBinding.categoryText.setText(this.context.getString(R.string.hyphen));
                }
                if (  eventTicket.getPaymentType() != null && !eventTicket.getPaymentType().isEmpty() ) {
                    viewTicketBinding.timeText.setText(eventTicket.getPaymentType());
                }
                else
                {
                    viewTicketBinding.timeText.setText(this.context.getString(R.string.hyphen));
                }
                if (eventTicket.getCategoryName() != null && !eventTicket.getCategoryName().isEmpty() ) {
                    viewTicketBinding.ticketCodeText.setText(eventTicket.getCategoryName());
                }
                else
                {
                    viewTicketBinding.ticketCodeText.setText(this.context.getString(R.string.hyphen));
                }
                if (  eventTicket.getFacilityName() != null && !eventTicket.getFacilityName().isEmpty() ) {
                    viewTicketBinding.dateText.setText(eventTicket.getFacilityName());
                }
                else
                {
                    viewTicketBinding.dateText.setText(this.context.getString(R.string.hyphen));
                }
                // The layout holding the product list is hidden first and shown only when there
                // are products to list.
                viewTicketBinding.timeLayout.setVisibility(View.GONE);
                if (  eventTicket.getProducts() != null && !eventTicket.getProducts().isEmpty() ) {

                    LinearLayoutManager layoutManager4 = new LinearLayoutManager(this.context, 1, false);
                    RecyclerView rv = viewTicketBinding.productsRecyclerView;

                    rv.setLayoutManager(layoutManager4);
                    rv.setNestedScrollingEnabled(false);
                    // Products are drawn by MultiTypeAdapter3 in its mode 7; unlike the other
                    // nested lists, fixed size is not set on this one.
                    adapter = new MultiTypeAdapter3(7, eventTicket.getProducts());

                    rv.setAdapter(adapter);
                    viewTicketBinding.timeLayout.setVisibility(View.VISIBLE);
                }

                // The QR code is built only when a ticket code exists; without one the code text
                // is set to a hyphen and hidden.
                if (  eventTicket.getTicketCode() != null && !eventTicket.getTicketCode().isEmpty() ) {
                    viewTicketBinding.paymentText.setText(eventTicket.getTicketCode());
                    // Any exception in this block, such as a failed cast of the context to
                    // Activity, is caught and leaves the QR image untouched.
                    try {

                        if (  eventTicket.getQrCode() != null && !eventTicket.getQrCode().isEmpty() ) {

                            Context context4 = this.context;
                            Activity activity = (Activity) context4;
                            String content = eventTicket.getQrCode();
                            Bitmap bitmap = null;
                            try {
                                Map<EncodeHintType, Object> hintMap = new HashMap();
                                // A margin of 0 removes the quiet border that ZXing adds around
                                // the symbol by default.
                                hintMap.put(EncodeHintType.MARGIN, 0);

                                // With a requested size of 0 by 0, QRCodeWriter returns the symbol
                                // at its natural size, one matrix cell per module, so the bitmap
                                // is only as many pixels across as the code has modules.
                                BitMatrix bitMatrix = new com.google.zxing.qrcode.QRCodeWriter().encode(content, com.google.zxing.BarcodeFormat.QR_CODE, 0, 0, hintMap);
                                int width = bitMatrix.getWidth();
                                int height = bitMatrix.getHeight();
                                // The pixel buffer is row-major: cell (x, y) lives at index y *
                                // width + x, the layout Bitmap.setPixels expects with stride equal
                                // to width.
                                int[] pixels = new int[width * height];

                                for (int y = 0; y < height; y++) {
                                    int offset = y * width;
                                    for (int x = 0; x < width; x++) {
                                        // Set modules become opaque black and clear ones opaque
                                        // white, both with full alpha in ARGB.
                                        pixels[offset + x] = bitMatrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                                    }
                                }
                                // ARGB_8888 stores each pixel as one int, matching the buffer
                                // filled above.
                                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                            } catch (Exception e) {
                            }
                            // If encoding failed, bitmap stays null and the QR image view is
                            // neither set nor made visible.
                            if (bitmap != null) {
                                viewTicketBinding.qrCodeImage.setImageBitmap(bitmap);
                                viewTicketBinding.qrCodeImage.setVisibility(View.VISIBLE);
                            }
                        }

                    } catch (Exception e) {
                    }
                }
                else
                {
                    // The hyphen text is still set even though the view is hidden in the next
                    // step.
                    viewTicketBinding.paymentText.setText(this.context.getString(R.string.hyphen));
                    viewTicketBinding.paymentText.setVisibility(View.GONE);
                }
                break;
        }

    }

    /**
     * The viewType argument here is the row position from getItemViewType and is ignored; the
     * adapter's own mode picks the layout and holder class.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case inflates the layout that the matching onBindViewHolder branch expects, so the
        // holder class and mode must stay paired in both switches.
        switch(this.viewType) {
            case 0:
                DaysBaseBinding binding = (DaysBaseBinding) UiPositionUtils.createPositionBinding(parent, R.layout.class_program_date_range_list_item, parent);
                return new DaysViewHolder(binding);
            case 1:
                RecyclerSectionBase binding2 = (RecyclerSectionBase) UiPositionUtils.createPositionBinding(parent, R.layout.class_program_slot_list_item, parent);
                return new NonRecyclingSlotHolder(binding2);
            case 2:
                UserBindingBase binding3 = (UserBindingBase) UiPositionUtils.createPositionBinding(parent, R.layout.class_trainers_view_list_item, parent);
                return new LessonViewHolder(binding3);
            case 3:
                PostCardBindingBase binding4 = (PostCardBindingBase) UiPositionUtils.createPositionBinding(parent, R.layout.line_up_list_item, parent);
                return new AttachmentHolder(binding4);
            case 4:
                TwoTextBinding binding5 = (TwoTextBinding) UiPositionUtils.createPositionBinding(parent, R.layout.events_order_tickets_list_item, parent);
                return new TagViewHolder2(binding5);
            case 5:
                AddressBase binding9 = (AddressBase) UiPositionUtils.createPositionBinding(parent, R.layout.norritor_address_list_item, parent);
                return new ItemHolderG(binding9);
            case 6:
                TimingsBaseBinding binding8 = (TimingsBaseBinding) UiPositionUtils.createPositionBinding(parent, R.layout.norritor_timing_date_list_item, parent);
                return new ItemHolderM(binding8);
            case 7:
                DayTimeBaseBinding binding7 = (DayTimeBaseBinding) UiPositionUtils.createPositionBinding(parent, R.layout.norritor_timing_time_list_item, parent);
                return new VenueHeaderViewHolder(binding7);
            // Any mode outside 0 to 7 inflates the ticket detail layout, matching the default bind
            // branch that casts items to Ticket.
            default:
                TicketDetailBinding binding6 = (TicketDetailBinding) UiPositionUtils.createPositionBinding(parent, R.layout.view_ticket_list_item, parent);
                return new MediaViewHolder(binding6);
        }
    }
}
