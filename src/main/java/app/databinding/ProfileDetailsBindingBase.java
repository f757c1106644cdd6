/*
 * Keeps the profile details views as final public fields, each assigned once in the constructor
 * from the argument in the same position. The section layouts for about, location, email, phone
 * and gallery sit beside their text views, the details block is a ConstraintLayout, and the
 * gallery list, scroll view and progress bar complete the set.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;


public abstract class ProfileDetailsBindingBase extends BindingBase {
  public final LinearLayout aboutLayout;
  public final LinearLayout locationLayout;
  public final LinearLayout emailLayout;
  public final ConstraintLayout detailsLayout;
  public final LinearLayout phoneLayout;
  public final LinearLayout galleryLayout;
  public final NestedScrollView scrollView;
  public final ProgressBar progressBar;
  public final RecyclerView galleryRecyclerView;
  public final TextView aboutText;
  public final TextView locationText;
  public final TextView emailText;
  public final TextView phoneText;
  public final TextView galleryText;
  public final TextView seeAllText;

  public ProfileDetailsBindingBase(final BindingComponent _bindingComponent,
      final View _root, final LinearLayout aboutLayout, final LinearLayout locationLayout,
      final LinearLayout emailLayout, final ConstraintLayout detailsLayout,
      final LinearLayout phoneLayout, final LinearLayout galleryLayout,
      final NestedScrollView scrollView, final ProgressBar progressBar,
      final RecyclerView galleryRecyclerView, final TextView aboutText,
      final TextView locationText, final TextView emailText, final TextView phoneText,
      final TextView textView, final TextView seeAllText) {
    // Passes 0, the root view and the binding component to BindingBase before any field is set;
    // Java requires the super call first, so these fields are still unset while that call runs.
    super(0, _root, _bindingComponent);
    this.aboutLayout = aboutLayout;
    this.locationLayout = locationLayout;
    this.emailLayout = emailLayout;
    this.detailsLayout = detailsLayout;
    this.phoneLayout = phoneLayout;
    this.galleryLayout = galleryLayout;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.galleryRecyclerView = galleryRecyclerView;
    this.aboutText = aboutText;
    this.locationText = locationText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    // The argument named textView is the gallery heading, which ProfileDetailsBinding2 passes in
    // the galleryText position.
    this.galleryText = textView;
    this.seeAllText = seeAllText;
  }
}
