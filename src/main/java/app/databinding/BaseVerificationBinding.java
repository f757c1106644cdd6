/*
 * Holds the views of a code entry screen as final fields set once in the constructor. The views
 * are six EditText fields for the code, their containing layouts, header, body and resend texts, a
 * continue button, and two included child bindings, a ToolbarBinding and an ImageBindingBase.
 * VerificationBinding supplies the rebind logic and forwards each step to both children.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class BaseVerificationBinding extends BindingBase {

    public final MaterialButton continueButton;

    public final EditText code1EditText;

    public final EditText code2EditText;

    public final EditText code3EditText;

    public final EditText code4EditText;

    public final EditText code5EditText;

    public final EditText code6EditText;

    public final LinearLayout codeLayout;

    public final LinearLayout inputLayout;

    public final LinearLayout footerLayout;

    public final TextView headerText;

    public final TextView bodyText;

    public final TextView resendText;

    public final ToolbarBinding toolbar;

    /**
     * This is the second included binding; VerificationBinding handles it before toolbar in
     * executeBindings, hasPendingBindings and invalidateAll.
     */
    public final ImageBindingBase loginToolbar;

    /**
     * The six code fields are all EditText and are passed in order 1 to 6, so swapping two
     * arguments compiles but binds the wrong box.
     */
    public BaseVerificationBinding(BindingComponent bindingComponent, View root,
                                      MaterialButton continueButton, EditText code1EditText, EditText code2EditText,
                                      EditText code3EditText, EditText code4EditText, EditText code5EditText, EditText code6EditText,
                                      LinearLayout codeLayout, LinearLayout inputLayout, LinearLayout footerLayout,
                                      TextView headerText, TextView bodyText, TextView resendText, ToolbarBinding toolbar,
                                      ImageBindingBase loginToolbar) {
        // Passes 2, the only base here with two included bindings; the bases with one pass 1 and
        // those with none pass 0.
        super(2, root, bindingComponent);
        this.continueButton = continueButton;
        this.code1EditText = code1EditText;
        this.code2EditText = code2EditText;
        this.code3EditText = code3EditText;
        this.code4EditText = code4EditText;
        this.code5EditText = code5EditText;
        this.code6EditText = code6EditText;
        this.codeLayout = codeLayout;
        this.inputLayout = inputLayout;
        this.footerLayout = footerLayout;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.resendText = resendText;
        this.toolbar = toolbar;
        this.loginToolbar = loginToolbar;
    }

}
