/*
 * Drives one RecyclerView for several unrelated list screens, chosen once through the final
 * viewType field: group member picking (0), time slots for a day (1), countries (2), ticket groups
 * with nested lists (3), users (4), services (5), and booking slots (6 and any other value). The
 * untyped fields items, secondaryItems, sourceData and extra mean different things in each mode,
 * and each bind branch casts them to the types that mode's constructor stored. onCreateViewHolder
 * and onBindViewHolder switch on the same viewType, so the holder built for a mode is the class
 * its bind branch casts to. Selection is read, not kept here: every bind recomputes it from
 * caller-supplied lists through the contains and has helpers.
 */
package app.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elnevio.android.R;
import com.elnevio.android.data.models.BookingSlot;
import com.elnevio.android.data.models.Country;
import com.elnevio.android.data.models.DaySlots;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.TicketGroup;
import com.elnevio.android.data.models.TimeSlot2;
import com.elnevio.android.data.models.UserProfile;
import com.elnevio.android.ui.activities.country.SelectCountryActivity;

import app.callbacks3.ClickListener;
import androidx.core.content.ContextCompat;
import app.databinding.CheckableItemBaseBinding;
import app.databinding.ItemHeaderBindingBase;
import app.databinding.ItemSeeMoreBinding;
import app.databinding.ListItemBindingBase;
import app.databinding.ListSectionBinding;
import app.databinding.UserBaseBinding;
import app.databinding.UserItemBinding3;
import dates.TextBuilder;
import app.ui.listeners.CallbackDispatcher;
import app.ui.response.VenueScheduleHolder;
import app.transition.ListCallback;
import app.ui.UiPositionUtils;
import app.support.util.DateUtils;

import java.util.Objects;

import java.io.InputStream;
import java.util.ArrayList;

public final class MultiItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mode selector fixed at construction. The dedicated constructors set 2, 1, 3, 4 and 6; modes
     * 0 and 5 are reachable only through the general six-argument constructor.
     */
    public final int viewType;
    /**
     * Per-mode extra: the country listener in mode 2, the ListCallback in mode 1, the screen type
     * string in mode 4 and the selected BookingSlot in mode 6. In mode 3, bind overwrites it with
     * the nested adapter.
     */
    public Object extra;
    /**
     * Rows counted and bound in every mode except 2, which reads sourceData instead.
     */
    public final ArrayList items;
    public final Context context;
    /**
     * Lookup list for selection checks: chosen countries (2), DaySlots (1), chosen services (5) or
     * chosen users (0, 4). Mode 3 passes it unchanged to each nested adapter.
     */
    public Object secondaryItems;
    /**
     * Per-mode source: the day string (1), the displayed country list (2), the outer
     * CallbackDispatcher (3), the user listener (4), or the list of existing members (0).
     */
    public Object sourceData;

    /**
     * Country mode (2): items is also stored as sourceData, which is the list getItemCount and the
     * bind branch read. secondaryItems holds the countries already chosen, which are matched by
     * id.
     */
    public MultiItemAdapter(Context context, ArrayList items, ArrayList secondaryItems, SelectCountryActivity listener) {
        super();
        this.sourceData = new ArrayList();
        this.viewType = 2; // Country List
        this.context = context;
        this.items = items;
        this.sourceData = items;
        this.secondaryItems = secondaryItems;
        this.extra = listener;
    }

    /**
     * Time slot mode (1): dayType is compared against each DaySlots date in isSlotSelected, and
     * daySlotList holds the slots already picked for each day.
     */
    public MultiItemAdapter(Context context, ArrayList items, String dayType, ArrayList daySlotList, ListCallback callback) {
        super();
        this.viewType = 1;
        this.context = context;
        this.items = items;
        this.sourceData = dayType;
        this.secondaryItems = daySlotList;
        this.extra = callback;
    }

    /**
     * Ticket group mode (3): the listener is kept in sourceData and wrapped anew for every nested
     * adapter created during bind.
     */
    public MultiItemAdapter(Context context, ArrayList items, ArrayList secondaryItems, CallbackDispatcher listener) {
        super();
        viewType = 3; // Norritor Ticket Type
        this.context = context;
        this.items = items;
        this.secondaryItems = secondaryItems;
        sourceData = listener;
    }

    /**
     * Only path to modes 0 and 5; any int other than 0 to 5 falls to the default create and bind
     * branches, like mode 6. The caller must pass the types the chosen branch casts to, or binding
     * throws ClassCastException.
     */
    public MultiItemAdapter(Context context, ArrayList items, ArrayList secondaryItems, Object sourceData, Object extra, int i) {
        super();
        viewType = i;
        this.context = context;
        this.items = items;
        this.secondaryItems = secondaryItems;
        this.sourceData = sourceData;
        this.extra = extra;
    }

    /**
     * User mode (4): secondaryItems holds the selected UserProfiles matched by hasId, and
     * extraType set to "Chat" hides the checkboxes.
     */
    public MultiItemAdapter(Context context, ArrayList items, ArrayList secondaryItems, String extraType, OnUserActionListener listener) {
        super();
        this.viewType = 4;
        this.context = context;
        this.items = items;
        this.secondaryItems = secondaryItems;
        this.sourceData = listener;
        this.extra = extraType;
    }

    /**
     * Booking slot mode (6): selectedSlot goes into extra and is compared with each row by start
     * and end time.
     */
    public MultiItemAdapter(Context context, ArrayList items, BookingSlot selectedSlot, VenueScheduleHolder venueScheduleHolder, VenueScheduleHolder venueScheduleHolder2) {
        super();
        this.viewType = 6;
        this.context = context;
        this.items = items;
        this.extra = selectedSlot;
        this.secondaryItems = venueScheduleHolder;
        this.sourceData = venueScheduleHolder2;
    }

    /**
     * Reads the owner list of the nested adapter kept in extra, so it only yields data after a
     * mode 3 bind, and then for the group bound most recently. It returns a fresh empty list when
     * there is no adapter, when owner is null or when owner is empty. Otherwise it returns the
     * same list object, so changes made by the caller reach that adapter's list.
     */
    public ArrayList getSubItems() {
        ArrayList arrayList;
        MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.extra;
        if (multiTypeAdapter == null || (arrayList = (ArrayList) multiTypeAdapter.owner) == null || arrayList.isEmpty()) {
            return new ArrayList();
        }
        return (ArrayList) ((MultiTypeAdapter) this.extra).owner;
    }

    /**
     * True when some DaySlots entry has a date equal to the current day, ignoring case, and holds
     * a selected slot whose start and end both equal the given slot's. Example: with day "Monday"
     * and a Monday entry holding 10:00:00–11:00:00, a 10:00:00–11:00:00 slot matches, while
     * 10:00:00–12:00:00 does not. A null or empty day, or an empty list, gives false.
     */
    public boolean isSlotSelected(TimeSlot2 timeSlot) {
        boolean found = false;
        String day = (String) this.sourceData;
        if (day != null && !day.isEmpty()) {
            ArrayList arrayList = (ArrayList) this.secondaryItems;
            if (arrayList != null && !arrayList.isEmpty()) {
                // The break only leaves the inner loop. The outer loop still visits the remaining
                // days, but found can never return to false.
                for (int i = 0; i < arrayList.size(); i++) {
                    if (((DaySlots) arrayList.get(i)).getDate() != null && ((DaySlots) arrayList.get(i)).getSelectedSlotList() != null && !((DaySlots) arrayList.get(i)).getSelectedSlotList().isEmpty()) {
                        for (int i2 = 0; i2 < ((DaySlots) arrayList.get(i)).getSelectedSlotList().size(); i2++) {
                            if (((DaySlots) arrayList.get(i)).getSelectedSlotList().get(i2) != null && ((DaySlots) arrayList.get(i)).getDate().equalsIgnoreCase(day) && ((TimeSlot2) ((DaySlots) arrayList.get(i)).getSelectedSlotList().get(i2)).getStartTime().equalsIgnoreCase(timeSlot.getStartTime()) && ((TimeSlot2) ((DaySlots) arrayList.get(i)).getSelectedSlotList().get(i2)).getEndTime().equalsIgnoreCase(timeSlot.getEndTime())) {
                                found = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return found;
    }

    /**
     * Alias kept so callers can use either name. It gives exactly the result of isSlotSelected.
     */
    public boolean containsTimeSlot(TimeSlot2 timeSlot) {
        return isSlotSelected(timeSlot);
    }

    /**
     * Requires secondaryItems to be non-null and every Country in it to have a non-null id. The
     * comparison ignores case, so "ab" matches "AB".
     */
    public boolean containsCountryCode(String countryId) {
        boolean found = false;
        for (int i = 0; i < ((ArrayList) this.secondaryItems).size(); i++) {
            if (((Country) ((ArrayList) this.secondaryItems).get(i)).getId().equalsIgnoreCase(countryId)) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Returns on the first case-insensitive id match. A null or empty selection list gives false.
     */
    public boolean containsCategoryName(String serviceId) {
        boolean found = false;
        ArrayList arrayList = (ArrayList) this.secondaryItems;
        if (arrayList != null && !arrayList.isEmpty()) {
            for (int i = 0; i < ((ArrayList) this.secondaryItems).size(); i++) {
                if (((Service2) ((ArrayList) this.secondaryItems).get(i)).getId().equalsIgnoreCase(serviceId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Linear scan of the selected users. A null userId never equals anything and so ends with
     * false. secondaryItems and every stored user id must be non-null.
     */
    public boolean hasId(String userId) {
        int i = 0;
        boolean found = false;
        while (true) {
            ArrayList arrayList = (ArrayList) this.secondaryItems;
            if (i >= arrayList.size()) {
                return found;
            }
            if (((UserProfile) arrayList.get(i)).getUserId().equalsIgnoreCase(userId)) {
                found = true;
                return found;
            }
            i++;
        }
    }

    /**
     * Same scan as hasId, but a null id returns false before the list is touched. Mode 0 uses this
     * one.
     */
    public boolean hasIdNonNull(String userId) {
        if (userId != null) {
            for (int i = 0; i < ((ArrayList) this.secondaryItems).size(); i++) {
                if (((UserProfile) ((ArrayList) this.secondaryItems).get(i)).getUserId().equalsIgnoreCase(userId)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Every branch reads its row index from the holder's absolute adapter position rather than
        // from the position argument.
        switch (viewType) {
            case 0:
                // Mode 0: pick group members from items, with existing members in sourceData
                // locked as already chosen.
                PrimaryRowHolder primaryRowHolder = (PrimaryRowHolder) holder;
                int absoluteAdapterPosition0 = primaryRowHolder.getAbsoluteAdapterPosition();
                UserProfile member = (UserProfile) items.get(absoluteAdapterPosition0);
                // A non-empty image path is appended to a fixed storage base and loaded with a
                // placeholder; otherwise only the placeholder drawable is shown.
                if (member.getProfileImage() != null && !member.getProfileImage().isEmpty()) {
                    ((RequestBuilder) Glide.with(context).load("https://storage.example/" + member.getProfileImage()).placeholder(R.drawable.placeholder_profile)).into(primaryRowHolder.binding.avatar);
                } else {
                    ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_profile, Glide.with(context), R.drawable.placeholder_profile)).into(primaryRowHolder.binding.avatar);
                }
                primaryRowHolder.binding.nameText.setText(member.getName());
                // The badge shows only when isVerified equals "1", ignoring case. Both branches
                // set visibility because a recycled holder would otherwise keep the previous row's
                // badge.
                if (member.getIsVerified() != null && !member.getIsVerified().isEmpty() && member.getIsVerified().equalsIgnoreCase("1")) {
                    primaryRowHolder.binding.badge.setVisibility(View.VISIBLE);
                } else {
                    primaryRowHolder.binding.badge.setVisibility(View.GONE);
                }
                // First taken from the selection list; the lock check below may then force it to
                // checked.
                primaryRowHolder.binding.checkBox.setChecked(hasIdNonNull(member.getUserId()));
                // Users already in the group stay checked and cannot be toggled
                boolean isExistingMember = false;
                // sourceData must be a non-null list of UserProfile. Entries with a null id, or a
                // member with a null id, never match.
                for (int j = 0; j < ((ArrayList) sourceData).size(); j++) {
                    ArrayList existingMembers = (ArrayList) sourceData;
                    if (member.getUserId() != null && ((UserProfile) existingMembers.get(j)).getUserId() != null && member.getUserId().equalsIgnoreCase(((UserProfile) existingMembers.get(j)).getUserId())) {
                        isExistingMember = true;
                        break;
                    }
                }
                // Locked rows are checked, disabled and covered by the overlay. The else branch
                // re-enables everything because a recycled holder may still be locked from another
                // row.
                if (isExistingMember) {
                    primaryRowHolder.binding.checkBox.setChecked(true);
                    primaryRowHolder.binding.checkBox.setEnabled(false);
                    primaryRowHolder.binding.container.setEnabled(false);
                    primaryRowHolder.binding.overlay.setVisibility(View.VISIBLE);
                } else {
                    primaryRowHolder.binding.checkBox.setEnabled(true);
                    primaryRowHolder.binding.container.setEnabled(true);
                    primaryRowHolder.binding.overlay.setVisibility(View.GONE);
                }
                // The row (0) and the checkbox (1) get separate listeners, each carrying the same
                // member and lock flag.
                primaryRowHolder.binding.container.setOnClickListener(new ParticipantClickListener(this, isExistingMember, member, 0));
                primaryRowHolder.binding.checkBox.setOnClickListener(new ParticipantClickListener(this, isExistingMember, member, 1));
                break;
            case 1:
                ClassViewHolder classViewHolder = (ClassViewHolder) holder;
                int absoluteAdapterPosition = classViewHolder.getAbsoluteAdapterPosition();
                TimeSlot2 timeSlot = (TimeSlot2) items.get(absoluteAdapterPosition);
                // Label rules: with start and end present, the two reformatted times are joined
                // with " - ", for example 09:00:00 and 10:00:00. With only one present, that time
                // stands alone; with neither, the label is empty.
                String text = "";
                if (timeSlot.getStartTime() != null && !timeSlot.getStartTime().isEmpty()) {
                    text = DateUtils.formatDate(timeSlot.getStartTime(), "HH:mm:ss", "hh:mm a");
                }
                if (timeSlot.getEndTime() != null && !timeSlot.getEndTime().isEmpty()) {
                    if (!text.isEmpty()) {
                        text = TextBuilder.of(text, " - ").append(DateUtils.formatDate(timeSlot.getEndTime(), "HH:mm:ss", "hh:mm a")).toString();
                    } else {
                        text = DateUtils.formatDate(timeSlot.getEndTime(), "HH:mm:ss", "hh:mm a");
                    }
                }
                classViewHolder.binding.itemText.setText(text);
                // A selected slot gets the primary text colour and background, and every other
                // slot gets grey. Both branches set colours so recycled holders carry no stale
                // highlight.
                if (isSlotSelected(timeSlot)) {
                    classViewHolder.binding.itemText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    classViewHolder.binding.layout.setBackgroundResource(R.drawable.button_primary_light_4);
                } else {
                    classViewHolder.binding.itemText.setTextColor(ContextCompat.getColor(context, R.color.colorGrey));
                    classViewHolder.binding.layout.setBackgroundResource(R.drawable.button_light_grey_grey_light_4);
                }
                // The click passes the slot and this adapter to ClickListener, tagged with code
                // 10.
                classViewHolder.binding.layout.setOnClickListener(new ClickListener(10, this, timeSlot));
                break;
            case 2:
                RowViewHolder rowViewHolder = (RowViewHolder) holder;
                int absoluteAdapterPosition2 = rowViewHolder.getAbsoluteAdapterPosition();
                // Reads sourceData, not items. The index stays in range because getItemCount
                // counts the same list in this mode.
                Country country2 = (Country) ((ArrayList) sourceData).get(absoluteAdapterPosition2);
                String label = country2.getName() + " (" + country2.getIso2() + ")";
                rowViewHolder.binding.nameText.setText(label);
                rowViewHolder.binding.nameText.setText(country2.getName());
                try {
                    // Loads flags/<iso2>.png from the app assets, and try-with-resources closes
                    // the stream. Any exception, such as a missing file, is swallowed and leaves
                    // the flag view unchanged.
                    try (InputStream open = context.getAssets().open("flags/" + country2.getIso2() + ".png")) {
                        Drawable createFromStream = Drawable.createFromStream(open, null);
                        rowViewHolder.binding.flagImage.setImageDrawable(createFromStream);
                    }
                } catch (Exception unused) {
                }
                // Checked when this country's id is among the chosen countries in secondaryItems.
                rowViewHolder.binding.checkBox.setChecked(containsCountryCode(country2.getId()));
                rowViewHolder.binding.itemLayout.setOnClickListener(new ClickListener(11, this, country2));
                break;
            case 3:
                ItemHolderL itemHolderL = (ItemHolderL) holder;
                int absoluteAdapterPosition3 = itemHolderL.getAbsoluteAdapterPosition();
                // Mode 3: one header per ticket group, with that group's entries in a nested list.
                TicketGroup ticketGroup = (TicketGroup) items.get(absoluteAdapterPosition3);
                itemHolderL.binding.title.setText(ticketGroup.getTicketType());
                TextView textView = itemHolderL.binding.title;
                RecyclerView recyclerView = itemHolderL.binding.recycler;
                // Only the first group is expanded here, with its list made visible and an up
                // arrow on the title.
                if (absoluteAdapterPosition3 == 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_black, 0);
                }
                // The title toggle gets this holder, tagged with code 25.
                textView.setOnClickListener(new com.google.android.material.datepicker.RowClickListener(itemHolderL, 25));
                // A group with null or empty data gets no nested adapter.
                if (ticketGroup.getData() != null && !ticketGroup.getData().isEmpty()) {
                    ArrayList data = ticketGroup.getData();
                    // The copy means changes made through the nested adapter's list do not touch
                    // the group's own list.
                    ArrayList data2 = new ArrayList(data);
                    // Orientation 1 is vertical and not reversed. Nested scrolling is turned off
                    // so the outer list handles scrolling.
                    recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setHasFixedSize(true);
                    CallbackDispatcher callbackDispatcher = (CallbackDispatcher) sourceData;
                    // Throws at once if sourceData holds no dispatcher, before the nested adapter
                    // is built.
                    Objects.requireNonNull(callbackDispatcher);
                    // The nested adapter gets a new dispatcher wrapping the outer one with code
                    // 13, along with the shared selection list.
                    MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(context, data2, (ArrayList) secondaryItems, new CallbackDispatcher(callbackDispatcher, 13), 5, false);
                    // Overwritten on every group bind, so getSubItems always reflects the group
                    // bound last.
                    this.extra = multiTypeAdapter;
                    recyclerView.setAdapter(multiTypeAdapter);
                    break;
                }
                break;
            case 4:
                VenueTagViewHolder venueTagViewHolder = (VenueTagViewHolder) holder;
                int absoluteAdapterPosition4 = venueTagViewHolder.getAbsoluteAdapterPosition();
                UserProfile userProfile = (UserProfile) items.get(absoluteAdapterPosition4);
                if (userProfile.getProfileImage() != null && !userProfile.getProfileImage().isEmpty()) {
                    ((RequestBuilder) Glide.with(context).load("https://storage.example/" + userProfile.getProfileImage()).placeholder(R.drawable.placeholder_profile)).into(venueTagViewHolder.binding.avatar);
                } else {
                    ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_profile, Glide.with(context), R.drawable.placeholder_profile)).into(venueTagViewHolder.binding.avatar);
                }
                venueTagViewHolder.binding.nameText.setText(userProfile.getName());
                if (userProfile.getIsVerified() != null && !userProfile.getIsVerified().isEmpty() && userProfile.getIsVerified().equalsIgnoreCase("1")) {
                    venueTagViewHolder.binding.badge.setVisibility(View.VISIBLE);
                } else {
                    venueTagViewHolder.binding.badge.setVisibility(View.GONE);
                }
                // Checkboxes hide only when the type is "Chat", ignoring case. A null type shows
                // them.
                String extraType = (String) extra;
                if (extraType == null || !extraType.equalsIgnoreCase("Chat")) {
                    venueTagViewHolder.binding.checkBox.setVisibility(View.VISIBLE);
                } else {
                    venueTagViewHolder.binding.checkBox.setVisibility(View.GONE);
                }
                // Checked state comes from hasId, so a null user id on the bound profile leaves
                // the box unchecked.
                venueTagViewHolder.binding.checkBox.setChecked(hasId(userProfile.getUserId()));
                // As in mode 0, the row (0) and the checkbox (1) get separate listeners for the
                // same user.
                venueTagViewHolder.binding.container.setOnClickListener(new ScheduleItemClickListener(this, userProfile, 0));
                venueTagViewHolder.binding.checkBox.setOnClickListener(new ScheduleItemClickListener(this, userProfile, 1));
                break;
            case 5:
                EventViewHolder eventViewHolder = (EventViewHolder) holder;
                int absoluteAdapterPosition5 = eventViewHolder.getAbsoluteAdapterPosition();
                Service2 service2 = (Service2) items.get(absoluteAdapterPosition5);
                // A see-more entry hides the normal row and shows its name as the tap target,
                // wired to this adapter with code 26.
                if (service2.isSeeMore()) {
                    eventViewHolder.binding.rootLayout.setVisibility(View.GONE);
                    eventViewHolder.binding.contentLayout.setVisibility(View.VISIBLE);
                    eventViewHolder.binding.subtitleText.setText(service2.getName());
                    eventViewHolder.binding.subtitleText.setOnClickListener(new com.google.android.material.datepicker.RowClickListener(this, 26));
                } else {
                    eventViewHolder.binding.rootLayout.setVisibility(View.VISIBLE);
                    eventViewHolder.binding.contentLayout.setVisibility(View.GONE);
                    // selected starts true and is cleared when the service id is missing from the
                    // chosen services.
                    boolean selected = true;
                    if (service2.getImagePath() != null && !service2.getImagePath().isEmpty()) {
                        ((RequestBuilder) Glide.with(context).load(service2.getImagePath()).placeholder(R.drawable.ic_custom)).into(eventViewHolder.binding.imageView);
                    } else {
                        Glide.with(context).load(R.drawable.ic_custom).into(eventViewHolder.binding.imageView);
                    }
                    eventViewHolder.binding.titleText.setText(service2.getName());
                    if (!containsCategoryName(service2.getId())) {
                        selected = false;
                    }
                    // Background, title colour and icon tint (SRC_ATOP) all switch together
                    // between the primary and the black-light styles.
                    if (selected) {
                        eventViewHolder.binding.rootLayout.setBackgroundResource(R.drawable.button_light_primary_primary_100);
                        eventViewHolder.binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                        eventViewHolder.binding.imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                    } else {
                        eventViewHolder.binding.rootLayout.setBackgroundResource(R.drawable.button_light_grey_grey_light_100);
                        eventViewHolder.binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.colorBlackLight));
                        eventViewHolder.binding.imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorBlackLight), PorterDuff.Mode.SRC_ATOP);
                    }
                    // The tap passes the service to ClickListener with code 27.
                    eventViewHolder.binding.rootLayout.setOnClickListener(new ClickListener(27, this, service2));
                    break;
                }
                break;
            default:
                // Mode 6, and also any viewType not handled above.
                VenueGalleryViewHolder venueGalleryViewHolder = (VenueGalleryViewHolder) holder;
                int absoluteAdapterPosition6 = venueGalleryViewHolder.getAbsoluteAdapterPosition();
                BookingSlot bookingSlot = (BookingSlot) items.get(absoluteAdapterPosition6);
                // A see-more entry shows only the see-more layout, wired to this adapter with code
                // 27.
                if (bookingSlot.isSeeMore()) {
                    venueGalleryViewHolder.binding.itemLayout.setVisibility(View.GONE);
                    venueGalleryViewHolder.binding.seeMoreLayout.setVisibility(View.VISIBLE);
                    venueGalleryViewHolder.binding.seeMoreText.setOnClickListener(new com.google.android.material.datepicker.RowClickListener(this, 27));
                    break;
                } else {
                    venueGalleryViewHolder.binding.itemLayout.setVisibility(View.VISIBLE);
                    venueGalleryViewHolder.binding.seeMoreLayout.setVisibility(View.GONE);
                    // Only the start time is shown. A null or empty start gives an empty label.
                    String startText = (bookingSlot.getStartTime() == null || bookingSlot.getStartTime().isEmpty()) ? "" : DateUtils.formatDate(bookingSlot.getStartTime(), "HH:mm:ss", "hh:mm a");
                    venueGalleryViewHolder.binding.itemText.setText(startText);
                    BookingSlot selectedSlot = (BookingSlot) extra;
                    // The row is highlighted only when extra is set, both slots have non-empty
                    // start and end times, and both pairs are equal ignoring case. Example:
                    // 10:00:00–11:00:00 against a selected 10:00:00–12:00:00 stays grey.
                    if (selectedSlot != null && bookingSlot.getStartTime() != null && !bookingSlot.getStartTime().isEmpty() && ((BookingSlot) extra).getStartTime() != null && !((BookingSlot) extra).getStartTime().isEmpty() && bookingSlot.getEndTime() != null && !bookingSlot.getEndTime().isEmpty() && ((BookingSlot) extra).getEndTime() != null && !((BookingSlot) extra).getEndTime().isEmpty() && bookingSlot.getStartTime().equalsIgnoreCase(((BookingSlot) extra).getStartTime()) && bookingSlot.getEndTime().equalsIgnoreCase(((BookingSlot) extra).getEndTime())) {
                        venueGalleryViewHolder.binding.itemText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                        venueGalleryViewHolder.binding.itemLayout.setBackgroundResource(R.drawable.button_primary_light_4);
                    } else {
                        venueGalleryViewHolder.binding.itemText.setTextColor(ContextCompat.getColor(context, R.color.colorGrey));
                        venueGalleryViewHolder.binding.itemLayout.setBackgroundResource(R.drawable.button_white_grey_light_4);
                    }
                    // The click passes the slot to ListClickHandler with code 4.
                    venueGalleryViewHolder.binding.itemLayout.setOnClickListener(new ListClickHandler(this, bookingSlot, 4));
                    break;
                }
        }
    }

    @Override
    public final int getItemCount() {
        // Mode 2 counts sourceData and every other mode counts items. The country constructor
        // makes these the same list, but the general constructor may pass two different lists.
        switch (viewType) {
            case 0:
                return items.size();
            case 2:
                return ((ArrayList)sourceData).size();
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            default:
                return items.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position reports a distinct view type. onCreateViewHolder ignores this value, so
        // the layout always follows the adapter-wide viewType, while RecyclerView pools holders
        // per position.
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        UserBaseBinding createPositionBinding;
        // Dispatches on the viewType field rather than on the type argument, matching the bind
        // switch case by case.
        switch (viewType) {
            case 0:
                createPositionBinding = (UserBaseBinding) UiPositionUtils.createPositionBinding(parent, R.layout.add_group_members_list_item, parent);
                return new PrimaryRowHolder(createPositionBinding);
            case 1:
                ItemHeaderBindingBase createPositionBinding2 = (ItemHeaderBindingBase) UiPositionUtils.createPositionBinding(parent, R.layout.class_slot_list_item, parent);
                return new ClassViewHolder(createPositionBinding2);
            case 2:
                CheckableItemBaseBinding createPositionBinding3 = (CheckableItemBaseBinding) UiPositionUtils.createPositionBinding(parent,  R.layout.select_country_list_item, parent);
                return new RowViewHolder(createPositionBinding3);
            case 3:
                ListSectionBinding createPositionBinding4 = (ListSectionBinding) UiPositionUtils.createPositionBinding(parent,  R.layout.norritor_ticket_type_list_item, parent);
                return new ItemHolderL(createPositionBinding4);
            case 4:
                UserItemBinding3 createPositionBinding5 = (UserItemBinding3) UiPositionUtils.createPositionBinding(parent, R.layout.select_users_list_item, parent);
                return new VenueTagViewHolder(createPositionBinding5);
            case 5:
                ListItemBindingBase createPositionBinding6 = (ListItemBindingBase) UiPositionUtils.createPositionBinding(parent, R.layout.service_list_item, parent);
                return new EventViewHolder(createPositionBinding6);
            // Mode 6 and any unlisted viewType share this layout, just as they share the default
            // bind branch.
            default:
                ItemSeeMoreBinding createPositionBinding7 = (ItemSeeMoreBinding) UiPositionUtils.createPositionBinding(parent, R.layout.venue_facility_time_list_item, parent);
                return new VenueGalleryViewHolder(createPositionBinding7);
        }
    }
}
