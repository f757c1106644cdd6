/*
 * Static helper that hands the given path to Outline.setPath on the given outline.
 */
package app.graphics2;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlinePathCompat {

    public static void applyPath(Outline outline, Path path) {
        outline.setPath(path);
    }
}
