/*
 * Binding for a sign-in entry screen with a mobile-number row, an e-mail row and a next button,
 * built on LoginFormBinding with an embedded toolbar. Its lifecycle follows the other
 * include-holding binding: its own dirty flag and the nested toolbar are set, checked and cleared
 * together, so a rebind request covers both levels.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnevio.android.R;


public final class PhoneEntryBinding extends LoginFormBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // There are 13 slots for the indices 0 through 12: the toolbar include takes 1 and the id
        // table takes 2 through 12.
        includedLayouts = new IncludedLayouts(13);
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_body, 2);
        sViewsWithIds.put(R.id.layout_mobile, 3);
        sViewsWithIds.put(R.id.layout_countryCode, 4);
        sViewsWithIds.put(R.id.imageView_flag, 5);
        sViewsWithIds.put(R.id.textView_code, 6);
        sViewsWithIds.put(R.id.textField_mobile, 7);
        sViewsWithIds.put(R.id.editText_mobile, 8);
        sViewsWithIds.put(R.id.layout_email, 9);
        sViewsWithIds.put(R.id.textField_email, 10);
        sViewsWithIds.put(R.id.editText_email, 11);
        sViewsWithIds.put(R.id.button_next, 12);
    }
    
    public long dirtyFlags;
    
    /**
     * The super call passes layoutEmail before layoutCountryCode, the reverse of this
     * constructor's parameter order, so each argument must be matched by position against
     * LoginFormBinding's constructor, not by name here.
     */
    public PhoneEntryBinding(BindingComponent bindingComponent, View root, MaterialButton buttonNext,
                             TextInputEditText editTextMobile, TextInputEditText editTextEmail,
                             ImageView imageFlag, LinearLayout layoutMobile, LinearLayout layoutCountryCode,
                             LinearLayout layoutEmail, LinearLayout layoutFooter,
                             TextInputLayout textFieldMobile, TextInputLayout textFieldEmail,
                             TextView textCode, TextView textBody, ToolbarBinding2 toolbar) {
        // The base's socialLayout is the e-mail field's row (shown for e-mail, toggled against
        // the mobile row, footerLayout) and its passwordLayout the country code the screen taps.
        super(bindingComponent, root, buttonNext, editTextMobile, editTextEmail, imageFlag, layoutMobile,
                layoutEmail, layoutCountryCode, layoutFooter, textFieldMobile, textFieldEmail, textCode, textBody,
                toolbar);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Called outside the synchronized block, so the toolbar's work does not run while this
        // binding's monitor is held.
        toolbar.executeBindingsInternal();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is clear; the toolbar's state then decides the
        // result.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidating the toolbar before requesting the rebind leaves both levels dirty for the
        // next pass.
        toolbar.invalidateAll();
        requestRebind();
    }
}
