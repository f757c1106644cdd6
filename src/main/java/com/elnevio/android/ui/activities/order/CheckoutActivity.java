/*
 * Runs checkout for one of two orders, an academy class package or a set of event tickets, chosen
 * by the From extra. onCreate reads the order from intent extras, fills the header, computes
 * price, tax and total, then asks the server for saved cards. Each price routine ends in
 * updateTotalDisplay, which applies any promotion breakdown and calls updatePayButton. Between
 * them, totalAmount, selectedCard and priceBreakdown decide whether Pay Now is enabled and what it
 * says. onClick submits the booking for the current mode or verifies and removes promo codes,
 * while openPaymentPage and showPaymentResultDialog handle the payment and result steps.
 */
package com.elnevio.android.ui.activities.order;

import binding.BindingInflater;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.elnevio.android.R;
import com.elnevio.android.data.models.BenefitsVerifyRequest;
import com.elnevio.android.data.models.CardPayment;
import com.elnevio.android.data.models.CartItem;
import com.elnevio.android.data.models.CheckoutRequest;
import com.elnevio.android.data.models.CheckoutRequest2;
import com.elnevio.android.data.models.CheckoutRequest3;
import com.elnevio.android.data.models.DateRangeRequest;
import com.elnevio.android.data.models.Event;
import com.elnevio.android.data.models.PaymentTransaction;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.PriceBreakdown;
import com.elnevio.android.data.models.PriceBreakdown2;
import com.elnevio.android.data.models.TicketProduct;
import com.elnevio.android.data.models.TimeRange;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.data.models.Venue2;
import com.elnevio.android.data.models.Workshop;
import com.elnevio.android.data.models.Workshop2;
import com.elnevio.android.data.models.WorkshopDay;
import com.elnevio.android.data.models.WorkshopPackage;
import com.elnevio.android.data.models.WorkshopSlot;

import java.util.ArrayList;

import app.adapters.AdapterAdapter;
import app.adapters.MultiTypeAdapter2;
import app.base2.BaseActivity;
import dates.TextBuilder;
import callbacks.PaymentCallback;
import app.databinding.CheckoutBindingBase;
import app.support.util.DateUtils;
import dispatch.ApiCallback;
import androidx.activity.result.ActivityResultLauncher;
import app.order.listeners.CheckoutCallback;
import app.order.listeners.CheckoutDialogClickListener;
import app.order.listeners.CheckoutFetchCallback;
import app.order.listeners.CheckoutResultCallback;
import app.order.listeners.ClickRouter;
import app.order.listeners.TermsLinkSpan;
import appupdate.util.FragmentUtils;
import app.callbacks3.SwipeDeleteCallback;
import toggles.CheckedChangeRouter;
import app.ui.UiPositionUtils;
import app.update.AppUtils;

import retrofit2.Call;

/**
 * Handles clicks for the back arrow, Pay Now, promo apply and promo remove. The swipe callback,
 * result callbacks, network callbacks and dialog listeners are all given this instance.
 */
public class CheckoutActivity extends BaseActivity implements View.OnClickListener {

    public CheckoutBindingBase binding;

    /**
     * Registered in a field initializer so the launcher exists before the activity reaches
     * STARTED, which registerForActivityResult requires. Its results go to CheckoutResultCallback
     * with selector 0, while paymentLauncher below uses selector 1.
     */
    public final ActivityResultLauncher checkoutLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CheckoutResultCallback(this, 0));

    public Workshop2 workshop;
    /**
     * Together these pick the labels and the price source. Product type without program type shows
     * a session count; any other combination shows a weekly frequency. isClassProductType also
     * makes updateAcademyPrice read classProducts instead of classPrice, and it drops the date
     * ranges from the academy booking request.
     */
    public boolean isClassProductType = false;
    public boolean isClassProgramType = false;
    public Workshop classProgram;
    public WorkshopPackage classProducts;
    /**
     * Slots picked before checkout. submitProductCheckout groups them by start and end date. The
     * list starts empty in onCreate, so when the extra is absent the list is empty rather than
     * null.
     */
    public ArrayList<WorkshopDay> classSlots;
    /**
     * Price source for academy orders that are not product type. Its total price and tax amount
     * are parsed as doubles.
     */
    public PriceBreakdown2 classPrice;
    public Venue2 venue;
    /**
     * Checkout mode, compared case-insensitively with the academy and events strings. The empty
     * default matches neither mode, so no mode-specific header or price is set up.
     */
    public String from = "";

    public ArrayList<CardPayment> cardList;
    public AdapterAdapter selectionAdapter;

    /**
     * Position of the chosen entry in cardList. It is -1 until addCard selects the blank card it
     * appends, and the adapter reads it through selectedPosition.
     */
    public int selectedCardIndex = -1;
    /**
     * Card used for payment. With the terms box ticked, any non-null card enables Pay Now. Its
     * token is sent only when it is non-empty and differs from the R.string._0 text.
     */
    public CardPayment selectedCard;
    // The card list and its adapter as the swipe-to-delete callback names them.
    public ArrayList<CardPayment> cards;
    /**
     * onCreate assigns the same instances as cardList and selectionAdapter, so changes made
     * through either name reach one list and one adapter.
     */
    public AdapterAdapter cardAdapter;

    /**
     * Amount payable. It is rebuilt by both price routines and replaced by the discounted figure
     * when a promotion breakdown has a positive discount. An exact zero turns Pay Now into a
     * Confirm action that needs no card.
     */
    public double totalAmount = 0;

    /**
     * Read by showPaymentResultDialog to offer scheduling after an academy product purchase. It is
     * cleared before each academy booking so a value from an earlier attempt does not carry over.
     */
    public String scheduleSessionId = "";

    /**
     * Compared against double totals. The int is widened, so only an exact 0.0 counts as a free
     * order.
     */
    public static final int ZERO_VALUE = 0;

    /**
     * isJoin and the default case both book through bookEvent, while isEventsBuyMore switches to
     * buyEventTickets. isJoin also rewrites the success dialog to a join-request message.
     */
    public boolean isJoin = false;
    public boolean isEventsBuyMore = false;
    public Event event;

    public Post2 post;
    /**
     * Tickets chosen on the previous screen. Each one's selected quantity is a string parsed as a
     * double when pricing and sent unparsed in requests.
     */
    public ArrayList<TicketProduct> eventTickets;
    /**
     * Promotion code included in booking requests when non-empty. It is cleared when a new code is
     * applied and when the code is removed.
     */
    public String promoCode = "";
    /**
     * Promotion result consulted by updateTotalDisplay. It is cleared before each new verification
     * and on removal, so the base total shows until a new breakdown is set.
     */
    public PriceBreakdown priceBreakdown;

    /**
     * Set in onCreate when the event requires booking approval. It changes the success dialog text
     * to a booking-request message.
     */
    public boolean isBookingRequest = false;

    /**
     * Launches PaymentTransactionActivity. Like checkoutLauncher, it must be registered during
     * construction, and its result reaches CheckoutResultCallback with selector 1.
     */
    public final ActivityResultLauncher paymentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CheckoutResultCallback(this, 1));

    // Builds an auto-submitting HTML form that posts the transaction to the payment page
    public static void openPaymentPage(CheckoutActivity checkoutActivity, PaymentTransaction transaction, String postId) {
        // The script calls the form prototype's submit through a freshly created form element,
        // which still works if a form field named submit shadows the method. The hidden inputs
        // pass the app's resource colours, converted by AppUtils.toHexColor, so the hosted page
        // matches the app theme.
        String html = "<html>\n<head>\n\n<script src=\"https://code.jquery.com/jquery-1.12.4.min.js\"></script>\n<script>\n\ndocument.addEventListener(\"DOMContentLoaded\", function(event) {\ndocument.createElement('form').submit.call(document.getElementById('etisalatPaymentRegistrationForm'));\n});\n</script>\n\n</head>\n<body>\n<form action=\""
                + transaction.getPaymentUrl()
                + "\"\nmethod=\"post\" , id=\"etisalatPaymentRegistrationForm\">\n<input type=\"hidden\" name='TransactionID' value=\""
                + transaction.getTransactionId() + "\"/>\n<input type=\"hidden\" name='PayButtonColor' value=\""
                + AppUtils.toHexColor(ContextCompat.getColor(checkoutActivity.activity, R.color.colorPrimary))
                + "\"/>\n<input type=\"hidden\" name='PayButtonTextColor' value=\""
                + AppUtils.toHexColor(ContextCompat.getColor(checkoutActivity.activity, R.color.colorAlwaysWhite))
                + "\"/>\n<input type=\"hidden\" name='ResetButtonColor' value=\""
                + AppUtils.toHexColor(ContextCompat.getColor(checkoutActivity.activity, R.color.colorPrimary))
                + "\"/>\n<input type=\"hidden\" name='ResetButtonTextColor' value=\""
                + AppUtils.toHexColor(ContextCompat.getColor(checkoutActivity.activity, R.color.colorAlwaysWhite))
                + "\"/>\n<input type=\"hidden\" name='BackgroundColor' value=\""
                + AppUtils.toHexColor(ContextCompat.getColor(checkoutActivity.activity, R.color.colorAlwaysWhite))
                + "\"/>\n<input type=\"hidden\" name='HeadingColor' value=\""
                + AppUtils.toHexColor(ContextCompat.getColor(checkoutActivity.activity, R.color.colorWhite))
                + "\"/>\n<input type=\"hidden\" name='LabelColor' value=\""
                + AppUtils.toHexColor(ContextCompat.getColor(checkoutActivity.activity, R.color.colorAlwaysBlack))
                + "\"/>\n<input type=\"hidden\" name='ErrorMessageColor' value=\""
                + AppUtils.toHexColor(ContextCompat.getColor(checkoutActivity.activity, R.color.colorRed))
                + "\"/>\n<input type=\"hidden\" name='ShowLogo' value=\"true\"/>\n<input type=\"hidden\" name='HeadingBackgroundColor' value=\""
                + AppUtils.toHexColor(ContextCompat.getColor(checkoutActivity.activity, R.color.colorPrimary))
                + "\"/>\n<input type=\"hidden\" name='DropdownBackgroundColor' value=\""
                + AppUtils.toHexColor(ContextCompat.getColor(checkoutActivity.activity, R.color.colorAlwaysWhite))
                + "\"/>\n<input type=\"hidden\" name='ActiveFieldFocusColor' value=\""
                + AppUtils.toHexColor(ContextCompat.getColor(checkoutActivity.activity, R.color.colorPrimary))
                + "\"/>\n</form>\n</body>\n</html>";
        // The extra keyed TransactionUrl carries this whole HTML document, not a URL.
        Intent intent = new Intent(checkoutActivity.activity, PaymentTransactionActivity.class);
        intent.putExtra("TransactionUrl", html);
        // PostId is attached only when present and non-empty, so the receiving activity sees no
        // key at all for a plain purchase.
        if (postId != null && !postId.isEmpty()) {
            intent.putExtra("PostId", postId);
        }
        checkoutActivity.paymentLauncher.launch(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // activity is assigned here and is read by every later ContextCompat, adapter and Snackbar
        // call, so this must stay ahead of them.
        binding = (CheckoutBindingBase) BindingInflater.setContentView(this, R.layout.activity_checkout);
        toolbarBinding = binding.toolbar;
        activity = this;
        toolbarBinding.textTitle.setText(getString(R.string.checkout));

        // Pre-set to empty lists so mode checks see empty rather than null when the matching
        // extras are absent.
        classSlots = new ArrayList<>();
        eventTickets = new ArrayList<>();

        // Each extra is read only if present, so missing keys leave the field defaults in place.
        // The ClassSelectedDate and ClassSelectedSlot values are read into locals only.
        if (getIntent() != null) {
            if (getIntent().hasExtra("From")) {
                from = getIntent().getStringExtra("From");
            }
            if (getIntent().hasExtra("Venue")) {
                venue = getIntent().getParcelableExtra("Venue");
            }
            if (getIntent().hasExtra("Class")) {
                workshop = getIntent().getParcelableExtra("Class");
            }
            if (getIntent().hasExtra("ClassProgram")) {
                classProgram = getIntent().getParcelableExtra("ClassProgram");
            }
            if (getIntent().hasExtra("ClassProducts")) {
                classProducts = getIntent().getParcelableExtra("ClassProducts");
            }
            if (getIntent().hasExtra("ClassPrice")) {
                classPrice = getIntent().getParcelableExtra("ClassPrice");
            }
            if (getIntent().hasExtra("ClassSlots")) {
                classSlots = getIntent().getParcelableArrayListExtra("ClassSlots");
            }
            if (getIntent().hasExtra("ClassSelectedDate")) {
                String classSelectedDate = getIntent().getStringExtra("ClassSelectedDate");
            }
            if (getIntent().hasExtra("ClassSelectedSlot")) {
                TimeRange classSelectedSlot = getIntent().getParcelableExtra("ClassSelectedSlot");
            }
            if (getIntent().hasExtra("ClassProductType")) {
                isClassProductType = getIntent().getBooleanExtra("ClassProductType", false);
            }
            if (getIntent().hasExtra("ClassProgramType")) {
                isClassProgramType = getIntent().getBooleanExtra("ClassProgramType", false);
            }
            if (getIntent().hasExtra("Event")) {
                event = getIntent().getParcelableExtra("Event");
            }
            if (getIntent().hasExtra("EventTickets")) {
                eventTickets = getIntent().getParcelableArrayListExtra("EventTickets");
            }
            if (getIntent().hasExtra("IsJoin")) {
                isJoin = getIntent().getBooleanExtra("IsJoin", false);
            }
            if (getIntent().hasExtra("IsEventsBuyMore")) {
                isEventsBuyMore = getIntent().getBooleanExtra("IsEventsBuyMore", false);
            }
            if (getIntent().hasExtra("Post")) {
                post = getIntent().getParcelableExtra("Post");
            }
        }

        // Fresh list for each onCreate. addCard and the card fetch both work on this instance, and
        // the adapter below displays it.
        cardList = new ArrayList<>();
        cards = cardList;

        UiPositionUtils.setLayoutManagerColumns(binding.paymentsRecyclerView, 1);
        binding.paymentsRecyclerView.setNestedScrollingEnabled(false);
        binding.paymentsRecyclerView.setHasFixedSize(true);
        // Built while selectedCardIndex is still -1; addCard later moves the selection by writing
        // selectedPosition directly.
        selectionAdapter = new AdapterAdapter(activity, cardList, CheckoutActivity.this, selectedCardIndex, 0);
        cardAdapter = selectionAdapter;
        binding.paymentsRecyclerView.setAdapter(selectionAdapter);

        // getColor returns an ARGB int, and the 0xFFFFFF mask drops alpha before formatting. For
        // example, 0xFF1A2B3C becomes "#1A2B3C".
        String backgroundColor = String.format("#%06X", Integer.valueOf(ContextCompat.getColor(activity, R.color.colorWhite) & 0xFFFFFF));
        // Enables swipe gestures on the payment list. The callback receives this activity twice,
        // the masked background colour and mode 1.
        SwipeDeleteCallback swipeDeleteCallback = new SwipeDeleteCallback(CheckoutActivity.this, CheckoutActivity.this, backgroundColor, 1);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeDeleteCallback);
        itemTouchHelper.attachToRecyclerView(binding.paymentsRecyclerView);

        UiPositionUtils.setLayoutManagerColumns(binding.eventsTicketsRecyclerView, 1);
        binding.eventsTicketsRecyclerView.setNestedScrollingEnabled(false);
        binding.eventsTicketsRecyclerView.setHasFixedSize(true);

        toolbarBinding.imageBack.setOnClickListener(CheckoutActivity.this);
        // Pay Now starts dimmed, disabled and without a listener. Only updatePayButton turns it
        // on.
        binding.payNowButton.setAlpha(0.5f);
        binding.payNowButton.setEnabled(false);
        binding.payNowButton.setOnClickListener(null);
        binding.promoApplyButton.setOnClickListener(CheckoutActivity.this);
        binding.promoRemoveText.setOnClickListener(CheckoutActivity.this);

        // Terms changes go through CheckedChangeRouter with selector 1. Pay Now also requires this
        // box to be ticked.
        binding.termsCheckBox.setOnCheckedChangeListener(new CheckedChangeRouter(this, 1));

        try {
            String termsString = getString(R.string.terms_payment);
            SpannableString termsSpannableString = new SpannableString(termsString);
            TermsLinkSpan termsLinkSpan = new TermsLinkSpan(CheckoutActivity.this);
            // The link, colour and underline spans all cover characters 38 up to but not including
            // 56 of the terms string. If the string is shorter, setSpan throws and the catch below
            // shows the plain text.
            int start = 38;
            int end = 56;
            termsSpannableString.setSpan(termsLinkSpan, start, end, 0);
            int color = ContextCompat.getColor(activity, R.color.colorBlack);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            termsSpannableString.setSpan(foregroundColorSpan, start, end, 0);
            termsSpannableString.setSpan(new UnderlineSpan(), start, end, 0);
            // LinkMovementMethod is what makes TermsLinkSpan respond to taps; without it the span
            // is only drawn.
            binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.termsText.setText(termsSpannableString, TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            binding.termsText.setText(getString(R.string.terms_payment));
        }

        // Called before pricing so selectedCard is non-null when updatePayButton first runs. A
        // ticked terms box therefore enables Pay Now even before saved cards arrive.
        addCard();

        if (from != null) {
            if (from.equalsIgnoreCase(getString(R.string.academy))) {
                // All three objects are needed for the header and pricing. If any one is missing,
                // the no-result layout replaces the checkout.
                if (workshop != null && classProgram != null && classProducts != null) {
                    if(workshop.getImagePath() != null && !workshop.getImagePath().isEmpty()) {
                        String imageUrl = workshop.getImagePath();
                        Glide.with(getApplicationContext()).load(imageUrl).placeholder(R.drawable.icon128).into(binding.imageView);
                    } else {
                        Glide.with(getApplicationContext()).load(R.drawable.icon128).into(binding.imageView);
                    }

                    binding.nameText.setText(classProgram.getName());
                    binding.subNameText.setText(workshop.getName());

                    if (classProducts.getName() != null && !classProducts.getName().isEmpty()) {
                        binding.packageNameText.setText(classProducts.getName());
                        binding.packageNameText.setVisibility(View.VISIBLE);
                    }

                    // Product-only orders show the package's session count. All other combinations
                    // show frequency with a suffix, so "2" becomes "2/week".
                    if (isClassProductType && !isClassProgramType) {
                        if (classProducts.getSessions() != null && !classProducts.getSessions().isEmpty()) {
                            binding.sessionsValueText.setText(classProducts.getSessions());
                            binding.sessionsLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (classProducts.getFrequency() != null && !classProducts.getFrequency().isEmpty()) {
                            String frequency = classProducts.getFrequency() + "/week";
                            binding.sessionsValueText.setText(frequency);
                            binding.sessionsLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    binding.availabilityLayout.setVisibility(View.GONE);

                    // updateAcademyPrice already reaches updatePayButton through
                    // updateTotalDisplay; the later call repeats it after the checkout layout is
                    // made visible.
                    updateAcademyPrice();

                    binding.checkoutLayout.setVisibility(View.VISIBLE);

                    updatePayButton();
                } else {
                    binding.noResultLayout.setVisibility(View.VISIBLE);
                    binding.checkoutLayout.setVisibility(View.GONE);
                }
            } else if (from.equalsIgnoreCase(getString(R.string.events))) {
                // Event checkout needs the event and at least one ticket. Otherwise it shows the
                // no-result layout.
                if (event != null && eventTickets != null && !eventTickets.isEmpty()) {
                    if(event.getImagePath() != null && !event.getImagePath().isEmpty()) {
                        String imageUrl = event.getImagePath();
                        Glide.with(getApplicationContext()).load(imageUrl).placeholder(R.drawable.icon128).into(binding.imageView);
                    } else {
                        Glide.with(getApplicationContext()).load(R.drawable.icon128).into(binding.imageView);
                    }

                    if (event.getName() != null && !event.getName().isEmpty()) {
                        binding.nameText.setText(event.getName());
                    }

                    // Built only from the first schedule. The date is reformatted from yyyy-MM-dd
                    // and the time from HH:mm:ss, joined by a space when both exist, and the
                    // subtitle stays empty when neither does.
                    String subTitle = "";
                    if (event.getEventSchedules() != null && !event.getEventSchedules().isEmpty() && event.getEventSchedules().get(0) != null) {
                        if (event.getEventSchedules().get(0).getStartDate() != null && !event.getEventSchedules().get(0).getStartDate().isEmpty()) {
                            String date = event.getEventSchedules().get(0).getStartDate();
                            if (date != null && !date.isEmpty()) {
                                subTitle = DateUtils.formatDate(date, "yyyy-MM-dd", "EEE, dd MMM");
                            }
                        }
                        if (event.getEventSchedules().get(0).getStartTime() != null && !event.getEventSchedules().get(0).getStartTime().isEmpty()) {
                            String time = event.getEventSchedules().get(0).getStartTime();
                            if (time != null && !time.isEmpty()) {
                                if (!subTitle.isEmpty()) {
                                    subTitle = TextBuilder
                                            .of(subTitle, " ")
                                            .append(DateUtils.formatDate(time, "HH:mm:ss", "EEEE, hh:mm a"))
                                            .toString();
                                } else {
                                    subTitle = DateUtils.formatDate(time, "HH:mm:ss", "EEEE, hh:mm a");
                                }
                            }
                        }
                    }

                    binding.subNameText.setText(subTitle);

                    // Only the exact text "1", in any case, marks the order as a booking request.
                    if (event != null && event.getIsEnableBookingApproval() != null && !event.getIsEnableBookingApproval().isEmpty()) {
                        if (event.getIsEnableBookingApproval().equalsIgnoreCase("1")) {
                            isBookingRequest = true;
                        }
                    }

                    // Update price details
                    updateEventPrice();
                } else {
                    binding.noResultLayout.setVisibility(View.VISIBLE);
                    binding.checkoutLayout.setVisibility(View.GONE);
                }
            }
        } else {
            from = "";
            binding.noResultLayout.setVisibility(View.VISIBLE);
            binding.checkoutLayout.setVisibility(View.GONE);
            AppUtils.showSnackbar(activity, getString(R.string.something_wrong));
        }

        // Clearing the list removes the blank card appended above before the fetch callback
        // (selector 0) fills it. clear() leaves selectedCard and selectedCardIndex unchanged.
        if (AppUtils.isNetworkAvailable(activity)) {
            appHelper.show();
            cardList.clear();
            Call call = apiService.getPaymentCards(primaryPrefs.get("authToken"));
            call.enqueue(new CheckoutFetchCallback(this, 0));
        } else {
            // Offline, the list is rebuilt with just one blank card, keeping a selection so a
            // ticked terms box can still enable Pay Now.
            cardList.clear();
            addCard();
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    public final void updatePayButton() {
        // Enabled only with the terms box ticked and either a zero total or a selected card. For
        // example, a free order with the box ticked enables the button with no card at all.
        boolean isEnable = false;
        if (binding.termsCheckBox.isChecked() && totalAmount == ZERO_VALUE) {
            isEnable = true;
        } else if (binding.termsCheckBox.isChecked() && selectedCard != null) {
            isEnable = true;
        }

        if (isEnable) {
            binding.payNowButton.setAlpha(1f);
            binding.payNowButton.setEnabled(true);
            // The listener is attached only while enabled and removed otherwise, so a disabled
            // button cannot trigger onClick even if clicked programmatically.
            binding.payNowButton.setOnClickListener(this);
        } else {
            binding.payNowButton.setAlpha(0.5f);
            binding.payNowButton.setEnabled(false);
            binding.payNowButton.setOnClickListener(null);
        }
    }

    public final void requestPayment(String promotionCode, boolean isEnablePaymentConfirmation) {
        CheckoutRequest3 checkoutRequest = new CheckoutRequest3();

        // post must be non-null here; its record id always goes in the request, while the booking
        // id is added only when non-empty.
        checkoutRequest.setPostId(post.getRecordId());
        if (post.getBookingId() != null && !post.getBookingId().isEmpty()) {
            checkoutRequest.setBookingId(post.getBookingId());
        }

        appHelper.show();
        Call call = apiService.joinPostAction(primaryPrefs.get("authToken"), checkoutRequest);
        // The promotion code and confirmation flag travel to PaymentCallback rather than in the
        // request body.
        call.enqueue(new PaymentCallback(this, promotionCode, isEnablePaymentConfirmation));
    }

    public final void submitEventCheckout() {
        // Disabled before building the request so a second tap cannot send a duplicate order while
        // this one is in flight.
        binding.payNowButton.setEnabled(false);

        // Each ticket is copied into a new TicketProduct that carries only the request fields:
        // product, quantity, ticket id, optional product type and event id. eventTickets must be
        // non-null here.
        ArrayList<TicketProduct> products = new ArrayList<>();
        for (int i = 0; i < eventTickets.size(); i++) {
            TicketProduct ticketProduct = new TicketProduct();

            ticketProduct.setProductId(eventTickets.get(i).getProductId());
            ticketProduct.setQuantity(eventTickets.get(i).getSelectedQuantity());
            ticketProduct.setEventTicketId(eventTickets.get(i).getRecordId());

            if (eventTickets.get(i).getProductTypeId() != null && !eventTickets.get(i).getProductTypeId().isEmpty()) {
                ticketProduct.setProductTypeId(eventTickets.get(i).getProductTypeId());
            }

            if (event != null && event.getId() != null && !event.getId().isEmpty()) {
                ticketProduct.setEventId(event.getId());
            }

            products.add(ticketProduct);
        }

        CheckoutRequest2 checkoutRequest = new CheckoutRequest2();
        checkoutRequest.setProducts(products);

        if (event != null) {
            if (event.getId() != null && !event.getId().isEmpty()) {
                checkoutRequest.setEventId(event.getId());
            }
            if (event.getVenueId() != null && !event.getVenueId().isEmpty()) {
                checkoutRequest.setVenueId(event.getVenueId());
            }
            if (event.getService() != null && event.getService().getId() != null && !event.getService().getId().isEmpty()) {
                checkoutRequest.setServiceId(event.getService().getId());
            }
        }

        checkoutRequest.setSaveCard(binding.saveCardCheckBox.isChecked());

        // Placeholder cards such as the blank one from addCard carry no token or the R.string._0
        // text, so no card token is sent and the server must take card details another way.
        if (selectedCard != null && selectedCard.getCardToken() != null && !selectedCard.getCardToken().isEmpty() && !selectedCard.getCardToken().equalsIgnoreCase(getString(R.string._0))) {
            checkoutRequest.setCardToken(selectedCard.getCardToken());
        }

        if (post != null && post.getRecordId() != null && !post.getRecordId().isEmpty()) {
            checkoutRequest.setPostId(post.getRecordId());
        }

        if (promoCode.isEmpty() == false) {
            checkoutRequest.setPromotionCode(promoCode);
        }

        Call call = null;

        appHelper.show();
        // Join and plain booking share bookEvent; only buy-more uses buyEventTickets. All three
        // report back to CheckoutCallback.
        if (isJoin) {
            call = apiService.bookEvent(primaryPrefs.get("authToken"), checkoutRequest);
        } else if (isEventsBuyMore) {
            call = apiService.buyEventTickets(primaryPrefs.get("authToken"), checkoutRequest);
        } else {
            call = apiService.bookEvent(primaryPrefs.get("authToken"), checkoutRequest);
        }
        call.enqueue(new CheckoutCallback(this));
    }

    public final void submitProductCheckout() {
        // Fields are copied only when non-null and non-empty, so absent values are left unset in
        // the request instead of being sent as empty strings.
        CheckoutRequest request = new CheckoutRequest();

        if (venue != null && venue.getId() != null && !venue.getId().isEmpty()) {
            request.setVenueId(venue.getId());
        }

        if (classProgram != null) {
            if (classProgram.getRowId() != null && !classProgram.getRowId().isEmpty()) {
                request.setAcademyProgramId(classProgram.getRowId());
            }
            if (classProgram.getWorkshopId() != null && !classProgram.getWorkshopId().isEmpty()) {
                request.setAcademyId(classProgram.getWorkshopId());
            }
            if (classProgram.getServiceId() != null && !classProgram.getServiceId().isEmpty()) {
                request.setServiceId(classProgram.getServiceId());
            }
        }

        if (classProducts != null) {
            if (classProducts.getProductId() != null && !classProducts.getProductId().isEmpty()) {
                request.setProductId(classProducts.getProductId());
            }
            if (classProducts.getPackageType() != null && !classProducts.getPackageType().isEmpty()) {
                request.setPackageType(classProducts.getPackageType());
            }
        }

        if (selectedCard != null && selectedCard.getCardToken() != null && !selectedCard.getCardToken().isEmpty() && !selectedCard.getCardToken().equalsIgnoreCase(getString(R.string._0))) {
            request.setCardToken(selectedCard.getCardToken());
        }

        request.setSaveCard(binding.saveCardCheckBox.isChecked());

        // Date ranges are sent only for non-product orders. In that case the list is always set,
        // even when empty because no slots were chosen.
        if (isClassProductType == false) {
            ArrayList<DateRangeRequest> timeRanges = new ArrayList<>();
            if (classSlots != null && !classSlots.isEmpty()) {
                // Collect the distinct date ranges of the selected slots
                for (int s = 0; s < classSlots.size(); s++) {
                    DateRangeRequest timeRangesItem = new DateRangeRequest();
                    timeRangesItem.setDateRangeId(classSlots.get(s).getDateRangeId());
                    timeRangesItem.setStartDate(classSlots.get(s).getStartDate());
                    timeRangesItem.setEndDate(classSlots.get(s).getEndDate());

                    // Ranges are unique by start and end date, compared case-insensitively. For
                    // example, slots on ranges A–B, A–B and C–D produce two ranges, A–B and C–D.
                    // Each slot must have non-null start and end dates for these comparisons.
                    boolean isNotExists = true;
                    for (int ss = 0; ss < timeRanges.size(); ss++) {
                        if (timeRanges.get(ss).getStartDate().equalsIgnoreCase(timeRangesItem.getStartDate()) && timeRanges.get(ss).getEndDate().equalsIgnoreCase(timeRangesItem.getEndDate())) {
                            isNotExists = false;
                            break;
                        }
                    }

                    if (isNotExists) {
                        timeRanges.add(timeRangesItem);
                    }
                }

                // Attach the slots that fall into each date range
                if (!timeRanges.isEmpty()) {
                    for (int r = 0; r < timeRanges.size(); r++) {
                        ArrayList<WorkshopSlot> selected = new ArrayList<>();
                        for (int sl = 0; sl < classSlots.size(); sl++) {
                            if (timeRanges.get(r).getStartDate().equalsIgnoreCase(classSlots.get(sl).getStartDate()) && timeRanges.get(r).getEndDate().equalsIgnoreCase(classSlots.get(sl).getEndDate())) {
                                WorkshopSlot workshopSlot = new WorkshopSlot();
                                workshopSlot.setBitValue(classSlots.get(sl).getBitId());
                                workshopSlot.setWorkshopScheduleId(classSlots.get(sl).getWorkshopScheduleId());
                                // The contains() check relies on WorkshopSlot equality to skip
                                // repeated bit and schedule pairs within one range.
                                if (!selected.contains(workshopSlot)) {
                                    selected.add(workshopSlot);
                                }
                            }
                        }
                        timeRanges.get(r).setDays(selected);
                    }
                }
            }
            request.setDateRanges(timeRanges);
        }

        if (promoCode.isEmpty() == false) {
            request.setPromotionCode(promoCode);
        }

        Call call = apiService.bookAcademy(primaryPrefs.get("authToken"), request);

        // Cleared just before the booking is queued so the schedule-session option in the result
        // dialog reflects only this attempt.
        scheduleSessionId = "";

        appHelper.show();
        // Selector 1 routes the booking response through the same callback class that loads cards
        // with selector 0.
        call.enqueue(new CheckoutFetchCallback(this, 1));
    }

    public final void submitCheckoutForMode() {
        // Recomputes the price for the current mode, which also refreshes the promotion display
        // and the pay button. An unknown mode changes nothing.
        if (from != null) {
            if (from.equalsIgnoreCase(getString(R.string.academy))) {
                updateAcademyPrice();
            } else if (from.equalsIgnoreCase(getString(R.string.events))) {
                updateEventPrice();
            }
        }
    }

    public final void updateEventPrice() {
        ArrayList<TicketProduct> priceList = new ArrayList<>();
        // When there are no tickets, the method does nothing, so totals, visibility and the pay
        // button keep their previous state.
        if (eventTickets != null && !eventTickets.isEmpty()) {
            priceList.addAll(eventTickets);
        }

        if (!priceList.isEmpty()) {
            // The currency comes from the last ticket that names one; tickets are assumed to share
            // a single currency.
            String currency = "";
            double price = 0.0D;
            double taxes = 0.0D;

            totalAmount = 0.0D;

            for (int i = 0; i < priceList.size(); i++) {
                if (priceList.get(i) != null) {
                    TicketProduct ticket = priceList.get(i);

                    if (ticket.getCurrency() != null && !ticket.getCurrency().isEmpty()) {
                        currency = ticket.getCurrency();
                    }

                    // Quantity defaults to 1 when missing. A non-numeric quantity, price or tax
                    // makes parseDouble throw NumberFormatException and aborts the update.
                    double quantity = 1.0;
                    if (ticket.getSelectedQuantity() != null && !ticket.getSelectedQuantity().isEmpty()) {
                        quantity = Double.parseDouble(ticket.getSelectedQuantity());
                    }

                    double amount = 0.0D;
                    if (ticket.getPrice() != null && !ticket.getPrice().isEmpty()) {
                        amount = Double.parseDouble(ticket.getPrice()) * quantity;
                    }
                    price += amount;

                    double tax = 0.0D;
                    if (ticket.getTaxAmount() != null && !ticket.getTaxAmount().isEmpty()) {
                        tax = Double.parseDouble(ticket.getTaxAmount()) * quantity;
                    }
                    taxes += tax;
                }
            }

            // A new adapter (view type 4) is created on every recompute, so the ticket list always
            // mirrors priceList.
            MultiTypeAdapter2 adapter = new MultiTypeAdapter2(activity, priceList, 4);
            binding.eventsTicketsRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            String actualTotalPriceFormatted = AppUtils.formatNumber(price);
            String actualTotalTaxesFormatted = AppUtils.formatNumber(taxes);

            // For example, one ticket type at price 10, tax 0.5 and quantity 2 gives price 20 and
            // taxes 1. totalAmount is then 21, provided the two-decimal strings parse back to
            // those values.
            double totalPriceDouble = Double.parseDouble(AppUtils.formatTwoDecimals(price)) + Double.parseDouble(AppUtils.formatTwoDecimals(taxes));

            String totalPriceFormatted = AppUtils.formatNumber(totalPriceDouble);
            totalAmount = totalPriceDouble;

            // The currency and a space are prefixed to all three amounts only when some ticket
            // named a currency.
            if (!currency.isEmpty()) {
                actualTotalPriceFormatted = FragmentUtils.joinThree(currency, " ", actualTotalPriceFormatted);
                actualTotalTaxesFormatted = FragmentUtils.joinThree(currency, " ", actualTotalTaxesFormatted);
                totalPriceFormatted = FragmentUtils.joinThree(currency, " ", totalPriceFormatted);
            }

            binding.packageFeeText.setText(getString(R.string.sub_total));
            binding.packagePriceText.setText(actualTotalPriceFormatted);
            binding.taxPriceText.setText(actualTotalTaxesFormatted);
            binding.totalPriceText.setText(totalPriceFormatted);
            binding.payTotalText.setText(totalPriceFormatted);
            binding.orderDetailsLayout.setVisibility(View.VISIBLE);

            updateTotalDisplay();

            binding.eventsTicketsRecyclerView.setVisibility(View.VISIBLE);
            binding.checkoutLayout.setVisibility(View.VISIBLE);

            updatePayButton();
        }
    }

    public final void updateAcademyPrice() {
        String currency = "";
        double price = 0.0D;
        double taxes = 0.0D;

        totalAmount = 0.0D;

        // Product orders price from classProducts and other orders from classPrice. A missing
        // source leaves everything at zero, which updateTotalDisplay treats as a free order.
        if (isClassProductType) {
            if (classProducts == null) {
                price = 0.0D;
                taxes = 0.0D;
                currency = "";
            } else {
                if (classProducts.getCurrency() != null && !classProducts.getCurrency().isEmpty()) {
                    currency = classProducts.getCurrency();
                }
                if (classProducts.getPrice() != null && !classProducts.getPrice().isEmpty()) {
                    price = Double.parseDouble(classProducts.getPrice());
                }
                if (classProducts.getTaxAmount() != null && !classProducts.getTaxAmount().isEmpty()) {
                    taxes = Double.parseDouble(classProducts.getTaxAmount());
                }
                // Each part is rounded through its two-decimal string before adding, as in the
                // event total.
                double total = Double.parseDouble(AppUtils.formatTwoDecimals(price)) + Double.parseDouble(AppUtils.formatTwoDecimals(taxes));
                totalAmount = total;
            }
        } else {
            if (classPrice == null) {
                price = 0.0D;
                taxes = 0.0D;
                currency = "";
            } else {
                if (classPrice.getCurrency() != null && !classPrice.getCurrency().isEmpty()) {
                    currency = classPrice.getCurrency();
                }
                if (classPrice.getTotalPrice() != null && !classPrice.getTotalPrice().isEmpty()) {
                    price = Double.parseDouble(classPrice.getTotalPrice());
                }
                if (classPrice.getTaxAmount() != null && !classPrice.getTaxAmount().isEmpty()) {
                    taxes = Double.parseDouble(classPrice.getTaxAmount());
                }
                double total = Double.parseDouble(AppUtils.formatTwoDecimals(price)) + Double.parseDouble(AppUtils.formatTwoDecimals(taxes));
                totalAmount = total;
            }
        }

        // Unlike updateEventPrice, this always writes the labels, even for a zero or missing
        // price.
        String priceText = AppUtils.formatNumber(price);
        if (currency != null && !currency.isEmpty()) {
            priceText = FragmentUtils.joinThree(currency, " ", priceText);
        }
        binding.packagePriceText.setText(priceText);

        String taxText = AppUtils.formatNumber(taxes);
        if (currency != null && !currency.isEmpty()) {
            taxText = FragmentUtils.joinThree(currency, " ", taxText);
        }
        binding.taxPriceText.setText(taxText);

        String totalText = AppUtils.formatNumber(totalAmount);
        if (currency != null && !currency.isEmpty()) {
            totalText = FragmentUtils.joinThree(currency, " ", totalText);
        }
        binding.totalPriceText.setText(totalText);
        binding.payTotalText.setText(totalText);

        binding.orderDetailsLayout.setVisibility(View.VISIBLE);

        updateTotalDisplay();
    }

    public final void updateTotalDisplay() {
        // An exact zero hides every price section and relabels the button Confirm. This matches
        // updatePayButton, which allows a zero total without a card.
        if (totalAmount == ZERO_VALUE) {
            binding.discountLayout.setVisibility(View.GONE);
            binding.orderSummaryLayout.setVisibility(View.GONE);
            binding.promoPriceLayout.setVisibility(View.GONE);
            binding.orderDetailsLayout.setVisibility(View.GONE);
            binding.payTotalLayout.setVisibility(View.GONE);
            binding.payNowButton.setText(getString(R.string.confirm));
        } else {
            binding.discountLayout.setVisibility(View.VISIBLE);
            binding.orderSummaryLayout.setVisibility(View.VISIBLE);
            binding.promoPriceLayout.setVisibility(View.VISIBLE);
            // The pay-total row appears only in events mode. from is never null here, because
            // onCreate replaces a null mode with an empty string.
            binding.payTotalLayout.setVisibility(View.GONE);
            if (from.equalsIgnoreCase(getString(R.string.events))) {
                binding.payTotalLayout.setVisibility(View.VISIBLE);
            }
            binding.payNowButton.setText(getString(R.string.pay_now));
        }

        // Installments are always hidden. The payments layout reappears only through the discount
        // branch below.
        binding.installmentsLayout.setVisibility(View.GONE);
        binding.paymentsLayout.setVisibility(View.GONE);

        if (priceBreakdown != null) {
            String currency = priceBreakdown.getCurrency();
            String actualTotalDiscount = priceBreakdown.getTotalDiscount();
            String actualTotalPrice = priceBreakdown.getActualTotal();

            // A discount applies only when it parses to more than zero and an actual total is
            // present. For example, actual total "100" and discount "15" show "-15" as the promo
            // line and 85 as the total; both get the currency prefix when one is given.
            if (actualTotalDiscount != null && !actualTotalDiscount.isEmpty() && Double.parseDouble(actualTotalDiscount) > ZERO_VALUE) {
                if (actualTotalPrice != null && !actualTotalPrice.isEmpty()) {
                    double totalDiscount = Double.parseDouble(actualTotalDiscount);
                    String actualPriceFormatted = AppUtils.formatNumber(totalDiscount);
                    if (currency != null && !currency.isEmpty()) {
                        actualPriceFormatted = FragmentUtils.joinThree(currency, " ", actualPriceFormatted);
                    }
                    binding.promoPriceText.setText(FragmentUtils.joinStrings("-", actualPriceFormatted));

                    binding.paymentsLayout.setVisibility(View.VISIBLE);

                    double discountedPrice = Double.parseDouble(actualTotalPrice) - Double.parseDouble(actualTotalDiscount);
                    String discountedPriceFormatted = AppUtils.formatNumber(discountedPrice);
                    if (currency != null && !currency.isEmpty()) {
                        discountedPriceFormatted = FragmentUtils.joinThree(currency, " ", discountedPriceFormatted);
                    }
                    binding.totalPriceText.setText(discountedPriceFormatted);
                    binding.payTotalText.setText(discountedPriceFormatted);

                    // The payable amount becomes the breakdown's figure, replacing the locally
                    // summed total. updatePayButton below then sees the discounted value.
                    totalAmount = discountedPrice;
                }
            }
        }

        // These two layouts are hidden on every refresh, but saveCardCheckBox's state is still
        // sent with each booking.
        binding.promoCodeLayout.setVisibility(View.GONE);
        binding.saveCardLayout.setVisibility(View.GONE);

        updatePayButton();
    }

    public final void addCard() {
        // Appends an empty CardPayment and selects it, so a card always counts as selected. The
        // adapter's selectedPosition is updated directly before the refresh.
        cardList.add(new CardPayment());
        selectedCardIndex = cardList.size() - 1;
        selectedCard = cardList.get(selectedCardIndex);
        selectionAdapter.selectedPosition = selectedCardIndex;
        selectionAdapter.notifyDataSetChanged();
        selectionAdapter.notifyDataSetChanged();
    }

    public final void showPaymentResultDialog(String paymentStatus, String sessionId, boolean isShared) {
        // Everything is built inside the window check; if the dialog has no window, nothing is
        // shown.
        final Dialog openDialog = new Dialog(activity);
        openDialog.setContentView(R.layout.layout_alert_payment);
        if (openDialog.getWindow() != null) {
            openDialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            openDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The dialog can't be dismissed by back or an outside tap, so it closes only through
            // the listeners attached to its two buttons.
            openDialog.setCancelable(false);
            openDialog.setCanceledOnTouchOutside(false);

            ImageView imageView = openDialog.findViewById(R.id.imageView_response);
            TextView textTitle = openDialog.findViewById(R.id.textView_responseTitle);
            TextView textBody = openDialog.findViewById(R.id.textView_responseBody);
            MaterialButton buttonShare = openDialog.findViewById(R.id.button_share);
            TextView textSkip = openDialog.findViewById(R.id.textView_skip);

            // The defaults describe a timeout with a warning image. They remain when the status is
            // null, empty or unrecognised.
            String buttonText = getString(R.string.ok);
            String titleText = getString(R.string.request_time_out);
            String bodyText = getString(R.string.please_try_again_later);
            boolean isEnableShare = false;
            boolean isEnableNext = false;
            int resId = R.drawable.img_warning;

            buttonShare.setText(getString(R.string.done));
            textSkip.setVisibility(View.GONE);

            if (paymentStatus != null && !paymentStatus.isEmpty()) {
                if (paymentStatus.equalsIgnoreCase("TransactionSuccess")) {
                    resId = R.drawable.img_success;

                    buttonText = getString(R.string.done);
                    titleText = getString(R.string.payment_success);
                    bodyText = getString(R.string.payment_completed);
                    // The text is overridden in order: shared, then booking request, then join.
                    // For example, a booking-request order that is also shared ends up with the
                    // booking-request text.
                    if (isShared) {
                        titleText = getString(R.string.booking_success);
                        bodyText = getString(R.string.booking_completed);
                    }
                    if (isBookingRequest) {
                        titleText = getString(R.string.booking_request_received);
                        bodyText = getString(R.string.booking_request_received_data);
                    }

                    // Scheduling is offered only for product-only academy orders whose
                    // scheduleSessionId is set. The button then reads "schedule session" and the
                    // skip link is shown.
                    if (from.equalsIgnoreCase(getString(R.string.academy))) {
                        if (!isClassProgramType && isClassProductType && scheduleSessionId != null && !scheduleSessionId.isEmpty()) {
                            buttonText = getString(R.string.schedule_session);

                            buttonShare.setVisibility(View.VISIBLE);
                            textSkip.setVisibility(View.VISIBLE);
                        }
                    }
                    if (from.equalsIgnoreCase(getString(R.string.events))) {
                        // event must be non-null here. Sharing is offered only when the user did
                        // not join and the event is neither shared nor post-joined; anything other
                        // than "true" counts as false.
                        if (!isJoin && (event.getIsShared() == null || !event.getIsShared().equalsIgnoreCase("true")) && (event.getIsPostJoined() == null || !event.getIsPostJoined().equalsIgnoreCase("true"))) {
                            isEnableNext = true;
                            buttonText = getString(R.string.share_with_others);

                            buttonShare.setVisibility(View.VISIBLE);
                            textSkip.setVisibility(View.VISIBLE);
                        }
                    }

                    // Joining overrides the share offer: the button reads OK, the skip link is
                    // hidden and the body reports the join request.
                    if (isJoin) {
                        isEnableNext = false;
                        bodyText = getString(R.string.join_request_sent);

                        buttonText = getString(R.string.ok);

                        textSkip.setVisibility(View.GONE);
                    }

                    // Every successful payment is shareable. A failed one keeps the default body
                    // text and only changes the image, button and title.
                    isEnableShare = true;
                } else if (paymentStatus.equalsIgnoreCase("TransactionFailed")) {
                    resId = R.drawable.img_failure;

                    buttonText = getString(R.string.ok);
                    titleText = getString(R.string.payment_failed);
                }
            }

            imageView.setImageResource(resId);
            textTitle.setText(titleText);
            textBody.setText(bodyText);
            buttonShare.setText(buttonText);

            // The main button receives the status, session id and both flags, while the skip link
            // goes through ClickRouter with selector 0.
            CheckoutDialogClickListener checkoutDialogClickListener = new CheckoutDialogClickListener(this, openDialog, isEnableShare, paymentStatus, isEnableNext, sessionId);
            buttonShare.setOnClickListener(checkoutDialogClickListener);

            ClickRouter clickRouter = new ClickRouter(this, openDialog, paymentStatus, 0);
            textSkip.setOnClickListener(clickRouter);

            openDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden first, so the promo field's keyboard closes whichever control was
        // tapped.
        AppUtils.hideKeyboard(activity);
        if (view.getId() == toolbarBinding.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == binding.payNowButton.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                String uProfile = primaryPrefs.get("userProfile");
                // A missing stored profile parses to null and shows the same prompt as a missing
                // or unverified email, which must read "true" in any case.
                UserProfile2 userProfile = (UserProfile2) new Gson().fromJson(uProfile, UserProfile2.class);
                if (userProfile == null || userProfile.getEmail() == null || userProfile.getEmail().isEmpty() || userProfile.getIsEmailVerified() == null || !userProfile.getIsEmailVerified().equalsIgnoreCase("true")) {
                    String titleText = getString(R.string.update_email_id);
                    String bodyText = getString(R.string.update_email_id_message);
                    String buttonText = getString(R.string.update);
                    // CheckoutCallback handles the prompt's button, the same class that handles
                    // event booking responses.
                    AppUtils.showBottomAlert(activity, titleText, bodyText, Boolean.TRUE, buttonText, new CheckoutCallback(this));
                } else {
                    if (from.equalsIgnoreCase(getString(R.string.academy))) {
                        submitProductCheckout();
                    } else if (from.equalsIgnoreCase(getString(R.string.events))) {
                        submitEventCheckout();
                    }
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (view.getId() == binding.promoApplyButton.getId()) {
            // The apply button is re-enabled on both branches as soon as the request is queued,
            // not when the verification returns.
            binding.promoApplyButton.setEnabled(false);
            if (AppUtils.isNetworkAvailable(activity)) {
                String benefitType = getString(R.string.promotion);
                String promotionCode = binding.promoEditText.getText().toString().trim();

                boolean isRefresh = true;

                if (promotionCode.isEmpty()) {
                    isRefresh = false;
                    AppUtils.showSnackbar(activity, getString(R.string.please_enter_a_promo_code));
                } else {
                    // Entering the code that is already applied sends nothing. An empty promoCode
                    // never matches here, because an empty entry was rejected above.
                    if (promoCode.equalsIgnoreCase(promotionCode)) {
                        isRefresh = false;
                    }
                }

                if (isRefresh) {
                    BenefitsVerifyRequest request = new BenefitsVerifyRequest();
                    // benefitType was set to the promotion string above, so this branch runs. It
                    // clears the previous breakdown and code before asking about the new one.
                    if (benefitType.equalsIgnoreCase(getString(R.string.promotion))) {
                        priceBreakdown = null;
                        promoCode = "";
                        request.setType(getString(R.string.promotion));
                        promotionCode = binding.promoEditText.getText().toString().trim();
                        if (!promotionCode.isEmpty()) {
                            request.setPromotionCode(promotionCode);
                        }
                    }

                    if (from.equalsIgnoreCase(getString(R.string.academy))) {
                        if (venue != null && venue.getId() != null && !venue.getId().isEmpty()) {
                            request.setVenueId(venue.getId());
                        }
                        if (classProducts != null && classProducts.getProductId() != null && !classProducts.getProductId().isEmpty()) {
                            ArrayList<CartItem> products = new ArrayList<>();

                            CartItem cartItem = new CartItem();
                            cartItem.setProductId(classProducts.getProductId());
                            // Academy orders always send one item, with its quantity taken from
                            // the R.string._1 resource and only the ids that are present.
                            cartItem.setQuantity(getString(R.string._1));

                            if (classProducts.getProductTypeId() != null && !classProducts.getProductTypeId().isEmpty()) {
                                cartItem.setProductTypeId(classProducts.getProductTypeId());
                            }
                            if (classProgram != null && classProgram.getWorkshopId() != null && !classProgram.getWorkshopId().isEmpty()) {
                                cartItem.setWorkshopId(classProgram.getWorkshopId());
                            }

                            products.add(cartItem);
                            request.setProducts(products);
                        }
                    } else if (from.equalsIgnoreCase(getString(R.string.events))) {
                        // In events mode, event must be non-null here; each ticket becomes a cart
                        // item carrying its selected quantity.
                        if (event.getVenueId() != null && !event.getVenueId().isEmpty()) {
                            request.setVenueId(event.getVenueId());
                        }

                        if (eventTickets != null&& !eventTickets.isEmpty()) {
                            ArrayList<CartItem> products = new ArrayList<>();
                            for (int i = 0; i < eventTickets.size(); i++) {
                                CartItem cartItem = new CartItem();

                                cartItem.setProductId(eventTickets.get(i).getProductId());
                                cartItem.setQuantity(eventTickets.get(i).getSelectedQuantity());

                                if (eventTickets.get(i).getProductTypeId() != null && !eventTickets.get(i).getProductTypeId().isEmpty()) {
                                    cartItem.setProductTypeId(eventTickets.get(i).getProductTypeId());
                                }
                                if (event != null && event.getId() != null && !event.getId().isEmpty()) {
                                    cartItem.setEventId(event.getId());
                                }

                                products.add(cartItem);
                            }

                            request.setProducts(products);
                        }
                    }

                    appHelper.show();
                    Call call = apiService.verifyBenefits(
primaryPrefs.get("authToken"), request);
                    // ApiCallback receives the type and the request itself, along with selector 5.
                    call.enqueue(new ApiCallback(this, benefitType, request, 5));
                }
                binding.promoApplyButton.setEnabled(true);
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
                binding.promoApplyButton.setEnabled(true);
            }
        } else if (view.getId() == binding.promoRemoveText.getId()) {
            // Removing the code resets the applied state and the promo views, then recomputes the
            // price so totals return to the undiscounted figure.
            promoCode = "";
            priceBreakdown = null;
            binding.promoEditText.setText("");
            binding.promoEditText.clearFocus();
            binding.promoMessageText.setText(getString(R.string.applied));
            binding.promoMessageText.setVisibility(View.GONE);
            binding.promoRemoveText.setVisibility(View.GONE);

            // Running without priceBreakdown brings back the base total, the pay label and the pay
            // button state.
            submitCheckoutForMode();
        }
    }
}
