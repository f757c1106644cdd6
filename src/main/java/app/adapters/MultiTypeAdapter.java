/*
 * A single RecyclerView adapter renders eight kinds of list row: workshop packages, service
 * categories, event tickets, notifications, post comments, grouped ticket types, event cards and
 * add-on products. The viewType fixed at construction picks the layout in onCreateViewHolder and
 * the binding branch in onBindViewHolder for every row. The untyped owner and extra slots carry
 * per-kind context and are cast at each use. For the three purchasable kinds, one of those slots
 * is a selection list shared with the host screen. Each bind and each quantity change goes through
 * an update method that keeps one entry per id and refreshes the host's total or summary.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;
import com.elnevio.android.data.models.IdNamePair;
import com.elnevio.android.data.models.Media;
import com.elnevio.android.data.models.Notification3;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.PostComment;
import com.elnevio.android.data.models.PostParticipant;
import com.elnevio.android.data.models.Product2;
import com.elnevio.android.data.models.Product3;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.TicketProduct;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.data.models.UserProfile;
import com.elnevio.android.data.models.Workshop;
import com.elnevio.android.data.models.WorkshopProgram;
import com.elnevio.android.data.models.WorkshopPackage;
import com.elnevio.android.ui.activities.events.EventTicketActivity;
import com.elnevio.android.ui.activities.notifications.NotificationActivity;
import com.elnevio.android.ui.activities.order.OrderSummaryActivity;
import com.elnevio.android.ui.activities.norritor.NorritorTicketsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import app.databinding.NotificationBindingBase;
import app.databinding.QuantityItemBaseBinding;
import app.databinding.ServiceItemBase;
import app.databinding.SessionBaseBinding;
import app.databinding.TicketBaseBinding;
import app.databinding.AbstractProductBinding;
import app.databinding.ContactRowBindingBase;
import app.databinding.UserCardBaseBinding;
import app.callbacks3.ClickListener;
import app.ui.callbacks.LinkClickSpan;
import app.order.listeners.ClickRouter;
import app.ui.listeners.CallbackDispatcher;
import app.eventtickets.EventTicketCallback;
import app.core2.PrefsStore;
import app.update.AppUtils;
import appupdate.util.FragmentUtils;
import app.support.util.DateUtils;
import app.ui.UiPositionUtils;
import app.auth.AuthCallback;
import androidx.core.content.ContextCompat;

/**
 * Uses the raw RecyclerView.Adapter and ArrayList types, so rows, holders and slots are cast where
 * they are used. A list holding the wrong model class fails with ClassCastException only when a
 * row of that kind binds.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter {

    /**
     * Chosen once per instance and applied to every row: 0 workshop packages, 1 services, 2 event
     * tickets, 3 notifications, 4 comments, 5 Product2 ticket types, 6 Post2 event cards. Any
     * other value falls through to the Product3 add-on rows.
     */
    public final int viewType;
    public final Context context;
    /**
     * Row models, one per row, each read back by the holder's absolute adapter position.
     * getItemCount returns its size.
     */
    public final ArrayList items;
    /**
     * Per viewType as the binders cast it: a Workshop-independent selected Service2 (1), an
     * EventTicketCallback (2), a NotificationActivity (3), a Post2 (4), the selected Product2 list
     * (5), the joined Post2 list (6), and an OrderSummaryActivity for add-ons.
     */
    public final Object owner;
    /**
     * Per viewType as the binders cast it: a Workshop (0), the selected TicketProduct list (2), a
     * PrefsStore (3), a CallbackDispatcher chain (5) and the selected Product3 list for add-ons.
     * It is the only slot not declared final.
     */
    public Object extra;

    /**
     * Notification rows, type 3. extra gets a fresh PrefsStore so the binder can read the login
     * flag that decides whether unread rows are highlighted.
     */
    public MultiTypeAdapter(Context context, ArrayList arrayList, NotificationActivity notificationActivity) {
        this.viewType = 3;
        this.context = context;
        this.items = arrayList;
        this.owner = notificationActivity;
        this.extra = new PrefsStore(context, 0);
    }

    /**
     * Comment rows, type 4. owner is the Post2 the comments belong to; mentions are linked from
     * each comment's own tagged users.
     */
    public MultiTypeAdapter(Context context, ArrayList arrayList, Post2 post2) {
        this.viewType = 4;
        this.context = context;
        this.items = arrayList;
        this.owner = post2;
        this.extra = new PrefsStore(context, 0);
    }

    /**
     * Generic form, taking extra before owner. Nothing here checks that the two slots match
     * viewType, so a mismatch only shows as a cast failure at bind or click time.
     */
    public MultiTypeAdapter(Context context, ArrayList arrayList, Object extra, Object owner, int viewType) {
        this.viewType = viewType;
        this.context = context;
        this.items = arrayList;
        this.extra = extra;
        this.owner = owner;
    }

    // The flag only selects this overload, which takes the owner before the extra.
    public MultiTypeAdapter(Context context, ArrayList arrayList, Object owner, Object extra, int viewType, boolean ownerFirst) {
        this.viewType = viewType;
        this.context = context;
        this.items = arrayList;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final int getItemCount() {
        // Every branch, including default, returns the item count, so the row count never depends
        // on viewType.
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
            default:
                return this.items.size();
        }
    }

    @Override
    public final int getItemViewType(int i) {
        // Returns the position itself as the view type, so RecyclerView keeps a separate type per
        // row and pools a holder only for rows at the same position. onCreateViewHolder ignores
        // this value and builds the layout from the adapter-wide viewType instead.
        switch (this.viewType) {
            default:
                return i;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Declared once because all switch cases share one scope. Cases 0 and 4 reuse the third
        // local, and cases 1 and default reuse the first.
        int absoluteAdapterPosition;
        int absoluteAdapterPosition2;
        int absoluteAdapterPosition3;
        // Each case casts the holder to the class onCreateViewHolder made for the same viewType.
        // It then reads its model at the holder's absolute adapter position rather than at i.
        switch (this.viewType) {
            case 0:
                // Workshop package row. The package itself comes from items, while the date span
                // and session length come from the Workshop held in extra.
                NonRecyclingViewHolder adapterHolderActivity = (NonRecyclingViewHolder) viewHolder;
                absoluteAdapterPosition3 = adapterHolderActivity.getAbsoluteAdapterPosition();
                WorkshopPackage classWorkshopPackageModel = (WorkshopPackage) this.items.get(absoluteAdapterPosition3);
                SessionBaseBinding classHolderEventBinding = (SessionBaseBinding) adapterHolderActivity.binding;
                classHolderEventBinding.dateValue.setText(classWorkshopPackageModel.getName());
                Context context = this.context;
                classHolderEventBinding.name.setText(context.getText(R.string.hyphen));
                // The date span is filled only when extra is a Workshop with at least one date
                // range. Otherwise the name view keeps the hyphen set just above.
                if (this.extra != null && ((Workshop) this.extra).getDateRanges() != null && !((Workshop) this.extra).getDateRanges().isEmpty()) {
                    String startText = "";
                    String endText = "";
                    // Finds the earliest start across all ranges. A parse failure in any range
                    // aborts this whole block and leaves startText empty, but it does not affect
                    // the end-date block below.
                    try {
                        Date earliestDate = null;
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        for (int i3 = 0; i3 < ((Workshop) this.extra).getDateRanges().size(); i3++) {
                            Date dateStartDate = simpleDateFormat.parse(((WorkshopProgram) ((Workshop) this.extra).getDateRanges().get(i3)).getStartDate());
                            // parse may return null. That range is then skipped, and the first
                            // non-null date seeds the minimum.
                            if (dateStartDate != null && (earliestDate == null || dateStartDate.before(earliestDate))) {
                                earliestDate = dateStartDate;
                            }
                        }
                        if (earliestDate != null) {
                            // The chosen Date is formatted back to yyyy-MM-dd only so
                            // DateUtils.convertDate can re-render it as day, short month and year.
                            startText = DateUtils.convertDate(simpleDateFormat.format(earliestDate), "yyyy-MM-dd", "dd MMM yyyy");
                        }
                    } catch (Exception unused) {
                    }
                    // Mirror of the block above for the latest end date, using its own formatter
                    // and its own catch. A failed end date therefore leaves only endText empty.
                    try {
                        Date latestDate = null;
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        for (int i2 = 0; i2 < ((Workshop) this.extra).getDateRanges().size(); i2++) {
                            Date dateEndDate = simpleDateFormat2.parse(((WorkshopProgram) ((Workshop) this.extra).getDateRanges().get(i2)).getEndDate());
                            if (dateEndDate != null && (latestDate == null || dateEndDate.after(latestDate))) {
                                latestDate = dateEndDate;
                            }
                        }
                        if (latestDate != null) {
                            endText = DateUtils.convertDate(simpleDateFormat2.format(latestDate), "yyyy-MM-dd", "dd MMM yyyy");
                        }
                    } catch (Exception unused2) {
                    }
                    // Either side can be empty. If both blocks failed, the view shows just the
                    // separator " to ".
                    classHolderEventBinding.name.setText(startText + " to " + endText);
                }
                // duration and sessionsValue are relabelled by package type. The duration and
                // program types show the frequency under a per-week label. The session type shows
                // the session count under a sessions label.
                classHolderEventBinding.duration.setText(context.getText(R.string.hyphen));
                if (classWorkshopPackageModel.getPackageType() != null && !classWorkshopPackageModel.getPackageType().isEmpty()) {
                    // Compared case-insensitively against string resources, so the matching values
                    // follow the resource text. Any other type leaves sessionsValue untouched and
                    // duration at the hyphen.
                    if (classWorkshopPackageModel.getPackageType().equalsIgnoreCase(context.getString(R.string.academy_package_duration)) || classWorkshopPackageModel.getPackageType().equalsIgnoreCase(context.getString(R.string.academy_package_program))) {
                        classHolderEventBinding.sessionsValue.setText(context.getString(R.string.sessions_per_week));
                        if (classWorkshopPackageModel.getFrequency() != null && !classWorkshopPackageModel.getFrequency().isEmpty()) {
                            classHolderEventBinding.duration.setText(classWorkshopPackageModel.getFrequency());
                        }
                    } else if (classWorkshopPackageModel.getPackageType().equalsIgnoreCase(context.getString(R.string.academy_package_session))) {
                        classHolderEventBinding.sessionsValue.setText(context.getString(R.string.sessions));
                        if (classWorkshopPackageModel.getSessions() != null && !classWorkshopPackageModel.getSessions().isEmpty()) {
                            classHolderEventBinding.duration.setText(classWorkshopPackageModel.getSessions());
                        }
                    }
                }
                // The date view shows the workshop's duration with the minutes suffix. For
                // example, a duration of "90" becomes "90" followed by the mins string. It falls
                // back to a hyphen when the duration is missing.
                classHolderEventBinding.date.setText(context.getText(R.string.hyphen));
                if (this.extra != null && ((Workshop) this.extra).getDuration() != null && !((Workshop) this.extra).getDuration().isEmpty()) {
                    classHolderEventBinding.date.setText(((Workshop) this.extra).getDuration() + " " + context.getString(R.string.mins));
                }
                // Empty when totalPrice is missing. Otherwise it must parse as a double, because
                // parseDouble throws on any other text. The currency, when present, is prefixed
                // with a space.
                String price = "";
                if (classWorkshopPackageModel.getTotalPrice() != null && !classWorkshopPackageModel.getTotalPrice().isEmpty()) {
                    price = AppUtils.formatNumber(Double.parseDouble(classWorkshopPackageModel.getTotalPrice()));
                    if (classWorkshopPackageModel.getCurrency() != null && !classWorkshopPackageModel.getCurrency().isEmpty()) {
                        price = classWorkshopPackageModel.getCurrency() + " " + price;
                    }
                }
                classHolderEventBinding.sessions.setText(price);
                // The enroll button passes this adapter and the package to ClickListener with
                // selector 5.
                classHolderEventBinding.enrollButton.setOnClickListener(new ClickListener(5, this, classWorkshopPackageModel));
                break;
            case 1:
                // Service category row. owner holds the currently selected Service2, and a
                // matching row is tinted as selected.
                HeaderHolder adapterHolderItemSelection = (HeaderHolder) viewHolder;
                absoluteAdapterPosition = adapterHolderItemSelection.getAbsoluteAdapterPosition();
                Service2 classDirectoryItemsModel = (Service2) this.items.get(absoluteAdapterPosition);
                // With no image path, the decimal string of the ic_custom resource id becomes the
                // load model. The placeholder is that same drawable.
                String customImage = String.valueOf(R.drawable.ic_custom);
                ServiceItemBase classHolderSearchBinding = (ServiceItemBase) adapterHolderItemSelection.binding;
                if (classDirectoryItemsModel.getImagePath() != null && !classDirectoryItemsModel.getImagePath().isEmpty()) {
                    customImage = classDirectoryItemsModel.getImagePath();
                }
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(customImage).placeholder(R.drawable.ic_custom))
                        .into(classHolderSearchBinding.serviceImage);
                classHolderSearchBinding.serviceText.setText(classDirectoryItemsModel.getName());
                classHolderSearchBinding.serviceLayout.setOnClickListener(new ClickListener(12, this, classDirectoryItemsModel));
                Context context2 = this.context;
                // The row is tinted primary only when both the selected service and this row have
                // non-empty id and service type, and both pairs match case-insensitively. Any
                // missing field or any mismatch gives the black text and black-light icon tint.
                if (this.owner == null || ((Service2) this.owner).getId() == null || ((Service2) this.owner).getId().isEmpty() || ((Service2) this.owner).getServiceType() == null || ((Service2) this.owner).getServiceType().isEmpty() || classDirectoryItemsModel.getId() == null || classDirectoryItemsModel.getId().isEmpty() || classDirectoryItemsModel.getServiceType() == null || classDirectoryItemsModel.getServiceType().isEmpty() || !((Service2) this.owner).getId().equalsIgnoreCase(classDirectoryItemsModel.getId()) || !((Service2) this.owner).getServiceType().equalsIgnoreCase(classDirectoryItemsModel.getServiceType())) {
                    classHolderSearchBinding.serviceText.setTextColor(ContextCompat.getColor(context2, R.color.colorBlack));
                    classHolderSearchBinding.serviceImage.setColorFilter(ContextCompat.getColor(context2, R.color.colorBlackLight), PorterDuff.Mode.SRC_ATOP);
                    break;
                } else {
                    classHolderSearchBinding.serviceText.setTextColor(ContextCompat.getColor(context2, R.color.colorPrimary));
                    classHolderSearchBinding.serviceImage.setColorFilter(ContextCompat.getColor(context2, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                    break;
                }
            case 2:
                // Event ticket row. extra is the shared list of selected TicketProducts, and each
                // bind re-syncs this ticket's entry in it.
                DisabledViewHolder adapterEventTicketListener = (DisabledViewHolder) viewHolder;
                absoluteAdapterPosition2 = adapterEventTicketListener.getAbsoluteAdapterPosition();
                TicketProduct classTicketProductModel = (TicketProduct) this.items.get(absoluteAdapterPosition2);
                Context context3 = this.context;
                // Without an image, UiPositionUtils.createSelection builds the request from the
                // icon128 drawable. With one, the URL loads with icon128 as placeholder.
                if (classTicketProductModel.getImage() == null || classTicketProductModel.getImage().isEmpty()) {
                    ((com.bumptech.glide.RequestBuilder) UiPositionUtils.createSelection(R.drawable.icon128, com.bumptech.glide.Glide.with(context3), R.drawable.icon128)).into(((TicketBaseBinding) adapterEventTicketListener.binding).imageTicket);
                } else {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context3).load(classTicketProductModel.getImage()).placeholder(R.drawable.icon128)).into(((TicketBaseBinding) adapterEventTicketListener.binding).imageTicket);
                }
                ((TicketBaseBinding) adapterEventTicketListener.binding).textPrice.setText(classTicketProductModel.getName());
                ((TicketBaseBinding) adapterEventTicketListener.binding).textQuantity.setVisibility(View.GONE);
                // Composes the type label with the participant count when both are present. For
                // example, "VIP" and "4" give "VIP (4)". A type alone shows as is, and no type
                // keeps textQuantity hidden.
                String ticketType = "";
                if (classTicketProductModel.getTicketType() != null && !classTicketProductModel.getTicketType().isEmpty()) {
                    ticketType = classTicketProductModel.getTicketType();
                    if (classTicketProductModel.getParticipantCount() != null && !classTicketProductModel.getParticipantCount().isEmpty()) {
                        ticketType = classTicketProductModel.getTicketType() + " (" + classTicketProductModel.getParticipantCount() + ")";
                    }
                }
                if (ticketType != null && !ticketType.isEmpty()) {
                    ((TicketBaseBinding) adapterEventTicketListener.binding).textQuantity.setText(ticketType);
                    ((TicketBaseBinding) adapterEventTicketListener.binding).textQuantity.setVisibility(View.VISIBLE);
                }
                ((TicketBaseBinding) adapterEventTicketListener.binding).textAvailable.setVisibility(View.GONE);
                // Stays 0 when availableTickets is missing. It is passed to the minus-button
                // listener and decides below whether the ticket can be put in the cart. A
                // non-numeric value throws from parseLong.
                long arLong = 0;
                if (classTicketProductModel.getAvailableTickets() != null && !classTicketProductModel.getAvailableTickets().isEmpty()) {
                    String string = classTicketProductModel.getAvailableTickets() + " " + context3.getString(R.string.tickets_remaining);
                    // Exactly one ticket uses the singular remaining string. Any other count,
                    // including 0, uses the plural.
                    if (Long.parseLong(classTicketProductModel.getAvailableTickets()) == 1) {
                        string = classTicketProductModel.getAvailableTickets() + " " + context3.getString(R.string.ticket_remaining);
                    }
                    arLong = Long.parseLong(classTicketProductModel.getAvailableTickets());
                    ((TicketBaseBinding) adapterEventTicketListener.binding).textAvailable.setText(string);
                    ((TicketBaseBinding) adapterEventTicketListener.binding).textAvailable.setVisibility(View.VISIBLE);
                }
                ((TicketBaseBinding) adapterEventTicketListener.binding).textType.setVisibility(View.GONE);
                // A price of 0 or less shows the free string. A positive price is formatted by
                // AppUtils.formatNumber and prefixed with the currency and a space.
                if (classTicketProductModel.getTotalPrice() != null && !classTicketProductModel.getTotalPrice().isEmpty()) {
                    String string2 = context3.getString(R.string.free);
                    if (Double.parseDouble(classTicketProductModel.getTotalPrice()) > 0) {
                        string2 = AppUtils.formatNumber(Double.parseDouble(classTicketProductModel.getTotalPrice()));
                        if (classTicketProductModel.getCurrency() != null && !classTicketProductModel.getCurrency().isEmpty()) {
                            string2 = classTicketProductModel.getCurrency() + " " + string2;
                        }
                    }
                    ((TicketBaseBinding) adapterEventTicketListener.binding).textType.setText(string2);
                    ((TicketBaseBinding) adapterEventTicketListener.binding).textType.setVisibility(View.VISIBLE);
                }
                ((TicketBaseBinding) adapterEventTicketListener.binding).imageAdd.setOnClickListener(new ClickRouter(this, adapterEventTicketListener, classTicketProductModel, 1));
                ((TicketBaseBinding) adapterEventTicketListener.binding).imageMinus.setOnClickListener(new QuantityClickListener3(this, adapterEventTicketListener, arLong, classTicketProductModel));
                // If the ticket is already in the selection, the cart layout shows its stored
                // quantity in place of the add button. updateEventTickets then re-stores that same
                // quantity, which moves the entry to the end of extra and recomputes the activity
                // total.
                if (containsTicketId(classTicketProductModel.getProductId())) {
                    ((TicketBaseBinding) adapterEventTicketListener.binding).layoutCart.setVisibility(View.VISIBLE);
                    ((TicketBaseBinding) adapterEventTicketListener.binding).textName.setText(findTicketQuantity(classTicketProductModel.getProductId()));
                    ((TicketBaseBinding) adapterEventTicketListener.binding).buttonAdd.setVisibility(View.GONE);
                    ((TicketBaseBinding) adapterEventTicketListener.binding).layoutCart.setVisibility(View.VISIBLE);
                    updateEventTickets(classTicketProductModel, findTicketQuantity(classTicketProductModel.getProductId()));
                }
                // With tickets available, an unselected ticket shows a quantity of 0 and the add
                // button. With none available, or none reported, the cart and add button hide and
                // the full-access text shows.
                if (arLong > 0) {
                    if (containsTicketId(classTicketProductModel.getProductId())) {
                        ((TicketBaseBinding) adapterEventTicketListener.binding).layoutCart.setVisibility(View.VISIBLE);
                        ((TicketBaseBinding) adapterEventTicketListener.binding).textName.setText(findTicketQuantity(classTicketProductModel.getProductId()));
                        ((TicketBaseBinding) adapterEventTicketListener.binding).buttonAdd.setVisibility(View.GONE);
                        ((TicketBaseBinding) adapterEventTicketListener.binding).layoutCart.setVisibility(View.VISIBLE);
                        updateEventTickets(classTicketProductModel, findTicketQuantity(classTicketProductModel.getProductId()));
                    } else {
                        ((TicketBaseBinding) adapterEventTicketListener.binding).textName.setText(context3.getString(R.string._0));
                        ((TicketBaseBinding) adapterEventTicketListener.binding).buttonAdd.setVisibility(View.VISIBLE);
                        ((TicketBaseBinding) adapterEventTicketListener.binding).layoutCart.setVisibility(View.GONE);
                    }
                    ((TicketBaseBinding) adapterEventTicketListener.binding).textFullAccess.setVisibility(View.GONE);
                } else {
                    ((TicketBaseBinding) adapterEventTicketListener.binding).layoutCart.setVisibility(View.GONE);
                    ((TicketBaseBinding) adapterEventTicketListener.binding).textFullAccess.setVisibility(View.VISIBLE);
                    ((TicketBaseBinding) adapterEventTicketListener.binding).buttonAdd.setVisibility(View.GONE);
                    ((TicketBaseBinding) adapterEventTicketListener.binding).textAvailable.setVisibility(View.GONE);
                    // Passing "0" removes this ticket from the selection and refreshes the total.
                    // A ticket chosen earlier that has since sold out is dropped from the cart
                    // when it binds.
                    updateEventTickets(classTicketProductModel, "0");
                }
                ((TicketBaseBinding) adapterEventTicketListener.binding).textSold.setVisibility(View.GONE);
                // textSold depends only on fullAccess being "1", independent of the availability
                // branch above.
                if (classTicketProductModel.getFullAccess() != null && !classTicketProductModel.getFullAccess().isEmpty() && classTicketProductModel.getFullAccess().equalsIgnoreCase("1")) {
                    ((TicketBaseBinding) adapterEventTicketListener.binding).textSold.setVisibility(View.VISIBLE);
                }
                ((TicketBaseBinding) adapterEventTicketListener.binding).layoutButtons.setOnClickListener(new ShareClickListener(this, classTicketProductModel, 0));
                ((TicketBaseBinding) adapterEventTicketListener.binding).buttonAdd.setOnClickListener(new ShareClickListener(this, classTicketProductModel, 1));
                break;
            case 3:
                // Notification row. extra is the PrefsStore from the notification constructor, and
                // owner is the NotificationActivity.
                final ItemHolderN itemHolderN = (ItemHolderN) viewHolder;
                final int absoluteAdapterPosition4 = itemHolderN.getAbsoluteAdapterPosition();
                final Notification3 notificationModel = (Notification3) this.items.get(absoluteAdapterPosition4);
                // A missing type becomes an empty string, so the equalsIgnoreCase checks below
                // never see null.
                String type = notificationModel.getType() != null && !notificationModel.getType().isEmpty() ? notificationModel.getType() : "";
                Context context4 = this.context;
                // Highlighting applies only to a logged-in user. A notification with statusId "1"
                // gets the colorNotification background, and every other row is white.
                if (((PrefsStore) this.extra).getBoolean("isLogin")) {
                    if (notificationModel.getStatusId() == null || !notificationModel.getStatusId().equalsIgnoreCase("1")) {
                        ((NotificationBindingBase) itemHolderN.binding).extraLayout.setBackgroundResource(R.color.colorWhite);
                    } else {
                        ((NotificationBindingBase) itemHolderN.binding).extraLayout.setBackgroundResource(R.color.colorNotification);
                    }
                } else {
                    ((NotificationBindingBase) itemHolderN.binding).extraLayout.setBackgroundResource(R.color.colorWhite);
                }
                // The notifier's image path is appended to a fixed URL prefix. With no image,
                // announcements use the app icon and all other types use the profile placeholder.
                if (notificationModel.getNotifierProfileImage() == null || notificationModel.getNotifierProfileImage().isEmpty()) {
                    if (type.equalsIgnoreCase(context4.getString(R.string.BADGE_ANNOUNCEMENT))) {
                        ((com.bumptech.glide.RequestBuilder) UiPositionUtils.createSelection(R.drawable.icon128, com.bumptech.glide.Glide.with(context4), R.drawable.placeholder_profile)).into(((NotificationBindingBase) itemHolderN.binding).userImage);
                    } else {
                        ((com.bumptech.glide.RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_profile, com.bumptech.glide.Glide.with(context4), R.drawable.placeholder_profile)).into(((NotificationBindingBase) itemHolderN.binding).userImage);
                    }
                } else {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context4).load("https://cdn.example/" + notificationModel.getNotifierProfileImage()).placeholder(R.drawable.placeholder_profile)).into(((NotificationBindingBase) itemHolderN.binding).userImage);
                }
                // When dateTime is missing, timeText is not set at all in this bind.
                if (notificationModel.getDateTime() != null && !notificationModel.getDateTime().isEmpty()) {
                    ((NotificationBindingBase) itemHolderN.binding).timeText.setText(AuthCallback.formatTimeAgo(notificationModel.getDateTime()));
                }
                // The message defaults to empty. For announcements a non-empty title replaces it,
                // and an empty final text leaves notificationText unset.
                String message = "";
                if (notificationModel.getMessage() != null && !notificationModel.getMessage().isEmpty()) {
                    message = notificationModel.getMessage();
                }
                if (type.equalsIgnoreCase(context4.getString(R.string.BADGE_ANNOUNCEMENT)) && notificationModel.getTitle() != null && !notificationModel.getTitle().isEmpty()) {
                    message = notificationModel.getTitle();
                }
                if (message != null) {
                    if (!message.isEmpty()) {
                        ((NotificationBindingBase) itemHolderN.binding).notificationText.setText(message);
                        // Only when the message begins with the notifier's name does that prefix
                        // become a link. For example, name "Ab" with message "Ab followed you"
                        // links the range [0,2) and leaves the rest plain.
                        if (notificationModel.getNotifierName() != null && !notificationModel.getNotifierName().isEmpty() && message.startsWith(notificationModel.getNotifierName())) {
                            SpannableString spannableString = new SpannableString(message);
                            // LinkClickSpan is given selector 2 with this holder and notification.
                            // LinkMovementMethod is what lets the span receive taps.
                            spannableString.setSpan(new LinkClickSpan(this, itemHolderN, notificationModel, 2), 0, notificationModel.getNotifierName().length(), 33);
                            ((NotificationBindingBase) itemHolderN.binding).notificationText.setText(spannableString);
                            ((NotificationBindingBase) itemHolderN.binding).notificationText.setMovementMethod(LinkMovementMethod.getInstance());
                            ((NotificationBindingBase) itemHolderN.binding).notificationText.setLinkTextColor(ContextCompat.getColor(context4, R.color.colorBlack));
                            ((NotificationBindingBase) itemHolderN.binding).notificationText.setHighlightColor(0);
                        }
                    }
                }
                ((NotificationBindingBase) itemHolderN.binding).extraLayout.setOnClickListener(new BadgeClickListener(this, itemHolderN, notificationModel, 0));
                ((NotificationBindingBase) itemHolderN.binding).notificationText.setOnClickListener(new BadgeClickListener(this, itemHolderN, notificationModel, 1));
                ((NotificationBindingBase) itemHolderN.binding).buttonsLayout.setVisibility(View.GONE);
                // This login check reads a separate named SharedPreferences file directly, not the
                // PrefsStore in extra. The accept and reject buttons follow that file's isLogin
                // flag.
                SharedPreferences sharedPreferences = context4.getSharedPreferences("QApp", 0);
                sharedPreferences.edit().apply();
                // Accept and reject appear only for follow or join-request notifications whose
                // actionStatus is "true" or "1", and only when logged in. Both buttons get
                // ActionClickListener2 with the type, selectors 0 and 1.
                if (sharedPreferences.getBoolean("isLogin", false) && (type.equalsIgnoreCase(context4.getString(R.string.BADGE_FOLLOW)) || type.equalsIgnoreCase(context4.getString(R.string.BADGE_JOIN_REQUEST))) && notificationModel.getActionStatus() != null && (notificationModel.getActionStatus().equalsIgnoreCase("true") || notificationModel.getActionStatus().equalsIgnoreCase("1"))) {
                    ((NotificationBindingBase) itemHolderN.binding).buttonsLayout.setVisibility(View.VISIBLE);
                }
                ((NotificationBindingBase) itemHolderN.binding).rejectButton.setOnClickListener(new ActionClickListener2(this, type, itemHolderN, notificationModel, 0));
                ((NotificationBindingBase) itemHolderN.binding).acceptButton.setOnClickListener(new ActionClickListener2(this, type, itemHolderN, notificationModel, 1));
                break;
            case 4:
                // Comment row. The author header, mention links and relative time are built from
                // the PostComment alone.
                ItemHolderE adapterCommentListener = (ItemHolderE) viewHolder;
                absoluteAdapterPosition3 = adapterCommentListener.getAbsoluteAdapterPosition();
                PostComment classCommentModel = (PostComment) this.items.get(absoluteAdapterPosition3);
                // Without a user object, the avatar, name, verified badge and name-click handler
                // are all skipped for this bind.
                if (classCommentModel.getUser() != null) {
                    String profileImage = classCommentModel.getUser().getProfileImage();
                    if (profileImage == null || classCommentModel.getUser().getProfileImage().isEmpty()) {
                        ((com.bumptech.glide.RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_profile, com.bumptech.glide.Glide.with(this.context), R.drawable.placeholder_profile)).into(((ContactRowBindingBase) adapterCommentListener.binding).avatar);
                    } else {
                        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).load("https://cdn.example/" + classCommentModel.getUser().getProfileImage()).placeholder(R.drawable.placeholder_profile)).into(((ContactRowBindingBase) adapterCommentListener.binding).avatar);
                    }
                    // The header shows the display name, falling back to the username. If both are
                    // empty, the view is not set.
                    if (classCommentModel.getUser().getName() != null && !classCommentModel.getUser().getName().isEmpty()) {
                        ((ContactRowBindingBase) adapterCommentListener.binding).timeText.setText(classCommentModel.getUser().getName());
                    } else if (classCommentModel.getUser().getUsername() != null && !classCommentModel.getUser().getUsername().isEmpty()) {
                        ((ContactRowBindingBase) adapterCommentListener.binding).timeText.setText(classCommentModel.getUser().getUsername());
                    }
                    // The verified badge shows only for the value "1". A missing or other value
                    // hides it.
                    if (classCommentModel.getUser().getIsVerified() != null && !classCommentModel.getUser().getIsVerified().isEmpty()) {
                        if (classCommentModel.getUser().getIsVerified().equalsIgnoreCase("1")) {
                            ((ContactRowBindingBase) adapterCommentListener.binding).statusImage.setVisibility(View.VISIBLE);
                        } else {
                            ((ContactRowBindingBase) adapterCommentListener.binding).statusImage.setVisibility(View.GONE);
                        }
                    } else {
                        ((ContactRowBindingBase) adapterCommentListener.binding).statusImage.setVisibility(View.GONE);
                    }
                    // Uses the same name-then-username rule as the header and passes the result to
                    // ClickRouter with selector 2 for name taps.
                    String displayName = "";
                    if (classCommentModel.getUser().getName() == null || classCommentModel.getUser().getName().isEmpty()) {
                        if (classCommentModel.getUser().getUsername() != null && !classCommentModel.getUser().getUsername().isEmpty()) {
                            displayName = classCommentModel.getUser().getUsername();
                        }
                    } else {
                        displayName = classCommentModel.getUser().getName();
                    }
                    ((ContactRowBindingBase) adapterCommentListener.binding).timeText.setOnClickListener(new ClickRouter(this, classCommentModel, displayName, 2));
                }
                // commentText is rewritten below only to find mention words. commentSpannable
                // keeps the comment exactly as written, and the spans go there.
                String commentText = classCommentModel.getComment();
                SpannableString commentSpannable = new SpannableString(commentText);
                ArrayList taggedUsers = new ArrayList();
                // Collects only tagged users with both a non-empty id and a non-empty username.
                // Any exception stops collection and keeps the pairs gathered so far.
                try {
                    if (classCommentModel.getTaggedUsers() != null && !classCommentModel.getTaggedUsers().isEmpty()) {
                        for (int index = 0; index < classCommentModel.getTaggedUsers().size(); index++) {
                            if (classCommentModel.getTaggedUsers().get(index) != null && ((UserProfile) classCommentModel.getTaggedUsers().get(index)).getUserId() != null && !((UserProfile) classCommentModel.getTaggedUsers().get(index)).getUserId().isEmpty() && ((UserProfile) classCommentModel.getTaggedUsers().get(index)).getUsername() != null && !((UserProfile) classCommentModel.getTaggedUsers().get(index)).getUsername().isEmpty()) {
                                taggedUsers.add(new IdNamePair(((UserProfile) classCommentModel.getTaggedUsers().get(index)).getUserId(), ((UserProfile) classCommentModel.getTaggedUsers().get(index)).getUsername()));
                            }
                        }
                    }
                } catch (Exception unused13) {
                }
                // With no valid tagged users, the comment is shown without any mention links.
                if (!taggedUsers.isEmpty()) {
                    // Collapse the spaces inside each tagged name so a mention is a single word.
                    for (int index = 0; index < taggedUsers.size(); index++) {
                        // For example, a tagged username "Foo Bar" becomes "@FooBar" wherever it
                        // appears in commentText. The whitespace split below then keeps it as one
                        // word.
                        String mentionText = "@" + ((IdNamePair) taggedUsers.get(index)).getName().trim();
                        if (commentText.contains(mentionText)) {
                            commentText = commentText.replace(mentionText, mentionText.replace(" ", ""));
                        }
                    }
                    // Make every occurrence of each @mention clickable.
                    for (String word : commentText.split("\\s+")) {
                        // A word qualifies if it contains @ followed by at least one letter, digit
                        // or underscore anywhere in it. Trailing punctuation therefore stays part
                        // of the word.
                        if (Pattern.compile("(@[a-zA-Z0-9_]+)").matcher(word).find()) {
                            // The span goes on the text as written, where a tagged name keeps
                            // its spaces: "@FooBar," is looked up as "@Foo Bar,".
                            String target = LinkClickSpan.asWritten(word, taggedUsers);
                            // Searches run on the unmodified comment text, so positions line up
                            // with commentSpannable.
                            String original = commentSpannable.toString();
                            int start = -1;
                            while (true) {
                                start++;
                                // indexOf matches the word as a substring and searches on from
                                // just past the previous match. Each span runs from start to start
                                // plus its length as written. Example: "@ab" found at 4 and 20 gets
                                // spans [4,7) and [20,23).
                                start = original.indexOf(target, start);
                                if (start == -1) {
                                    break;
                                }
                                // The end is exclusive. For example, a target of length 5 found at
                                // 10 spans [10,15).
                                int end = target.length() + start;
                                // Each span gets LinkClickSpan with selector 3, the word as split
                                // and the tagged-user list.
                                commentSpannable.setSpan(new LinkClickSpan(this, word, taggedUsers, 3), start, end, 0);
                                start++;
                            }
                        }
                    }
                }
                ((ContactRowBindingBase) adapterCommentListener.binding).subtitleText.setText(commentSpannable, TextView.BufferType.SPANNABLE);
                ((ContactRowBindingBase) adapterCommentListener.binding).subtitleText.setMovementMethod(LinkMovementMethod.getInstance());
                ((ContactRowBindingBase) adapterCommentListener.binding).subtitleText.setOnClickListener(new com.google.android.material.datepicker.RowClickListener(this, 24));
                // The created time is shown relative via AuthCallback.formatTimeAgo. When it is
                // missing, titleText is not set.
                if (classCommentModel.getCreatedAt() != null && !classCommentModel.getCreatedAt().isEmpty()) {
                    ((ContactRowBindingBase) adapterCommentListener.binding).titleText.setText(AuthCallback.formatTimeAgo(classCommentModel.getCreatedAt()));
                    break;
                }
                break;
            case 5:
                // Ticket-type row for the grouped ticket screen. owner is the shared list of
                // selected Product2 entries, and extra leads to the activity that shows the total.
                QuantityHolder adapterEventGroupListener = (QuantityHolder) viewHolder;
                absoluteAdapterPosition2 = adapterEventGroupListener.getAbsoluteAdapterPosition();
                Product2 ticketProduct = (Product2) this.items.get(absoluteAdapterPosition2);
                ((QuantityItemBaseBinding) adapterEventGroupListener.binding).nameText.setText(ticketProduct.getProductType());
                ((QuantityItemBaseBinding) adapterEventGroupListener.binding).removeText.setVisibility(View.GONE);
                ((QuantityItemBaseBinding) adapterEventGroupListener.binding).typeText.setVisibility(View.GONE);
                // The price-type label and the price view both start hidden and are shown only
                // when their values are present.
                if (ticketProduct.getProductTypePriceType() != null && !ticketProduct.getProductTypePriceType().isEmpty()) {
                    ((QuantityItemBaseBinding) adapterEventGroupListener.binding).removeText.setText(ticketProduct.getProductTypePriceType());
                    ((QuantityItemBaseBinding) adapterEventGroupListener.binding).removeText.setVisibility(View.VISIBLE);
                }
                // A price of 0 or less shows the free string. A positive price uses
                // AppUtils.formatTwoDecimals with an optional currency prefix.
                if (ticketProduct.getPrice() != null && !ticketProduct.getPrice().isEmpty()) {
                    String priceLabel = this.context.getString(R.string.free);
                    if (Double.parseDouble(ticketProduct.getPrice()) > 0.0d) {
                        String formattedPrice = AppUtils.formatTwoDecimals(Double.parseDouble(ticketProduct.getPrice()));
                        if (ticketProduct.getCurrency() != null && !ticketProduct.getCurrency().isEmpty()) {
                            formattedPrice = ticketProduct.getCurrency() + " " + formattedPrice;
                        }
                        priceLabel = formattedPrice;
                    }
                    ((QuantityItemBaseBinding) adapterEventGroupListener.binding).typeText.setText(priceLabel);
                    ((QuantityItemBaseBinding) adapterEventGroupListener.binding).typeText.setVisibility(View.VISIBLE);
                }
                ((QuantityItemBaseBinding) adapterEventGroupListener.binding).addButton.setOnClickListener(new QuantityClickListener(this, adapterEventGroupListener, ticketProduct, 0));
                ((QuantityItemBaseBinding) adapterEventGroupListener.binding).addImage.setOnClickListener(new QuantityClickListener(this, adapterEventGroupListener, ticketProduct, 1));
                ((QuantityItemBaseBinding) adapterEventGroupListener.binding).minusImage.setOnClickListener(new QuantityClickListener(this, adapterEventGroupListener, ticketProduct, 2));
                ((QuantityItemBaseBinding) adapterEventGroupListener.binding).priceText.setOnClickListener(new QuantityClickListener(this, adapterEventGroupListener, ticketProduct, 3));
                // Looks for this product in the selection by id, case-insensitively. getId must be
                // non-null, or equalsIgnoreCase throws.
                String productId = ticketProduct.getId();
                int matchIndex = 0;
                while (true) {
                    // No match means the row is unselected. The add button shows and the method
                    // returns at once, leaving the selection untouched.
                    if (matchIndex >= ((ArrayList) this.owner).size()) {
                        ((QuantityItemBaseBinding) adapterEventGroupListener.binding).addButton.setVisibility(View.VISIBLE);
                        ((QuantityItemBaseBinding) adapterEventGroupListener.binding).quantityLayout.setVisibility(View.GONE);
                        return;
                    }
                    // The first matching entry ends the search. Any later duplicate is ignored.
                    if (productId.equalsIgnoreCase(((Product2) ((ArrayList) this.owner).get(matchIndex)).getId())) {
                        break;
                    }
                    matchIndex++;
                }
                ((QuantityItemBaseBinding) adapterEventGroupListener.binding).addButton.setVisibility(View.GONE);
                ((QuantityItemBaseBinding) adapterEventGroupListener.binding).quantityLayout.setVisibility(View.VISIBLE);
                ((QuantityItemBaseBinding) adapterEventGroupListener.binding).quantityEdit.setText(findCategoryValue(ticketProduct.getId()));
                // Re-stores the stored quantity, which moves the entry to the end of owner, and
                // recomputes the total on the activity.
                updateNorritorTickets(ticketProduct, findCategoryValue(ticketProduct.getId()));
                break;
            case 6:
                bindEventCard(viewHolder, i);
                break;
            default:
                // Add-on product row. extra is the shared list of selected Product3 entries, and
                // owner is the OrderSummaryActivity whose summary is refreshed.
                final CounterViewHolder adapterCounterListener = (CounterViewHolder) viewHolder;
                absoluteAdapterPosition = adapterCounterListener.getAbsoluteAdapterPosition();
                final Product3 cartProduct = (Product3) this.items.get(absoluteAdapterPosition);
                // With no image the elnevio placeholder drawable is used directly. Otherwise it is
                // the placeholder while the URL loads.
                if (cartProduct.getImage() == null || cartProduct.getImage().isEmpty()) {
                    ((com.bumptech.glide.RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_elnevio, com.bumptech.glide.Glide.with(this.context), R.drawable.placeholder_elnevio)).into(((AbstractProductBinding) adapterCounterListener.binding).productImage);
                } else {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(cartProduct.getImage()).placeholder(R.drawable.placeholder_elnevio)).into(((AbstractProductBinding) adapterCounterListener.binding).productImage);
                }
                ((AbstractProductBinding) adapterCounterListener.binding).nameText.setText(cartProduct.getName());
                ((AbstractProductBinding) adapterCounterListener.binding).priceText.setVisibility(View.GONE);
                // A total of 0 or less shows the free string. A positive total uses
                // formatTwoDecimals with an optional currency prefix, and a missing total keeps
                // priceText hidden.
                if (cartProduct.getTotalAmount() != null && !cartProduct.getTotalAmount().isEmpty()) {
                    Context context6 = this.context;
                    String priceLabel = context6.getString(R.string.free);
                    if (Double.parseDouble(cartProduct.getTotalAmount()) > 0.0d) {
                        priceLabel = AppUtils.formatTwoDecimals(Double.parseDouble(cartProduct.getTotalAmount()));
                        if (cartProduct.getCurrency() != null && !cartProduct.getCurrency().isEmpty()) {
                            priceLabel = cartProduct.getCurrency() + " " + priceLabel;
                        }
                    }
                    ((AbstractProductBinding) adapterCounterListener.binding).priceText.setText(priceLabel);
                    ((AbstractProductBinding) adapterCounterListener.binding).priceText.setVisibility(View.VISIBLE);
                }
                ((AbstractProductBinding) adapterCounterListener.binding).soldButton.setOnClickListener(new CounterClickListener(this, adapterCounterListener, cartProduct, 0));
                ((AbstractProductBinding) adapterCounterListener.binding).addImage.setOnClickListener(new CounterClickListener(this, adapterCounterListener, cartProduct, 1));
                // Stock limits apply only when inventoryEnable is "1" and availableProducts is
                // non-empty. In every other case the product is treated as unlimited, and the
                // count stays 0.
                int availableCount = 0;
                boolean inventoryEnabled = false;
                if (cartProduct.getInventoryEnable() != null && !cartProduct.getInventoryEnable().isEmpty() && cartProduct.getInventoryEnable().equalsIgnoreCase("1") && cartProduct.getAvailableProducts() != null && !cartProduct.getAvailableProducts().isEmpty()) {
                    // AppUtils.parseRoundedInt turns the availability text into an int. That count
                    // and the enabled flag go to the increase listener.
                    availableCount = AppUtils.parseRoundedInt(cartProduct.getAvailableProducts());
                    inventoryEnabled = true;
                }
                ((AbstractProductBinding) adapterCounterListener.binding).increaseImage.setOnClickListener(new CounterClickListener2(this, adapterCounterListener, inventoryEnabled, availableCount, cartProduct, 0));
                // Three outcomes. In stock or unlimited, a selected product shows its quantity and
                // an unselected one shows soldButton. Tracked with no stock, only addButton shows
                // and the product is removed from the selection.
                if (inventoryEnabled) {
                    if (availableCount > 0) {
                        // Selected products re-store their quantity through updateOrderItems,
                        // which moves the entry to the end of extra and refreshes the owner's
                        // summary.
                        if (hasSelectedItem(cartProduct.getProductId())) {
                            ((AbstractProductBinding) adapterCounterListener.binding).soldButton.setVisibility(View.GONE);
                            ((AbstractProductBinding) adapterCounterListener.binding).quantityLayout.setVisibility(View.VISIBLE);
                            ((AbstractProductBinding) adapterCounterListener.binding).quantityEdit.setText(findSelectedQuantity(cartProduct.getProductId()));
                            updateOrderItems(cartProduct, findSelectedQuantity(cartProduct.getProductId()));
                        } else {
                            ((AbstractProductBinding) adapterCounterListener.binding).soldButton.setVisibility(View.VISIBLE);
                            ((AbstractProductBinding) adapterCounterListener.binding).quantityLayout.setVisibility(View.GONE);
                        }
                        ((AbstractProductBinding) adapterCounterListener.binding).addButton.setVisibility(View.GONE);
                    } else {
                        ((AbstractProductBinding) adapterCounterListener.binding).soldButton.setVisibility(View.GONE);
                        ((AbstractProductBinding) adapterCounterListener.binding).quantityLayout.setVisibility(View.GONE);
                        ((AbstractProductBinding) adapterCounterListener.binding).addButton.setVisibility(View.VISIBLE);
                        // Passing "0" drops a tracked product with no stock from the selection,
                        // even if it was chosen earlier.
                        updateOrderItems(cartProduct, "0");
                    }
                } else if (hasSelectedItem(cartProduct.getProductId())) {
                    ((AbstractProductBinding) adapterCounterListener.binding).soldButton.setVisibility(View.GONE);
                    ((AbstractProductBinding) adapterCounterListener.binding).quantityLayout.setVisibility(View.VISIBLE);
                    ((AbstractProductBinding) adapterCounterListener.binding).quantityEdit.setText(findSelectedQuantity(cartProduct.getProductId()));
                    ((AbstractProductBinding) adapterCounterListener.binding).addButton.setVisibility(View.GONE);
                    // Unlimited products follow the same selected-row path without checking stock.
                    updateOrderItems(cartProduct, findSelectedQuantity(cartProduct.getProductId()));
                } else {
                    ((AbstractProductBinding) adapterCounterListener.binding).soldButton.setVisibility(View.VISIBLE);
                    ((AbstractProductBinding) adapterCounterListener.binding).quantityLayout.setVisibility(View.GONE);
                    ((AbstractProductBinding) adapterCounterListener.binding).addButton.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Picks the layout from the adapter-wide viewType, not the per-row type i. Each holder
        // class matches the cast its binding case expects.
        switch (this.viewType) {
            case 0:
                // The binding for each layout is built through
                // UiPositionUtils.createPositionBinding with the parent group.
                SessionBaseBinding itemViewSessionBinding = (SessionBaseBinding) UiPositionUtils.createPositionBinding(viewGroup, R.layout.class_product_list_item, viewGroup);
                return new NonRecyclingViewHolder(itemViewSessionBinding);
            case 1:
                ServiceItemBase classSearchItemBinding = (ServiceItemBase) UiPositionUtils.createPositionBinding(viewGroup, R.layout.create_category_list_item, viewGroup);
                return new HeaderHolder(classSearchItemBinding);
            case 2:
                TicketBaseBinding itemEventTicketBinding = (TicketBaseBinding) UiPositionUtils.createPositionBinding(viewGroup, R.layout.events_tickets_list_item, viewGroup);
                return new DisabledViewHolder(itemEventTicketBinding);
            case 3:
                NotificationBindingBase itemNotificationBinding = (NotificationBindingBase) UiPositionUtils.createPositionBinding(viewGroup, R.layout.notification_list_item, viewGroup);
                return new ItemHolderN(itemNotificationBinding);
            case 4:
                ContactRowBindingBase contactRowBinding = (ContactRowBindingBase) UiPositionUtils.createPositionBinding(viewGroup, R.layout.post_comment_list_item, viewGroup);
                return new ItemHolderE(contactRowBinding);
            case 5:
                QuantityItemBaseBinding itemEventGroupBinding = (QuantityItemBaseBinding) UiPositionUtils.createPositionBinding(viewGroup, R.layout.norritor_ticket_list_item, viewGroup);
                return new QuantityHolder(itemEventGroupBinding);
            case 6:
                UserCardBaseBinding userCardBaseBinding = (UserCardBaseBinding) UiPositionUtils.createPositionBinding(viewGroup, R.layout.today_events_list_item, viewGroup);
                return new HeaderViewHolder3(userCardBaseBinding);
            default:
                AbstractProductBinding itemCounterBinding = (AbstractProductBinding) UiPositionUtils.createPositionBinding(viewGroup, R.layout.venue_adds_on_product_list_item, viewGroup);
                return new CounterViewHolder(itemCounterBinding);
        }
    }

    /**
     * Event card for a Post2. owner is the list of joined posts, used only to set the check box.
     */
    private void bindEventCard(RecyclerView.ViewHolder viewHolder, int position) {
        HeaderViewHolder3 holder = (HeaderViewHolder3) viewHolder;
        // Reads the post at the holder's absolute position, so the position argument goes unused.
        int adapterPosition = holder.getAbsoluteAdapterPosition();
        Post2 post = (Post2) this.items.get(adapterPosition);
        Context context = this.context;
        UserCardBaseBinding b = holder.binding;

        // Load cover image
        if (post.getPostMedia() == null || post.getPostMedia().isEmpty() ||
                ((Media) post.getPostMedia().get(0)).getMedia() == null ||
                ((Media) post.getPostMedia().get(0)).getMedia().isEmpty()) {
            // The category's default image is used only when the category and its image exist and
            // UiPositionUtils.hasEmptyList reports false. Otherwise the placeholder drawable
            // loads.
            if (post.getCategory() != null && post.getCategory().getPostDefaultImage() != null && !UiPositionUtils.hasEmptyList(post)) {
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                        .load(post.getCategory().getPostDefaultImage())
                        .placeholder(R.drawable.placeholder_elnevio))
                        .into(b.cover);
            } else {
                ((com.bumptech.glide.RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_elnevio,
                        com.bumptech.glide.Glide.with(context),
                        R.drawable.placeholder_elnevio)).into(b.cover);
            }
        } else {
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                    .load("https://cdn.example/" + ((Media) post.getPostMedia().get(0)).getMedia())
                    .placeholder(R.drawable.placeholder_elnevio))
                    .into(b.cover);
        }

        b.dateText.setText(post.getTitle());

        // Date and time show only when both are present. The date is re-rendered as weekday, day,
        // short month and year, and the time as 12-hour with AM/PM.
        if (post.getStartDate() != null && !post.getStartDate().isEmpty() &&
                post.getStartTime() != null && !post.getStartTime().isEmpty()) {
            String formattedDate = DateUtils.convertDate(post.getStartDate(),
                    "yyyy-MM-dd", "EEE, dd MMM yyyy");
            String formattedTime = DateUtils.convertTime(post.getStartTime(),
                    "HH:mm:ss", "hh:mm a");
            // Joined with two spaces, a bar and a space, for example "Mon, 03 Jun 2024  | 07:30
            // PM".
            String dateTimeText = formattedDate + "  | " + formattedTime;
            b.subtitleText.setText(dateTimeText);
        }

        // Hide avatars and join count initially
        b.userAvatar.setVisibility(View.GONE);
        b.partnerAvatar.setVisibility(View.GONE);
        b.priceText.setVisibility(View.GONE);

        // Avatars and the joined label stay hidden, as set just above, unless there is at least
        // one attendee.
        if (post.getAttendees() != null && !post.getAttendees().isEmpty()) {
            ArrayList attendees = post.getAttendees();

            if (!attendees.isEmpty()) {
                // Display profile images for attendees (up to 2)
                for (int i = 0; i < attendees.size(); i++) {
                    if (i == 0) {
                        // First attendee
                        b.userAvatar.setVisibility(View.VISIBLE);
                        loadProfileImage(
                                ((PostParticipant) attendees.get(i)).getProfileImage(),
                                b.userAvatar);
                    } else if (i == 1) {
                        // Second attendee
                        b.partnerAvatar.setVisibility(View.VISIBLE);
                        loadProfileImage(
                                ((PostParticipant) attendees.get(i)).getProfileImage(),
                                b.partnerAvatar);
                        break; // We only show maximum 2 avatars
                    }
                }

                // Show the joined count
                String joinedText = "+ " + attendees.size() + " Joined";
                // Counts every attendee, not just those beyond the two avatars. For example, five
                // attendees show two avatars and "+ 5 Joined".
                b.priceText.setText(joinedText);
                b.priceText.setVisibility(View.VISIBLE);
            }
        }

        // Stays 0 when the price is missing, non-positive or empty. Non-numeric text throws from
        // parseDouble.
        double price = 0.0D;
        if (post.getPrice() != null && !post.getPrice().isEmpty() && Double.parseDouble(post.getPrice()) > 0.0D) {
            price = Double.parseDouble(post.getPrice());
        }

        // The status defaults to the free string. The booking and payment checks below can replace
        // it, and a positive price replaces both.
        String free = context.getString(R.string.free);
        b.statusText.setText(free);

        // Only for the booking type matching booking_type_h does the payment type select the
        // shared or settled label. Other payment types keep the free string.
        if (post.getBookingType() != null && post.getBookingType().equalsIgnoreCase(context.getString(R.string.booking_type_h))) {
            if (post.getPaymentType() != null && post.getPaymentType().equalsIgnoreCase(context.getString(R.string.payment_type_g))) {
                b.statusText.setText(context.getString(R.string.shared));
            } else if (post.getPaymentType() != null && post.getPaymentType().equalsIgnoreCase(context.getString(R.string.payment_type_s))) {
                b.statusText.setText(context.getString(R.string.settled));
            }
        }

        // Last word on the status text. For example, a price of "15" shows AppUtils.formatPrice
        // with the post's currency and 15.0, whatever the booking label was.
        if (price > 0.0D) {
            b.statusText.setText(AppUtils.formatPrice(post.getCurrency(), price));
        }

        // Shows the activity label unless the post type matches post_type_e, in which case it
        // shows the event label.
        b.titleText.setText(context.getString(R.string.activity));
        if (post.getPostType() != null && post.getPostType().equalsIgnoreCase(context.getString(R.string.post_type_e))) {
            b.titleText.setText(context.getString(R.string.event));
        }

        b.card.setOnClickListener(new PostFormBinding());
        // Checked when the post's record id appears in owner's joined list, compared
        // case-insensitively.
        boolean joined = containsEventId(post.getRecordId());
        b.checkBox.setChecked(joined);

        // The card and check box both get TodayEventClickListener with this post, selectors 0 and
        // 1. These are the listeners left in place after binding.
        b.card.setOnClickListener(new TodayEventClickListener(this, post, 0));
        b.checkBox.setOnClickListener(new TodayEventClickListener(this, post, 1));

    }

    // Loads a profile image into the avatar, or the profile placeholder when there is none.
    public void loadProfileImage(String imageUrl, CircleImageView imageView) {
        // Forces the view visible before loading, so callers need not show it first.
        imageView.setVisibility(View.VISIBLE);
        Context context = this.context;

        // An empty path gets the profile placeholder. Otherwise the path is appended to a fixed
        // URL prefix, and both requests are bound to the application context rather than the
        // activity.
        if (imageUrl == null || imageUrl.isEmpty()) {
            ((com.bumptech.glide.RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_profile,
                            com.bumptech.glide.Glide.with(context.getApplicationContext()),
                            R.drawable.placeholder_profile))
                    .into(imageView);
        } else {
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context.getApplicationContext())
                    .load("https://cdn.example/".concat(imageUrl))
                    .placeholder(R.drawable.placeholder_profile))
                    .into(imageView);
        }
    }


    /**
     * Tests whether the selected add-on list in extra has this product id, ignoring case. A null
     * id throws.
     */
    public boolean hasSelectedItem(String id) {
        for (int i = 0; i < ((ArrayList) this.extra).size(); i++) {
            if (id.equalsIgnoreCase(((Product3) ((ArrayList) this.extra).get(i)).getProductId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces this product's entry in the selection. It removes only the first entry with the
     * same product id, then re-adds the model with the new quantity unless that is empty or "0".
     * The entry always ends up last.
     */
    public void updateOrderItems(Product3 model, String quantity) {
        if (!((ArrayList) this.extra).isEmpty()) {
            for (int i = 0; i < ((ArrayList) this.extra).size(); i++) {
                // model's product id must be non-null, or equalsIgnoreCase throws.
                if (model.getProductId().equalsIgnoreCase(((Product3) ((ArrayList) this.extra).get(i)).getProductId())) {
                    ((ArrayList) this.extra).remove(i);
                    break;
                }
            }
        }
        // For example, quantity "3" stores the model with quantity 3, while "0" or "" only removes
        // it. The removal runs first, so the list never gains a second entry for the id this way.
        if (!quantity.isEmpty() && !quantity.equalsIgnoreCase("0")) {
            model.setQuantity(quantity);
            ((ArrayList) this.extra).add(model);
        }
        // owner must be the OrderSummaryActivity. Its isJoin flag decides which of the two
        // summaries is refreshed after every change.
        OrderSummaryActivity activity = (OrderSummaryActivity) this.owner;
        if (activity.isJoin) {
            activity.refreshJoinSummary();
        } else {
            activity.refreshFacilitySummary();
        }
    }

    /**
     * Returns the stored quantity for the id. If none is found it returns "1", though the shown
     * callers check hasSelectedItem first.
     */
    public String findSelectedQuantity(String id) {
        for (int i = 0; i < ((ArrayList) this.extra).size(); i++) {
            if (id.equalsIgnoreCase(((Product3) ((ArrayList) this.extra).get(i)).getProductId())) {
                return ((Product3) ((ArrayList) this.extra).get(i)).getQuantity();
            }
        }
        return "1";
    }

    /**
     * Same replace rule as updateOrderItems, applied to owner's selected Product2 list and keyed
     * by getId. It then recomputes the ticket total shown on the grouped-tickets activity.
     */
    public void updateNorritorTickets(Product2 model, String quantity) {
        if (!((ArrayList) this.owner).isEmpty()) {
            for (int i = 0; i < ((ArrayList) this.owner).size(); i++) {
                // Stops at the first match, so only one earlier entry for the id is removed.
                if (model.getId().equalsIgnoreCase(((Product2) ((ArrayList) this.owner).get(i)).getId())) {
                    ((ArrayList) this.owner).remove(i);
                    break;
                }
            }
        }
        // A quantity of "0" or "" removes the ticket without re-adding it.
        if (!quantity.isEmpty() && !quantity.equalsIgnoreCase("0")) {
            model.setSelectedQuantity(quantity);
            ((ArrayList) this.owner).add(model);
        }
        // extra is a CallbackDispatcher whose target is another CallbackDispatcher, and that one's
        // target is the NorritorTicketsActivity.
        NorritorTicketsActivity activity = (NorritorTicketsActivity) ((CallbackDispatcher) ((CallbackDispatcher) this.extra).target).target;
        // The total is cleared first. It stays empty when the activity's ticketsAdapter is null or
        // reports no sub-items.
        activity.binding.totalPriceText.setText("");
        MultiItemAdapter ticketAdapter = activity.ticketsAdapter;
        // The sum runs over the items the activity's ticketsAdapter reports through getSubItems,
        // not over owner directly.
        if (ticketAdapter != null && ticketAdapter.getSubItems() != null && !activity.ticketsAdapter.getSubItems().isEmpty()) {
            String currency = "";
            double totalPrice = 0.0d;
            for (int i2 = 0; i2 < activity.ticketsAdapter.getSubItems().size(); i2++) {
                if (activity.ticketsAdapter.getSubItems().get(i2) != null) {
                    Product2 item = (Product2) activity.ticketsAdapter.getSubItems().get(i2);
                    if (currency.isEmpty() && item.getCurrency() != null && !item.getCurrency().isEmpty()) {
                        currency = item.getCurrency();
                    }
                    // A missing selected quantity counts as one unit. A missing price adds
                    // nothing, and non-numeric text throws from parseDouble.
                    double itemQuantity = 1.0d;
                    if (item.getSelectedQuantity() != null && !item.getSelectedQuantity().isEmpty()) {
                        itemQuantity = Double.parseDouble(item.getSelectedQuantity());
                    }
                    if (item.getPrice() != null && !item.getPrice().isEmpty()) {
                        // For example, prices "10.5" and "3" with selected quantities "2" and none
                        // give 10.5 × 2 + 3 × 1 = 24.0.
                        totalPrice += Double.parseDouble(item.getPrice()) * itemQuantity;
                    }
                }
            }
            // The currency comes from the first item that has one. It is joined before the
            // formatted total with a single space.
            String priceDisplay = AppUtils.formatTwoDecimals(totalPrice);
            if (!currency.isEmpty()) {
                priceDisplay = FragmentUtils.joinThree(currency, " ", priceDisplay);
            }
            activity.binding.totalPriceText.setText(priceDisplay);
        }
    }

    /**
     * This follows the same remove-then-add rule on extra, the selected TicketProduct list. owner
     * is an EventTicketCallback, and its activity holds the total. This total sums getTotalPrice ×
     * selected quantity and uses formatNumber, unlike the two-decimal norritor total.
     */
    public void updateEventTickets(TicketProduct model, String quantity) {
        if (!((ArrayList) this.extra).isEmpty()) {
            for (int i = 0; i < ((ArrayList) this.extra).size(); i++) {
                if (model.getProductId().equalsIgnoreCase(((TicketProduct) ((ArrayList) this.extra).get(i)).getProductId())) {
                    ((ArrayList) this.extra).remove(i);
                    break;
                }
            }
        }
        // As in the other update methods, "0" or "" only removes the ticket, and any other
        // quantity stores it at the end of extra.
        if (!quantity.isEmpty() && !quantity.equalsIgnoreCase("0")) {
            model.setSelectedQuantity(quantity);
            ((ArrayList) this.extra).add(model);
        }
        // owner must be an EventTicketCallback. The activity it holds provides both the total view
        // and the ticket adapter whose selection is summed.
        EventTicketActivity activity = ((EventTicketCallback) this.owner).activity;
        activity.binding.totalPriceText.setText("");
        if (activity.ticketAdapter != null) {
            // The sum reads the ticket adapter's own extra list. The total stays cleared when that
            // adapter is null or its selection is empty.
            if (activity.ticketAdapter.extra != null && !((ArrayList) activity.ticketAdapter.extra).isEmpty()) {
                String currency = "";
                double totalPrice = 0.0d;
                for (int i2 = 0; i2 < ((ArrayList) activity.ticketAdapter.extra).size(); i2++) {
                    if (((ArrayList) activity.ticketAdapter.extra).get(i2) != null) {
                        TicketProduct item = (TicketProduct) ((ArrayList) activity.ticketAdapter.extra).get(i2);
                        if (currency.isEmpty() && item.getCurrency() != null && !item.getCurrency().isEmpty()) {
                            currency = item.getCurrency();
                        }
                        double itemQuantity = 1.0d;
                        if (item.getSelectedQuantity() != null && !item.getSelectedQuantity().isEmpty()) {
                            itemQuantity = Double.parseDouble(item.getSelectedQuantity());
                        }
                        if (item.getTotalPrice() != null && !item.getTotalPrice().isEmpty()) {
                            // For example, totals "25" × "2" plus "10" with no selected quantity
                            // give 60.0, formatted by AppUtils.formatNumber with the first
                            // currency found.
                            totalPrice += Double.parseDouble(item.getTotalPrice()) * itemQuantity;
                        }
                    }
                }
                String priceDisplay = AppUtils.formatNumber(totalPrice);
                if (!currency.isEmpty()) {
                    priceDisplay = FragmentUtils.joinThree(currency, " ", priceDisplay);
                }
                activity.binding.totalPriceText.setText(priceDisplay);
            }
        }
    }

    /**
     * Returns the stored selected quantity for the id from owner's Product2 list. It returns "1"
     * when the id is absent, though the binder calls it only after finding a match.
     */
    public String findCategoryValue(String id) {
        for (int i = 0; i < ((ArrayList) this.owner).size(); i++) {
            if (id.equalsIgnoreCase(((Product2) ((ArrayList) this.owner).get(i)).getId())) {
                return ((Product2) ((ArrayList) this.owner).get(i)).getSelectedQuantity();
            }
        }
        return "1";
    }

    /**
     * Returns the stored selected quantity for the product id from extra's TicketProduct list. It
     * returns "1" when the id is absent.
     */
    public String findTicketQuantity(String productId) {
        for (int i = 0; i < ((ArrayList) this.extra).size(); i++) {
            if (productId.equalsIgnoreCase(((TicketProduct) ((ArrayList) this.extra).get(i)).getProductId())) {
                return ((TicketProduct) ((ArrayList) this.extra).get(i)).getSelectedQuantity();
            }
        }
        return "1";
    }

    /**
     * Tests whether owner's joined Post2 list has this record id, ignoring case. A null id throws.
     */
    public boolean containsEventId(String eventId) {
        for (int i = 0; i < ((ArrayList) this.owner).size(); i++) {
            if (eventId.equalsIgnoreCase(((Post2) ((ArrayList) this.owner).get(i)).getRecordId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tests whether extra's selected TicketProduct list has this product id, ignoring case. The
     * ticket binder calls it before reading a stored quantity.
     */
    public boolean containsTicketId(String productId) {
        for (int i = 0; i < ((ArrayList) this.extra).size(); i++) {
            if (productId.equalsIgnoreCase(((TicketProduct) ((ArrayList) this.extra).get(i)).getProductId())) {
                return true;
            }
        }
        return false;
    }

}
