/*
 * Shows one product that arrives through the intent extras and sends the action button either to
 * the tickets screen or to a slot-picker dialog. onCreate reads the "From", "Venue", "Service",
 * "NorritorProduct" and "Post" extras and sets up two single-column lists. It then fills the
 * image, name, timings, addresses, description and price, hiding each section whose data is empty.
 * onClick reuses the fields onCreate filled, and the "From" value, compared case-insensitively
 * with the join string, picks the branch.
 */
package com.elnevio.android.ui.activities.norritor;


import binding.BindingInflater;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Event3;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.Venue2;

import java.util.ArrayList;

import app.databinding.ShapeableCardBindingBase;

import app.base2.BaseActivity;

import app.adapters.MultiTypeAdapter2;

import app.ui.UiPositionUtils;
import app.update.AppUtils;
import app.norritor.callbacks.ProductImageTarget;
import app.slots.SlotPickerFragment;

public class NorritorProductDetails extends BaseActivity
        implements View.OnClickListener {

    /**
     * Inflated in onCreate; its toolbarBinding is stored in serviceHelper, which this class does
     * not declare, and onClick reads the back arrow from there.
     */
    public ShapeableCardBindingBase binding;

    /**
     * Starts as an empty string, so without a "From" extra the action button takes the slot-picker
     * branch rather than the tickets screen.
     */
    public String from = "";
    public Service2 service;
    public Venue2 venue;
    public Event3 norritorProduct;
    public Post2 post;

    /**
     * Timings and addresses are each handed to their adapter while still empty; onCreate fills
     * them with addAll and then calls notifyDataSetChanged.
     */
    public MultiTypeAdapter2 timingsAdapter;
    public ArrayList timings;
    public MultiTypeAdapter2 addressesAdapter;
    public ArrayList addresses;

    @Override
    public void onClick(View v) {
        // Views are told apart by id, comparing against the toolbar's back arrow and the action
        // button.
        if (v.getId() == serviceHelper.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v.getId() == binding.actionButton.getId()) {
            // Both navigation paths need the network; offline, the click only shows a toast.
            if (AppUtils.isNetworkAvailable(activity)) {
                // A join flow opens NorritorTicketsActivity with every object as an extra; any
                // other value of from shows the slot picker instead.
                if (from != null && from.equalsIgnoreCase(getString(R.string.join))) {
                    Intent productIntent = new Intent(activity, NorritorTicketsActivity.class);
                    productIntent.putExtra("From", from);
                    productIntent.putExtra("NorritorProduct", norritorProduct);
                    productIntent.putExtra("Venue", venue);
                    productIntent.putExtra("Service", service);
                    // "Date" is added only when the post's start date is non-null and non-empty,
                    // so the tickets screen may get no date at all.
                    if (post.getStartDate() != null && !post.getStartDate().isEmpty()) {
                        productIntent.putExtra("Date", post.getStartDate());
                    }
                    if (from != null && from.equalsIgnoreCase(getString(R.string.join))) {
                        productIntent.putExtra("Post", post);
                    }
                    startActivity(productIntent);
                } else {
                    // The slot picker receives the same keys as Bundle arguments and is shown with
                    // the tag "Available Slots".
                    SlotPickerFragment slotPicker = new SlotPickerFragment();
                    Bundle args = new Bundle();
                    args.putString("From", from);
                    args.putParcelable("NorritorProduct", norritorProduct);
                    args.putParcelable("Venue", venue);
                    args.putParcelable("Service", service);
                    if (from != null && from.equalsIgnoreCase(getString(R.string.join))) {
                        args.putParcelable("Post", post);
                    }
                    slotPicker.setArguments(args);
                    slotPicker.show(getSupportFragmentManager(), "Available Slots");
                }
            } else {
                AppUtils.showToast(activity, getString(R.string.no_internet_connection));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set first because serviceHelper comes from it, and activity is set
        // before the adapters and Glide targets use it.
        binding = BindingInflater.setContentView(this, R.layout.activity_norritor_product_details);
        serviceHelper = binding.toolbarBinding;
        activity = NorritorProductDetails.this;
        serviceHelper.textTitle.setText(getString(R.string.details));
        // Each extra is read only when present, so absent ones leave from empty and the objects
        // null.
        if (getIntent() != null) {
            if (getIntent().hasExtra("From")) {
                from = getIntent().getStringExtra("From");
            }
            if (getIntent().hasExtra("Venue")) {
                venue = getIntent().getParcelableExtra("Venue");
            }
            if (getIntent().hasExtra("Service")) {
                service = getIntent().getParcelableExtra("Service");
            }
            if (getIntent().hasExtra("NorritorProduct")) {
                norritorProduct = getIntent().getParcelableExtra("NorritorProduct");
            }
            if (getIntent().hasExtra("Post")) {
                post = getIntent().getParcelableExtra("Post");
            }
        }

        timings = new ArrayList<>();
        // secondaryList holds the timings and primaryList the addresses, each with one column and
        // nested scrolling off so the outer layout scrolls.
        UiPositionUtils.setLayoutManagerColumns(binding.secondaryList, 1);
        binding.secondaryList.setNestedScrollingEnabled(false);
        binding.secondaryList.setHasFixedSize(true);
        timingsAdapter = new MultiTypeAdapter2(activity, timings, 6);
        binding.secondaryList.setAdapter(timingsAdapter);

        addresses = new ArrayList<>();
        UiPositionUtils.setLayoutManagerColumns(binding.primaryList, 1);
        binding.primaryList.setNestedScrollingEnabled(false);
        binding.primaryList.setHasFixedSize(true);
        addressesAdapter = new MultiTypeAdapter2(activity, addresses, 5);
        binding.primaryList.setAdapter(addressesAdapter);

        binding.actionButton.setOnClickListener(this);
        serviceHelper.imageBack.setOnClickListener(this);

        // Without a product, only itemLayout is shown and every product section stays hidden.
        if (norritorProduct != null) {
            // An empty or missing image URL loads the placeholder drawable itself; the last
            // ProductImageTarget argument is 0 for a real image and 1 for the placeholder.
            if (norritorProduct.getImage() != null && !norritorProduct.getImage().isEmpty()) {
                RequestBuilder mainRequest = (RequestBuilder) Glide.with(getApplicationContext()).asBitmap()
                        .load(norritorProduct.getImage())
                        .placeholder(R.drawable.placeholder_elnevio);
                mainRequest.into(new ProductImageTarget(NorritorProductDetails.this, binding.imageView, 0));
            } else {
                RequestBuilder mainRequest = (RequestBuilder) Glide.with(getApplicationContext()).asBitmap()
                        .load(R.drawable.placeholder_elnevio)
                        .placeholder(R.drawable.placeholder_elnevio);
                mainRequest.into(new ProductImageTarget(NorritorProductDetails.this, binding.imageView, 1));
            }

            binding.detailText.setText(norritorProduct.getName());

            // Each section is hidden first and shown again only when its data is non-empty, so no
            // stale section stays visible.
            binding.footerLayout.setVisibility(View.GONE);
            if (norritorProduct.getTimings() != null && !norritorProduct.getTimings().isEmpty()) {
                timings.addAll(norritorProduct.getTimings());
                timingsAdapter.notifyDataSetChanged();
                binding.footerLayout.setVisibility(View.VISIBLE);
            }

            binding.bodyLayout.setVisibility(View.GONE);
            if (norritorProduct.getAddresses() != null && !norritorProduct.getAddresses().isEmpty()) {
                addresses.addAll(norritorProduct.getAddresses());
                addressesAdapter.notifyDataSetChanged();
                binding.bodyLayout.setVisibility(View.VISIBLE);
            }

            binding.optionLayout.setVisibility(View.GONE);
            if (norritorProduct.getDescription() != null && !norritorProduct.getDescription().isEmpty()) {
                binding.titleText.setText(norritorProduct.getDescription());
                binding.optionLayout.setVisibility(View.VISIBLE);
            }

            binding.extraLayout.setVisibility(View.GONE);
            // The price is shown only when it is non-empty and not equal, ignoring case, to the _0
            // string resource. A currency is prefixed with a space, so currency "EUR" and price
            // "25" give "EUR 25", and with no currency the text is just "25".
            if (norritorProduct.getPriceFrom() != null &&
                    !norritorProduct.getPriceFrom().isEmpty() &&
                    !norritorProduct.getPriceFrom().equalsIgnoreCase(activity.getString(R.string._0))) {
                String text = norritorProduct.getPriceFrom();
                if (norritorProduct.getCurrency() != null && !norritorProduct.getCurrency().isEmpty()) {
                    text = norritorProduct.getCurrency() + " " + norritorProduct.getPriceFrom();
                }
                binding.subtitleText.setText(text);
                binding.extraLayout.setVisibility(View.VISIBLE);
            }

            // sectionLayout holds the product content, and itemLayout is the alternative shown
            // when no product was passed.
            binding.sectionLayout.setVisibility(View.VISIBLE);
            binding.itemLayout.setVisibility(View.GONE);
        } else {
            binding.sectionLayout.setVisibility(View.GONE);
            binding.itemLayout.setVisibility(View.VISIBLE);
        }
    }

}
