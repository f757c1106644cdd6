/*
 * Holds the views of a sign-in form: email and password inputs with their TextInputLayout wrappers
 * and row layouts, a logo, a submit button, forgot and sign-up texts, a social row and an included
 * toolbar. The constructor only stores each view passed to it and does no mapping or binding work.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding extends BindingBase {

    public final MaterialButton submitButton;

    /**
     * The editable text views, distinct from the TextInputLayout wrappers emailField and
     * passwordField declared below.
     */
    public final TextInputEditText emailInput, passwordInput;

    public final ImageView logo;

    /**
     * Four row containers; the constructor takes them in the order email, social, password,
     * footer, which matches this declaration.
     */
    public final LinearLayout emailLayout, socialLayout, passwordLayout, footerLayout;

    public final TextInputLayout emailField, passwordField;

    public final TextView forgotText, signupText;

    public final ToolbarBinding2 toolbar;

    public LoginFormBinding(BindingComponent bindingComponent, View root, MaterialButton submitButton,
                               TextInputEditText emailInput, TextInputEditText passwordInput, ImageView logo,
                               LinearLayout emailLayout, LinearLayout socialLayout, LinearLayout passwordLayout,
                               LinearLayout footerLayout, TextInputLayout emailField, TextInputLayout passwordField,
                               TextView forgotText, TextView signupText, ToolbarBinding2 toolbar) {
        // 1, consistent with the other base bindings that carry a toolbar.
        super(1, root, bindingComponent);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.logo = logo;
        this.emailLayout = emailLayout;
        this.socialLayout = socialLayout;
        this.passwordLayout = passwordLayout;
        this.footerLayout = footerLayout;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.forgotText = forgotText;
        this.signupText = signupText;
        this.toolbar = toolbar;
    }
}
