package clicks;

import android.view.View;

/**
 * A click listener that acts on the target it was made with (the place list's rows import it).
 */
public interface TargetClickListener extends View.OnClickListener {
}
