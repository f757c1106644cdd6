package com.elnevio.android.ui.activities.camera;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The photo zoom screen shows a venue's photo in its zoomable view, and a tap closes it. */
@RunWith(RobolectricTestRunner.class)
public class ZoomPhotoActivityTest {

    @Test
    public void showsTheVenuePhotoAndClosesOnTap() throws Exception {
        File photo = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "venue.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ZoomPhotoActivity.class)
                .putExtra("Photo", photo.getAbsolutePath()).putExtra("From", "Venue");
        ZoomPhotoActivity screen = Robolectric.buildActivity(ZoomPhotoActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && screen.binding.photoView.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(screen.binding.photoView.getDrawable());

        screen.binding.linearLayout.performClick();
        assertTrue(screen.isFinishing());
    }
}
