/*
 * Holds typed references to the views of a home screen: an app bar, seven buttons, round and plain
 * images, ten linear and two constraint layouts, four lists, six text views, a nested
 * share-toolbar binding and a separate root view. Being abstract, it is filled by a subclass
 * through one long constructor that copies each argument into a public final field. Two extra
 * fields, eventImage and eventImageLayout, are not parameters; the constructor points them at the
 * banner image and the app bar, which gives those views a second name.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeBindingBase extends BindingBase {

    public final AppBarLayout appBar;
    public final MaterialButton buttonSecond;
    public final MaterialButton buttonFirst;
    public final MaterialButton buttonThird;
    public final MaterialButton buttonFourth;
    public final MaterialButton buttonFifth;
    public final MaterialButton buttonSixth;
    public final MaterialButton buttonSeventh;
    public final CircleImageView imageViewFirst;
    public final CircleImageView imageViewSecond;
    public final CircleImageView imageViewThird;
    public final ImageView imageViewBanner;
    public final CircleImageView imageViewAvatar;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final LinearLayout layoutFourth;
    public final ConstraintLayout constraintFirst;
    public final LinearLayout layoutFifth;
    public final ConstraintLayout constraintSecond;
    public final LinearLayout layoutSixth;
    public final LinearLayout layoutSeventh;
    public final LinearLayout layoutEighth;
    public final LinearLayout layoutNinth;
    public final LinearLayout layoutTenth;
    public final RecyclerView recyclerViewFirst;
    public final RecyclerView recyclerViewSecond;
    public final RecyclerView recyclerViewThird;
    public final RecyclerView recyclerViewFourth;
    public final TextView textViewFirst;
    public final TextView textViewSecond;
    public final TextView textViewThird;
    public final TextView textViewFourth;
    public final TextView textViewFifth;
    public final TextView textViewSixth;
    /**
     * This is a nested binding, not a view; its own fields hold the header's views.
     */
    public final ShareToolbarBindingBase headerBinding;
    /**
     * Set from the last constructor argument, view, which is kept apart from the root passed to
     * the base class; nothing here checks that the two are the same.
     */
    public final View rootView;
    public final ImageView eventImage;
    public final AppBarLayout eventImageLayout;

    /**
     * Arguments are matched by position, and in places their order differs from the field order:
     * buttonFirst comes before buttonSecond here, while the fields declare buttonSecond first.
     * Swapping two arguments of the same type, such as two MaterialButtons, compiles but wires the
     * wrong view.
     */
    public HomeBindingBase(BindingComponent bindingComponent, View root, AppBarLayout appBar, MaterialButton buttonFirst, MaterialButton buttonSecond, MaterialButton buttonThird, MaterialButton buttonFourth, MaterialButton buttonFifth, MaterialButton buttonSixth, MaterialButton buttonSeventh, CircleImageView imageViewFirst, CircleImageView imageViewSecond, CircleImageView imageViewThird, ImageView imageViewBanner, CircleImageView imageViewAvatar, LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout layoutFourth, ConstraintLayout constraintFirst, LinearLayout layoutFifth, ConstraintLayout constraintSecond, LinearLayout layoutSixth, LinearLayout layoutSeventh, LinearLayout layoutEighth, LinearLayout layoutNinth, LinearLayout layoutTenth, RecyclerView recyclerViewFirst, RecyclerView recyclerViewSecond, RecyclerView recyclerViewThird, RecyclerView recyclerViewFourth, TextView textViewFirst, TextView textViewSecond, TextView textViewThird, TextView textViewFourth, TextView textViewFifth, TextView textViewSixth, ShareToolbarBindingBase headerBinding, View view) {
        // The base constructor sees only bindingComponent and root; every field here is still
        // unset while it runs.
        super(1, root, bindingComponent);
        this.appBar = appBar;
        // Alias of appBar: both fields are final and hold one object, so code using either name
        // acts on the same AppBarLayout.
        this.eventImageLayout = this.appBar;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.buttonFourth = buttonFourth;
        this.buttonFifth = buttonFifth;
        this.buttonSixth = buttonSixth;
        this.buttonSeventh = buttonSeventh;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.imageViewThird = imageViewThird;
        this.imageViewBanner = imageViewBanner;
        // Alias of imageViewBanner, assigned right after it so that it copies the value already
        // set.
        this.eventImage = this.imageViewBanner;
        this.imageViewAvatar = imageViewAvatar;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.constraintFirst = constraintFirst;
        this.layoutFifth = layoutFifth;
        this.constraintSecond = constraintSecond;
        this.layoutSixth = layoutSixth;
        this.layoutSeventh = layoutSeventh;
        this.layoutEighth = layoutEighth;
        this.layoutNinth = layoutNinth;
        this.layoutTenth = layoutTenth;
        this.recyclerViewFirst = recyclerViewFirst;
        this.recyclerViewSecond = recyclerViewSecond;
        this.recyclerViewThird = recyclerViewThird;
        this.recyclerViewFourth = recyclerViewFourth;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.textViewFourth = textViewFourth;
        this.textViewFifth = textViewFifth;
        this.textViewSixth = textViewSixth;
        this.headerBinding = headerBinding;
        this.rootView = view;
    }

}
