/*
 * Holds the views of a post form as final fields handed in by a subclass: share and cancel
 * buttons, three image views, several layouts, a scroll container, share-with radio options, lists
 * of followings and groups, and six labels. The constructor stores each argument in the field of
 * the same name and does no lookups or checks, so a null argument stays null. Unlike the bases
 * that carry a toolbar, it keeps no nested binding.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;


public abstract class CreatePostFormBindingBase extends BindingBase {

    public final MaterialButton shareButton;
    public final MaterialButton cancelButton;
    public final ImageView postImage;
    public final ImageView postImageOverlay;
    public final ImageView postImageThumb;
    public final LinearLayout rootLayout;
    public final LinearLayout customLayout;
    public final ConstraintLayout postLayout;
    public final LinearLayout groupLayout;
    public final LinearLayout shareWithLayout;
    public final NestedScrollView contentScroll;
    public final RadioButton allRadio;
    public final RadioButton customRadio;
    public final RadioGroup shareWithGroup;
    public final RecyclerView followingsList;
    public final RecyclerView groupsList;
    public final TextView titleLabel;
    public final TextView captionLabel;
    public final TextView aboutLabel;
    public final TextView groupLabel;
    public final TextView customLabel;
    public final TextView noticeLabel;

    /**
     * Parameters follow the field declaration order. Swapping two arguments of the same type, such
     * as the two MaterialButtons, the two RecyclerViews or any of the six TextViews, still
     * compiles but stores the wrong view.
     */
    public CreatePostFormBindingBase(BindingComponent bindingComponent, View root, MaterialButton shareButton,
                                  MaterialButton cancelButton, ImageView postImage, ImageView postImageOverlay,
                                  ImageView postImageThumb, LinearLayout rootLayout, LinearLayout customLayout,
                                  ConstraintLayout postLayout, LinearLayout groupLayout, LinearLayout shareWithLayout,
                                  NestedScrollView contentScroll, RadioButton allRadio, RadioButton customRadio,
                                  RadioGroup shareWithGroup, RecyclerView followingsList, RecyclerView groupsList,
                                  TextView titleLabel, TextView captionLabel, TextView aboutLabel, TextView groupLabel,
                                  TextView customLabel, TextView noticeLabel) {
        // BindingBase receives 0 here as its leading argument, where the toolbar-carrying bases
        // pass 1.
        super(0, root, bindingComponent);
        this.shareButton = shareButton;
        this.cancelButton = cancelButton;
        this.postImage = postImage;
        this.postImageOverlay = postImageOverlay;
        this.postImageThumb = postImageThumb;
        this.rootLayout = rootLayout;
        this.customLayout = customLayout;
        this.postLayout = postLayout;
        this.groupLayout = groupLayout;
        this.shareWithLayout = shareWithLayout;
        this.contentScroll = contentScroll;
        this.allRadio = allRadio;
        this.customRadio = customRadio;
        this.shareWithGroup = shareWithGroup;
        this.followingsList = followingsList;
        this.groupsList = groupsList;
        this.titleLabel = titleLabel;
        this.captionLabel = captionLabel;
        this.aboutLabel = aboutLabel;
        this.groupLabel = groupLabel;
        this.customLabel = customLabel;
        this.noticeLabel = noticeLabel;
    }

}
