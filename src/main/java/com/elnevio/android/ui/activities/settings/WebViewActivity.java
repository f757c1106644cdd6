/*
 * Opens one web page full screen. onCreate reads the URL and Title extras, puts the title in the
 * toolbar, enables JavaScript and DOM storage, attaches the loading client and then loads the URL.
 * The back button leaves through the back dispatcher.
 */
package com.elnevio.android.ui.activities.settings;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import binding.BindingInflater;

import com.elnevio.android.R;

import app.base2.BaseActivity;
import app.databinding.BaseWebViewBinding;
import app.order.listeners.PaymentWebViewClient;

/**
 * Shows the page at the "URL" extra under the "Title" extra. The loader is shown while a page
 * loads (PaymentWebViewClient mode 1 drives it).
 */
public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    public BaseWebViewBinding binding;
    /**
     * Both default to empty, so a missing extra leaves the title blank and loads nothing.
     */
    public String url = "";
    public String title = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.setContentView(this, R.layout.activity_web_view);
        serviceHelper = binding.toolbar;
        activity = this;

        if (getIntent() != null) {
            if (getIntent().hasExtra("URL")) {
                url = getIntent().getStringExtra("URL");
            }
            if (getIntent().hasExtra("Title")) {
                title = getIntent().getStringExtra("Title");
            }
        }

        serviceHelper.textTitle.setText(title);
        serviceHelper.imageBack.setOnClickListener(this);

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The client is set before loadUrl so that the first page already drives the loader.
        binding.webView.setWebViewClient(new PaymentWebViewClient(this, 1));
        // getStringExtra can return null, so both null and empty skip the load.
        if (url != null && !url.isEmpty()) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == serviceHelper.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
