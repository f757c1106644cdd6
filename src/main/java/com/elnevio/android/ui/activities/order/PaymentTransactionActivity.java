/*
 * Reads the two extras, sets up the WebView with JavaScript and DOM storage, attaches the watching
 * client, and then picks how to load the page from the text's first non-blank character. postId is
 * kept on the activity, and the client is handed the activity itself. The toolbar back arrow goes
 * through the back dispatcher.
 */
package com.elnevio.android.ui.activities.order;

import binding.BindingInflater;

import android.os.Bundle;
import android.view.View;

import com.elnevio.android.R;

import app.base2.BaseActivity;
import app.databinding.ActivityTransactionBinding;
import app.order.listeners.PaymentWebViewClient;

/**
 * Hosts the payment page. "TransactionUrl" carries either a whole HTML document (an auto-submitting
 * form) or a plain address. PaymentWebViewClient mode 0 watches for the payment-success and
 * payment-failed pages and finishes with a "type" and "PostId" result.
 */
public class PaymentTransactionActivity extends BaseActivity implements View.OnClickListener {

    public ActivityTransactionBinding binding;
    public String postId = "";
    public String transactionUrl = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityTransactionBinding) BindingInflater.setContentView(this, R.layout.activity_payment_transaction);
        activity = this;
        binding.viewModel.textTitle.setText(getString(R.string.checkout));
        binding.viewModel.imageBack.setOnClickListener(this);

        if (getIntent() != null) {
            if (getIntent().hasExtra("TransactionUrl")) {
                transactionUrl = getIntent().getStringExtra("TransactionUrl");
            }
            if (getIntent().hasExtra("PostId")) {
                postId = getIntent().getStringExtra("PostId");
            }
        }

        // Both settings are applied before any load, so the page's scripts and storage work from
        // its first render.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // The client is attached before loading so that it sees the very first navigation.
        binding.webView.setWebViewClient(new PaymentWebViewClient(this, 0));
        // The trim is used only for this test, and the untrimmed text is what gets loaded. Text
        // such as "  <html>…" takes this branch, and a plain address takes the next one.
        if (transactionUrl != null && transactionUrl.trim().startsWith("<")) {
            binding.webView.loadDataWithBaseURL(null, transactionUrl, "text/html", "UTF-8", null);
        } else if (transactionUrl != null && !transactionUrl.isEmpty()) {
            binding.webView.loadUrl(transactionUrl);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.viewModel.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
