/*
 * Holds direct references to the views of an action layout: six MaterialButtons, a header image, a
 * round CircleImageView avatar, an icon image, three LinearLayouts and two labels. The constructor
 * hands root and the component to BindingBase and stores each view argument in the field of the
 * same name. The class is abstract, so a concrete subclass supplies the views.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractActionBinding extends BindingBase {
	public final MaterialButton firstButton;

	public final MaterialButton secondButton;

	public final MaterialButton thirdButton;

	public final ImageView headerImage;

	public final CircleImageView avatarImage;

	public final ImageView iconImage;

	public final LinearLayout layoutOne;

	public final LinearLayout layoutTwo;

	public final LinearLayout layoutThree;

	public final TextView labelOne;

	public final TextView labelTwo;

	/**
	 * The six buttons come first, then the header, avatar and icon images, then the layouts and
	 * the labels. Many arguments share a type, so a swapped argument still compiles but stores the
	 * wrong view.
	 */
	public AbstractActionBinding(BindingComponent bindingComponent, View root, MaterialButton
			firstButton, MaterialButton secondButton, MaterialButton thirdButton,
	                                MaterialButton fourthButton, MaterialButton fifthButton, MaterialButton sixthButton,
	                                ImageView headerImage, CircleImageView avatarImage, ImageView iconImage,
	                                LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
	                                TextView labelOne, TextView labelTwo) {
		super(0, root, bindingComponent);
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.thirdButton = thirdButton;
		this.headerImage = headerImage;
		this.avatarImage = avatarImage;
		this.iconImage = iconImage;
		this.layoutOne = layoutOne;
		this.layoutTwo = layoutTwo;
		this.layoutThree = layoutThree;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.fourthButton = fourthButton;
		this.fifthButton = fifthButton;
		this.sixthButton = sixthButton;
	}

	/**
	 * This field is declared after the constructor but, being final, it is still assigned exactly
	 * once there; Java allows that whatever the declaration order.
	 */
	public final MaterialButton fourthButton;

	public final MaterialButton fifthButton;

	public final MaterialButton sixthButton;
}
