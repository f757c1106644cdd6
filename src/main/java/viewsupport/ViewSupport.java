package viewsupport;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

/**
 * State shared by the view helpers: the property animator started for each view. Weak keys let a
 * detached view be collected with its entry.
 */
public final class ViewSupport {

    public static final WeakHashMap<View, ViewPropertyAnimatorCompat> viewMap = new WeakHashMap<>();

    private ViewSupport() {
    }
}
