package ui.emoji;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A cascading popup menu: the menus shown, in opening order; the handler that delays opening a
 * submenu while the pointer moves; and the layout listener kept on the anchor's tree observer.
 */
public class LoadingHelper extends GlobalLayoutHost {

    public final Handler handler = new Handler(Looper.getMainLooper());

    public final List<PositionSelector> entries = new ArrayList<>();
}
