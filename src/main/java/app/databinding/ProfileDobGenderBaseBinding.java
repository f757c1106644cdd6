/*
 * Abstract base keeping final references to a date-of-birth and gender form. These are a continue
 * button, a masked date input with its text input layout, a gender radio group with three radio
 * buttons, the content layout and the included header binding. It passes 1 to BindingBase, like
 * the other bases with an included binding.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;


public abstract class ProfileDobGenderBaseBinding extends BindingBase {

    public final com.google.android.material.button.MaterialButton button;

    public final com.vicmikhailau.maskededittext.MaskedEditText dobInput;

    public final LinearLayout contentLayout;

    public final RadioButton femaleButton;

    public final RadioButton maleButton;

    public final RadioButton otherButton;

    public final RadioGroup genderGroup;

    public final com.google.android.material.textfield.TextInputLayout dobLayout;

    public final AbstractCompleteHeaderBinding toolbar;

    /**
     * Parameter names differ from the fields, for example radioOthers is stored as otherButton and
     * textFieldDob as dobLayout, so callers must match by position.
     */
    public ProfileDobGenderBaseBinding(BindingComponent bindingComponent, View root, com.google.android.material.button.MaterialButton buttonContinue, com.vicmikhailau.maskededittext.MaskedEditText inputDob, LinearLayout layoutContent, RadioButton radioFemale, RadioButton radioMale, RadioButton radioOthers, RadioGroup radioGroupGender, com.google.android.material.textfield.TextInputLayout textFieldDob, AbstractCompleteHeaderBinding containerHeader) {
        super(1, root, bindingComponent);
        this.button = buttonContinue;
        this.dobInput = inputDob;
        this.contentLayout = layoutContent;
        this.femaleButton = radioFemale;
        this.maleButton = radioMale;
        this.otherButton = radioOthers;
        this.genderGroup = radioGroupGender;
        this.dobLayout = textFieldDob;
        this.toolbar = containerHeader;
    }

}
