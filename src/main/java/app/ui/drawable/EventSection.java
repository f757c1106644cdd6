package app.ui.drawable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view whose drawable-state refresh is posted; pendingRefresh is the refresh still waiting.
 */
public class EventSection extends View {

    public Runnable pendingRefresh;

    public EventSection(Context context) {
        super(context);
    }

    public EventSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
