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

        // Touches pass through a gesture detector so taps can be told apart from swipes.
        GestureDetector gestureDetector = new GestureDetector(getContext(), new SwipeGestureListener(this, 3));

        setOnTouchListener(new GestureTouchListener(gestureDetector, 5));
    }

    @Override
    public final boolean OooO0Oo(int v, int i1, int i2, View view, boolean b) {
        // Before delegating, stops every ancestor from intercepting the rest of this touch stream.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.OooO0Oo(v, i1, i2, view, b);
    }
}
