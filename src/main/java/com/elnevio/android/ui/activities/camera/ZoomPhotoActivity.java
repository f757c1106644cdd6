/*
 * Shows one photo full-screen, loaded with Glide from the Photo extra, and closes when
 * linearLayout is tapped. When From is Venue, compared without case, the path is loaded as given;
 * with any other From or none, it is appended to a fixed media host address.
 */
package com.elnevio.android.ui.activities.camera;


import binding.BindingInflater;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.elnevio.android.R;

import app.databinding.MediaBaseBinding;

import app.base2.BaseActivity;

public class ZoomPhotoActivity extends BaseActivity {

    public MediaBaseBinding binding;
    public static final int DEFAULT_TAB = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (MediaBaseBinding) BindingInflater.inflate(this, R.layout.activity_zoom_photo);

        if (getIntent() != null && getIntent().hasExtra("Photo")) {
            String path = getIntent().getStringExtra("Photo");
            if (path != null && !path.isEmpty()) {

                String from = null;

                if (getIntent().hasExtra("From")) {
                    from = getIntent().getStringExtra("From");
                }

                // venue photos carry a full address, the others a path on the media host
                if (from != null && from.equalsIgnoreCase("Venue")) {
                    // Loading with the application context ties the request to the app rather than
                    // to this activity's lifecycle.
                    Glide.with(getApplicationContext())
                            .load(path)
                            .into(binding.photoView);
                } else {
                    Glide.with(getApplicationContext())
                            .load("https://media-store.example/" + path)
                            .into(binding.photoView);
                }
            }
        }

        binding.linearLayout.setOnClickListener(view -> finish());
    }
}
