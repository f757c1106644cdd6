/*
 * Concrete binding for the code verification screen, which has two included layouts: a login
 * toolbar and a regular toolbar. Its include table and id table fill fifteen slots. Each override
 * handles both children in the same order, loginToolbar then toolbar, around one dirty bit of its
 * own, 0x4.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;

public final class VerificationBinding extends BaseVerificationBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots cover indices 0 to 14. setIncludes is called for index 1 with
        // toolbar_login at slot 3, and for index 2 with toolbar at slot 4; the ten ids take slots
        // 5 to 14.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(1,
                new String[] {"toolbar_login"},
                new int[] {3},
                new int[] {R.layout.toolbar_login});
        sIncludes.setIncludes(2,
                new String[] {"toolbar"},
                new int[] {4},
                new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_header, 5);
        sViewsWithIds.put(R.id.textView_body, 6);
        sViewsWithIds.put(R.id.editText_code1, 7);
        sViewsWithIds.put(R.id.editText_code2, 8);
        sViewsWithIds.put(R.id.editText_code3, 9);
        sViewsWithIds.put(R.id.editText_code4, 10);
        sViewsWithIds.put(R.id.editText_code5, 11);
        sViewsWithIds.put(R.id.editText_code6, 12);
        sViewsWithIds.put(R.id.textView_resend, 13);
        sViewsWithIds.put(R.id.button_continue, 14);
    }
    public long dirtyFlags;

    public VerificationBinding(BindingComponent bindingComponent, View root, MaterialButton continueButton,
                               EditText code1EditText, EditText code2EditText, EditText code3EditText,
                               EditText code4EditText, EditText code5EditText, EditText code6EditText,
                               LinearLayout codeLayout, LinearLayout inputLayout, LinearLayout footerLayout,
                               TextView headerText, TextView bodyText, TextView resendText, ToolbarBinding toolbar,
                               ImageBindingBase loginToolbar) {
        // All thirteen views and both child bindings pass unchanged to BaseVerificationBinding in
        // the order declared here.
        super(bindingComponent, root, continueButton, code1EditText, code2EditText, code3EditText, code4EditText, code5EditText, code6EditText, codeLayout, inputLayout, footerLayout, headerText, bodyText, resendText, toolbar, loginToolbar);

    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

        // Both children run after the flag is cleared and outside the lock, with loginToolbar
        // bound before toolbar.
        loginToolbar.executeBindingsInternal();
        toolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The checks short-circuit: the first of the own flag, loginToolbar or toolbar found
        // pending decides the result, and the rest are not asked.
        if (loginToolbar.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 is 1 shifted left by two, one place above the two include bits, following 0x1
            // with no include and 0x2 with one; both children are invalidated before the rebind is
            // requested.
            dirtyFlags = 0x4L;
        }
        loginToolbar.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }
}
