/*
 * One RecyclerView adapter class serves four different lists, and the constructor used fixes which
 * one. Mode 0 lists workshop programs as date ranges, mode 1 lists the numbered days of one range,
 * mode 2 lists dated session slots, and mode 3 lists user profiles with follow or attendee
 * buttons. onCreateViewHolder and onBindViewHolder both switch on that mode to pick the layout,
 * the holder type and the binding logic. The untyped fields data, prefs, filter and extra hold
 * different objects in each mode. At bind time, mode 0 rows build a nested mode-1 adapter for
 * their days and mode 2 rows build a nested MultiItemAdapter for their slots, each stored in
 * extra.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.datepicker.RowClickListener;
import com.elnevio.android.R;
import com.elnevio.android.data.models.DateRange;
import com.elnevio.android.data.models.DaySlots;
import com.elnevio.android.data.models.NamedItem;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.TimeSlot;
import com.elnevio.android.data.models.TimeSlot2;
import com.elnevio.android.data.models.UserProfile;
import com.elnevio.android.data.models.WeekSchedule;
import com.elnevio.android.data.models.WorkshopDaySchedule;
import com.elnevio.android.data.models.WorkshopPackage;
import com.elnevio.android.data.models.WorkshopProgram;
import com.elnevio.android.data.models.WorkshopProgram2;
import com.elnevio.android.ui.activities.users.UsersListActivity;

import java.util.ArrayList;

import app.callbacks3.ResponseDispatcher;
import listeners.ColorPickListener;
import app.core2.PrefsStore;
import app.databinding.AbstractActionBinding;
import app.databinding.DateSlotsBindingBase;
import app.databinding.DayWeekTimeBindingBase;
import app.databinding.ScheduleBaseBinding2;
import app.handlers.CallbackDispatcher;
import app.support.util.DateUtils;
import app.transition.ListCallback;
import app.ui.UiPositionUtils;
import app.ui.listeners.ActionClickListener;
import app.update.AppUtils;
import appupdate.util.FragmentUtils;

public final class MultiViewAdapter extends RecyclerView.Adapter {
    /**
     * Mode (0 to 3) set by the constructor that selects the layout and binding logic; the value
     * from getItemViewType never reaches it.
     */
    public final int viewType;
    /**
     * Holds the WorkshopPackage in mode 0 (read for the day count), the ResponseDispatcher in mode
     * 1, the WorkshopProgram2 in mode 2 and the UsersListActivity in mode 3; only mode 0 reads it
     * in this class.
     */
    public Object data;
    public final Context context;
    /**
     * Row models read by position: WorkshopProgram, DateRange, DaySlots or UserProfile depending
     * on the mode. The caller's list is kept by reference, so outside changes show up at the next
     * bind.
     */
    public final ArrayList items;
    // The rows as the swipe-to-delete callback names them.
    public final ArrayList slots;
    /**
     * In modes 0 and 1 the second list passed to the constructor, which mode 0 hands on to each
     * nested mode-1 adapter; in mode 2 a ColorPickListener; in mode 3 a PrefsStore read for the
     * current "userId".
     */
    public final Object prefs;
    /**
     * Mode 0 keeps a CallbackDispatcher here; mode 3 keeps the list kind string, compared with the
     * attendees, followers, search and mutual_friends string resources to decide which buttons
     * show.
     */
    public Object filter;
    /**
     * Mode 3 may get a Post2 here from the five-argument constructor for the attendee rules; modes
     * 0 and 2 overwrite it on every bind with the nested adapter of the row just bound, so it
     * refers only to the latest one.
     */
    public Object extra;

    /**
     * Mode 0: rows are WorkshopProgram date ranges; the package gives the number of days per range
     * and arrayList2 is passed down to the nested day lists.
     */
    public MultiViewAdapter(Context context, ArrayList arrayList, WorkshopPackage workshopPackage, ArrayList arrayList2, CallbackDispatcher callbackDispatcher) {
        super();
        this.viewType = 0;
        this.context = context;
        this.items = arrayList;
        this.slots = arrayList;
        this.data = workshopPackage;
        this.prefs = arrayList2;
        this.filter = callbackDispatcher;
    }

    /**
     * Mode 1: rows are DateRange objects shown as numbered days; mode 0 builds this with one entry
     * per package day.
     */
    public MultiViewAdapter(Context context, ArrayList arrayList, ArrayList arrayList2, ResponseDispatcher responseDispatcher) {
        super();
        this.viewType = 1;
        this.context = context;
        this.items = arrayList;
        this.slots = arrayList;
        this.prefs = arrayList2;
        this.data = responseDispatcher;
    }

    /**
     * Mode 2: rows are DaySlots, each showing its date and, when present, a grid of session slots.
     */
    public MultiViewAdapter(Context context, ArrayList arrayList, WorkshopProgram2 workshopProgram2, ColorPickListener colorPickListener) {
        super();
        this.viewType = 2;
        this.context = context;
        this.items = arrayList;
        this.slots = arrayList;
        this.data = workshopProgram2;
        this.prefs = colorPickListener;
    }

    /**
     * Mode 3 without a post: the string picks the list kind, and the attendee rules never apply
     * because extra stays null.
     */
    public MultiViewAdapter(Context context, ArrayList arrayList, UsersListActivity UserListActivity, String string) {
        super();
        this.viewType = 3;
        this.context = context;
        this.items = arrayList;
        this.slots = arrayList;
        this.data = UserListActivity;
        this.filter = string;
        this.prefs = new PrefsStore(context, 0);
    }

    /**
     * Mode 3 for a post's user list; the post turns on the attendee-specific button rules when the
     * string is the attendees resource.
     */
    public MultiViewAdapter(Context context, ArrayList arrayList, UsersListActivity UserListActivity, String string, Post2 userSocialProfileActivity) {
        super();
        this.viewType = 3;
        this.context = context;
        this.items = arrayList;
        this.slots = arrayList;
        this.data = UserListActivity;
        this.filter = string;
        this.extra = userSocialProfileActivity;
        this.prefs = new PrefsStore(context, 0);
    }

    @Override
    public final int getItemViewType(int n) {
        int viewType = this.viewType;
        // Returns the position itself as the view type, and RecyclerView pools recycled holders
        // per view type, so a holder is reused only at the same position; onCreateViewHolder
        // ignores this value and switches on the mode field.
        return n;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // Mode 3 has no statements of its own, so it and any other value fall out of the switch to
        // the users list layout below.
        switch (this.viewType) {
            case 0: {
                ScheduleBaseBinding2 binding2 = (ScheduleBaseBinding2)UiPositionUtils.createPositionBinding(viewGroup, R.layout.class_date_range_list_item, viewGroup);
                return new PlainViewHolder(binding2);
            }
            case 2:
                DateSlotsBindingBase binding2 = (DateSlotsBindingBase)UiPositionUtils.createPositionBinding(viewGroup, R.layout.class_schedule_session_list_item, viewGroup);
                return new HeaderViewHolder2(binding2);
            case 1:
                DayWeekTimeBindingBase binding1 = (DayWeekTimeBindingBase)UiPositionUtils.createPositionBinding(viewGroup, R.layout.class_schedule_list_item, viewGroup);
                return new HeaderViewHolder(binding1);
            case 3:

        }
        // Reached for mode 3 and any mode value not handled above.
        AbstractActionBinding startWorkshopsAdapterBinding = (AbstractActionBinding)UiPositionUtils.createPositionBinding(viewGroup, R.layout.users_list_item, viewGroup);
        return new ImageViewHolder(startWorkshopsAdapterBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        switch (this.viewType) {
            case 0: {
                PlainViewHolder plainViewHolder = (PlainViewHolder)viewHolder;
                // The position is read back from the holder; it drives the row number label and
                // indexes items.
                n = plainViewHolder.getAbsoluteAdapterPosition();
                WorkshopProgram program = (WorkshopProgram)this.items.get(n);
                // The row label is the date_range string plus the one-based position, so position
                // 0 shows number 1.
                String string2 = this.context.getString(R.string.date_range) + " " + (n + 1);
                ((ScheduleBaseBinding2)plainViewHolder.binding).label1.setText(string2);
                // Builds the second label from stored "yyyy-MM-dd" dates reformatted to "dd MMM
                // yyyy": with both dates it reads "start to end", with one date only that date,
                // and with neither it stays empty.
                string2 = "";
                if (program.getStartDate() != null && !program.getStartDate().isEmpty()) {
                    string2 = DateUtils.formatDate(program.getStartDate(), "yyyy-MM-dd", "dd MMM yyyy");
                }
                String string3 = string2;
                if (program.getEndDate() != null) {
                    string3 = string2;
                    if (!program.getEndDate().isEmpty()) {
                        String endDate = DateUtils.formatDate(program.getEndDate(), "yyyy-MM-dd", "dd MMM yyyy");
                        string3 = endDate;
                        if (!string2.isEmpty()) {
                            string3 = FragmentUtils.joinThree(string2, " to ", endDate);
                        }
                    }
                }
                ((ScheduleBaseBinding2)plainViewHolder.binding).label2.setText(string3);
                // Number of day rows: 1 by default, otherwise the package's day count parsed by
                // AppUtils.parseRoundedInt; a count of zero or less adds no rows and skips the
                // nested list below.
                n = 1;
                if (this.data != null && ((WorkshopPackage)this.data).getDayCount() != null && !((WorkshopPackage)this.data).getDayCount().isEmpty()) {
                    n = AppUtils.parseRoundedInt(((WorkshopPackage)this.data).getDayCount());
                }
                Object object = new ArrayList();
                // One DateRange carries this program's id and dates plus its weekday schedule; the
                // same object is added once per day further down.
                Object object2 = new DateRange();
                ((DateRange)object2).setDateRangeId(program.getId());
                ((DateRange)object2).setStartDate(program.getStartDate());
                ((DateRange)object2).setEndDate(program.getEndDate());
                Object object3 = new ArrayList();
                // One week entry per weekday that occurs in any of the day schedules
                if (program.getDaySchedules() != null && !program.getDaySchedules().isEmpty()) {
                    // The outer loop runs Sunday to Saturday, so week entries come out in that
                    // order whatever the schedule order is; each weekday takes the id of the first
                    // NamedItem whose name matches case-insensitively.
                    String[] stringArray = new String[]{"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
                    int n3 = stringArray.length;
                    for (int i = 0; i < n3; ++i) {
                        String string4 = stringArray[i];
                        for (int j = 0; j < program.getDaySchedules().size(); ++j) {
                            boolean bl = ((WorkshopDaySchedule)program.getDaySchedules().get(j)).getDays() != null && !((WorkshopDaySchedule)program.getDaySchedules().get(j)).getDays().isEmpty();
                            if (!bl) continue;
                            ArrayList arrayList = ((WorkshopDaySchedule)program.getDaySchedules().get(j)).getDays();
                            string3 = "";
                            bl = false;
                            for (int k = 0; k < arrayList.size(); ++k) {
                                if (((NamedItem)arrayList.get(k)).getName().equalsIgnoreCase(string4)) {
                                    string3 = ((NamedItem)arrayList.get(k)).getId();
                                    bl = true;
                                    break;
                                }
                            }
                            if (!bl) continue;
                            WeekSchedule weekSchedule = new WeekSchedule();
                            weekSchedule.setWeekId(string3);
                            weekSchedule.setWeekName(string4);
                            bl = false;
                            // Duplicate check by week name, because several schedules can list the
                            // same weekday; only the first one found creates the entry.
                            for (int k = 0; k < ((ArrayList)object3).size(); ++k) {
                                boolean bl2 = string4.equalsIgnoreCase(((WeekSchedule)((ArrayList)object3).get(k)).getWeekName());
                                if (!bl2) continue;
                                bl = true;
                            }
                            if (bl) continue;
                            ((ArrayList)object3).add(weekSchedule);
                        }
                    }
                }
                // The second pass fills each week entry with one TimeSlot per day schedule that
                // lists that weekday, copying the schedule's id and times; the break keeps a
                // schedule from adding two slots for one weekday. Example: schedules A (Monday,
                // Wednesday) and B (Monday) give Monday two slots and Wednesday one.
                if (!((ArrayList)object3).isEmpty()) {
                    for (int i = 0; i < ((ArrayList)object3).size(); ++i) {
                        ArrayList<TimeSlot> arrayList = new ArrayList<TimeSlot>();
                        boolean bl = program.getDaySchedules() != null && !program.getDaySchedules().isEmpty();
                        if (bl) {
                            for (int j = 0; j < program.getDaySchedules().size(); ++j) {
                                boolean bl3 = ((WorkshopDaySchedule)program.getDaySchedules().get(j)).getDays() != null && !((WorkshopDaySchedule)program.getDaySchedules().get(j)).getDays().isEmpty();
                                if (!bl3) continue;
                                ArrayList arrayList2 = ((WorkshopDaySchedule)program.getDaySchedules().get(j)).getDays();
                                for (int k = 0; k < arrayList2.size(); ++k) {
                                    bl3 = ((NamedItem)arrayList2.get(k)).getName().equalsIgnoreCase(((WeekSchedule)((ArrayList)object3).get(i)).getWeekName());
                                    if (!bl3) continue;
                                    TimeSlot timeSlot = new TimeSlot();
                                    timeSlot.setScheduleId(((WorkshopDaySchedule)program.getDaySchedules().get(j)).getId());
                                    timeSlot.setStartTime(((WorkshopDaySchedule)program.getDaySchedules().get(j)).getStartTime());
                                    timeSlot.setEndTime(((WorkshopDaySchedule)program.getDaySchedules().get(j)).getEndTime());
                                    arrayList.add(timeSlot);
                                    break;
                                }
                            }
                        }
                        ((WeekSchedule)((ArrayList)object3).get(i)).setSlots(arrayList);
                    }
                    ((DateRange)object2).setDays((ArrayList)object3);
                }
                // Adds the same DateRange instance n times, so a day count of "3" gives three rows
                // that all share one object, and a change made through one day row is seen by all
                // of them.
                for (int n2 = 0; n2 < n; ++n2) {
                    ((ArrayList)object).add(object2);
                }
                if (!((ArrayList)object).isEmpty()) {
                    // The ResponseDispatcher with code 29 receives this adapter; the nested mode-1
                    // adapter goes into extra and replaces the one from any earlier bind.
                    object2 = new ResponseDispatcher(this, 29);
                    this.extra = new MultiViewAdapter(this.context, (ArrayList<Object>)object, (ArrayList<Object>)this.prefs, (ResponseDispatcher)object2);
                    // Vertical and not reversed; nested scrolling is off so the inner day list
                    // moves with the outer list instead of scrolling on its own.
                    object2 = new LinearLayoutManager(this.context, 1, false);
                    ((ScheduleBaseBinding2)plainViewHolder.binding).schedule.setLayoutManager((RecyclerView.LayoutManager)object2);
                    ((ScheduleBaseBinding2)plainViewHolder.binding).schedule.setHasFixedSize(true);
                    ((ScheduleBaseBinding2)plainViewHolder.binding).schedule.setNestedScrollingEnabled(false);
                    ((ScheduleBaseBinding2)plainViewHolder.binding).schedule.setAdapter((RecyclerView.Adapter)this.extra);
                }
                ((ScheduleBaseBinding2)plainViewHolder.binding).dateRange.setOnClickListener((View.OnClickListener)new RowClickListener(plainViewHolder, 17));
                return;
            }
            case 1: {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder)viewHolder;
                n = headerViewHolder.getAbsoluteAdapterPosition();
                DateRange dateRange = (DateRange)this.items.get(n);
                // The one-based day number is used both in the label and in the two day listeners
                // below.
                n += 1;
                String string5 = this.context.getString(R.string.day) + " " + n;
                ((DayWeekTimeBindingBase)headerViewHolder.binding).dayText.setText(string5);
                ((DayWeekTimeBindingBase)headerViewHolder.binding).dayText.setOnClickListener((View.OnClickListener)new RowClickListener(headerViewHolder, 18));
                ((DayWeekTimeBindingBase)headerViewHolder.binding).timeText.setOnClickListener((View.OnClickListener)new DaySelectClickListener(this, dateRange, headerViewHolder, n));
                ((DayWeekTimeBindingBase)headerViewHolder.binding).weekText.setOnClickListener((View.OnClickListener)new DaySelectClickListener(this, headerViewHolder, dateRange, n));
                return;
            }
            case 2: {
                HeaderViewHolder2 headerViewHolder2 = (HeaderViewHolder2)viewHolder;
                n = headerViewHolder2.getAbsoluteAdapterPosition();
                DaySlots daySlots = (DaySlots)this.items.get(n);
                DateSlotsBindingBase dateSlotsBindingBase = (DateSlotsBindingBase)headerViewHolder2.binding;
                // A row without a date or an id shows an empty date and no footer.
                if (daySlots.getDate() == null || daySlots.getDate().isEmpty() || daySlots.getId() == null || daySlots.getId().isEmpty()) {
                    dateSlotsBindingBase.dateText.setText("");
                    dateSlotsBindingBase.footerLayout.setVisibility(View.GONE);
                } else {
                    dateSlotsBindingBase.dateText.setText(daySlots.getDate());
                    // The footer with the slot grid shows when the day has slots, or when it is
                    // flagged as having none so that the no-slots text can appear; an unflagged
                    // day with no slots hides it.
                    if (!daySlots.getIsNoSlot() && (daySlots.getSlotsList() == null || daySlots.getSlotsList().isEmpty())) {
                        dateSlotsBindingBase.footerLayout.setVisibility(View.GONE);
                    } else {
                        dateSlotsBindingBase.footerLayout.setVisibility(View.VISIBLE);
                        this.bindSessions(headerViewHolder2, n, daySlots.getSlotsList(), daySlots.getId(), daySlots.getIsNoSlot());
                    }
                }
                // A click on the date row goes to ActionClickListener with this position and
                // action code 3.
                dateSlotsBindingBase.dateLayout.setOnClickListener((View.OnClickListener)new ActionClickListener(this, n, 3, headerViewHolder2));
                return;
            }
            default: {
                ImageViewHolder imageViewHolder = (ImageViewHolder)viewHolder;
                n = imageViewHolder.getAbsoluteAdapterPosition();
                UserProfile userProfile = (UserProfile)this.items.get(n);
                // The image path is appended to a fixed storage prefix; skipping the disk cache,
                // decoding to RGB_565 and encoding at quality 50 trade image quality for less
                // memory and storage per avatar.
                if (userProfile.getProfileImage() != null && !userProfile.getProfileImage().isEmpty()) {
                    Glide.with(this.context).load("https://storage.example/" + userProfile.getProfileImage()).placeholder(R.drawable.placeholder_profile).diskCacheStrategy(DiskCacheStrategy.NONE).format(DecodeFormat.PREFER_RGB_565).encodeQuality(50).into(imageViewHolder.binding.avatarImage);
                } else {
                    ((RequestBuilder)UiPositionUtils.createSelection(R.drawable.placeholder_profile, Glide.with(this.context), R.drawable.placeholder_profile)).into(imageViewHolder.binding.avatarImage);
                }
                imageViewHolder.binding.labelTwo.setText(userProfile.getName());
                // The icon shows only for a flag of "1"; the header image below also accepts
                // "true".
                if (userProfile.getIconFlag() != null && !userProfile.getIconFlag().isEmpty() && userProfile.getIconFlag().equalsIgnoreCase("1")) {
                    imageViewHolder.binding.iconImage.setVisibility(View.VISIBLE);
                } else {
                    imageViewHolder.binding.iconImage.setVisibility(View.GONE);
                }
                if (userProfile.getHeaderFlag() != null && !userProfile.getHeaderFlag().isEmpty() && (userProfile.getHeaderFlag().equalsIgnoreCase("1") || userProfile.getHeaderFlag().equalsIgnoreCase("true"))) {
                    imageViewHolder.binding.headerImage.setVisibility(View.VISIBLE);
                } else {
                    imageViewHolder.binding.headerImage.setVisibility(View.GONE);
                }
                // The follower label uses the singular follower string when the count equals the
                // _1 string resource and the plural otherwise; an empty or null count leaves the
                // label as it was.
                if (userProfile.getFollowersCount() != null && !userProfile.getFollowersCount().isEmpty()) {
                    String string5 = userProfile.getFollowersCount() + " " + this.context.getString(R.string.followers);
                    if (userProfile.getFollowersCount().equalsIgnoreCase(this.context.getString(R.string._1))) {
                        string5 = userProfile.getFollowersCount() + " " + this.context.getString(R.string.follower);
                    }
                    imageViewHolder.binding.labelOne.setText(string5);
                }
                // Attendee mode applies only when the list is attendees, a post is present and the
                // post owner is the current user stored under "userId" in PrefsStore. The sixth
                // button starts visible, and each later check below can hide or show it again,
                // overriding the earlier ones.
                if (this.filter != null && ((String)this.filter).equalsIgnoreCase(this.context.getString(R.string.attendees)) && this.extra != null && ((Post2)this.extra).getUserId() != null && ((Post2)this.extra).getUserId().equalsIgnoreCase(((PrefsStore)this.prefs).getString("userId"))) {
                    imageViewHolder.binding.sixthButton.setVisibility(View.VISIBLE);
                    boolean bl = ((Post2)this.extra).getBookingType() != null && ((Post2)this.extra).getBookingType().equalsIgnoreCase(this.context.getString(R.string.booking_type_h));
                    if (bl) {
                        bl = ((Post2)this.extra).getPaymentType() != null && ((Post2)this.extra).getPaymentType().equalsIgnoreCase(this.context.getString(R.string.payment_type_g));
                        if (bl) {
                            int n2 = 0;
                            // Capacity check for a booking_type_h post paid with payment_type_g:
                            // capacity falls back to 0 when missing or not positive, maxCapacity
                            // falls back to capacity, and the booked count falls back to 0.
                            // Example: capacity "10", empty maxCapacity and booked "10" give 10 <=
                            // 10, so an attendee whose status is "true" or "1" loses the button;
                            // with 9 booked it stays.
                            n = ((Post2)this.extra).getCapacity() == null || ((Post2)this.extra).getCapacity().isEmpty() || AppUtils.parseRoundedInt(((Post2)this.extra).getCapacity()) <= 0 ? 0 : AppUtils.parseRoundedInt(((Post2)this.extra).getCapacity());
                            int n3 = ((Post2)this.extra).getMaxCapacity() != null && !((Post2)this.extra).getMaxCapacity().isEmpty() && AppUtils.parseRoundedInt(((Post2)this.extra).getMaxCapacity()) > 0 ? AppUtils.parseRoundedInt(((Post2)this.extra).getMaxCapacity()) : n;
                            n = n2;
                            if (((Post2)this.extra).getBookedCount() != null) {
                                n = n2;
                                if (!((Post2)this.extra).getBookedCount().isEmpty()) {
                                    n = AppUtils.parseRoundedInt(((Post2)this.extra).getBookedCount()) > 0 ? AppUtils.parseRoundedInt(((Post2)this.extra).getBookedCount()) : 0;
                                }
                            }
                            if (n3 <= n) {
                                bl = userProfile.getAttendeeStatus() != null && (userProfile.getAttendeeStatus().equalsIgnoreCase("true") || userProfile.getAttendeeStatus().equalsIgnoreCase("1")) ? true : false;
                                if (bl) {
                                    imageViewHolder.binding.sixthButton.setVisibility(View.GONE);
                                }
                            }
                        }
                        // A restricted post (flag "true" or "1") hides the button except for
                        // attendees whose status is "false"; this check runs for a booking_type_h
                        // post whatever its payment type.
                        if (((Post2)this.extra).getRestrictedFlag() != null) {
                            bl = ((Post2)this.extra).getRestrictedFlag().equalsIgnoreCase("true") || ((Post2)this.extra).getRestrictedFlag().equalsIgnoreCase("1");
                            if (bl) {
                                imageViewHolder.binding.sixthButton.setVisibility(View.GONE);
                                if (userProfile.getAttendeeStatus() != null) {
                                    bl = userProfile.getAttendeeStatus().equalsIgnoreCase("false");
                                    if (bl) {
                                        imageViewHolder.binding.sixthButton.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                    // A post_type_e post shows the button again, whatever the earlier checks
                    // decided.
                    if (((Post2)this.extra).getPostType() != null && ((Post2)this.extra).getPostType().equalsIgnoreCase(this.context.getString(R.string.post_type_e))) {
                        imageViewHolder.binding.sixthButton.setVisibility(View.VISIBLE);
                    }
                    // Last rule: the button is hidden on the current user's own row.
                    if (userProfile.getUserId() != null && userProfile.getUserId().equalsIgnoreCase(((PrefsStore)this.prefs).getString("userId"))) {
                        imageViewHolder.binding.sixthButton.setVisibility(View.GONE);
                    }
                } else {
                    // Follow status "0" or null shows the second button, "1" the fourth and "2"
                    // the third, each hiding layoutOne; any other status value sets no visibility
                    // here.
                    if (userProfile.getFollowStatus() != null) {
                        if (userProfile.getFollowStatus().equalsIgnoreCase("0")) {
                            imageViewHolder.binding.secondButton.setVisibility(View.VISIBLE);
                            imageViewHolder.binding.fourthButton.setVisibility(View.GONE);
                            imageViewHolder.binding.thirdButton.setVisibility(View.GONE);
                            imageViewHolder.binding.layoutOne.setVisibility(View.GONE);
                        }
                        if (userProfile.getFollowStatus().equalsIgnoreCase("1")) {
                            imageViewHolder.binding.fourthButton.setVisibility(View.VISIBLE);
                            imageViewHolder.binding.thirdButton.setVisibility(View.GONE);
                            imageViewHolder.binding.secondButton.setVisibility(View.GONE);
                            imageViewHolder.binding.layoutOne.setVisibility(View.GONE);
                        }
                        if (userProfile.getFollowStatus().equalsIgnoreCase("2")) {
                            imageViewHolder.binding.thirdButton.setVisibility(View.VISIBLE);
                            imageViewHolder.binding.fourthButton.setVisibility(View.GONE);
                            imageViewHolder.binding.secondButton.setVisibility(View.GONE);
                            imageViewHolder.binding.layoutOne.setVisibility(View.GONE);
                        }
                    } else {
                        imageViewHolder.binding.secondButton.setVisibility(View.VISIBLE);
                        imageViewHolder.binding.fourthButton.setVisibility(View.GONE);
                        imageViewHolder.binding.thirdButton.setVisibility(View.GONE);
                        imageViewHolder.binding.layoutOne.setVisibility(View.GONE);
                    }
                    boolean bl;
                    // In the followers list, a follower flag of "1" swaps all three buttons for
                    // layoutOne.
                    if (this.filter != null && ((String)this.filter).equalsIgnoreCase(this.context.getString(R.string.followers))) {
                        bl = userProfile.getFollowerFlag() != null && userProfile.getFollowerFlag().equalsIgnoreCase("1");
                        if (bl) {
                            imageViewHolder.binding.layoutOne.setVisibility(View.VISIBLE);
                            imageViewHolder.binding.secondButton.setVisibility(View.GONE);
                            imageViewHolder.binding.fourthButton.setVisibility(View.GONE);
                            imageViewHolder.binding.thirdButton.setVisibility(View.GONE);
                        }
                    }
                    // Own-row check: the search and mutual_friends lists compare the profile's id
                    // with the current user, and other lists compare its userId; a match hides all
                    // four controls.
                    if (this.filter != null && (((String)this.filter).equalsIgnoreCase(this.context.getString(R.string.search)) || ((String)this.filter).equalsIgnoreCase(this.context.getString(R.string.mutual_friends)))) {
                        if (userProfile.getId() != null && userProfile.getId().equalsIgnoreCase(((PrefsStore)this.prefs).getString("userId"))) {
                            imageViewHolder.binding.layoutOne.setVisibility(View.GONE);
                            imageViewHolder.binding.secondButton.setVisibility(View.GONE);
                            imageViewHolder.binding.fourthButton.setVisibility(View.GONE);
                            imageViewHolder.binding.thirdButton.setVisibility(View.GONE);
                        }
                    } else if (userProfile.getUserId() != null && userProfile.getUserId().equalsIgnoreCase(((PrefsStore)this.prefs).getString("userId"))) {
                        imageViewHolder.binding.layoutOne.setVisibility(View.GONE);
                        imageViewHolder.binding.secondButton.setVisibility(View.GONE);
                        imageViewHolder.binding.fourthButton.setVisibility(View.GONE);
                        imageViewHolder.binding.thirdButton.setVisibility(View.GONE);
                    }
                    // Blocking in either direction (flag "true") hides all four controls and
                    // overrides every earlier choice.
                    bl = userProfile.getBlockedFlag() != null && userProfile.getBlockedFlag().equalsIgnoreCase("true");
                    boolean bl4 = userProfile.getBlockedByFlag() != null && userProfile.getBlockedByFlag().equalsIgnoreCase("true");
                    if (bl || bl4) {
                        imageViewHolder.binding.secondButton.setVisibility(View.GONE);
                        imageViewHolder.binding.fourthButton.setVisibility(View.GONE);
                        imageViewHolder.binding.thirdButton.setVisibility(View.GONE);
                        imageViewHolder.binding.layoutOne.setVisibility(View.GONE);
                    }
                }
                // Each clickable view gets a UserActionClickListener2 holding this profile and a
                // code from 0 to 7 that tells which view was tapped; listeners are set even on
                // hidden views.
                imageViewHolder.binding.avatarImage.setOnClickListener((View.OnClickListener)new UserActionClickListener2(this, userProfile, 0));
                imageViewHolder.binding.layoutThree.setOnClickListener((View.OnClickListener)new UserActionClickListener2(this, userProfile, 1));
                imageViewHolder.binding.secondButton.setOnClickListener((View.OnClickListener)new UserActionClickListener2(this, userProfile, 2));
                imageViewHolder.binding.fourthButton.setOnClickListener((View.OnClickListener)new UserActionClickListener2(this, userProfile, 3));
                imageViewHolder.binding.thirdButton.setOnClickListener((View.OnClickListener)new UserActionClickListener2(this, userProfile, 4));
                imageViewHolder.binding.firstButton.setOnClickListener((View.OnClickListener)new UserActionClickListener2(this, userProfile, 5));
                imageViewHolder.binding.fifthButton.setOnClickListener((View.OnClickListener)new UserActionClickListener2(this, userProfile, 6));
                imageViewHolder.binding.sixthButton.setOnClickListener((View.OnClickListener)new UserActionClickListener2(this, userProfile, 7));
                return;
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Every mode counts rows as items.size(), so every branch of this switch returns the same
        // value.
        switch (this.viewType) {
            case 0: {
                return this.items.size();
            }
            case 2: {
                return this.items.size();
            }
            case 1: {
                return this.items.size();
            }
            case 3: {
                return this.items.size();
            }
        }
        return this.items.size();
    }

    // Shows the session slots of a day in a two-column grid, or the empty view when there are none
    public void bindSessions(HeaderViewHolder2 headerViewHolder2, int n, ArrayList arrayList, String string, boolean bl) {
        // Stores the given slots and no-slot flag on the row's DaySlots, so a later bind of this
        // position reads the same values.
        ArrayList arrayList2 = this.items;
        DaySlots daySlots = (DaySlots)arrayList2.get(n);
        if (daySlots != null) {
            daySlots.setSlotsList((ArrayList<TimeSlot2>)arrayList);
            daySlots.setIsNoSlot(bl);
            // ListCallback code 14 carries the day id; the nested MultiItemAdapter also gets the
            // full day list and stays in extra until the next bind replaces it.
            ListCallback listCallback = new ListCallback(14, this, string);
            Context context = this.context;
            this.extra = new MultiItemAdapter(context, arrayList, string, (ArrayList<DaySlots>)arrayList2, listCallback);
            ((DateSlotsBindingBase)headerViewHolder2.binding).slotsRecycler.setHasFixedSize(true);
            DateSlotsBindingBase dateSlotsBindingBase = (DateSlotsBindingBase)headerViewHolder2.binding;
            // Slots are laid out in a two-column grid.
            dateSlotsBindingBase.slotsRecycler.setLayoutManager((RecyclerView.LayoutManager)new GridLayoutManager(context, 2));
            RecyclerView recyclerView = dateSlotsBindingBase.slotsRecycler;
            recyclerView.setAdapter((RecyclerView.Adapter)((MultiItemAdapter)this.extra));
            View view = dateSlotsBindingBase.noSlotsText;
            // Null or empty slots swap the grid for the no-slots text; the footer is made visible
            // in both cases.
            if (arrayList != null && !arrayList.isEmpty()) {
                recyclerView.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            }
            dateSlotsBindingBase.footerLayout.setVisibility(View.VISIBLE);
        } else {
            ((DateSlotsBindingBase)headerViewHolder2.binding).footerLayout.setVisibility(View.GONE);
        }
    }
}
