package holders;

import android.app.Activity;

/**
 * The activity a touch helper works in; kind and flag are the settings it was built with.
 */
public final class ActivityHolder {
    public final int kind;
    public final boolean flag;
    public Activity activity;

    public ActivityHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
