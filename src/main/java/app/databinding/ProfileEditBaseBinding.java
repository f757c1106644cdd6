/*
 * Abstract base holding final references to a profile editing form: the continue button, a
 * circular profile image inside a frame with a camera icon, and the name and username inputs with
 * their TextInputLayouts. It also holds the content layout and the included header binding. Values
 * are stored as given, and it passes 1 to BindingBase like the other bases with an included
 * binding.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;


import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileEditBaseBinding extends BindingBase {

    public final com.google.android.material.button.MaterialButton button;

    public final CircleImageView profileImage;

    public final com.google.android.material.textfield.TextInputEditText nameInput;

    public final com.google.android.material.textfield.TextInputEditText usernameInput;

    public final FrameLayout profileImageFrame;

    public final ImageView cameraIcon;

    public final LinearLayout contentLayout;

    public final com.google.android.material.textfield.TextInputLayout nameLayout;

    public final com.google.android.material.textfield.TextInputLayout usernameLayout;

    public final AbstractCompleteHeaderBinding toolbar;

    /**
     * Each input and its wrapping layout arrive as separate parameters (inputName/textFieldName,
     * inputUsername/textFieldUsername), so swapping positions would attach the wrong layout to
     * nameLayout or usernameLayout.
     */
    public ProfileEditBaseBinding(BindingComponent bindingComponent, View root, com.google.android.material.button.MaterialButton buttonContinue, CircleImageView imageProfile, com.google.android.material.textfield.TextInputEditText inputName, com.google.android.material.textfield.TextInputEditText inputUsername, FrameLayout layoutProfileImage, ImageView imageCamera, LinearLayout layoutContent, com.google.android.material.textfield.TextInputLayout textFieldName, com.google.android.material.textfield.TextInputLayout textFieldUsername, AbstractCompleteHeaderBinding containerHeader) {
        super(1, root, bindingComponent);
        this.button = buttonContinue;
        this.profileImage = imageProfile;
        this.nameInput = inputName;
        this.usernameInput = inputUsername;
        this.profileImageFrame = layoutProfileImage;
        this.cameraIcon = imageCamera;
        this.contentLayout = layoutContent;
        this.nameLayout = textFieldName;
        this.usernameLayout = textFieldUsername;
        this.toolbar = containerHeader;
    }

}
