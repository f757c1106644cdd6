/*
 * Holds either a typeface or a resource id. The slot not given stays null or 0.
 */
package app.data;

import android.graphics.Typeface;

public final class TypefaceHolder {
    public final Typeface typeface;
    public final int resourceId;

    public TypefaceHolder(int resourceId) {
        this.resourceId = resourceId;
        typeface = null;
    }

    public TypefaceHolder(Typeface typeface) {
        this.resourceId = 0;
        this.typeface = typeface;
    }
}
