/*
 * Lets the user pick optional add-on products before joining a post, then either submits the join
 * at once or opens an order summary for payment. onCreate reads the post and team details from the
 * intent and sets up a one-column list whose adapter gets the addOns and selectedAddOns lists. It
 * then loads products filtered by the post's facility, date, times, venue and category. The
 * proceed button first requires a verified email in the stored profile. After that,
 * proceedToPayment picks a path from the post's payment type and calculateTotal, and ends in
 * either submitBooking or openOrderSummary.
 */
package com.elnevio.android.ui.activities.venues;

import binding.BindingInflater;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.elnevio.android.R;
import com.elnevio.android.data.models.CheckoutRequest3;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.Product3;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.order.OrderSummaryActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.databinding.ProductsBindingBase;

import app.ui.listeners.CallbackDispatcher;

import app.base2.BaseActivity;

import app.ui.response.VenueAddsOnCallbacks;
import app.ui.response.VenueJoinCallbacks;

import app.adapters.VenueSectionAdapter;

import app.ui.UiPositionUtils;

import app.update.AppUtils;

public class VenueAddsOnActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    public static final int defaultIndex = DEFAULT_INDEX;

    /**
     * Registered in a field initializer so it exists before the activity starts, because the
     * Activity Result API rejects registration after the STARTED state. Results are passed to a
     * CallbackDispatcher holding this activity.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 10));
    public ProductsBindingBase binding;
    /**
     * Created empty in onCreate and handed to the adapter along with selectedAddOns.
     */
    public ArrayList addOns;
    public VenueSectionAdapter adapter;
    public String from = "";
    /**
     * Only passed on to the order summary, and never read here.
     */
    public boolean isCapacityBased = false;
    public Post2 post;
    /**
     * Zero means no team position. Only positive values are copied into the checkout request or
     * the summary intent.
     */
    public int teamPosition = 0;
    public String teamId = "";
    /**
     * Replaced in onClick by adapter.data when that list is non-empty. calculateTotal and
     * openOrderSummary read whatever it holds at that moment.
     */
    public ArrayList selectedAddOns;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ProductsBindingBase) BindingInflater.setContentView(this, R.layout.activity_venue_adds_on);
        serviceHelper = binding.toolbarBinding;
        activity = this;
        serviceHelper.textTitle.setText(getString(R.string.adds_on_optional));
        if (getIntent() != null && getIntent().hasExtra("From")) {
            from = getIntent().getStringExtra("From");
        }
        if (getIntent() != null && getIntent().hasExtra("IsCapacityBased")) {
            isCapacityBased = getIntent().getBooleanExtra("IsCapacityBased", false);
        }
        if (getIntent() != null && getIntent().hasExtra("Post")) {
            post = getIntent().getParcelableExtra("Post");
        }
        if (getIntent().hasExtra("TeamPosition")) {
            teamPosition = getIntent().getIntExtra("TeamPosition", 0);
        }
        if (getIntent().hasExtra("TeamId")) {
            teamId = getIntent().getStringExtra("TeamId");
        }
        // Both lists must exist before the adapter below is built on them.
        addOns = new ArrayList();
        selectedAddOns = new ArrayList();
        UiPositionUtils.setLayoutManagerColumns(binding.productsList, 1);
        binding.productsList.setNestedScrollingEnabled(false);
        adapter = new VenueSectionAdapter(activity, addOns, selectedAddOns, 2);
        binding.productsList.setAdapter(adapter);
        serviceHelper.imageBack.setOnClickListener(this);
        binding.proceedButton.setOnClickListener(this);
        if (AppUtils.isNetworkAvailable(activity)) {
            loadAddOns();
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    /**
     * Adds to the filter map only the post fields that are present and non-empty. With no post,
     * the request goes out with an empty map. For example, a post with only a start date and a
     * category sends just date and service_id.
     */
    public final void loadAddOns() {
        HashMap<String, Object> params = new HashMap<>();
        if (post != null) {
            // facility_id comes from the facility's venue id, and venue_id below comes from the
            // post's venue object, so the two can differ.
            if (post.getFacility() != null && post.getFacility().getVenueId() != null) {
                params.put("facility_id", post.getFacility().getVenueId());
            }
            if (post.getStartDate() != null && !post.getStartDate().isEmpty()) {
                params.put("date", post.getStartDate());
            }
            if (post.getStartTime() != null && !post.getStartTime().isEmpty()) {
                params.put("start_time", post.getStartTime());
            }
            if (post.getEndTime() != null && !post.getEndTime().isEmpty()) {
                params.put("end_time", post.getEndTime());
            }
            if (post.getVenue() != null && post.getVenue().getId() != null) {
                params.put("venue_id", post.getVenue().getId());
            }
            if (post.getCategoryId() != null && !post.getCategoryId().isEmpty()) {
                params.put("service_id", post.getCategoryId());
            }
        }
        appHelper.show();
        apiService.getVenueProducts(primaryPrefs.getString("authToken"), params).enqueue(new VenueAddsOnCallbacks(this));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == serviceHelper.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == binding.proceedButton.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                String userProfileString = primaryPrefs.getString("userProfile");
                // The profile is kept as a JSON string in preferences. If parsing gives null, the
                // check below falls through to the update-email alert.
                UserProfile2 profile = (UserProfile2) new Gson().fromJson(userProfileString, UserProfile2.class);
                // The email must be non-empty, and isEmailVerified must be the string "true" in
                // any letter case. Otherwise a bottom alert asks the user to update their email,
                // and VenueJoinCallbacks handles its button.
                if (profile != null && profile.getEmail() != null && !profile.getEmail().isEmpty() &&
                        profile.getIsEmailVerified() != null && profile.getIsEmailVerified().equalsIgnoreCase("true")) {
                    // Type 2 is used when the adapter holds items, and type 1 when it has none.
                    if (adapter != null && adapter.data != null && !((ArrayList) adapter.data).isEmpty()) {
                        selectedAddOns = (ArrayList) adapter.data;
                        proceedToPayment(2);
                    } else {
                        proceedToPayment(1);
                    }
                } else {
                    String title = getString(R.string.update_email_id);
                    String message = getString(R.string.update_email_id_join_message);
                    String buttonTitle = getString(R.string.update);
                    AppUtils.showBottomAlert(activity, title, message, true, buttonTitle, new VenueJoinCallbacks(this));
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * For payment type "S", type 1 submits at once, and type 2 opens the summary only if the total
     * is above zero, otherwise it submits. For the group payment type, type 1 always opens the
     * summary, and type 2 follows the same total rule. A null post or any other payment type does
     * nothing.
     */
    public final void proceedToPayment(int type) {
        if (post != null) {
            if (post.getPaymentType() != null && post.getPaymentType().equalsIgnoreCase("S")) {
                if (type == 1) {
                    submitBooking();
                } else if (calculateTotal() > 0) {
                    openOrderSummary();
                } else {
                    submitBooking();
                }
            } else if (post.getPaymentType() != null && post.getPaymentType().equalsIgnoreCase(getString(R.string.payment_type_g))) {
                if (type == 1) {
                    openOrderSummary();
                } else if (calculateTotal() > 0) {
                    openOrderSummary();
                } else {
                    submitBooking();
                }
            }
        }
    }

    /**
     * Starts from the post price, or 0 when that is missing, and adds each add-on's totalAmount
     * times its quantity. For group payments the add-on part is divided by the participant count.
     * For example, price "10", one add-on with totalAmount "6" and quantity "2", in a group of "4"
     * gives 10 + 6*2/4 = 13. parseDouble throws NumberFormatException on any non-numeric string.
     */
    public final double calculateTotal() {
        double total = 0;
        if (post.getPrice() != null && !post.getPrice().isEmpty()) {
            total = Double.parseDouble(post.getPrice());
        }
        if (selectedAddOns != null && !selectedAddOns.isEmpty()) {
            for (int i = 0; i < selectedAddOns.size(); i++) {
                // Stays 1 when the participant count is absent, so group prices are then left
                // undivided.
                double divisor = 1;
                // A missing or empty quantity counts as 1.
                double quantity = ((Product3) selectedAddOns.get(i)).getQuantity() != null &&
                        !((Product3) selectedAddOns.get(i)).getQuantity().isEmpty() ?
                        Double.parseDouble(((Product3) selectedAddOns.get(i)).getQuantity()) : 1;
                double price;
                if (((Product3) selectedAddOns.get(i)).getTotalAmount() != null &&
                        !((Product3) selectedAddOns.get(i)).getTotalAmount().isEmpty()) {
                    price = Double.parseDouble(((Product3) selectedAddOns.get(i)).getTotalAmount()) * quantity;
                    // Group payments share the add-on cost among the participants
                    if (post.getPaymentType() != null && post.getPaymentType().equalsIgnoreCase(getString(R.string.payment_type_g))) {
                        if (post.getParticipantCount() != null && !post.getParticipantCount().isEmpty()) {
                            divisor = Double.parseDouble(post.getParticipantCount());
                        }
                        price /= divisor;
                    }
                } else {
                    // An add-on with no totalAmount adds nothing, whatever its quantity.
                    price = 0;
                }
                total += price;
            }
        }
        return total;
    }

    /**
     * Builds the join request from the post's record id and adds the venue id and team details
     * only when they are set. It then shows progress and queues the call, with the reply going to
     * VenueJoinCallbacks.
     */
    public final void submitBooking() {
        CheckoutRequest3 checkout = new CheckoutRequest3();
        checkout.setPostId(post.getRecordId());
        if (post.getVenueId() != null && !post.getVenueId().isEmpty()) {
            checkout.setVenueId(post.getVenueId());
        }
        if (teamPosition > 0) {
            checkout.setPosition(teamPosition);
        }
        if (teamId != null && !teamId.isEmpty()) {
            checkout.setTeamId(teamId);
        }
        appHelper.show();
        apiService.joinPostAction(primaryPrefs.getString("authToken"), checkout).enqueue(new VenueJoinCallbacks(this));
    }

    /**
     * Forwards everything the summary needs, including the chosen add-ons and IsFromAddsOn set to
     * true. Team extras follow the same only-when-set rule as submitBooking.
     */
    public final void openOrderSummary() {
        Intent intent = new Intent(activity, OrderSummaryActivity.class);
        intent.putExtra("From", from);
        intent.putExtra("IsCapacityBased", isCapacityBased);
        intent.putExtra("AddsOnProducts", selectedAddOns);
        intent.putExtra("Post", post);
        intent.putExtra("IsFromAddsOn", true);
        if (teamPosition > 0) {
            intent.putExtra("TeamPosition", teamPosition);
        }
        if (teamId != null && !teamId.isEmpty()) {
            intent.putExtra("TeamId", teamId);
        }
        startActivity(intent);
    }

}
