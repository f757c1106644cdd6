/*
 * Renders one of several list kinds in a RecyclerView, chosen once by the mode passed at
 * construction: TimeSlot, WorkshopSchedule, Announcement, three priced product models, ChatMessage
 * rows with Timestamp headers, or OrderProduct lines. onCreateViewHolder and onBindViewHolder both
 * switch on that mode, so the holder class created for a mode must be the one the bind case casts
 * to, and the items list must hold the model class that case casts each element to. Only mode 6
 * mixes row kinds: getItemViewType tags each element, and the create and bind steps branch on that
 * tag.
 */
package app.adapters;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractDateTimeBinding;
import app.databinding.ImageRowBindingBase;
import app.databinding.ItemBindingBase;
import app.databinding.ProductRowAltBindingBase;
import app.databinding.ProductRowBinding2;
import app.feed.holders.DateHeaderViewHolder;
import app.feed.holders.SocialMessageViewHolder;
import app.feed.holders.TextMessageViewHolder;
import app.support.util.DateUtils;
import dates.TextBuilder;
import app.ui.UiPositionUtils;
import app.update.AppUtils;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Announcement;
import com.elnevio.android.data.models.ChatMessage;
import com.elnevio.android.data.models.OrderProduct;
import com.elnevio.android.data.models.Product2;
import com.elnevio.android.data.models.Product3;
import com.elnevio.android.data.models.PurchaseItem;
import com.elnevio.android.data.models.TicketProduct;
import com.elnevio.android.data.models.TimeSlot;
import com.elnevio.android.data.models.Timestamp;
import com.elnevio.android.data.models.WorkshopSchedule;

import java.util.ArrayList;

/**
 * Expected element class per mode: 0 TimeSlot, 1 WorkshopSchedule, 2 Announcement, 3 Product2, 4
 * Product3, 5 PurchaseItem, 6 Timestamp or ChatMessage, and any other value OrderProduct. A
 * mismatched element fails with a ClassCastException when its row is bound.
 */
public final class MultiTypeAdapter3 extends RecyclerView.Adapter {
    // Selects which kind of list this adapter renders
    public final int viewType;
    /**
     * Raw list read by position in every mode; getItemCount dereferences it, so it has to be
     * assigned before RecyclerView asks for the count.
     */
    public ArrayList items;

    /**
     * Chooses mode 1 but leaves items null, so the list must be set on the public field before
     * use.
     */
    public MultiTypeAdapter3() {
        this.viewType = 1;
    }

    public MultiTypeAdapter3(int viewType, ArrayList items) {
        this.viewType = viewType;
        this.items = items;
    }

    /**
     * Every branch returns items.size(), so the row count is the list length whatever the mode.
     */
    @Override
    public final int getItemCount() {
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
    public final int getItemViewType(int position) {
        // Outside mode 6 each position reports itself as its view type, so positions 0, 1 and 2
        // get view types 0, 1 and 2; onCreateViewHolder ignores that value in those modes.
        switch (this.viewType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                return position;
            case 6:
                ArrayList arrayList = this.items;
                // Timestamps are tested first because every non-Timestamp element is cast to
                // ChatMessage below.
                if (arrayList.get(position) instanceof Timestamp) {
                    return 3;
                }
                ChatMessage chatMessage = (ChatMessage) arrayList.get(position);
                // Returns 2 only when the flag equals "false" ignoring case; null, "true" or any
                // other text gives 1. For example "FALSE" gives 2, and a missing flag gives 1.
                if (chatMessage.getIsMyMessage() == null || !chatMessage.getIsMyMessage().equalsIgnoreCase("false")) {
                    return 1;
                }
                return 2;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String formatTimestamp;
        switch (this.viewType) {
            case 0:
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                ItemBindingBase itemBindingBase = ((TimeSlotViewHolder) holder).binding;
                TimeSlot timeSlot = (TimeSlot) this.items.get(absoluteAdapterPosition);
                // A missing or empty start time leaves the label empty; otherwise it is converted
                // from a 24-hour HH:mm:ss string to 12-hour hh:mm a.
                String format = (timeSlot.getStartTime() == null || timeSlot.getStartTime().isEmpty()) ? "" : DateUtils.formatDate(timeSlot.getStartTime(), "HH:mm:ss", "hh:mm a");
                // With both times set they are joined through TextBuilder with " - "; with only
                // one set the label shows just that one, and with neither it stays empty.
                if (timeSlot.getEndTime() != null && !timeSlot.getEndTime().isEmpty()) {
                    if (!format.isEmpty()) {
                        format = TextBuilder.withSeparator(format, " - ").append(DateUtils.formatDate(timeSlot.getEndTime(), "HH:mm:ss", "hh:mm a")).toString();
                    } else {
                        format = DateUtils.formatDate(timeSlot.getEndTime(), "HH:mm:ss", "hh:mm a");
                    }
                }
                itemBindingBase.itemText.setText(format);
                return;
            case 1:
                int absoluteAdapterPosition2 = holder.getAbsoluteAdapterPosition();
                AbstractDateTimeBinding abstractDateTimeBinding = ((TopicViewHolder) holder).binding;
                WorkshopSchedule workshopSchedule = (WorkshopSchedule) this.items.get(absoluteAdapterPosition2);
                String date = workshopSchedule.getDate();
                String str = "";
                // Converts a yyyy-MM-dd date to dd MMMM, yyyy; a null or empty date shows as an
                // empty string.
                String formatDate = (date == null || workshopSchedule.getDate().isEmpty()) ? "" : DateUtils.formatDate(workshopSchedule.getDate(), "yyyy-MM-dd", "dd MMMM, yyyy");
                abstractDateTimeBinding.dateText.setText(formatDate);
                // The time label follows the same start, end and separator rules as mode 0.
                if (workshopSchedule.getStartTime() != null && !workshopSchedule.getStartTime().isEmpty()) {
                    str = DateUtils.formatDate(workshopSchedule.getStartTime(), "HH:mm:ss", "hh:mm a");
                }
                if (workshopSchedule.getEndTime() != null && !workshopSchedule.getEndTime().isEmpty()) {
                    if (!str.isEmpty()) {
                        str = TextBuilder.withSeparator(str, " - ").append(DateUtils.formatDate(workshopSchedule.getEndTime(), "HH:mm:ss", "hh:mm a")).toString();
                    } else {
                        str = DateUtils.formatDate(workshopSchedule.getEndTime(), "HH:mm:ss", "hh:mm a");
                    }
                }
                abstractDateTimeBinding.timeText.setText(str);
                return;
            case 2:
                int absoluteAdapterPosition3 = holder.getAbsoluteAdapterPosition();
                ImageRowBindingBase imageRowBindingBase = ((ItemHolderJ) holder).binding;
                Announcement announcement = (Announcement) this.items.get(absoluteAdapterPosition3);
                // The image field is passed to setImageResource, so it has to hold a drawable
                // resource id.
                imageRowBindingBase.image.setImageResource(announcement.getImage());
                imageRowBindingBase.bodyText.setText(announcement.getHeader());
                imageRowBindingBase.headerText.setText(announcement.getBody());
                return;
            case 3:
                int absoluteAdapterPosition4 = holder.getAbsoluteAdapterPosition();
                ProductRowAltBindingBase productRowAltBindingBase = ((ItemHolderA) holder).binding;
                Product2 product2 = (Product2) this.items.get(absoluteAdapterPosition4);
                productRowAltBindingBase.quantityText.setText(product2.getProductType());
                // A missing or empty quantity counts as 1.0; non-numeric text makes
                // Double.parseDouble throw NumberFormatException.
                double parseDouble = (product2.getSelectedQuantity() == null || product2.getSelectedQuantity().isEmpty()) ? 1.0d : Double.parseDouble(product2.getSelectedQuantity());
                productRowAltBindingBase.priceText.setText(AppUtils.formatTwoDecimals(parseDouble));
                // The total is price times quantity, or 0 when the price is missing; price "12.5"
                // with quantity "2" gives 25.0, which AppUtils.formatTwoDecimals then formats.
                double d = (product2.getPrice() == null || product2.getPrice().isEmpty()) ? 0.0d : Double.parseDouble(product2.getPrice()) * parseDouble;
                String str2 = AppUtils.formatTwoDecimals(d);
                // A non-empty currency is prefixed with one space, so "EUR" and 25.0 give "EUR "
                // followed by the formatted amount.
                if (product2.getCurrency() != null && !product2.getCurrency().isEmpty()) {
                    str2 = product2.getCurrency() + " " + str2;
                }
                productRowAltBindingBase.productText.setText(str2);
                return;
            case 4:
                int absoluteAdapterPosition5 = holder.getAbsoluteAdapterPosition();
                ProductRowAltBindingBase productRowAltBindingBase2 = ((ButtonViewHolder) holder).binding;
                // This case reuses the variable d declared in mode 3, which Java allows because
                // all cases share the switch block's scope.
                Product3 orderProduct = (Product3) this.items.get(absoluteAdapterPosition5);
                productRowAltBindingBase2.quantityText.setText(orderProduct.getName());
                // Quantity defaults to 1.0 when missing or empty, as in mode 3.
                double parseDouble3 = (orderProduct.getQuantity() == null || orderProduct.getQuantity().isEmpty()) ? 1.0d : Double.parseDouble(orderProduct.getQuantity());
                productRowAltBindingBase2.priceText.setText(AppUtils.formatTwoDecimals(parseDouble3));
                // With price "10" and quantity "3", a flag of "true" in any letter case gives 10,
                // while null or any other flag gives 30; a missing price gives 0.
                if (orderProduct.getPrice() != null && !orderProduct.getPrice().isEmpty()) {
                    // A fixed price is not multiplied by the quantity
                    if (orderProduct.getIsFixedPrice() == null || !orderProduct.getIsFixedPrice().equalsIgnoreCase("true")) {
                        d = Double.parseDouble(orderProduct.getPrice()) * parseDouble3;
                    } else {
                        d = Double.parseDouble(orderProduct.getPrice());
                    }
                } else {
                    d = 0.0d;
                }
                String str3 = AppUtils.formatTwoDecimals(d);
                if (orderProduct.getCurrency() != null && !orderProduct.getCurrency().isEmpty()) {
                    str3 = orderProduct.getCurrency() + " " + str3;
                }
                productRowAltBindingBase2.productText.setText(str3);
                return;
            case 5:
                int absoluteAdapterPosition6 = holder.getAbsoluteAdapterPosition();
                ProductRowAltBindingBase productRowAltBindingBase3 = ((ItemHolderA) holder).binding;
                PurchaseItem purchaseItem = (PurchaseItem) this.items.get(absoluteAdapterPosition6);
                productRowAltBindingBase3.quantityText.setText(purchaseItem.getName());
                // Same quantity default, price-times-quantity total and currency prefix as mode 3,
                // with the item name in place of the product type.
                double parseDouble4 = (purchaseItem.getQuantity() == null || purchaseItem.getQuantity().isEmpty()) ? 1.0d : Double.parseDouble(purchaseItem.getQuantity());
                productRowAltBindingBase3.priceText.setText(AppUtils.formatTwoDecimals(parseDouble4));
                double d2 = (purchaseItem.getPrice() == null || purchaseItem.getPrice().isEmpty()) ? 0.0d : Double.parseDouble(purchaseItem.getPrice()) * parseDouble4;
                String str4 = AppUtils.formatTwoDecimals(d2);
                if (purchaseItem.getCurrency() != null && !purchaseItem.getCurrency().isEmpty()) {
                    str4 = purchaseItem.getCurrency() + " " + str4;
                }
                productRowAltBindingBase3.productText.setText(str4);
                return;
            case 6:
                // Every chat row is marked non-recyclable on each bind, so RecyclerView keeps
                // these holders out of its recycled pool.
                holder.setIsRecyclable(false);
                // View type 3 is the Timestamp header set by getItemViewType; its createdAt text
                // is shown as is, without formatting.
                if (holder.getItemViewType() == 3) {
                    ((DateHeaderViewHolder) holder).dateView.setText(((Timestamp) this.items.get(i)).getCreatedAt());
                    return;
                }
                // Only types 1 and 2 reach here, and both came from ChatMessage elements.
                ChatMessage chatMessage = (ChatMessage) this.items.get(i);
                if (holder.getItemViewType() == 1) {
                    SocialMessageViewHolder socialMessageViewHolder = (SocialMessageViewHolder) holder;
                    // The text is HTML-escaped first, then spaces become &nbsp; and newlines
                    // become <br>. Doing it in the other order would escape the inserted tags.
                    // Escaping keeps message text from being read as markup, while spaces and line
                    // breaks survive fromHtml.
                    String message = TextUtils.htmlEncode(chatMessage.getMessage()).replaceAll(" ", "&nbsp;").replaceAll("\n", "<br>");
                    // From API 24 the flagged Html.fromHtml is used; older releases fall back to the
                    // single-argument Html.fromHtml.
                    int i2 = Build.VERSION.SDK_INT;
                    if (i2 >= 24) {
                        socialMessageViewHolder.messageView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        socialMessageViewHolder.messageView.setText(Html.fromHtml(message));
                    }
                    // 15 = web, e-mail, phone and map links
                    Linkify.addLinks(socialMessageViewHolder.messageView, 15);
                    socialMessageViewHolder.messageView.setMovementMethod(LinkMovementMethod.getInstance());
                    // The message time goes through DateUtils.formatTimestamp, whereas header rows
                    // show their raw createdAt text.
                    formatTimestamp = DateUtils.formatTimestamp(chatMessage.getCreatedAt());
                    socialMessageViewHolder.dateTimeView.setText(formatTimestamp);
                    return;
                } else if (holder.getItemViewType() == 2) {
                    TextMessageViewHolder textMessageViewHolder = (TextMessageViewHolder) holder;
                    String message2 = TextUtils.htmlEncode(chatMessage.getMessage()).replaceAll(" ", "&nbsp;").replaceAll("\n", "<br>");
                    int i3 = Build.VERSION.SDK_INT;
                    if (i3 >= 24) {
                        textMessageViewHolder.messageView.setText(Html.fromHtml(message2, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        textMessageViewHolder.messageView.setText(Html.fromHtml(message2));
                    }
                    Linkify.addLinks(textMessageViewHolder.messageView, 15);
                    textMessageViewHolder.messageView.setMovementMethod(LinkMovementMethod.getInstance());
                    formatTimestamp = DateUtils.formatTimestamp(chatMessage.getCreatedAt());
                    textMessageViewHolder.dateTimeView.setText(formatTimestamp);
                    return;
                } else {
                    // Any other view type is left unbound; onCreateViewHolder returns no holder
                    // for such a type anyway.
                    return;
                }
            default:
                // Every mode outside 0 to 6 lands here and binds OrderProduct rows.
                int absoluteAdapterPosition7 = holder.getAbsoluteAdapterPosition();
                ProductRowBinding2 productRowBinding2 = ((EventViewHolder2) holder).binding;
                OrderProduct ticketProduct = (OrderProduct) this.items.get(absoluteAdapterPosition7);
                productRowBinding2.nameText.setText(ticketProduct.getProductName());
                // An isShared value of "1" replaces the plain name with the name plus " (Shared)";
                // any other value, or null, keeps the plain name.
                if (ticketProduct.isShared() != null && ticketProduct.isShared().equalsIgnoreCase("1")) {
                    productRowBinding2.nameText.setText(ticketProduct.getProductName() + " (Shared)");
                }
                // Quantity "2" shows as "x " followed by 2.0 formatted by
                // AppUtils.formatTwoDecimals; a missing or empty quantity leaves the field's
                // existing text untouched.
                if (ticketProduct.getQuantity() != null && !ticketProduct.getQuantity().isEmpty()) {
                    productRowBinding2.quantityText.setText("x " + AppUtils.formatTwoDecimals(Double.parseDouble(ticketProduct.getQuantity())));
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0:
                return new TimeSlotViewHolder((ItemBindingBase) UiPositionUtils.createPositionBinding(viewGroup, R.layout.class_program_time_slot_list_item, viewGroup));
            case 1:
                return new TopicViewHolder((AbstractDateTimeBinding) UiPositionUtils.createPositionBinding(viewGroup, R.layout.upcoming_session_list_item, viewGroup));
            case 2:
                return new ItemHolderJ((ImageRowBindingBase) UiPositionUtils.createPositionBinding(viewGroup, R.layout.onboarding_list_item, viewGroup));
            case 3:
                // Modes 3 and 5 both use ItemHolderA and mode 4 uses ButtonViewHolder, all over
                // the same order products layout, so the three product modes differ only in
                // binding.
                return new ItemHolderA((ProductRowAltBindingBase) UiPositionUtils.createPositionBinding(viewGroup, R.layout.order_products_list_item, viewGroup));
            case 4:
                return new ButtonViewHolder((ProductRowAltBindingBase) UiPositionUtils.createPositionBinding(viewGroup, R.layout.order_products_list_item, viewGroup));
            case 5:
                return new ItemHolderA((ProductRowAltBindingBase) UiPositionUtils.createPositionBinding(viewGroup, R.layout.order_products_list_item, viewGroup));
            case 6:
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                // The view type i comes from getItemViewType: 1 inflates the right-hand chat
                // layout, 2 the left-hand one and 3 the header layout.
                if (i == 1) {
                    return new SocialMessageViewHolder(from.inflate(R.layout.chat_right_list_item, viewGroup, false));
                }
                if (i == 2) {
                    return new TextMessageViewHolder(from.inflate(R.layout.chat_left_list_item, viewGroup, false));
                }
                // Any other view type yields null, which getItemViewType never produces in this
                // mode.
                if (i != 3) {
                    return null;
                }
                return new DateHeaderViewHolder(from.inflate(R.layout.chat_header_list_item, viewGroup, false));
            default:
                return new EventViewHolder2((ProductRowBinding2) UiPositionUtils.createPositionBinding(viewGroup, R.layout.view_ticket_products_list_item, viewGroup));
        }
    }
}
