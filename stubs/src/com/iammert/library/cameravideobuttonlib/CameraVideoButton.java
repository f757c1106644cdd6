// Stand-in for the camera/video capture button library: a round button that reports a tap as a
// click, and a hold (longer than the long-press time) as a recording's start and, when the finger
// lifts, its end.
package com.iammert.library.cameravideobuttonlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Colors and the ring width are fixed in code here, and nothing is read from attrs.
 */
public class CameraVideoButton extends View {
    /** Told when a hold starts and when it ends. */
    public interface ActionListener {
        /**
         * This listener has only a hold's start and end; a short tap goes to performClick and the
         * view's click listener, where the library's listener also has a single-tap callback.
         */
        void onStartRecord();

        void onEndRecord();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ActionListener actionListener;
    private boolean holding;
    private final Runnable hold = () -> {
        holding = true;
        paint.setColor(Color.RED);
        invalidate();
        if (actionListener != null) {
            actionListener.onStartRecord();
        }
    };

    public CameraVideoButton(Context context) {
        this(context, null);
    }

    public CameraVideoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        ring.setColor(Color.GRAY);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        setClickable(true);
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                postDelayed(hold, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(hold);
                if (holding) {
                    holding = false;
                    paint.setColor(Color.WHITE);
                    invalidate();
                    if (actionListener != null) {
                        actionListener.onEndRecord();
                    }
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f - ring.getStrokeWidth() / 2;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, ring);
    }
}
