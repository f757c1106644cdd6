/*
 * Holds the paints, path and colors for drawing a fading black shadow, whose three alpha levels
 * step down from about 27 percent to 8 percent to none.
 */
package graphics.shadow;

import androidx.core.graphics.ColorUtils;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class GradientShadowDrawer {

    public static final float[] gradientStops = {
            0.0f,
            0.5f,
            1.0f
    };
    /**
     * These arrays are static and zero-filled, so every drawer shares them: four edge colors for
     * the four edgeStops, and three gradientColors for the three gradientStops.
     */
    public static final int[] edgeColors = new int[4];
    public static final float[] edgeStops = {
            0f,
            0f,
            0.5f,
            1.0f
    };

    public static final int[] gradientColors = new int[3];
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public final Path shadowPath = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint colorPaint = new Paint();
    /**
     * The alpha values truncate: 255 * 0.27f gives 68 and 255 * 0.08f gives 20.
     */
    public int startColor = ColorUtils.setAlphaComponent(Color.BLACK, (int) (255 * 0.27f));
    public int midColor = ColorUtils.setAlphaComponent(Color.BLACK, (int) (255 * 0.08f));
    public int endColor = ColorUtils.setAlphaComponent(Color.BLACK, 0);

    public GradientShadowDrawer() {
        colorPaint.setColor(startColor);
        clearPaint.setColor(Color.TRANSPARENT);
        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        // Copied after cornerPaint is configured, so edgePaint inherits its dither flag and FILL
        // style.
        edgePaint = new Paint(cornerPaint);
    }

}
