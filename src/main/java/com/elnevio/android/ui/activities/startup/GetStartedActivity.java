/*
 * Inflates the get-started layout and sends both buttons to onClick, which starts the next screen
 * according to the button's id.
 */
package com.elnevio.android.ui.activities.startup;

import binding.BindingInflater;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.login.LoginActivity;

import app.base2.BaseActivity;
import app.databinding.OnboardingBinding;

/**
 * The signed-out start: sign in with a phone number, or skip to the dashboard.
 */
public class GetStartedActivity extends BaseActivity implements View.OnClickListener {

    public OnboardingBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.inflate(this, R.layout.activity_get_started);
        binding.phoneNumberButton.setOnClickListener(this);
        binding.skipButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.phoneNumberButton.getId()) {
            // This screen stays underneath, so back from login returns here.
            startActivity(new Intent(activity, LoginActivity.class));
        } else if (view.getId() == binding.skipButton.getId()) {
            startActivity(new Intent(activity, MainActivity.class));
            // Skipping finishes this screen, so back from the dashboard does not come back here.
            finish();
        }
    }
}
