/*
 * Shows one ticket product in a bottom sheet and lets the user pick a quantity to send back to the
 * event ticket screen. The ticket and the list of tickets already selected arrive as fragment
 * arguments; setupDialog binds them to the views, looks up any earlier quantity by product id and
 * fills the schedule list. Long descriptions start cut and are expanded or collapsed through
 * ReadToggleSpan, which sets readMoreExpanded and calls toggleDescription again. The plus and
 * minus buttons keep quantity in step with the quantity text, and add to cart writes that quantity
 * through the ListCallback given to the constructor before dismissing. onCreate must run first, as
 * it sets hostActivity, which setupDialog and the click handling read.
 */
package tickets;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elnevio.android.R;
import com.elnevio.android.data.models.TicketProduct;
import com.elnevio.android.ui.activities.events.EventTicketActivity;

import java.util.ArrayList;

import app.adapter2.EditorAdapter;

import app.transition.ListCallback;

import app.adapters.MultiTypeAdapter;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;


import handlers.ItemActionHandler;

import app.dialogs.DialogLayoutHelper;

import app.ui.UiPositionUtils;

import app.update.AppUtils;

/**
 * Listens for its own four buttons; onClick tells them apart by view id.
 */
public final class TicketDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Target of add to cart; null for a fragment the system re-created, which onCreate then
     * dismisses.
     */
    public final ListCallback ticketHost;
    /**
     * Set in onCreate and used for strings, colours and Glide in setupDialog, so it must be set
     * before the dialog is built.
     */
    public FragmentActivity hostActivity;
    /**
     * The dialog handed to setupDialog, kept so the close and add to cart buttons can dismiss it;
     * null until setupDialog finishes.
     */
    public Dialog dialog;
    public LinearLayout buttonsLayout;
    public LinearLayout timeLocationLayout;
    public LinearLayout descriptionLayout;
    public ImageView closeButton;
    public ImageView ticketImage;
    public ImageView minusButton;
    public ImageView addButton;
    public TextView nameText;
    public TextView typeText;
    public TextView availableText;
    public TextView soldText;
    public TextView priceText;
    public TextView descriptionText;
    public Button addCartButton;
    public TextView quantityText;
    public TextView fullAccessText;
    public RecyclerView timeLocationList;
    /**
     * Ticket shown, read from the Ticket argument; when absent, setupDialog leaves every ticket
     * view as inflated.
     */
    public TicketProduct ticket;
    /**
     * Tickets already selected for the event, from the EventTickets argument; searched
     * case-insensitively by product id for an earlier quantity.
     */
    public ArrayList<TicketProduct> eventTickets;
    /**
     * Schedule entries of the ticket, shared with the adapter as its item list.
     */
    public ArrayList addedTickets;
    public EditorAdapter adapter;
    /**
     * Stock parsed from the ticket, 0 when it has none; 0 switches the sheet to its sold-out state
     * and blocks the plus button.
     */
    public long remainingTickets;
    /**
     * Whether the whole description is shown; starts false so a long text opens cut, and
     * ReadToggleSpan sets it before each rebuild.
     */
    public boolean readMoreExpanded;
    /**
     * The quantity that add to cart sends, kept equal to the quantity text by setupDialog and the
     * plus and minus buttons.
     */
    public int quantity;

    public TicketDialogFragment(ListCallback host) {
        remainingTickets = 0L;
        readMoreExpanded = false;
        quantity = 0;
        ticketHost = host;
    }

    /** The system's way back in after a rotation or a restore; such a dialog has no host. */
    public TicketDialogFragment() {
        this(null);
    }

    // Flattens tables, lists and paragraphs into line breaks before parsing the HTML.
    public static Spanned htmlToSpanned(String source) {
        if (source == null) {
            return Html.fromHtml("");
        }

        // Each pattern is case-insensitive. Example: <tr><td>A</td><td>B</td></tr> becomes <br> A
        // |  B | <br>, one line reading A | B |.
        source = source.replaceAll("(?i)<table[^>]*>", "<br>");
        source = source.replaceAll("(?i)</table>", "<br>");
        source = source.replaceAll("(?i)<tr[^>]*>", "<br>");
        source = source.replaceAll("(?i)</tr>", "<br>");
        source = source.replaceAll("(?i)<td[^>]*>", " ");
        source = source.replaceAll("(?i)</td>", " | ");
        // List tags match only without attributes; <ul><li>A</li><li>B</li></ul> gives • A<br>•
        // B<br>, one bullet per line.
        source = source.replaceAll("(?i)<li>", "• ");
        source = source.replaceAll("(?i)</li>", "<br>");
        source = source.replaceAll("(?i)<ul>", "");
        source = source.replaceAll("(?i)</ul>", "");
        source = source.replaceAll("(?i)<blockquote>", "<br>");
        source = source.replaceAll("(?i)</blockquote>", "<br>");
        // Closing p is replaced before opening p is stripped, so each paragraph ends in a blank
        // line and none starts with one.
        source = source.replaceAll("(?i)</p>", "<br><br>");
        source = source.replaceAll("(?i)<p>", "");

        // FROM_HTML_MODE_LEGACY on API 24 and up; older releases only offer the one-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(source);
    }

    /**
     * Builds the sheet content from the ticket arguments; hostActivity must already be set by
     * onCreate.
     */
    @Override
    public void setupDialog(final Dialog dialog, final int style) {
        View rootView = View.inflate(getContext(), R.layout.fragment_event_ticket, null);
        dialog.setContentView(rootView);
        // The parent exists only after setContentView; clearing its background leaves the sheet's
        // look to the inflated layout.
        View parent = (View) rootView.getParent();
        parent.setBackgroundColor(ContextCompat.getColor(hostActivity, android.R.color.transparent));

        buttonsLayout = rootView.findViewById(R.id.layout_buttons);
        timeLocationLayout = rootView.findViewById(R.id.layout_timeLocation);
        descriptionLayout = rootView.findViewById(R.id.layout_description);
        closeButton = rootView.findViewById(R.id.imageView_close);
        ticketImage = rootView.findViewById(R.id.imageView_ticket);
        minusButton = rootView.findViewById(R.id.imageView_minus);
        addButton = rootView.findViewById(R.id.imageView_add);
        nameText = rootView.findViewById(R.id.textView_name);
        typeText = rootView.findViewById(R.id.textView_type);
        availableText = rootView.findViewById(R.id.textView_available);
        soldText = rootView.findViewById(R.id.textView_sold);
        priceText = rootView.findViewById(R.id.textView_price);
        quantityText = rootView.findViewById(R.id.editText_quantity);
        fullAccessText = rootView.findViewById(R.id.textView_fullAccess);
        descriptionText = rootView.findViewById(R.id.textView_descriptionValue);
        timeLocationList = rootView.findViewById(R.id.recyclerView_timeLocation);
        addCartButton = rootView.findViewById(R.id.button_addCart);

        eventTickets = new ArrayList<>();
        // Missing arguments leave ticket null and eventTickets empty, so the ticket block below is
        // skipped and lookups find nothing.
        if (getArguments() != null) {
            if (getArguments().containsKey("Ticket")) {
                ticket = getArguments().getParcelable("Ticket");
            }
            if (getArguments().containsKey("EventTickets")) {
                eventTickets = getArguments().getParcelableArrayList("EventTickets");
            }
        }

        // This list is the one later filled with schedule entries; adapter.items is pointed at it
        // again before the refresh.
        addedTickets = new ArrayList<>();
        adapter = new EditorAdapter(addedTickets, new ItemActionHandler(13), 4);
        UiPositionUtils.setLayoutManagerColumns(timeLocationList, 1);
        timeLocationList.setNestedScrollingEnabled(false);
        timeLocationList.setHasFixedSize(true);
        timeLocationList.setAdapter(adapter);

        closeButton.setOnClickListener(this);
        minusButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        addCartButton.setOnClickListener(this);

        if (ticket != null) {
            // A null or empty image URL falls back to the bundled icon; otherwise the URL loads
            // with that icon as placeholder.
            if (ticket.getImage() == null || ticket.getImage().isEmpty()) {
                ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.icon128, Glide.with(hostActivity.getApplicationContext()), R.drawable.icon128)).into(ticketImage);
            } else {
                ((RequestBuilder) Glide.with(hostActivity.getApplicationContext()).load(ticket.getImage()).placeholder(R.drawable.icon128)).into(ticketImage);
            }
            nameText.setText(ticket.getName());
            typeText.setVisibility(View.GONE);
            // Type and participant count join as Type (count), e.g. VIP and 2 give VIP (2); a
            // count without a type shows nothing and the label stays hidden.
            String combinedType = "";
            if (ticket.getTicketType() != null && !ticket.getTicketType().isEmpty()) {
                combinedType = ticket.getTicketType();
                if (ticket.getParticipantCount() != null && !ticket.getParticipantCount().isEmpty()) {
                    combinedType = ticket.getTicketType() + " (" + ticket.getParticipantCount() + ")";
                }
            }
            if (combinedType != null && !combinedType.isEmpty()) {
                typeText.setText(combinedType);
                typeText.setVisibility(View.VISIBLE);
            }
            availableText.setVisibility(View.GONE);
            remainingTickets = 0L;
            // The stock string must be numeric, as Long.parseLong throws otherwise. A stock of 1
            // picks the singular label and any other the plural, e.g. 5 gives 5 followed by
            // tickets_remaining.
            if (ticket.getAvailableTickets() != null && !ticket.getAvailableTickets().isEmpty()) {
                String availableLabel = ticket.getAvailableTickets() + " " + hostActivity.getString(R.string.tickets_remaining);
                if (Long.parseLong(ticket.getAvailableTickets()) == 1L) {
                    availableLabel = ticket.getAvailableTickets() + " " + hostActivity.getString(R.string.ticket_remaining);
                }
                remainingTickets = Long.parseLong(ticket.getAvailableTickets());
                availableText.setText(availableLabel);
                availableText.setVisibility(View.VISIBLE);
            }
            priceText.setVisibility(View.GONE);
            // A price of 0 or below shows the free label; a positive one is formatted and prefixed
            // with the currency when present, e.g. 12.5 with EUR gives EUR followed by the
            // formatted 12.5.
            if (ticket.getTotalPrice() != null && !ticket.getTotalPrice().isEmpty()) {
                String priceLabel = hostActivity.getString(R.string.free);
                if (Double.parseDouble(ticket.getTotalPrice()) > 0.0) {
                    priceLabel = AppUtils.formatNumber(Double.parseDouble(ticket.getTotalPrice()));
                    if (ticket.getCurrency() != null && !ticket.getCurrency().isEmpty()) {
                        priceLabel = ticket.getCurrency() + " " + String.valueOf(priceLabel);
                    }
                }
                priceText.setText(priceLabel);
                priceText.setVisibility(View.VISIBLE);
            }
            // A ticket already in eventTickets reloads its saved quantity; getSelectedQuantity
            // must hold a whole number for Integer.parseInt.
            if (containsTicket(ticket.getProductId())) {
                buttonsLayout.setVisibility(View.VISIBLE);
                quantityText.setText(getTicketQuantity(ticket.getProductId()));
                quantity = Integer.parseInt(getTicketQuantity(ticket.getProductId()));
            }
            // In-stock tickets show the quantity controls with the saved quantity or 0; a sold-out
            // ticket hides them and the add button, shows the sold label and resets quantity to 0
            // whatever was saved.
            if (remainingTickets > 0L) {
                if (containsTicket(ticket.getProductId())) {
                    buttonsLayout.setVisibility(View.VISIBLE);
                    quantityText.setText(getTicketQuantity(ticket.getProductId()));
                    quantity = Integer.parseInt(getTicketQuantity(ticket.getProductId()));
                } else {
                    quantityText.setText(hostActivity.getString(R.string._0));
                    quantity = 0;
                    buttonsLayout.setVisibility(View.VISIBLE);
                }
                soldText.setVisibility(View.GONE);
                addCartButton.setVisibility(View.VISIBLE);
            } else {
                buttonsLayout.setVisibility(View.GONE);
                soldText.setVisibility(View.VISIBLE);
                addCartButton.setVisibility(View.GONE);
                availableText.setVisibility(View.GONE);
                quantity = 0;
            }
            fullAccessText.setVisibility(View.GONE);
            // Only the text true, in any case, shows the full access label; any other non-empty
            // value hides it, and a missing one leaves it hidden.
            if (ticket.getFullAccess() != null && !ticket.getFullAccess().isEmpty()) {
                boolean hasFullAccess = ticket.getFullAccess().equalsIgnoreCase("true");
                fullAccessText.setVisibility(hasFullAccess ? View.VISIBLE : View.GONE);
            }
            // Cleared first so entries from an earlier call are not kept alongside the new
            // schedule.
            addedTickets.clear();
            if (ticket.getTicketSchedule() != null && !ticket.getTicketSchedule().isEmpty()) {
                addedTickets.addAll(ticket.getTicketSchedule());
            }
            if (!addedTickets.isEmpty()) {
                timeLocationLayout.setVisibility(View.VISIBLE);
            } else {
                timeLocationLayout.setVisibility(View.GONE);
            }
            adapter.items = addedTickets;
            adapter.notifyDataSetChanged();
            descriptionLayout.setVisibility(View.GONE);
            // Length is checked on the trimmed raw text, markup included, so a short text with
            // heavy markup can still open cut.
            if (ticket.getDescription() != null && !ticket.getDescription().isEmpty()) {
                String description = ticket.getDescription().trim();
                // Text over 150 characters starts collapsed. toggleDescription cuts the parsed
                // text at 150 characters.
                if (description.length() > 150) {
                    toggleDescription(description);
                } else {
                    // Short text is parsed directly, without htmlToSpanned's flattening, and gets
                    // no read more link.
                    Spanned spanned;
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        spanned = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY);
                    } else {
                        spanned = Html.fromHtml(description);
                    }
                    descriptionText.setText(spanned);
                    Linkify.addLinks(descriptionText, 15);
                    descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
                    descriptionLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        ConstraintLayout bodyLayout = rootView.findViewById(R.id.layout_body);
        LinearLayout footerLayout = rootView.findViewById(R.id.layout_footer);
        DialogLayoutHelper.setupStickyFooter(hostActivity, dialog, bodyLayout, footerLayout);
        // Stored last, so the close and add to cart buttons have a dialog to dismiss only once
        // setup is complete.
        this.dialog = dialog;
    }

    /**
     * Linear, case-insensitive search of eventTickets by product id; productId must not be null,
     * since equalsIgnoreCase is called on it. An empty list returns false.
     */
    public final boolean containsTicket(String productId) {
        for (int i = 0; i < eventTickets.size(); i++) {
            if (productId.equalsIgnoreCase(eventTickets.get(i).getProductId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shared end of every description rebuild: sets the spannable text, adds autolinks, enables
     * link clicks and shows the section. LinkMovementMethod is what lets the ReadToggleSpan
     * receive clicks.
     */
    public final void setDescriptionSpannable(SpannableString spannable) {
        descriptionText.setText(spannable, TextView.BufferType.SPANNABLE);
        Linkify.addLinks(descriptionText, 15);
        descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
        descriptionLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the description in the state readMoreExpanded names, appending a link whose span
     * covers only the last read more or read less characters. Example: a 400-character parsed
     * text, collapsed, gives its first 150 characters, then ... and read more, with the span on
     * the final readMore.length() characters; the span carries rawText so the next click parses it
     * again.
     */
    public final void toggleDescription(String rawText) {
        Spanned fullDescription = htmlToSpanned(rawText);
        // Cut from the parsed text, so markup is never split.
        CharSequence shortDescription = fullDescription.subSequence(0, Math.min(150, fullDescription.length()));

        String readMore = hostActivity.getString(R.string.read_more);
        String readLess = hostActivity.getString(R.string.read_less);

        if (readMoreExpanded) {
            // Expanded: full text, a space and read less, whose span uses mode 0 so its click
            // collapses.
            SpannableString spannableStr = new SpannableString(TextUtils.concat(fullDescription, " ", readLess));
            ReadToggleSpan readLessSpan = new ReadToggleSpan(this, rawText, 0);
            spannableStr.setSpan(readLessSpan, spannableStr.length() - readLess.length(), spannableStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Colours the link black over the same range as the click span.
            spannableStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(hostActivity, R.color.colorBlack)),
                    spannableStr.length() - readLess.length(), spannableStr.length(), 0);
            setDescriptionSpannable(spannableStr);
        } else {
            // Collapsed: a parsed text shorter than 150 characters is kept whole but still gets
            // ... and read more; mode 1 makes the click expand.
            SpannableString spannableStr = new SpannableString(TextUtils.concat(shortDescription, "... ", readMore));
            ReadToggleSpan readMoreSpan = new ReadToggleSpan(this, rawText, 1);
            spannableStr.setSpan(readMoreSpan, spannableStr.length() - readMore.length(), spannableStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(hostActivity, R.color.colorBlack)),
                    spannableStr.length() - readMore.length(), spannableStr.length(), 0);
            setDescriptionSpannable(spannableStr);
        }
    }

    /**
     * Returns the selected quantity of the first case-insensitive match in eventTickets, or 1 when
     * none matches; setupDialog calls it only after containsTicket is true.
     */
    public final String getTicketQuantity(String productId) {
        for (int i = 0; i < eventTickets.size(); i++) {
            if (productId.equalsIgnoreCase(eventTickets.get(i).getProductId())) {
                return eventTickets.get(i).getSelectedQuantity();
            }
        }
        return "1";
    }

    /**
     * Close dismisses; plus and minus change the quantity; add to cart writes it back and
     * dismisses.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == closeButton.getId()) {
            if (dialog != null) {
                dialog.dismiss();
            }
            return;
        }
        if (view.getId() == minusButton.getId()) {
            // An empty quantity text counts as 1, so minus then gives 0. Example: 3 becomes 2,
            // while 1 or below becomes 0 rather than going negative.
            int count = 1;
            if (quantityText.getText() != null && quantityText.getText().length() > 0) {
                count = AppUtils.parseRoundedInt(String.valueOf(quantityText.getText()));
            }
            if (count > 1) {
                count--;
                quantityText.setText(String.valueOf(count));
                quantity = count;
            } else {
                quantityText.setText(hostActivity.getString(R.string._0));
                quantity = 0;
            }
        } else {
            if (view.getId() == addButton.getId()) {
                int count = 1;
                if (quantityText.getText() != null && quantityText.getText().length() > 0) {
                    count = AppUtils.parseRoundedInt(String.valueOf(quantityText.getText()));
                }
                // Plus stops at 99 and at the stock, e.g. with 4 remaining a count of 4 stays 4; a
                // stock of 0 blocks it entirely.
                if (count < 99 && remainingTickets > 0L && count < remainingTickets) {
                    count++;
                    quantityText.setText(String.valueOf(count));
                    quantity = count;
                }
                return;
            }
            if (view.getId() == addCartButton.getId()) {
                // Uses the tracked quantity rather than the text, and sends it even when it is 0.
                // ticketHost.viewHolder is updated, not the ticket from the arguments.
                int finalQuantity = quantity;
                // ticketHost is non-null here because onCreate dismisses a fragment without one;
                // its adapter must be an EventTicketActivity for the cast.
                EventTicketActivity host = (EventTicketActivity) ticketHost.adapter;
                if (host.ticketAdapter != null) {
                    host.ticketAdapter.updateEventTickets((TicketProduct) ticketHost.viewHolder, String.valueOf(finalQuantity));
                    MultiTypeAdapter ticketAdapter = host.ticketAdapter;
                    // The activity's selected list is replaced by the adapter's item list itself,
                    // so both refer to the same list after the update.
                    host.selectedTickets = (ArrayList) ticketAdapter.items;
                    ticketAdapter.notifyDataSetChanged();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hostActivity is left unchanged when the fragment is not attached.
        if (getActivity() != null) {
            hostActivity = getActivity();
        }
        hostActivity.getSharedPreferences("QApp", Context.MODE_PRIVATE).edit().apply();
        // A re-created dialog has no host to write its quantity back to, so it closes.
        if (ticketHost == null) {
            dismissAllowingStateLoss();
        }
    }
}
