/*
 * A TextureView that, once both ratio fields are non-zero, sets its measured size to the largest
 * box with that width-to-height ratio that fits the space offered. While either field is zero it
 * takes the full size. The fields are read only in onMeasure, so new values apply on the next
 * layout pass.
 */
package com.elnevio.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

public class AutoFitTextureView extends TextureView {
    public int ratioWidth = 0;
    public int ratioHeight = 0;

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = View.MeasureSpec.getSize(widthMeasureSpec);
        int h = View.MeasureSpec.getSize(heightMeasureSpec);
        // This check also keeps the divisions below from dividing by zero.
        if (this.ratioWidth == 0 || this.ratioHeight == 0) {
            setMeasuredDimension(w, h);
        } else {
            // For example, w=1080, h=1920 and ratio 3:4 give 1920*3/4=1440. Since 1080<1440, the
            // size becomes 1080x1440. Integer division rounds down.
            if (w < h * this.ratioWidth / this.ratioHeight) {
                setMeasuredDimension(w, w * this.ratioHeight / this.ratioWidth);
            } else {
                setMeasuredDimension(h * this.ratioWidth / this.ratioHeight, h);
            }
        }
    }

}
