/*
 * A ViewPager that sends its touch events to a gesture detector built around a
 * SwipeGestureListener.
 */
package com.elnevio.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import gestures.SwipeGestureListener;

import touch.GestureTouchListener;

public class ClickableViewPager extends ViewPager {
    public static final int defaultIndex = 0;

    public ClickableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        GestureDetector gestureDetector = new GestureDetector(getContext(), new SwipeGestureListener(this, 3));

        setOnTouchListener(new GestureTouchListener(gestureDetector, 5));
    }

    @Override
    protected final boolean canScroll(View view, boolean b, int v, int i1, int i2) {
        // Each time scrollability is checked, ancestors are told to stop intercepting the current
        // gesture, so the pager keeps the drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.canScroll(view, b, v, i1, i2);
    }
}
