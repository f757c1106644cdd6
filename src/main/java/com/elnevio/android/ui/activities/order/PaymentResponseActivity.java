package com.elnevio.android.ui.activities.order;

import binding.BindingInflater;

import android.os.Bundle;
import android.view.View;

import com.elnevio.android.R;

import app.base2.BaseActivity;
import app.databinding.ActivityResponseBinding;
import app.tasks.BackPressedCallback;

/**
 * Shows how a payment ended, from the "type" extra: "TransactionSuccess", "TransactionFailed", or
 * anything else (a payment that was not taken), which shows the time-out text and warning image.
 * Back and the done button go to a fresh main screen after a success and back to the order
 * otherwise (BackPressedCallback's default kind).
 */
public class PaymentResponseActivity extends BaseActivity implements View.OnClickListener {

    public ActivityResponseBinding binding;
    public String type = "";
    public String postId = "";
    public boolean transactionFailed = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityResponseBinding) BindingInflater.setContentView(this, R.layout.activity_payment_response);
        activity = this;
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 12));

        if (getIntent() != null) {
            if (getIntent().hasExtra("type")) {
                type = getIntent().getStringExtra("type");
            }
            if (getIntent().hasExtra("PostId")) {
                postId = getIntent().getStringExtra("PostId");
            }
        }

        int resId = R.drawable.img_warning;
        String titleText = getString(R.string.request_time_out);
        String bodyText = getString(R.string.please_try_again_later);
        if (type != null && type.equalsIgnoreCase("TransactionSuccess")) {
            transactionFailed = false;
            resId = R.drawable.img_success;
            titleText = getString(R.string.payment_success);
            bodyText = getString(R.string.payment_completed);
        } else if (type != null && type.equalsIgnoreCase("TransactionFailed")) {
            resId = R.drawable.img_failure;
            titleText = getString(R.string.payment_failed);
        }
        // Fields follow DataBinderMapperImpl's argument order: imageLeft is imageView_back,
        // imageRight imageView_response, textSubtitle the title, textTitle the body, buttonSave
        // button_share and buttonCancel button_skip.
        binding.imageRight.setImageResource(resId);
        binding.textSubtitle.setText(titleText);
        binding.textTitle.setText(bodyText);
        binding.buttonSave.setText(getString(transactionFailed ? R.string.ok : R.string.done));
        binding.buttonCancel.setVisibility(View.GONE);

        binding.imageLeft.setOnClickListener(this);
        binding.buttonSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.imageLeft.getId() || view.getId() == binding.buttonSave.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
