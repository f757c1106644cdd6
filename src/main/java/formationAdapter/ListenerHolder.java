package formationAdapter;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.res.TypedArrayUtils;

import org.xmlpull.v1.XmlPullParser;

/**
 * Attribute reading for drawables and colors parsed from XML, through the AndroidX helpers.
 */
public final class ListenerHolder {

    private ListenerHolder() {
    }

    /** The attributes of attrs for the given styleable, themed when a theme is given. */
    public static TypedArray obtainAttributes(Resources res, Resources.Theme theme, AttributeSet attrs, int[] styleable) {
        return TypedArrayUtils.obtainAttributes(res, theme, attrs, styleable);
    }

    /** Whether the current tag of parser sets the android: attribute of that name. */
    public static boolean hasAttribute(XmlPullParser parser, String attrName) {
        return TypedArrayUtils.hasAttribute(parser, attrName);
    }
}
