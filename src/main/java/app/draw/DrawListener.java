package app.draw;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Waits for the first draw of a view. On that draw it posts a TaskRunnable of type 10, which marks
 * the owner drawn, detaches this listener and clears the owner's listeners.
 */
public final class DrawListener implements ViewTreeObserver.OnDrawListener {
    public final Owner owner;
    public final View view;

    public DrawListener(Owner owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onDraw() {
        new Handler(Looper.getMainLooper()).post(new app.tasks2.TaskRunnable(10, this, this));
    }

    /** What waits for the first draw: the drawn flag and the draw listeners still attached. */
    public static final class Owner {
        public boolean drawn;
        public final List<ViewTreeObserver.OnDrawListener> listeners = new ArrayList<>();
    }
}
