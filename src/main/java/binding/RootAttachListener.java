package binding;

import android.view.View;

import com.elnevio.android.R;

/**
 * Runs the bindings that were put off while the root view was detached, once it is attached again.
 */
public final class RootAttachListener implements View.OnAttachStateChangeListener {

    @Override
    public void onViewAttachedToWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        Object binding = v.getTag(R.id.dataBinding);
        if (binding instanceof BindingBase) {
            ((BindingBase) binding).rebind();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
