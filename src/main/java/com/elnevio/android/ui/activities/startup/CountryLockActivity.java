package com.elnevio.android.ui.activities.startup;

import binding.BindingInflater;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.elnevio.android.R;

import app.base2.BaseActivity;
import app.databinding.ConfirmDialogBinding;
import app.tasks.BackPressedCallback;

/**
 * Tells the user that the app is not open in their country. Leaving it (OK or back) signs out
 * to the get-started screen (BackPressedCallback kind 11); contact opens a mail draft with the
 * app's name as its subject, for the user to address.
 */
public class CountryLockActivity extends BaseActivity implements View.OnClickListener {

    public ConfirmDialogBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.inflate(this, R.layout.activity_country_lock);
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 11));
        binding.buttonOk.setOnClickListener(this);
        binding.buttonContact.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.buttonOk.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == binding.buttonContact.getId()) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
        }
    }
}
