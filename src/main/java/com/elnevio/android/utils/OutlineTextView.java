/*
 * A text view that draws its text twice on each pass. First comes an outline in strokeColor at
 * strokeWidth pixels, then the normal filled text on top.
 */
package com.elnevio.android.utils;

import androidx.appcompat.widget.AppCompatTextView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.elnevio.android.R;

public class OutlineTextView extends AppCompatTextView {

    public int strokeColor;
    public int strokeWidth;

    public OutlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        strokeColor = 0;
        strokeWidth = 0;

        if (attrs != null) {
            // Indexes 2 and 3 of the OutlineTextView styleable give the color and width. Their 0
            // defaults mean a transparent outline of zero width. The TypedArray must be recycled
            // after reading.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OutlineTextView, 0, 0);
            strokeColor = a.getColor(2, 0);
            strokeWidth = a.getDimensionPixelSize(3, 0);
            a.recycle();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The fill color is saved before the outline pass overwrites it. Restoring the paint
        // afterwards leaves the view in its normal state for the next draw.
        int currentTextColor = getTextColors().getDefaultColor();
        setTextColor(strokeColor);
        getPaint().setStrokeWidth(strokeWidth);
        getPaint().setStyle(Paint.Style.STROKE);
        super.onDraw(canvas);

        setTextColor(currentTextColor);
        getPaint().setStrokeWidth(0);
        getPaint().setStyle(Paint.Style.FILL);
        super.onDraw(canvas);
    }
}
