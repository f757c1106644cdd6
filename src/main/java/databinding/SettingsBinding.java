/*
 * Binds the settings screen. It maps fifteen slots from the inflated tree, one of them an included
 * toolbar, and hands the cast views to app.databinding.SettingsBinding. After that it links the
 * toolbar back to this binding, tags the root and invalidates everything, which schedules the
 * first rebind. The rebind methods keep this binding's flags and the toolbar's in step.
 */
package databinding;

import app.databinding.ToolbarBinding;
import binding.BindingBase;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;


import com.elnevio.android.R;

/**
 * The parent has the same simple name as this class, so it is written fully qualified.
 */
public final class SettingsBinding extends app.databinding.SettingsBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = new IncludedLayouts(15);
        includedLayouts.setIncludes(0
                , new String[]{"toolbar"}
                , new int[]{1}
                , new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_academySchedules, 2);
        sViewsWithIds.put(R.id.layout_myOrders, 3);
        sViewsWithIds.put(R.id.layout_manageGroups, 4);
        sViewsWithIds.put(R.id.layout_inviteFriends, 5);
        sViewsWithIds.put(R.id.layout_blockedList, 6);
        sViewsWithIds.put(R.id.layout_biometrics, 7);
        sViewsWithIds.put(R.id.switch_biometrics, 8);
        sViewsWithIds.put(R.id.layout_privacyPolicy, 9);
        sViewsWithIds.put(R.id.layout_termsAndConditions, 10);
        sViewsWithIds.put(R.id.layout_about, 11);
        sViewsWithIds.put(R.id.layout_deactivate, 12);
        sViewsWithIds.put(R.id.layout_logout, 13);
        sViewsWithIds.put(R.id.textView_version, 14);
    }

    /**
     * Overwritten with 2 by the constructor's invalidateAll before any binding pass.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public SettingsBinding(View root) {
        this(root, bindViews(root));
    }

    private SettingsBinding(View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout itself and slot 1 is the toolbar binding built from the
        // include. The other slots follow the id table; for example, bindings[8] is the biometrics
        // switch.
        super(null
                , root
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (SwitchCompat) bindings[8]
                , (TextView) bindings[14]
                , (ToolbarBinding) bindings[1]
        );

        root.setTag(null);
        if (this.toolbar != null) {
            // Lets the toolbar binding reach the binding that contains it.
            this.toolbar.containingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] bindViews(View root) {
        // Passing includedLayouts makes slot 1 hold a ToolbarBinding rather than a plain view.
        return BindingBase.mapBindings(root, 15
                , includedLayouts
                , sViewsWithIds
        );
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        this.toolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated first so that the requested rebind covers it as well.
        toolbar.invalidateAll();
        requestRebind();
    }

}
