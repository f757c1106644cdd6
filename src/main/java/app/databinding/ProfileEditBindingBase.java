/*
 * Holds typed references to every view of a profile-edit form: text inputs and their
 * TextInputLayout wrappers, a masked date input, gender radio buttons, two switches, a round
 * photo, a save button, two containers and a nested toolbar binding. The constructor copies its 30
 * view arguments into final fields. imageViewCamera is the one field outside that list; it is not
 * final, so a subclass such as ProfileEditBinding assigns it after the super call.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vicmikhailau.maskededittext.MaskedEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileEditBindingBase extends BindingBase {

    public final MaterialButton buttonSave;
    public final TextInputEditText editTextBio;
    public final TextInputEditText editTextCompany;
    /**
     * Typed as the masked-input class from the imported library rather than TextInputEditText, so
     * the view passed in must be that class.
     */
    public final MaskedEditText editTextDob;
    public final TextInputEditText editTextEmailId;
    public final TextInputEditText editTextMobileNumber;
    public final TextInputEditText editTextName;
    public final TextInputEditText editTextNationality;
    public final TextInputEditText editTextProfession;
    public final TextInputEditText editTextSocialInterests;
    public final TextInputEditText editTextSportsInterests;
    public final TextInputEditText editTextUsername;
    public final CircleImageView imageViewUser;
    /** The camera button over the photo (imageView_edit). */
    public ImageView imageViewCamera;
    /**
     * Receives slot 0 from ProfileEditBinding, which clears this view's tag during construction.
     */
    public final LinearLayout layoutRoot;
    public final ConstraintLayout layoutImage;
    /**
     * The three options are held alongside radioGroupGender, so code can read or set one button
     * directly.
     */
    public final RadioButton radioButtonFemale;
    public final RadioButton radioButtonMale;
    public final RadioButton radioButtonOthers;
    public final RadioGroup radioGroupGender;
    public final SwitchCompat switchAge;
    public final SwitchCompat switchPublic;
    /**
     * Only eight wrappers have fields; ProfileEditBinding casts the bio, company and profession
     * wrappers but keeps no reference to them.
     */
    public final TextInputLayout textFieldDob;
    public final TextInputLayout textFieldEmailId;
    public final TextInputLayout textFieldMobileNumber;
    public final TextInputLayout textFieldName;
    public final TextInputLayout textFieldNationality;
    /**
     * This field and the next are filled from the slots for R.id.textField_socialInterests and
     * R.id.textField_sportsInterests respectively.
     */
    public final TextInputLayout textFieldSocial;
    public final TextInputLayout textFieldSports;
    public final TextInputLayout textFieldUsername;
    /**
     * This is a nested binding rather than a view; ProfileEditBinding forwards invalidation,
     * pending checks and execution to it.
     */
    public final ToolbarBinding2 toolbarBinding;

    /**
     * Arguments are stored as given with no null checks, and since the fields are final, a null
     * passed here stays null for the object's lifetime.
     */
    public ProfileEditBindingBase(BindingComponent bindingComponent, View root, MaterialButton buttonSave, TextInputEditText editTextBio, TextInputEditText editTextCompany, MaskedEditText editTextDob, TextInputEditText editTextEmailId, TextInputEditText editTextMobileNumber, TextInputEditText editTextName, TextInputEditText editTextNationality, TextInputEditText editTextProfession, TextInputEditText editTextSocialInterests, TextInputEditText editTextSportsInterests, TextInputEditText editTextUsername, CircleImageView imageViewUser, LinearLayout layoutRoot, ConstraintLayout layoutImage, RadioButton radioButtonFemale, RadioButton radioButtonMale, RadioButton radioButtonOthers, RadioGroup radioGroupGender, SwitchCompat switchAge, SwitchCompat switchPublic, TextInputLayout textFieldDob, TextInputLayout textFieldEmailId, TextInputLayout textFieldMobileNumber, TextInputLayout textFieldName, TextInputLayout textFieldNationality, TextInputLayout textFieldSocial, TextInputLayout textFieldSports, TextInputLayout textFieldUsername, ToolbarBinding2 toolbarBinding) {
        // Runs before any field is assigned, so the base constructor cannot see these views.
        super(1, root, bindingComponent);
        this.buttonSave = buttonSave;
        this.editTextBio = editTextBio;
        this.editTextCompany = editTextCompany;
        this.editTextDob = editTextDob;
        this.editTextEmailId = editTextEmailId;
        this.editTextMobileNumber = editTextMobileNumber;
        this.editTextName = editTextName;
        this.editTextNationality = editTextNationality;
        this.editTextProfession = editTextProfession;
        this.editTextSocialInterests = editTextSocialInterests;
        this.editTextSportsInterests = editTextSportsInterests;
        this.editTextUsername = editTextUsername;
        this.imageViewUser = imageViewUser;
        this.layoutRoot = layoutRoot;
        this.layoutImage = layoutImage;
        this.radioButtonFemale = radioButtonFemale;
        this.radioButtonMale = radioButtonMale;
        this.radioButtonOthers = radioButtonOthers;
        this.radioGroupGender = radioGroupGender;
        this.switchAge = switchAge;
        this.switchPublic = switchPublic;
        this.textFieldDob = textFieldDob;
        this.textFieldEmailId = textFieldEmailId;
        this.textFieldMobileNumber = textFieldMobileNumber;
        this.textFieldName = textFieldName;
        this.textFieldNationality = textFieldNationality;
        this.textFieldSocial = textFieldSocial;
        this.textFieldSports = textFieldSports;
        this.textFieldUsername = textFieldUsername;
        this.toolbarBinding = toolbarBinding;
    }

}
