/*
 * Binds the profile-edit form layout to ProfileEditBindingBase. One static table registers a
 * toolbar include at slot 1, and the other maps each remaining view id to a slot from 2 to 35. The
 * public constructor hands the root and both tables to BindingBase.mapBindings. The private one
 * then casts each entry of the returned array into the base constructor, links the toolbar and
 * marks everything dirty. A dirty-flag long, guarded by the instance lock, tracks pending work,
 * and each of the three binding methods also forwards to the toolbar binding.
 */
package app.databinding;

import binding.BindingBase;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnevio.android.R;
import com.vicmikhailau.maskededittext.MaskedEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileEditBinding extends ProfileEditBindingBase {

    public static final IncludedLayouts sIncludes;
    /**
     * Example: R.id.button_save maps to 35, and the constructor reads bindings[35] as buttonSave.
     * Slots 0 and 1 are absent because slot 0 is read as layoutRoot and slot 1 as the toolbar
     * binding.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(36);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView_profile, 2);
        sViewsWithIds.put(R.id.layout_image, 3);
        sViewsWithIds.put(R.id.imageView_user, 4);
        sViewsWithIds.put(R.id.imageView_edit, 5);
        sViewsWithIds.put(R.id.textField_username, 6);
        sViewsWithIds.put(R.id.editText_username, 7);
        sViewsWithIds.put(R.id.textField_name, 8);
        sViewsWithIds.put(R.id.editText_name, 9);
        sViewsWithIds.put(R.id.radioGroup_gender, 10);
        sViewsWithIds.put(R.id.radioButton_male, 11);
        sViewsWithIds.put(R.id.radioButton_female, 12);
        sViewsWithIds.put(R.id.radioButton_others, 13);
        sViewsWithIds.put(R.id.textField_dob, 14);
        sViewsWithIds.put(R.id.editText_dob, 15);
        sViewsWithIds.put(R.id.textField_mobileNumber, 16);
        sViewsWithIds.put(R.id.editText_mobileNumber, 17);
        sViewsWithIds.put(R.id.textField_emailId, 18);
        sViewsWithIds.put(R.id.editText_emailId, 19);
        sViewsWithIds.put(R.id.textField_bio, 20);
        sViewsWithIds.put(R.id.editText_bio, 21);
        sViewsWithIds.put(R.id.textField_nationality, 22);
        sViewsWithIds.put(R.id.editText_nationality, 23);
        sViewsWithIds.put(R.id.textField_sportsInterests, 24);
        sViewsWithIds.put(R.id.editText_sportsInterests, 25);
        sViewsWithIds.put(R.id.textField_socialInterests, 26);
        sViewsWithIds.put(R.id.editText_socialInterests, 27);
        sViewsWithIds.put(R.id.textField_profession, 28);
        sViewsWithIds.put(R.id.editText_profession, 29);
        sViewsWithIds.put(R.id.textField_company, 30);
        sViewsWithIds.put(R.id.editText_company, 31);
        sViewsWithIds.put(R.id.switch_public, 32);
        sViewsWithIds.put(R.id.switch_age, 33);
        sViewsWithIds.put(R.id.layout_save, 34);
        sViewsWithIds.put(R.id.button_save, 35);
    }

    /**
     * Starts at -1, all bits set, but invalidateAll in the constructor replaces it with 2. Any
     * nonzero value means work is pending, and executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1L;

    public ProfileEditBinding(View root) {
        this(root, BindingBase.mapBindings(root, 36, sIncludes, sViewsWithIds));
    }

    private ProfileEditBinding(View root, Object[] bindings) {
        // Each cast checks the view class at runtime, so a layout change that moves a different
        // widget into a slot fails here with ClassCastException. The argument order follows the
        // base constructor's parameters, not slot numbers.
        super(null, root, (MaterialButton) bindings[35], (TextInputEditText) bindings[21],
                (TextInputEditText) bindings[31], (MaskedEditText) bindings[15], (TextInputEditText) bindings[19],
                (TextInputEditText) bindings[17], (TextInputEditText) bindings[9], (TextInputEditText) bindings[23],
                (TextInputEditText) bindings[29], (TextInputEditText) bindings[27], (TextInputEditText) bindings[25],
                (TextInputEditText) bindings[7], (CircleImageView) bindings[4], (LinearLayout) bindings[0],
                (ConstraintLayout) bindings[3], (RadioButton) bindings[12], (RadioButton) bindings[11],
                (RadioButton) bindings[13], (RadioGroup) bindings[10], (SwitchCompat) bindings[33],
                (SwitchCompat) bindings[32], (TextInputLayout) bindings[14], (TextInputLayout) bindings[18],
                (TextInputLayout) bindings[16], (TextInputLayout) bindings[8], (TextInputLayout) bindings[22],
                (TextInputLayout) bindings[26], (TextInputLayout) bindings[24], (TextInputLayout) bindings[6],
                (ToolbarBinding2) bindings[1]);
        // These views are type-checked but not kept as fields
        ImageView imageViewEdit = (ImageView) bindings[5];
        // This is the one local that is kept: imageViewCamera is not final, so it can be assigned
        // after the super call returns.
        imageViewCamera = imageViewEdit;
        // These locals are dropped when the constructor returns, but their casts still run, so
        // slots 34, 2, 20, 30 and 28 must hold the stated types.
        LinearLayout layoutSave = (LinearLayout) bindings[34];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[2];
        TextInputLayout textFieldBio = (TextInputLayout) bindings[20];
        TextInputLayout textFieldCompany = (TextInputLayout) bindings[30];
        TextInputLayout textFieldProfession = (TextInputLayout) bindings[28];
        this.layoutRoot.setTag(null);
        // Points the toolbar binding back at this one before invalidateAll, so the toolbar already
        // knows its parent when it is first invalidated.
        if (toolbarBinding != null)
            toolbarBinding.containingBinding = this;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Requires a non-null toolbarBinding, and this runs from the constructor, so slot 1 must
        // hold one.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is queried outside the lock; a clean parent still reports pending work when
        // the toolbar has any.
        if (toolbarBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing before delegating means an invalidateAll that arrives during the toolbar
            // pass leaves a fresh nonzero flag for the next pass. This binding writes no views
            // itself.
            mDirtyFlags = 0;
        }
        toolbarBinding.executeBindingsInternal();
    }

}
