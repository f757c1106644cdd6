/*
 * Binds the profile completion layout: the public constructor turns the view tree into an Object
 * array with BindingBase.mapBindings, and the private one casts each slot to the type
 * ProfileEditBaseBinding expects. Slot 0 is the content layout, slot 1 the included toolbar
 * binding, and slots 2 to 10 come from VIEW_IDS. Each override updates dirtyFlags under
 * synchronized(this) and then passes the same call on to the toolbar.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;


import com.elnevio.android.R;

public final class ProfileCompletionBinding extends app.databinding.ProfileEditBaseBinding  {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // 11 matches the count given to mapBindings and covers slots 0 to 10.
        INCLUDES = new IncludedLayouts(11);
        INCLUDES.setIncludes(0
            , new String[] {"toolbar_profile_completion"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_profile_completion}
        );
        // View id -> index in the bindings array
        VIEW_IDS = new SparseIntArray();
        // textView_header gets slot 2 but no field, because the constructor never reads
        // bindings[2].
        VIEW_IDS.put(R.id.textView_header, 2);
        VIEW_IDS.put(R.id.frame_profileImage, 3);
        VIEW_IDS.put(R.id.imageView_camera, 4);
        VIEW_IDS.put(R.id.circularImageView_profile, 5);
        VIEW_IDS.put(R.id.textField_name, 6);
        VIEW_IDS.put(R.id.editText_name, 7);
        VIEW_IDS.put(R.id.textField_username, 8);
        VIEW_IDS.put(R.id.editText_username, 9);
        VIEW_IDS.put(R.id.button_continue, 10);
    }

    /**
     * The -1 is overwritten during construction: invalidateAll at the end of the private
     * constructor sets 2, so a new binding reports pending work until executeBindings clears it.
     */
    public long dirtyFlags = -1L;
    public ProfileCompletionBinding(View view) {
        this(null, view, BindingBase.mapBindings(view, 11, INCLUDES, VIEW_IDS));
    }
    private ProfileCompletionBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow VIEW_IDS, for example bindings[10] is button_continue and bindings[7] is
        // editText_name, so renumbering an id means changing the matching index here.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (AbstractCompleteHeaderBinding) bindings[1]
        );
        contentLayout.setTag(null);
        // Links the toolbar binding back to this one only when slot 1 held a binding.
        if (toolbar != null) {
            toolbar.containingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        toolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
    	synchronized(this) {
            dirtyFlags = 2;
    	}
        toolbar.invalidateAll();

        requestRebind();
    }
}
