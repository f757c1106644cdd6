package app.databinding;

import android.view.View;

import binding.BindingBase;

public abstract class RootBindingBase extends BindingBase {
    /**
     * Passes all three arguments to BindingBase unchanged.
     */
    public RootBindingBase(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
