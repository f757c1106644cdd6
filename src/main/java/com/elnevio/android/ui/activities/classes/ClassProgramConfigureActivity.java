/*
 * Shows the date ranges of one class program in a one-column list and sends the user on to
 * checkout or booking. onCreate reads the venue, class, program, package and "From" value from the
 * launching intent, fills the list from the program's date ranges or shows the empty layout, and
 * wires the back and proceed buttons. Proceed either asks for confirmation when the package total
 * parses to zero or opens CheckoutActivity through a result launcher, forwarding the same extras.
 * The static submitBooking builds a booking request from these fields and enqueues it while the
 * loader is shown.
 */
package com.elnevio.android.ui.activities.classes;

import binding.BindingInflater;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import listeners.ColorPickListener;


import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.adapters.MultiTypeAdapter2;
import app.base2.BaseActivity;
import app.databinding.ConfigureContentBinding;
import app.handlers.CallbackDispatcher;
import app.telemetry.Dispatcher;
import app.ui.UiPositionUtils;
import app.update.AppUtils;

import com.elnevio.android.R;
import com.elnevio.android.data.models.CheckoutRequest;
import com.elnevio.android.data.models.Venue2;
import com.elnevio.android.data.models.Workshop;
import com.elnevio.android.data.models.Workshop2;
import com.elnevio.android.data.models.WorkshopPackage;
import com.elnevio.android.ui.activities.order.CheckoutActivity;

import java.util.ArrayList;

import retrofit2.Call;

public class ClassProgramConfigureActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;
    public ConfigureContentBinding binding;
    /**
     * Starts as an empty string and is replaced only when the intent carries a "From" extra, then
     * forwarded unchanged to checkout.
     */
    public String from = "";
    public Workshop2 classInfo;
    /**
     * Stays null unless the intent has a "ClassProgram" extra; the list, openCheckout and
     * submitBooking all read it.
     */
    public Workshop classProgram = null;
    public WorkshopPackage classProducts;
    public Venue2 venue;
    public MultiTypeAdapter2 adapter;
    /**
     * The same list instance is handed to the adapter, so filling it in onCreate and calling
     * notifyDataSetChanged is enough to show the rows.
     */
    public ArrayList products;
    /**
     * Registered in a field initializer so it exists before the activity is started, which result
     * launchers require; results go to ColorPickListener with code 24.
     */
    public final ActivityResultLauncher checkoutLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ColorPickListener(this, 24));

    /*
    View OnClick Listener
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == toolbarBinding.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v.getId() == binding.proceedButton.getId()) {
            // Only a non-empty total price can lead to the free-booking prompt; a null package or
            // missing price goes straight to checkout. Example: "0" or "0.00" parses to 0 and
            // shows the dialog, while "12.5" opens checkout.
            if (classProducts != null && classProducts.getTotalPrice() != null && !classProducts.getTotalPrice().isEmpty()) {
                String totalPrice = classProducts.getTotalPrice();
                if (totalPrice != null && !totalPrice.isEmpty() && Double.parseDouble(totalPrice) == 0) {
                    // The dialog's answer is passed to CallbackDispatcher with code 3 instead of
                    // opening checkout here.
                    AppUtils.showAlertDialog(activity, getString(R.string.confirm_booking),
                            getString(R.string.confirm_booking_message), true, getString(R.string.reserve_it),
                            getString(R.string.no_cancel), new CallbackDispatcher(this, 3));
                } else {
                    openCheckout();
                }
            } else {
                openCheckout();
            }
        }
    }

    /**
     * Forwards all screen state to CheckoutActivity; unlike the details screen it also sets
     * ClassProgramType to true.
     */
    public final void openCheckout() {
        Intent i = new Intent(this.activity, CheckoutActivity.class);
        i.putExtra("From", from);
        i.putExtra("Class", classInfo);
        i.putExtra("ClassProgram", classProgram);
        i.putExtra("ClassProducts", classProducts);
        i.putExtra("ClassProductType", true);
        i.putExtra("ClassProgramType", true);
        i.putExtra("Venue", venue);
        checkoutLauncher.launch(i);
    }

    /**
     * Static and given the activity explicitly. Each id is copied only when present and non-empty,
     * so absent values are left unset on the request.
     */
    public static void submitBooking(ClassProgramConfigureActivity activity) {
        CheckoutRequest request = new CheckoutRequest();
        if (activity.venue != null && activity.venue.getId() != null && !activity.venue.getId().isEmpty()) {
            request.setVenueId(activity.venue.getId());
        }
        if (activity.classProgram != null) {
            if (activity.classProgram.getRowId() != null && !activity.classProgram.getRowId().isEmpty()) {
                request.setAcademyProgramId(activity.classProgram.getRowId());
            }
            if (activity.classProgram.getWorkshopId() != null && !activity.classProgram.getWorkshopId().isEmpty()) {
                request.setAcademyId(activity.classProgram.getWorkshopId());
            }
        }
        if (activity.classProducts != null) {
            if (activity.classProducts.getProductId() != null && !activity.classProducts.getProductId().isEmpty()) {
                request.setProductId(activity.classProducts.getProductId());
            }
            if (activity.classProducts.getPackageType() != null && !activity.classProducts.getPackageType().isEmpty()) {
                request.setPackageType(activity.classProducts.getPackageType());
            }
            // The service id comes from the program but is only copied when a package is also
            // present.
            if (activity.classProgram != null && activity.classProgram.getServiceId() != null
                    && !activity.classProgram.getServiceId().isEmpty()) {
                request.setServiceId(activity.classProgram.getServiceId());
            }
        }
        // The auth token is read from the primary preferences for every request.
        Call call = activity.apiService.bookAcademy(activity.primaryPrefs.getString("authToken"), request);
        // When the service returns no call, only a snackbar is shown and the loader is never
        // started.
        if (call != null) {
            activity.appHelper.showLoading();
            // The response is handled by Dispatcher with code 29.
            call.enqueue(new Dispatcher(activity, 29));
        } else {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.setContentView(this, R.layout.activity_class_program_configure);
        // The toolbar binding can only be aliased after the content binding exists.
        this.toolbarBinding = binding.toolbar;
        this.activity = ClassProgramConfigureActivity.this;

        this.toolbarBinding.textTitle.setText(getString(R.string.program_schedule));

        // Each extra is read only when present; otherwise the field keeps its default.
        if (getIntent() != null) {
            if (getIntent().hasExtra("From")) {
                this.from = getIntent().getStringExtra("From");
            }
            if (getIntent().hasExtra("Venue")) {
                this.venue = getIntent().getParcelableExtra("Venue");
            }
            if (getIntent().hasExtra("Class")) {
                this.classInfo = getIntent().getParcelableExtra("Class");
            }
            if (getIntent().hasExtra("ClassProgram")) {
                this.classProgram = getIntent().getParcelableExtra("ClassProgram");
            }
            if (getIntent().hasExtra("ClassProducts")) {
                this.classProducts = getIntent().getParcelableExtra("ClassProducts");
            }
        }

        products = new ArrayList();
        adapter = new MultiTypeAdapter2(this.activity, products, 0);
        UiPositionUtils.setLayoutManagerColumns(binding.configureRecycler, 1);
        binding.configureRecycler.setHasFixedSize(true);
        binding.configureRecycler.setNestedScrollingEnabled(false);
        binding.configureRecycler.setAdapter(adapter);

        this.toolbarBinding.imageBack.setOnClickListener(this);
        binding.proceedButton.setOnClickListener(this);

        // The list is cleared and then refilled. A null or empty date-range list shows the
        // no-result layout instead of the configure layout.
        this.products.clear();
        if (this.classProgram != null && this.classProgram.getDateRanges() != null && !this.classProgram.getDateRanges().isEmpty()) {
            binding.noResultLayout.setVisibility(View.GONE);
            binding.configureLayout.setVisibility(View.VISIBLE);
            this.products.addAll(this.classProgram.getDateRanges());
            adapter.notifyDataSetChanged();
        } else {
            binding.noResultLayout.setVisibility(View.VISIBLE);
            binding.configureLayout.setVisibility(View.GONE);
        }
    }
}
