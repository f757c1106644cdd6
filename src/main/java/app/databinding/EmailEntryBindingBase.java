/*
 * Abstract base that keeps final references to the views of an e-mail entry form, together with a
 * nested toolbar binding. Subclasses find the views and pass them in. The constructor first hands
 * 1, the root and the component to BindingBase, the same value OrderDetailsBindingBase passes, and
 * then stores each reference.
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


public abstract class EmailEntryBindingBase extends BindingBase {
    
    public final MaterialButton button;
    public final TextInputEditText editText;
    public final ImageView flag;
    public final LinearLayout layoutMobile;
    public final LinearLayout layoutCountryCode;
    public final TextInputLayout textFieldEmail;
    public final TextView textCode;
    /**
     * Held as a binding object rather than a view, so the toolbar's views are reached through it
     * and not directly from this class.
     */
    public final ImageBindingBase toolbar;
    
    public EmailEntryBindingBase(BindingComponent _bindingComponent, View _root, MaterialButton button,
                                 TextInputEditText editText, ImageView flag, LinearLayout layoutMobile,
                                 LinearLayout layoutCountryCode, TextInputLayout textFieldEmail, TextView textCode,
                                 ImageBindingBase toolbar) {
        super(1, _root, _bindingComponent);
        this.button = button;
        this.editText = editText;
        this.flag = flag;
        this.layoutMobile = layoutMobile;
        this.layoutCountryCode = layoutCountryCode;
        this.textFieldEmail = textFieldEmail;
        this.textCode = textCode;
        this.toolbar = toolbar;
    }
}
