package app.observers;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pre-draw listener handed to a list row; the kind picks the job. Kind 3 sizes a cell of the
 * five-column pitch grid: once the cell has its width, its height is set to the same value, so
 * the cells stay square. The listener removes itself after the first pass.
 */
public final class PreDrawCallback implements ViewTreeObserver.OnPreDrawListener {
    private final RecyclerView.ViewHolder holder;
    private final int kind;

    public PreDrawCallback(RecyclerView.ViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onPreDraw() {
        View view = holder.itemView;
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        if (kind == 3) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int width = view.getWidth();
            if (params != null && width > 0 && params.height != width) {
                params.height = width;
                view.setLayoutParams(params);
                // Skips this frame; the next one is drawn with the new height.
                return false;
            }
        }
        return true;
    }
}
