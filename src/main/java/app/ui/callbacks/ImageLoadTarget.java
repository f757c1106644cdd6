/*
 * Glide bitmap target with two behaviours chosen by its constructor. Kind 0 sets CENTER_CROP on a
 * second ImageView and then lets the base target show the bitmap. Kind 1 puts the bitmap into the
 * event image of an EventDetailActivity's binding, crops it, reveals the image layout, and also
 * passes the bitmap to the base target. set casts its argument and forwards to setResource for
 * either kind.
 */
package app.ui.callbacks;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.elnevio.android.ui.activities.events.EventDetailActivity;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public final class ImageLoadTarget extends BitmapImageViewTarget {

    /**
     * Fixed by the constructor: 0 for the two-ImageView form, 1 for the EventDetailActivity form;
     * no other value is ever set.
     */
    public final int kind;
    // Either the ImageView to rescale (kind 0) or the EventDetailActivity (kind 1)
    public final KeyEvent.Callback view;

    public ImageLoadTarget(ImageView view, ImageView view2) {
        super(view);
        this.kind = 0;
        this.view = view2;
    }

    public ImageLoadTarget(EventDetailActivity activity, ImageView target) {
        super(target);
        this.kind = 1;
        this.view = activity;
    }

    /**
     * A value that is not a Bitmap throws ClassCastException here.
     */
    public final void set(Object value) {
        switch (kind) {
            case 0: {
                setResource((Bitmap) value);
                break;
            }
            case 1: {
                setResource((Bitmap) value);
                break;
            }
        }
    }

    @Override
    public final void setResource(Bitmap bitmap) {
        switch (kind) {
            case 0: {
                ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
                super.setResource(bitmap);
                break;
            }
            case 1: {
                EventDetailActivity activityEventDetailBinding = (EventDetailActivity) this.view;
                activityEventDetailBinding.binding.eventImage.setImageBitmap(bitmap);
                activityEventDetailBinding.binding.eventImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The image layout becomes visible only after a bitmap arrives, so a failed load
                // leaves it in its prior state.
                activityEventDetailBinding.binding.eventImageLayout.setVisibility(View.VISIBLE);
                super.setResource(bitmap);
                break;
            }
        }
    }
}
