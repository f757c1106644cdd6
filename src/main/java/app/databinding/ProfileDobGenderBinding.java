/*
 * Binds the date-of-birth and gender layout: mapBindings resolves the views into ten slots, and
 * the private constructor casts them to the types ProfileDobGenderBaseBinding expects. Slot 0 is
 * the content layout and slot 1 is the included toolbar_profile_completion binding. The overrides
 * keep dirtyFlags under synchronized(this) and forward each call to the toolbar binding.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;

import com.elnevio.android.R;


public final class ProfileDobGenderBinding extends app.databinding.ProfileDobGenderBaseBinding  {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // 10 covers slots 0 to 9 and must equal the count passed to mapBindings.
        INCLUDES = new IncludedLayouts(10);
        INCLUDES.setIncludes(0
            , new String[] {"toolbar_profile_completion"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_profile_completion}
        );
        // View id -> index in the bindings array
        VIEW_IDS = new SparseIntArray();
        // textView_header takes slot 2 but is never read into a field.
        VIEW_IDS.put(R.id.textView_header, 2);
        VIEW_IDS.put(R.id.textField_dob, 3);
        VIEW_IDS.put(R.id.editText_dob, 4);
        VIEW_IDS.put(R.id.radioGroup_gender, 5);
        VIEW_IDS.put(R.id.radioButton_male, 6);
        VIEW_IDS.put(R.id.radioButton_female, 7);
        VIEW_IDS.put(R.id.radioButton_others, 8);
        VIEW_IDS.put(R.id.button_continue, 9);
    }

    /**
     * Overwritten with 2 by the invalidateAll at the end of the private constructor, so a new
     * instance reports pending bindings.
     */
    public long dirtyFlags = -1L;
    public ProfileDobGenderBinding(View view) {
        this(null, view, BindingBase.mapBindings(view, 10, INCLUDES, VIEW_IDS));
    }
    private ProfileDobGenderBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Female comes before male: bindings[7] (radioButton_female) and then bindings[6]
        // (radioButton_male), following the base's radioFemale, radioMale order rather than the
        // slot numbers.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.vicmikhailau.maskededittext.MaskedEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (AbstractCompleteHeaderBinding) bindings[1]
        );
        contentLayout.setTag(null);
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
