/*
 * Parses a color state list by handing the work to the AndroidX compat inflater, which reads the
 * selector from the parser's current start tag using the given resources, attributes and theme.
 */
package formationAdapter;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.core.content.res.ColorStateListInflaterCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Reads a &lt;selector&gt; color state list whose start tag the parser stands on.
 */
public final class ColorListParser {

    /**
     * Only a static helper lives here, so no instance is created from outside.
     */
    private ColorListParser() {
    }

    public static ColorStateList parseSelector(Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        return ColorStateListInflaterCompat.createFromXmlInner(res, parser, attrs, theme);
    }
}
