/*
 * Holds the profile header's views, including two images, two texts and a product list inside its
 * layout, as public final fields set once by the constructor.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public abstract class ProfileHeaderBaseBinding extends BindingBase
{

    public final LinearLayout appBarContainer;
    public final ImageView backImage;
    public final LinearLayout productsLayout;
    public final RecyclerView productsRecycler;
    public final TextView descriptionText;
    public final TextView nameText;
    public final ImageView profileImage;

    /**
     * The two ImageViews are kept by position, the first as backImage and the second as
     * profileImage. Likewise, the first TextView becomes descriptionText and the second nameText.
     */
    public ProfileHeaderBaseBinding(BindingComponent bindingcomponent, View view, ImageView imageview, ImageView imageview1, LinearLayout linearlayout, LinearLayout linearlayout1, RecyclerView recyclerview, TextView textview, TextView textview1)
    {
        super(0, view, bindingcomponent);
        backImage = imageview;
        profileImage = imageview1;
        appBarContainer = linearlayout;
        productsLayout = linearlayout1;
        productsRecycler = recyclerview;
        descriptionText = textview;
        nameText = textview1;
    }
}
