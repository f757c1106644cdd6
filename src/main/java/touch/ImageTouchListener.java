/*
 * Touch events on one image go through a GestureDetector built in the constructor; onTouch returns
 * the detector's answer, and a confirmed single tap calls tapListener with the image view.
 */
package touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import holders.ActivityHolder;

/**
 * Watches the touches on one image and hands a single tap to tapListener; drags stay with the
 * pager around the image.
 */
public final class ImageTouchListener implements View.OnTouchListener {
    public final ActivityHolder holder;
    public final ImageView imageView;
    public final View.OnClickListener tapListener;
    public final GestureDetector detector;

    public ImageTouchListener(ActivityHolder holder, ImageView imageView, View.OnClickListener tapListener) {
        this.holder = holder;
        this.imageView = imageView;
        this.tapListener = tapListener;
        this.detector = new GestureDetector(holder.activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes onTouch report the down event as handled, so the rest of
                // the gesture reaches the detector and a tap can be confirmed.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once the double-tap timeout passes with no second tap.
                ImageTouchListener.this.tapListener.onClick(ImageTouchListener.this.imageView);
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
