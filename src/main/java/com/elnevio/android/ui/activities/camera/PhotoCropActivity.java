/*
 * Lets the user rotate and crop a photo given as a file path, then hands the result back through
 * preferences. The Photo extra is loaded into the crop view. On crop, the bitmap is encoded as PNG
 * and then Base64, stored under croppedImage in primaryPrefs, and the activity finishes with
 * RESULT_OK and an empty Image extra. Callers therefore read the picture from preferences, not
 * from the intent.
 */
package com.elnevio.android.ui.activities.camera;

import binding.BindingInflater;
import app.tasks.BackPressedCallback;


import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import com.elnevio.android.R;

import java.util.Objects;

import java.io.ByteArrayOutputStream;
import java.io.File;

import app.databinding.CropContentBinding;

import app.base2.BaseActivity;

public class PhotoCropActivity extends BaseActivity implements View.OnClickListener {
    public String photoPath;
    public CropContentBinding binding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (CropContentBinding) BindingInflater.inflate(this, R.layout.activity_photo_crop);
        activity = this;


        if (getIntent() != null && getIntent().hasExtra("Photo")) {
            photoPath = getIntent().getStringExtra("Photo");
        }

        binding.imageClose.setOnClickListener(this);
        binding.imageRotate.setOnClickListener(this);
        binding.textCrop.setOnClickListener(this);
        // Back presses go to a BackPressedCallback with the argument 2; the close button reaches
        // it through the dispatcher.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 2));
        if (photoPath != null && !photoPath.isEmpty()) {
            // The image loads asynchronously and only for a non-empty path; without a path, rotate
            // and crop do nothing.
            binding.cropImageView.setImageUriAsync(Uri.fromFile(new File(Objects.requireNonNull(photoPath))));
            binding.cropImageView.setAutoZoomEnabled(true);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.imageClose.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == binding.imageRotate.getId()) {
            if (photoPath != null && !photoPath.isEmpty()) {
                // Each tap turns the image 90 degrees, so four taps bring it back to the start.
                binding.cropImageView.rotateImage(90);
            }
        } else if (view.getId() == binding.textCrop.getId()) {
            if (photoPath != null && !photoPath.isEmpty()) {
                Bitmap croppedImage = binding.cropImageView.getCroppedImage();
                if(croppedImage!=null) {
                    String encodedImage;
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value 100 has no effect on the output.
                    croppedImage.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    byte[] byteArray = outputStream.toByteArray();
                    encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    primaryPrefs.putString("croppedImage", encodedImage);
                    Intent imageIntent = new Intent();
                    imageIntent.putExtra("Image", "");
                    setResult(Activity.RESULT_OK, imageIntent);
                }
                finish();
            }
        }
    }
}
