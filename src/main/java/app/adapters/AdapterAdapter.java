/*
 * Binds one of eight single-choice lists (payment cards in two styles, class days in two date
 * styles, seat positions, services, schedule names, booking slots, or named entities) into a
 * RecyclerView. The list kind comes from the viewType field, fixed at construction, and every
 * override switches on it. onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder casts the raw item list to the matching model. Each bind highlights the row
 * whose index equals selectedPosition and attaches a click listener that gets this adapter, the
 * position and the item.
 */
package app.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elnevio.android.R;
import com.elnevio.android.data.models.BookingSlot;
import com.elnevio.android.data.models.CardPayment;
import com.elnevio.android.data.models.ClassDay;
import com.elnevio.android.data.models.NamedEntity;
import com.elnevio.android.data.models.NamedItem2;
import com.elnevio.android.data.models.Seat;
import com.elnevio.android.data.models.Service2;

import java.util.ArrayList;

import app.base2.BaseActivity;
import app.callbacks3.ClickListener;
import androidx.core.content.ContextCompat;
import app.databinding.CardBaseBinding2;
import app.databinding.DayDateAltBindingBase;
import app.databinding.DayDateBindingBase;
import app.databinding.ImageRowBinding2;
import app.databinding.PlayerRowBindingBase;
import app.databinding.ScheduleItemBinding;
import app.databinding.ServiceBaseBinding;
import app.databinding.TextItemBinding2;
import app.observers.PreDrawCallback;
import androidx.core.content.res.ResourcesCompat;
import app.ui.UiPositionUtils;
import app.ui.listeners.ActionClickListener;
import app.support.util.AppCompatUtils;
import app.support.util.DateUtils;

/**
 * The holder type returned by onCreateViewHolder must match the cast in onBindViewHolder for the
 * same viewType mode. Both methods switch on the same field, so a holder is never cast to a type
 * made for a different mode.
 */
public final class AdapterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Besides colours and drawables, modes 1, 6, 7 and the default cast this to FragmentActivity.
     * For those modes the adapter must be given an activity, or binding throws ClassCastException.
     */
    public final Context context;
    /**
     * Raw list whose element type depends on the mode: CardPayment for 0 and 3, ClassDay for 1 and
     * 2, Seat for 4, Service2 for 5, NamedItem2 for 6, BookingSlot for 7, and NamedEntity
     * otherwise. A wrong element type fails at bind time with ClassCastException.
     */
    public final ArrayList items;
    /**
     * Stored only; nothing in this adapter reads it. The second constructor fills it with the
     * activity it is given.
     */
    public final Object payload;
    /**
     * Read only while a row binds, so changing it restyles a row only when that row is bound
     * again. Mode 4 compares it with Seat.getPosition() rather than with the adapter index.
     */
    public int selectedPosition;
    // Selects which kind of list this adapter binds, not the per-item view type.
    public final int viewType;

    /**
     * Argument order is context, list, selected position, payload, mode. The second constructor
     * takes the activity before the position, so callers must match the overload they use.
     */
    public AdapterAdapter(Context context, ArrayList arrayList, int position, Object payload, int i) {
        this.viewType = i;
        this.context = context;
        this.items = arrayList;
        this.selectedPosition = position;
        this.payload = payload;
    }

    /**
     * Every branch returns items.size(), so the row count equals the list size in all modes, and
     * an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        switch (this.viewType) {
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

    /**
     * Returns the adapter position itself in every mode, so each row gets its own view type.
     * RecyclerView pools holders by view type, so a holder is reused only for the same position.
     * The viewType passed to onCreateViewHolder is therefore a position, and that method ignores
     * it.
     */
    @Override
    public int getItemViewType(int position) {
        switch (this.viewType) {
            case 0:
                return position;
            case 1:
                return position;
            case 2:
                return position;
            case 3:
                return position;
            case 4:
                return position;
            case 5:
                return position;
            case 6:
                return position;
            case 7:
                return position;
            default:
                return position;
        }
    }

    /**
     * Each case reads the index from the holder's getAbsoluteAdapterPosition() instead of the
     * parameter i. It fetches the item at that index and resets every styled property in both the
     * selected and unselected branches, so no styling carries over from an earlier bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Scratch index variables shared by the cases; their names carry no meaning per mode.
        int absoluteAdapterPosition;
        int absoluteAdapterPosition2;
        int absoluteAdapterPosition3;
        switch (this.viewType) {
            case 0:
                // Mode 0: payment card row with a radio icon.
                QuinaryRowHolder quinary = (QuinaryRowHolder) holder;
                absoluteAdapterPosition = quinary.getAbsoluteAdapterPosition();
                CardPayment card = (CardPayment) items.get(absoluteAdapterPosition);
                CardBaseBinding2 itemBinding = quinary.binding;
                itemBinding.text.setText(card.getCardNumber());
                // Selected: black text, light primary background and the filled radio icon.
                // Otherwise: grey text, white-grey background and the empty radio icon.
                if (selectedPosition == absoluteAdapterPosition) {
                    itemBinding.text.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    itemBinding.container.setBackgroundResource(R.drawable.button_primary_light_4);
                    itemBinding.radio.setImageResource(R.drawable.ic_radio_selected);
                } else {
                    itemBinding.text.setTextColor(ContextCompat.getColor(context, R.color.colorGrey));
                    itemBinding.container.setBackgroundResource(R.drawable.button_white_grey_light_4);
                    itemBinding.radio.setImageResource(R.drawable.ic_radio_unselected);
                }
                // A card whose id is "0", compared ignoring case, shows the add-card icon instead
                // of a card picture.
                if (card.getId().equalsIgnoreCase("0")) {
                    itemBinding.image.setImageResource(R.drawable.ic_add_card);
                } else {
                    itemBinding.image.setColorFilter(null);
                    // The card picture rotates by index; the %3 test comes first. Positions 0..6
                    // give card3, card1, card2, card3, card2, card1, card3, so index 6 takes card3
                    // even though it is also even.
                    if (absoluteAdapterPosition % 3 == 0) {
                        itemBinding.image.setImageResource(R.drawable.card3);
                    } else if (absoluteAdapterPosition % 2 == 0) {
                        itemBinding.image.setImageResource(R.drawable.card2);
                    } else itemBinding.image.setImageResource(R.drawable.card1);
                }
                // The listener captures the index at bind time along with the constant 2 and the
                // card. Mode 1 passes 4, mode 2 passes 5, mode 3 passes 8, mode 5 passes 9, mode 6
                // passes 12, mode 7 passes 14 and the default passes 15.
                itemBinding.container.setOnClickListener(new ActionClickListener(this, absoluteAdapterPosition, 2, card));
                return;
            case 1:
                // Mode 1: compact day cell showing one letter of the weekday above the day of
                // month.
                TagViewHolder holder1 = (TagViewHolder) holder;
                absoluteAdapterPosition2 = holder1.getAbsoluteAdapterPosition();
                ClassDay day = (ClassDay) this.items.get(absoluteAdapterPosition2);
                String day_number = "";
                String day_long = "";

                // With a null or empty date, both texts stay empty strings and the cell shows
                // nothing.
                if (day.getDate() != null && !day.getDate().isEmpty()) {
                    String formatted = DateUtils.formatDate(day.getDate(), "yyyy-MM-dd", "EEE");
                    // Only the first character of the "EEE" weekday is kept; with an English
                    // locale "Mon" shows as "M". The date text is parsed as yyyy-MM-dd, and "dd"
                    // gives a two-digit day.
                    day_long = String.valueOf(formatted.charAt(0));
                    day_number = DateUtils.formatDate(day.getDate(), "yyyy-MM-dd", "dd");
                }
                DayDateBindingBase viewBinding = holder1.binding;
                viewBinding.dateText.setText(day_long);
                viewBinding.dayText.setText(day_number);
                Typeface semiBoldFont;
                Typeface regularFont;
                // The context is cast to FragmentActivity here, so mode 1 needs an activity
                // context.
                FragmentActivity activity = ((FragmentActivity) this.context);
                // On API 26 and up fonts are loaded from resources through AppCompatUtils; below
                // that ResourcesCompat resolves the font resources.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    semiBoldFont = AppCompatUtils.loadMediumFont(activity.getResources());
                    regularFont = AppCompatUtils.loadRegularFont(activity.getResources());
                } else {
                    semiBoldFont = ResourcesCompat.getFont(activity, R.font.font_medium);
                    regularFont = ResourcesCompat.getFont(activity, R.font.font_regular);
                }
                // Selected: primary colour and the medium font on both texts, plus the light
                // primary background. Otherwise: black, the regular font and a white background.
                if (selectedPosition == absoluteAdapterPosition2) {
                    viewBinding.dateText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    viewBinding.dayText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    viewBinding.dateText.setTypeface(semiBoldFont);
                    viewBinding.dayText.setTypeface(semiBoldFont);
                    viewBinding.layout.setBackground(ContextCompat.getDrawable(context, R.drawable.button_light_primary_4));
                } else {
                    viewBinding.dayText.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    viewBinding.dateText.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    viewBinding.dateText.setTypeface(regularFont);
                    viewBinding.dayText.setTypeface(regularFont);
                    viewBinding.layout.setBackgroundResource(R.color.colorWhite);
                }
                viewBinding.layout.setOnClickListener(new ActionClickListener(this, absoluteAdapterPosition2, 4, day));
                return;
            case 2:
                // Mode 2: wider day cell with the full "EEE" weekday and the day with short month
                // ("dd MMM"). Otherwise it is styled like mode 1, except that fonts are loaded
                // from the context without an activity cast.
                GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
                absoluteAdapterPosition3 = groupViewHolder.getAbsoluteAdapterPosition();
                ClassDay day2 = (ClassDay) this.items.get(absoluteAdapterPosition3);
                String day_short2 = "";
                String day_num = "";
                if (day2.getDate() != null && !day2.getDate().isEmpty()) {
                    String formatted = DateUtils.formatDate(day2.getDate(), "yyyy-MM-dd", "EEE");
                    day_short2 = formatted;
                    day_num = DateUtils.formatDate(day2.getDate(), "yyyy-MM-dd", "dd MMM");
                }
                DayDateAltBindingBase binding1 = groupViewHolder.binding;
                binding1.dateText.setText(day_short2);
                binding1.dayText.setText(day_num);
                Typeface regularFont1;
                Typeface font;
                // Both fonts are loaded on every bind, whichever branch then uses them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    font = AppCompatUtils.loadMediumFont(this.context.getResources());
                    regularFont1 = AppCompatUtils.loadRegularFont(this.context.getResources());
                } else {
                    font = ResourcesCompat.getFont(this.context, R.font.font_medium);
                    regularFont1 = ResourcesCompat.getFont(this.context, R.font.font_regular);
                }
                if (selectedPosition == absoluteAdapterPosition3) {
                    binding1.dateText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    binding1.dayText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    binding1.dateText.setTypeface(font);
                    binding1.dayText.setTypeface(font);
                    binding1.layout.setBackground(ContextCompat.getDrawable(context, R.drawable.button_light_primary_4));
                } else {
                    binding1.dayText.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    binding1.dateText.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    binding1.dateText.setTypeface(regularFont1);
                    binding1.dayText.setTypeface(regularFont1);
                    binding1.layout.setBackgroundResource(R.color.colorWhite);
                }
                binding1.layout.setOnClickListener(new ActionClickListener(this, absoluteAdapterPosition3, 5, day2));
                break;

            case 3:
                // Mode 3: payment card row with a second, tinted image that has its own click
                // listener.
                ItemHolderC holder3 = (ItemHolderC) holder;
                absoluteAdapterPosition = holder3.getAbsoluteAdapterPosition();
                CardPayment card2 = (CardPayment) this.items.get(absoluteAdapterPosition);
                ImageRowBinding2 itemBinding1 = holder3.binding;
                itemBinding1.labelText.setText(card2.getCardNumber());
                // Selected state tints the label and the second image with the primary colour;
                // unselected uses colorBlackLight. The tint uses PorterDuff SRC_ATOP.
                if (selectedPosition == absoluteAdapterPosition) {
                    itemBinding1.labelText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    itemBinding1.rootLayout.setBackgroundResource(R.drawable.button_primary_light_4);
                    itemBinding1.secondImage.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                } else {
                    itemBinding1.labelText.setTextColor(ContextCompat.getColor(context, R.color.colorBlackLight));
                    itemBinding1.rootLayout.setBackgroundResource(R.drawable.button_white_grey_light_4);
                    itemBinding1.secondImage.setColorFilter(ContextCompat.getColor(context, R.color.colorBlackLight), PorterDuff.Mode.SRC_ATOP);
                }
                // For the id "0" entry the second image is hidden. The add-card icon takes the
                // same selected or unselected tint as the row.
                if (card2.getId().equalsIgnoreCase("0")) {
                    itemBinding1.secondImage.setVisibility(View.GONE);
                    itemBinding1.firstImage.setImageResource(R.drawable.ic_add_card);
                    if (selectedPosition == absoluteAdapterPosition) {
                        itemBinding1.firstImage.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                    } else {
                        itemBinding1.firstImage.setColorFilter(ContextCompat.getColor(context, R.color.colorBlackLight), PorterDuff.Mode.SRC_ATOP);
                    }
                } else {
                    // A real card shows the second image again and clears the first image's
                    // filter. A reused holder that last showed the tinted add-card icon would
                    // otherwise keep both settings. The picture uses the same position%3 and then
                    // position%2 rotation as mode 0.
                    itemBinding1.secondImage.setVisibility(View.VISIBLE);
                    itemBinding1.firstImage.setColorFilter(null);
                    if (absoluteAdapterPosition % 3 == 0) {
                        itemBinding1.firstImage.setImageResource(R.drawable.card3);
                    } else if (absoluteAdapterPosition % 2 == 0) {
                        itemBinding1.firstImage.setImageResource(R.drawable.card2);
                    } else itemBinding1.firstImage.setImageResource(R.drawable.card1);
                }
                itemBinding1.rootLayout.setOnClickListener(new ActionClickListener(this, absoluteAdapterPosition, 8, card2));
                // The second image gets a ClickListener built from the constant 22, this adapter
                // and the card. It has no position, unlike the row listener.
                itemBinding1.secondImage.setOnClickListener(new ClickListener(22, this, card2));
                break;

            case 4:
                // Mode 4: seat slot that shows a player picture and name when the seat has a
                // player, or an add image when it is empty.
                ItemHolderD itemHolderD = (ItemHolderD) holder;
                absoluteAdapterPosition2 = itemHolderD.getAbsoluteAdapterPosition();
                Seat seat2 = (Seat) items.get(absoluteAdapterPosition2);
                // Blank seats hide the extra layout; all other seats show it again, so the choice
                // holds across rebinds.
                if (seat2.isBlank()) itemHolderD.binding.extraLayout.setVisibility(View.GONE);
                else itemHolderD.binding.extraLayout.setVisibility(View.VISIBLE);
                // The name is hidden by default and becomes visible only when a non-empty name is
                // set below. An empty or null name leaves the space reserved (INVISIBLE, not
                // GONE).
                itemHolderD.binding.nameText.setVisibility(View.INVISIBLE);
                if (seat2.getPlayer() != null) {
                    // With a non-empty profile image path, Glide loads the path joined to a fixed
                    // base URL and shows the profile placeholder while it loads. Otherwise a
                    // request built by UiPositionUtils from the placeholder resource is loaded
                    // into the same view.
                    if (seat2.getPlayer().getProfileImage() != null && !seat2.getPlayer().getProfileImage().isEmpty()) {
                        Glide.with(this.context).load("https://files.example/" + seat2.getPlayer().getProfileImage()).placeholder(R.drawable.placeholder_profile).into(itemHolderD.binding.playerImage);
                    } else {
                        ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_profile, Glide.with(context), R.drawable.placeholder_profile)).into(itemHolderD.binding.playerImage);
                    }
                    if (seat2.getPlayer().getName() != null && !seat2.getPlayer().getName().isEmpty()) {
                        itemHolderD.binding.nameText.setText(seat2.getPlayer().getName());
                        itemHolderD.binding.nameText.setVisibility(View.VISIBLE);
                    }
                    // An occupied seat shows the player frame and hides the add image; an empty
                    // seat does the opposite.
                    itemHolderD.binding.playerFrame.setVisibility(View.VISIBLE);
                    itemHolderD.binding.addImage.setVisibility(View.GONE);
                } else {
                    itemHolderD.binding.playerFrame.setVisibility(View.GONE);
                    itemHolderD.binding.addImage.setVisibility(View.VISIBLE);
                }
                // A PreDrawCallback built with this holder and the constant 3 is registered on the
                // row's view tree observer on each bind.
                ViewTreeObserver viewTreeObserver = itemHolderD.itemView.getViewTreeObserver();
                viewTreeObserver.addOnPreDrawListener(new PreDrawCallback(itemHolderD, 3));
                // Selection here is matched against the seat's own position value, not the adapter
                // index. The seat at index 0 with getPosition() 5 is highlighted when
                // selectedPosition is 5.
                if (this.selectedPosition == seat2.getPosition()) {
                    itemHolderD.binding.addImage.setBackgroundResource(R.drawable.button_primary_white_4);
                } else {
                    itemHolderD.binding.addImage.setBackgroundResource(R.drawable.button_black_white_4);
                }
                // Each of the three tappable views gets a PositionClickListener with the same seat
                // and a distinct code: 0 for the add image, 1 for the picture and 2 for the name.
                itemHolderD.binding.addImage.setOnClickListener(new PositionClickListener(this, seat2, 0));
                itemHolderD.binding.playerImage.setOnClickListener(new PositionClickListener(this, seat2, 1));
                itemHolderD.binding.nameText.setOnClickListener(new PositionClickListener(this, seat2, 2));
                break;
            case 5:
                // Mode 5: service name chip that switches between two ripple backgrounds.
                ItemHolderK holderK = (ItemHolderK) holder;
                absoluteAdapterPosition2 = holderK.getAbsoluteAdapterPosition();
                Service2 service = (Service2) this.items.get(absoluteAdapterPosition2);
                ServiceBaseBinding itemBinding2 = holderK.binding;
                itemBinding2.serviceText.setText(service.getName());
                // Selected: primary text on the light primary ripple. Otherwise: colorBlackLight
                // text on the light grey ripple.
                if (absoluteAdapterPosition2 == this.selectedPosition) {
                    itemBinding2.serviceText.setTextColor(ContextCompat.getColor(this.context, R.color.colorPrimary));
                    itemBinding2.layout.setBackgroundResource(R.drawable.ripple_light_primary_primary_4);
                } else {
                    itemBinding2.serviceText.setTextColor(ContextCompat.getColor(this.context, R.color.colorBlackLight));
                    itemBinding2.layout.setBackgroundResource(R.drawable.ripple_light_grey_grey_light_4);
                }
                itemBinding2.layout.setOnClickListener(new ActionClickListener(this, absoluteAdapterPosition2, 9, service));
                break;
            case 6:
                // Mode 6: schedule name shown with only its first letter capitalised.
                VenueDetailViewHolder holder6 = (VenueDetailViewHolder) holder;
                absoluteAdapterPosition2 = holder6.getAbsoluteAdapterPosition();
                NamedItem2 scheduleItem = (NamedItem2) this.items.get(absoluteAdapterPosition2);
                // A null or empty name leaves the text view unchanged, so a reused view keeps its
                // previous text.
                if (scheduleItem.getName() != null && !scheduleItem.getName().isEmpty()) {
                    // The first letter is upper-cased, and the rest is lower-cased only when the
                    // name is longer than one character. "MORNING" becomes "Morning" and "a"
                    // becomes "A"; both steps use the default locale.
                    String finalName = scheduleItem.getName().substring(0, 1).toUpperCase();
                    if (scheduleItem.getName().length() > 1) {
                        finalName = dates.TextBuilder.of(finalName).append(scheduleItem.getName().substring(1).toLowerCase()).toString();
                    }
                    holder6.binding.hoursMinutesText.setText(finalName);
                }
                // Mode 6 needs an activity context, because of this cast.
                FragmentActivity scheduleActivity = (FragmentActivity) this.context;
                if (this.selectedPosition == absoluteAdapterPosition2) {
                    holder6.binding.hoursMinutesText.setTextColor(ContextCompat.getColor(scheduleActivity, R.color.colorPrimary));
                    holder6.binding.rootLayout.setBackgroundResource(R.drawable.button_primary_light_4);
                } else {
                    holder6.binding.hoursMinutesText.setTextColor(ContextCompat.getColor(scheduleActivity, R.color.colorBlackLight));
                    holder6.binding.rootLayout.setBackgroundResource(R.drawable.button_white_grey_light_4);
                }
                holder6.binding.rootLayout.setOnClickListener(new ActionClickListener(this, absoluteAdapterPosition2, 12, scheduleItem));
                break;
            case 7:
                VenueRatingViewHolder itemHolderH = (VenueRatingViewHolder) holder;
                absoluteAdapterPosition2 = itemHolderH.getAbsoluteAdapterPosition();
                // Mode 7: booking slot row showing the formatted start and end times joined by " -
                // ".
                BookingSlot slot = (BookingSlot) this.items.get(absoluteAdapterPosition2);
                String slotString = slot.getFormattedStartTime() + " - " + slot.getFormattedEndTime();

                itemHolderH.binding.titleText.setText(slotString);
                FragmentActivity slotActivity = (FragmentActivity) this.context;
                // Selected: primary text on the light primary background. Otherwise:
                // colorBlackLight on the white-grey background, the same styling as modes 6 and
                // default.
                if (this.selectedPosition == absoluteAdapterPosition2) {
                    itemHolderH.binding.titleText.setTextColor(ContextCompat.getColor(slotActivity, R.color.colorPrimary));
                    itemHolderH.binding.rootLayout.setBackgroundResource(R.drawable.button_primary_light_4);
                } else {
                    itemHolderH.binding.titleText.setTextColor(ContextCompat.getColor(slotActivity, R.color.colorBlackLight));
                    itemHolderH.binding.rootLayout.setBackgroundResource(R.drawable.button_white_grey_light_4);
                }
                itemHolderH.binding.rootLayout.setOnClickListener(new ActionClickListener(this, absoluteAdapterPosition2, 14, slot));
                break;

            default:
                // Any mode other than 0 to 7 lands here: a named entity row using the same
                // schedule layout as mode 6. The name is shown as given, without case changes.
                VenueImageViewHolder itemHolderI = (VenueImageViewHolder) holder;
                absoluteAdapterPosition2 = itemHolderI.getAbsoluteAdapterPosition();
                // Unlike mode 6, a null name is passed straight to setText.
                NamedEntity scheduleItem2 = (NamedEntity) this.items.get(absoluteAdapterPosition2);
                itemHolderI.binding.hoursMinutesText.setText(scheduleItem2.getName());
                FragmentActivity entityActivity = (FragmentActivity) this.context;
                if (this.selectedPosition == absoluteAdapterPosition2) {
                    itemHolderI.binding.hoursMinutesText.setTextColor(ContextCompat.getColor(entityActivity, R.color.colorPrimary));
                    itemHolderI.binding.rootLayout.setBackgroundResource(R.drawable.button_primary_light_4);
                } else {
                    itemHolderI.binding.hoursMinutesText.setTextColor(ContextCompat.getColor(entityActivity, R.color.colorBlackLight));
                    itemHolderI.binding.rootLayout.setBackgroundResource(R.drawable.button_white_grey_light_4);
                }
                itemHolderI.binding.rootLayout.setOnClickListener(new ActionClickListener(this, absoluteAdapterPosition2, 15, scheduleItem2));
                break;
        }
    }

    /**
     * Ignores the viewType parameter, which getItemViewType fills with a position, and picks the
     * layout and holder from the viewType field. UiPositionUtils.createPositionBinding inflates
     * the layout for the parent, and the result is cast to the binding class the holder expects.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                CardBaseBinding2 viewBinding = (CardBaseBinding2) UiPositionUtils.createPositionBinding(parent, R.layout.checkout_payment_card_list_item, parent);
                return new QuinaryRowHolder(viewBinding);
            case 1:
                DayDateBindingBase viewBinding1 = (DayDateBindingBase) UiPositionUtils.createPositionBinding(parent, R.layout.classes_date_list_item, parent);
                return new TagViewHolder(viewBinding1);
            case 2:
                DayDateAltBindingBase viewBinding2 = (DayDateAltBindingBase) UiPositionUtils.createPositionBinding(parent, R.layout.classes_session_date_list_item, parent);
                return new GroupViewHolder(viewBinding2);
            case 3:
                ImageRowBinding2 viewBinding3 = (ImageRowBinding2) UiPositionUtils.createPositionBinding(parent, R.layout.payment_card_list_item, parent);
                return new ItemHolderC(viewBinding3);
            case 4:
                PlayerRowBindingBase viewBinding4 = (PlayerRowBindingBase) UiPositionUtils.createPositionBinding(parent, R.layout.position_selection_list_item, parent);
                return new ItemHolderD(viewBinding4);
            case 5:
                ServiceBaseBinding viewBinding5 = (ServiceBaseBinding) UiPositionUtils.createPositionBinding(parent, R.layout.norritor_service_list_item, parent);
                return new ItemHolderK(viewBinding5);
            case 6:
                ScheduleItemBinding viewBinding6 = (ScheduleItemBinding) UiPositionUtils.createPositionBinding(parent, R.layout.venue_schedule_list_item, parent);
                return new VenueDetailViewHolder(viewBinding6);
            case 7:
                TextItemBinding2 viewBinding7 = (TextItemBinding2) UiPositionUtils.createPositionBinding(parent, R.layout.venue_slot_list_item, parent);
                return new VenueRatingViewHolder(viewBinding7);
            // Uses the same layout as mode 6 but wraps it in a different holder class,
            // VenueImageViewHolder. The default branch in onBindViewHolder casts to that class.
            default:
                ScheduleItemBinding viewBinding8 = (ScheduleItemBinding) UiPositionUtils.createPositionBinding(parent, R.layout.venue_schedule_list_item, parent);
                return new VenueImageViewHolder(viewBinding8);
        }
    }

    /**
     * Same fields as the first constructor, with the activity taking the payload slot and coming
     * before the selected position.
     */
    public AdapterAdapter(Context context, ArrayList arrayList, BaseActivity billingInfoActivity,
                   int position, int i) {
        this.viewType = i;
        this.context = context;
        this.items = arrayList;
        this.payload = billingInfoActivity;
        this.selectedPosition = position;
    }
}
