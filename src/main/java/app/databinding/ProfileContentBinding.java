/*
 * Holds final references to the views of a large detail layout and to a child binding, viewModel,
 * of type ThreeImageBindingBase. The constructor receives each view once under a generic numbered
 * name and copies many of them into one or more descriptive fields, so several fields point at one
 * object. Two more views, the description layout and its text, are not passed in but looked up
 * under root by id. All fields are set before a subclass constructor continues, and none can
 * change afterward.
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
import com.elnevio.android.R;

public abstract class ProfileContentBinding extends BindingBase {

  public final AppBarLayout appBarLayout;

  /**
   * A descriptive field declared after a generic one is another name for the same object, assigned
   * from the same constructor argument; text, visibility or listeners changed through either name
   * show up through the other, because there is only one view.
   */
  public final MaterialButton materialButton1;
  public final MaterialButton calendarButton;

  /**
   * materialButton2, materialButton5 and materialButton10 have no descriptive name and are reached
   * only through their generic fields.
   */
  public final MaterialButton materialButton2;

  public final MaterialButton materialButton3;
  public final MaterialButton cancelledLabel;

  public final MaterialButton materialButton4;
  public final MaterialButton completedLabel;

  public final MaterialButton materialButton5;

  /**
   * relationStatusZero, relationStatusOne and relationStatusTwo are materialButton6,
   * materialButton11 and materialButton7 respectively, not three consecutive buttons.
   */
  public final MaterialButton materialButton6;
  public final MaterialButton relationStatusZero;

  public final MaterialButton materialButton7;
  public final MaterialButton relationStatusTwo;

  /**
   * pendingButton and joinButton both refer to materialButton8, so setting the visibility or text
   * through one name also changes what the other name shows.
   */
  public final MaterialButton materialButton8;
  public final MaterialButton pendingButton;
  public final MaterialButton joinButton;

  public final MaterialButton materialButton9;
  public final MaterialButton joinedButton;

  public final MaterialButton materialButton10;

  public final MaterialButton materialButton11;
  public final MaterialButton relationStatusOne;

  /**
   * requestSentView and requestedButton both refer to materialButton12.
   */
  public final MaterialButton materialButton12;
  public final MaterialButton requestSentView;
  public final MaterialButton requestedButton;

  /**
   * participantImage1 to participantImage3 are circleImageView1 to circleImageView3 in order, and
   * hostImage is circleImageView4.
   */
  public final CircleImageView circleImageView1;
  public final CircleImageView participantImage1;

  public final CircleImageView circleImageView2;
  public final CircleImageView participantImage2;

  public final CircleImageView circleImageView3;
  public final CircleImageView participantImage3;

  public final CircleImageView circleImageView4;
  public final CircleImageView hostImage;

  /**
   * imageContainer, postImage, coverImage and coverOverlay all refer to imageView1; an image or
   * tint set through any of them replaces what the others show.
   */
  public final ImageView imageView1;
  public final ImageView imageContainer;
  public final ImageView postImage;
  public final ImageView coverImage;
  public final ImageView coverOverlay;

  /**
   * hostSecondBadge is imageView2 and hostFirstBadge is imageView3, so the numbering of the
   * generic names runs opposite to first and second.
   */
  public final ImageView imageView2;
  public final ImageView hostSecondBadge;

  public final ImageView imageView3;
  public final ImageView hostFirstBadge;

  /**
   * layout1, layout5 and layout10 have no descriptive name; each descriptive layout field keeps
   * the LinearLayout or ConstraintLayout type of the generic field it shares.
   */
  public final LinearLayout layout1;

  public final ConstraintLayout constraintLayout1;
  public final ConstraintLayout categoryLayout;

  public final LinearLayout layout2;
  public final LinearLayout dateLayout;

  public final LinearLayout layout3;
  public final LinearLayout contentLayout;

  public final ConstraintLayout constraintLayout2;
  public final ConstraintLayout privacyLayout;

  public final LinearLayout layout4;
  public final LinearLayout participantsLayout;

  public final ConstraintLayout constraintLayout3;
  public final ConstraintLayout gallerySection;

  public final LinearLayout layout5;

  public final LinearLayout layout6;
  public final LinearLayout emptyLayout;

  public final LinearLayout layout7;
  public final LinearLayout linksLayout;

  public final LinearLayout layout8;
  public final LinearLayout secondaryLinkButton;

  public final LinearLayout layout9;
  public final LinearLayout hostLayout;

  public final LinearLayout layout10;

  public final LinearLayout layout11;
  public final LinearLayout timeLayout;

  public final LinearLayout layout12;
  public final LinearLayout primaryLinkButton;

  /**
   * galleryList is this same RecyclerView.
   */
  public final RecyclerView recyclerView;
  public final RecyclerView galleryList;

  public final TextView textView1;
  public final TextView categoryText;

  public final TextView textView2;
  public final TextView dateText;

  public final TextView textView3;
  public final TextView privacyText;

  /**
   * categoryCalendarIcon is textView4 and so is typed TextView, not ImageView.
   */
  public final TextView textView4;
  public final TextView categoryCalendarIcon;

  public final TextView textView5;
  public final TextView participantCountText;

  /**
   * textView6 and textView12 have no descriptive name.
   */
  public final TextView textView6;

  public final TextView textView7;
  public final TextView galleryEmptyText;

  public final TextView textView8;
  public final TextView hostNameText;

  public final TextView textView9;
  public final TextView titleText;

  public final TextView textView10;
  public final TextView priceText;

  public final TextView textView11;
  public final TextView galleryActionText;

  public final TextView textView12;

  public final TextView textView13;
  public final TextView timeText;

  /**
   * Child binding of type ThreeImageBindingBase, stored as passed; nothing in this class calls it.
   */
  public final ThreeImageBindingBase viewModel;

  public final View view1;

  public final View view2;

  public final View view3;

  /**
   * Not a constructor argument: it is found under root by id at the end of the constructor, and is
   * null when root holds no view with that id, since findViewById returns null on no match.
   */
  public final LinearLayout descriptionLayout;

  public final TextView descriptionText;

  /**
   * Most parameters share a type with their neighbours, so putting two in the wrong order compiles
   * but binds views under the wrong names. root must be non-null because findViewById is called on
   * it. Each alias line reuses the same argument as its generic field, so replacing one argument
   * changes both names at once.
   */
  public ProfileContentBinding(BindingComponent bindingComponent, View root,
      AppBarLayout appBarLayout, MaterialButton materialButton1, MaterialButton materialButton2,
      MaterialButton materialButton3, MaterialButton materialButton4, MaterialButton materialButton5,
      MaterialButton materialButton6, MaterialButton materialButton7, MaterialButton materialButton8,
      MaterialButton materialButton9, MaterialButton materialButton10,
      MaterialButton materialButton11, MaterialButton materialButton12,
      CircleImageView circleImageView1, CircleImageView circleImageView2,
      CircleImageView circleImageView3, CircleImageView circleImageView4, ImageView imageView1,
      ImageView imageView2, ImageView imageView3, LinearLayout layout1,
      ConstraintLayout constraintLayout1, LinearLayout layout2, LinearLayout layout3,
      ConstraintLayout constraintLayout2, LinearLayout layout4, ConstraintLayout constraintLayout3,
      LinearLayout layout5, LinearLayout layout6, LinearLayout layout7, LinearLayout layout8,
      LinearLayout layout9, LinearLayout layout10, LinearLayout layout11, LinearLayout layout12,
      RecyclerView recyclerView, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9, TextView textView10, TextView textView11,
      TextView textView12, TextView textView13, ThreeImageBindingBase viewModel, View view1,
      View view2, View view3) {
    super(1, root, bindingComponent);
    this.appBarLayout = appBarLayout;
    this.materialButton1 = materialButton1;
    this.calendarButton = materialButton1;
    this.materialButton2 = materialButton2;
    this.materialButton3 = materialButton3;
    this.cancelledLabel = materialButton3;
    this.materialButton4 = materialButton4;
    this.completedLabel = materialButton4;
    this.materialButton5 = materialButton5;
    this.materialButton6 = materialButton6;
    this.relationStatusZero = materialButton6;
    this.materialButton7 = materialButton7;
    this.relationStatusTwo = materialButton7;
    this.materialButton8 = materialButton8;
    this.pendingButton = materialButton8;
    this.joinButton = materialButton8;
    this.materialButton9 = materialButton9;
    this.joinedButton = materialButton9;
    this.materialButton10 = materialButton10;
    this.materialButton11 = materialButton11;
    this.relationStatusOne = materialButton11;
    this.materialButton12 = materialButton12;
    this.requestSentView = materialButton12;
    this.requestedButton = materialButton12;
    this.circleImageView1 = circleImageView1;
    this.participantImage1 = circleImageView1;
    this.circleImageView2 = circleImageView2;
    this.participantImage2 = circleImageView2;
    this.circleImageView3 = circleImageView3;
    this.participantImage3 = circleImageView3;
    this.circleImageView4 = circleImageView4;
    this.hostImage = circleImageView4;
    this.imageView1 = imageView1;
    this.imageContainer = imageView1;
    this.postImage = imageView1;
    this.coverImage = imageView1;
    this.coverOverlay = imageView1;
    this.imageView2 = imageView2;
    this.hostSecondBadge = imageView2;
    this.imageView3 = imageView3;
    this.hostFirstBadge = imageView3;
    this.layout1 = layout1;
    this.constraintLayout1 = constraintLayout1;
    this.categoryLayout = constraintLayout1;
    this.layout2 = layout2;
    this.dateLayout = layout2;
    this.layout3 = layout3;
    this.contentLayout = layout3;
    this.constraintLayout2 = constraintLayout2;
    this.privacyLayout = constraintLayout2;
    this.layout4 = layout4;
    this.participantsLayout = layout4;
    this.constraintLayout3 = constraintLayout3;
    this.gallerySection = constraintLayout3;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.emptyLayout = layout6;
    this.layout7 = layout7;
    this.linksLayout = layout7;
    this.layout8 = layout8;
    this.secondaryLinkButton = layout8;
    this.layout9 = layout9;
    this.hostLayout = layout9;
    this.layout10 = layout10;
    this.layout11 = layout11;
    this.timeLayout = layout11;
    this.layout12 = layout12;
    this.primaryLinkButton = layout12;
    this.recyclerView = recyclerView;
    this.galleryList = recyclerView;
    this.textView1 = textView1;
    this.categoryText = textView1;
    this.textView2 = textView2;
    this.dateText = textView2;
    this.textView3 = textView3;
    this.privacyText = textView3;
    this.textView4 = textView4;
    this.categoryCalendarIcon = textView4;
    this.textView5 = textView5;
    this.participantCountText = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.galleryEmptyText = textView7;
    this.textView8 = textView8;
    this.hostNameText = textView8;
    this.textView9 = textView9;
    this.titleText = textView9;
    this.textView10 = textView10;
    this.priceText = textView10;
    this.textView11 = textView11;
    this.galleryActionText = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.timeText = textView13;
    this.viewModel = viewModel;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    // Runs after every passed-in field is set. findViewById searches root and its descendants, and
    // its result is cast to LinearLayout at this assignment, so a view of another type carrying
    // this id throws ClassCastException here.
    this.descriptionLayout = root.findViewById(R.id.layout_description);
    this.descriptionText = root.findViewById(R.id.textView_descriptionValue);
  }
}
