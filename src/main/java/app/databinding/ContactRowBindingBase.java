/*
 * Holds typed references to the views of a contact row: a circular avatar, a status image, a
 * content layout and three text views. Each field is final and set once in the constructor.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ContactRowBindingBase extends BindingBase {

    public final CircleImageView avatar;

    public final ConstraintLayout contentLayout;

    public final ImageView statusImage;

    public final TextView subtitleText;

    public final TextView timeText;

    public final TextView titleText;

    /**
     * Arguments come in avatar, status, layout, title, subtitle, time order, which differs from
     * the field order. Swapping two of the TextView arguments would still compile and would swap
     * those fields.
     */
    public ContactRowBindingBase(BindingComponent binding, View view, CircleImageView avatar, ImageView statusImage, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, TextView timeText) {
        super(0, view, binding);
        this.avatar = avatar;
        this.statusImage = statusImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }
}
