package app.zoom;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

/**
 * The state of one pinch-zoom: the source view, the zoomed copy laid over the window, and the
 * touch points.
 */
public class ZoomController {

    /** What the zoom is shown in: its context is the activity whose window holds the overlay. */
    public static class Host {
        public final Context context;

        public Host(Context context) {
            this.context = context;
        }
    }

    public final Host host;
    public final View sourceView;
    public View overlayView;
    public ImageView zoomedImage;
    public PointF startPoint = new PointF();
    public PointF currentPoint = new PointF();
    public boolean isZooming;
    public int mode;
    public Object listener;

    public ZoomController(Host host, View sourceView, Object listener) {
        this.host = host;
        this.sourceView = sourceView;
        this.listener = listener;
    }
}
