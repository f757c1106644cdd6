/*
 * Stores a player row's frame, add image, player image, two linear layouts and name text in final
 * fields, after giving the root view and component to BindingBase.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.google.android.material.imageview.ShapeableImageView;

public abstract class PlayerRowBindingBase extends BindingBase {

    public final ImageView addImage;

    public final LinearLayout extraLayout;

    public final TextView nameText;

    public final FrameLayout playerFrame;

    public final ShapeableImageView playerImage;

    public final LinearLayout positionLayout;

    /**
     * positionLayout and extraLayout share the LinearLayout type, so swapping those two arguments
     * would compile and swap the fields.
     */
    public PlayerRowBindingBase(BindingComponent binding, View view, FrameLayout playerFrame, ImageView addImage, ShapeableImageView playerImage, LinearLayout positionLayout, LinearLayout extraLayout, TextView nameText) {
        super(0, view, binding);
        this.playerFrame = playerFrame;
        this.addImage = addImage;
        this.playerImage = playerImage;
        this.positionLayout = positionLayout;
        this.extraLayout = extraLayout;
        this.nameText = nameText;
    }
}
