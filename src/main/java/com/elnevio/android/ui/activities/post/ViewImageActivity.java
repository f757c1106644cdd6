/*
 * Shows the images passed in the "images" extra in a pager, starting at the page given by the
 * "position" extra. When there is more than one image, it builds a row of dot views, marks the
 * first as active and attaches a PageIndicatorListener bound to this activity to follow page
 * changes. The dot row is visible only for 2 to 15 images. Without the images extra, no adapter or
 * dots are set up.
 */
package com.elnevio.android.ui.activities.post;

import binding.BindingInflater;
import androidx.core.content.ContextCompat;


import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elnevio.android.R;

import java.util.ArrayList;

import app.databinding.BaseSliderBinding;

import app.base2.BaseActivity;

import app.post.callbacks.PageIndicatorListener;

import app.adapters.ImagePagerAdapter;

public class ViewImageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * A raw list taken from the parcelable extra; it stays null when the extra is missing.
     */
    public ArrayList images;
    /**
     * Defaults to 0 when no "position" extra is given.
     */
    public int position;
    public BaseSliderBinding binding;
    public int imageCount;
    /**
     * Holds one dot per image, created only when there are at least two images; otherwise it stays
     * null.
     */
    public ImageView[] dots;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.inflate(this, R.layout.activity_view_image);
        if (getIntent() != null) {
            if (getIntent().hasExtra("images")) {
                images = getIntent().getParcelableArrayListExtra("images");
            }

            if (getIntent().hasExtra("position")) {
                position = getIntent().getIntExtra("position", 0);
            }
        }

        binding.rootLayout.setOnClickListener(this);
        if (images != null) {
            ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(this,
                    images);
            binding.pager.setAdapter(pagerAdapter);

            imageCount = images.size();
            if (imageCount > 1) {
                dots = new ImageView[imageCount];
                // Clearing first keeps layout-defined children from mixing with the generated
                // dots.
                binding.dotsLayout.removeAllViews();
                for (int i = 0; i < imageCount; i++) {
                    dots[i] = new ImageView(this);
                    dots[i].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.non_active_dot));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    // Margins are in pixels, 8 on each side.
                    params.setMargins(8, 0, 8, 0);
                    binding.dotsLayout.addView(dots[i], params);
                }

                dots[0].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.active_dot));
                binding.pager.addOnPageChangeListener(new PageIndicatorListener(this, 0));
            }

            // Dots are built for any count above 1 but shown only up to 15. With 16 images, for
            // example, the dots exist but the row stays hidden.
            if (images.size() > 1 && images.size()<16) {
                binding.dotsLayout.setVisibility(View.VISIBLE);
            } else {
                binding.dotsLayout.setVisibility(View.GONE);
            }

            // Runs after the adapter is set, so the pager can move to the requested page.
            binding.pager.setCurrentItem(position);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imageView_close) finish();
    }
}
