/*
 * Holds a notification row's views as final fields: two Material buttons, a circular user image,
 * two linear layouts and two text views, plus the root view itself.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NotificationBindingBase extends BindingBase {

    public final MaterialButton acceptButton;

    public final LinearLayout buttonsLayout;

    public final LinearLayout extraLayout;

    public final TextView notificationText;

    public final MaterialButton rejectButton;

    public final TextView timeText;

    public final CircleImageView userImage;
    /**
     * The same root view that the constructor receives and passes to BindingBase, kept here so
     * callers can reach it under this name.
     */
    public final View container;

    /**
     * rejectButton comes before acceptButton in the parameter list, the reverse of the field
     * declaration order. buttonsLayout and extraLayout share a type, so their order decides which
     * field each one fills.
     */
    public NotificationBindingBase(BindingComponent binding, View view, MaterialButton rejectButton, MaterialButton acceptButton, CircleImageView userImage, LinearLayout buttonsLayout, LinearLayout extraLayout, TextView notificationText, TextView timeText) {
        super(0, view, binding);
        this.rejectButton = rejectButton;
        this.acceptButton = acceptButton;
        this.userImage = userImage;
        this.buttonsLayout = buttonsLayout;
        this.extraLayout = extraLayout;
        this.notificationText = notificationText;
        this.timeText = timeText;
        this.container = view;
    }
}
