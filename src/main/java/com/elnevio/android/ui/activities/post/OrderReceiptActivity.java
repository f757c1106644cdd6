/*
 * onCreate decides the route: no id shows the no-result panel, a my-orders launch starts loadOrder
 * at page 1, and anything else goes straight to loadPost. loadOrder calls itself from its own
 * response for each next page, so the search runs as a chain of asynchronous calls. The order
 * field links the steps: it is set when the search finds a match, and it lets loadPost and
 * showReceipt fall back on the order when the post is missing. The loader shown in onCreate is
 * hidden by whichever of showReceipt, showNoResult or onLoadFailure ends the chain.
 */
package com.elnevio.android.ui.activities.post;

import binding.BindingInflater;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elnevio.android.R;
import com.elnevio.android.data.models.OrderItem;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.networks.WebResponse;

import java.util.ArrayList;

import app.base2.BaseActivity;
import app.databinding.OrderDetailsBinding;
import app.network.api.NoConnectionException;
import app.support.util.DateUtils;
import app.update.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receipt of one order. "PostId" is the post's id when opened from post details, and the order's
 * sequence number when opened from my orders; in that case the order is first found in the
 * my-orders pages to learn its post. The post then gives the title, date, place and total.
 */
public class OrderReceiptActivity extends BaseActivity implements View.OnClickListener {

    public OrderDetailsBinding binding;
    public String from = "";
    public String postId = "";
    /**
     * This is null when the screen is opened from post details; only loadOrder sets it, on a
     * match.
     */
    public OrderItem order;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (OrderDetailsBinding) BindingInflater.setContentView(this, R.layout.activity_order_receipt);
        activity = this;
        binding.toolbar.textTitle.setText(getString(R.string.my_orders));
        binding.toolbar.imageBack.setOnClickListener(this);

        if (getIntent() != null) {
            if (getIntent().hasExtra("From")) {
                from = getIntent().getStringExtra("From");
            }
            if (getIntent().hasExtra("PostId")) {
                postId = getIntent().getStringExtra("PostId");
            }
        }

        // Fields follow DataBinderMapperImpl's argument order: layoutDateTime is layout_details,
        // layoutOrderId layout_noResult, textOrderTitle textView_dateTime, textDateTime
        // textView_location, textLocation textView_orderIdValue, textOrderId textView_orderTitle.
        binding.layoutDateTime.setVisibility(View.GONE);
        // Both the details panel and the no-result panel start hidden until a result decides which
        // one shows.
        binding.layoutOrderId.setVisibility(View.GONE);
        binding.button.setVisibility(View.GONE);

        // No id means there is nothing to look up, so no network call is made.
        if (postId == null || postId.isEmpty()) {
            binding.layoutOrderId.setVisibility(View.VISIBLE);
        } else if (AppUtils.isNetworkAvailable(activity)) {
            appHelper.show();
            // The test ignores case; any other value, empty included, takes the post route with
            // postId used as a post id.
            if (from != null && from.equalsIgnoreCase("MyOrders")) {
                loadOrder(1);
            } else {
                loadPost(postId);
            }
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    /** Pages through my orders until the order whose sequence number is postId turns up. */
    public final void loadOrder(final int page) {
        apiService.getMyOrders(primaryPrefs.getString("authToken"), page).enqueue(new Callback<WebResponse<ArrayList<OrderItem>>>() {
            @Override
            public void onResponse(Call<WebResponse<ArrayList<OrderItem>>> call, Response<WebResponse<ArrayList<OrderItem>>> response) {
                // A missing body or a false status is treated like an empty page.
                ArrayList<OrderItem> orders = response.body() != null && response.body().isStatus() ? response.body().getData() : null;
                // An empty page ends the search, so running past the last page without a match
                // shows no result.
                if (orders == null || orders.isEmpty()) {
                    showNoResult();
                    return;
                }
                for (OrderItem item : orders) {
                    // postId is non-empty here, as onCreate checked. Matching ignores case, and an
                    // item with no sequence number never matches.
                    if (item != null && postId.equalsIgnoreCase(item.getOrderSeqNo())) {
                        order = item;
                        if (item.getPostId() != null && !item.getPostId().isEmpty()) {
                            // order stays set, so if the post then fails to arrive, loadPost still
                            // shows the receipt from the order alone.
                            loadPost(item.getPostId());
                        } else {
                            showReceipt(null);
                        }
                        return;
                    }
                }
                // With no match on this page, the next page is fetched. A match on page 3 costs
                // three calls, each started from the previous response, and only an empty page
                // stops the chain.
                loadOrder(page + 1);
            }

            @Override
            public void onFailure(Call<WebResponse<ArrayList<OrderItem>>> call, Throwable t) {
                onLoadFailure(t);
            }
        });
    }

    public final void loadPost(String id) {
        apiService.getPost(primaryPrefs.getString("authToken"), id).enqueue(new Callback<WebResponse<Post2>>() {
            @Override
            public void onResponse(Call<WebResponse<Post2>> call, Response<WebResponse<Post2>> response) {
                if (response.body() != null && response.body().isStatus() && response.body().getData() != null) {
                    showReceipt(response.body().getData());
                } else if (order != null) {
                    showReceipt(null);
                } else {
                    showNoResult();
                }
            }

            @Override
            public void onFailure(Call<WebResponse<Post2>> call, Throwable t) {
                onLoadFailure(t);
            }
        });
    }

    /**
     * This ends in the no-result panel even when an order was already found.
     */
    public final void onLoadFailure(Throwable t) {
        appHelper.hide();
        if (t instanceof NoConnectionException) {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.something_wrong));
        }
        showNoResult();
    }

    public final void showNoResult() {
        appHelper.hide();
        binding.layoutDateTime.setVisibility(View.GONE);
        binding.layoutOrderId.setVisibility(View.VISIBLE);
    }

    /** Either argument may be missing: the order gives the title and number, the post the rest. */
    public final void showReceipt(Post2 post) {
        appHelper.hide();
        // The title comes from the post, else from the order, else it is empty.
        String title = post != null && post.getTitle() != null ? post.getTitle() : order != null ? order.getTitle() : "";
        binding.textOrderId.setText(title);
        // From post details there is no order, so the post id itself is shown as the number.
        String orderNo = order != null && order.getOrderSeqNo() != null ? order.getOrderSeqNo() : postId;
        binding.textLocation.setText(orderNo);
        // The picture is always the same app drawable, whatever the post.
        Glide.with(getApplicationContext()).load(R.drawable.icon128).into(binding.imageView);

        String dateTime = "";
        if (post != null && post.getStartDate() != null && !post.getStartDate().isEmpty()) {
            // The start date goes from yyyy-MM-dd to day name, day and month. A start time, when
            // present, is added after converting it from HH:mm:ss to a 12-hour clock, so 18:30:00
            // becomes 06:30 PM.
            dateTime = DateUtils.formatDate(post.getStartDate(), "yyyy-MM-dd", "EEE, dd MMM");
            if (post.getStartTime() != null && !post.getStartTime().isEmpty()) {
                dateTime = dateTime + " " + DateUtils.formatDate(post.getStartTime(), "HH:mm:ss", "hh:mm a");
            }
        } else if (order != null && order.getOrderDate() != null) {
            // Without a post date, the order date is shown exactly as it arrives, unformatted.
            dateTime = order.getOrderDate();
        }
        binding.textOrderTitle.setText(dateTime);

        if (post != null && post.getLocation() != null && !post.getLocation().isEmpty()) {
            binding.textDateTime.setText(post.getLocation());
            binding.layoutLocation.setVisibility(View.VISIBLE);
        } else {
            binding.layoutLocation.setVisibility(View.GONE);
        }

        String total = "";
        if (post != null && post.getPrice() != null && !post.getPrice().isEmpty()) {
            // The price is parsed as a number before formatting. A currency, when present, is put
            // in front with a space, so EUR and 250 give EUR followed by the formatted 250.
            total = AppUtils.formatNumber(Double.parseDouble(post.getPrice()));
            if (post.getCurrency() != null && !post.getCurrency().isEmpty()) {
                total = post.getCurrency() + " " + total;
            }
        }
        binding.textTotal.setText(total);
        // This reverses the hidden state set in onCreate: the details panel is shown and the
        // no-result panel hidden.
        binding.layoutDateTime.setVisibility(View.VISIBLE);
        binding.layoutOrderId.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.toolbar.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
