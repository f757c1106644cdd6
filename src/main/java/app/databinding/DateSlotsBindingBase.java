/*
 * Holds final references to the seven views of the date-and-slots layout, set once in the
 * constructor after BindingBase is given the root and binding component. Four extra fields are
 * aliases: each points to the same object as one of the seven, so a change made through either
 * name shows in both.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public abstract class DateSlotsBindingBase extends BindingBase {
  public DateSlotsBindingBase(final BindingComponent _bindingComponent, final View _root,
      final LinearLayout dateLayout, final LinearLayout footerLayout,
      final LinearLayout slotsLayout, final ProgressBar progressBar,
      final RecyclerView slotsRecycler, final TextView dateText, final TextView noSlotsText) {
    super(0, _root, _bindingComponent);
    this.dateLayout = dateLayout;
    this.footerLayout = footerLayout;
    this.slotsLayout = slotsLayout;
    this.progressBar = progressBar;
    this.slotsRecycler = slotsRecycler;
    this.dateText = dateText;
    // selectedTimeTxt is an alias of dateText, not a separate view.
    this.selectedTimeTxt = this.dateText;
    this.noSlotsText = noSlotsText;
    // progressCircular is progressBar under another name.
    this.progressCircular = progressBar;
    this.groupNoContent = slotsLayout;
    this.groupNoInternet = noSlotsText;
  }

  public final LinearLayout dateLayout;

  public final LinearLayout footerLayout;

  public final LinearLayout slotsLayout;

  public final ProgressBar progressBar;

  public final RecyclerView slotsRecycler;

  public final TextView dateText;

  public final TextView noSlotsText;
  public final TextView selectedTimeTxt;
  /** The session-list callback's names for the progress bar, the slot list and the no-slots text. */
  public final ProgressBar progressCircular;
  /**
   * groupNoContent is the same object as slotsLayout, and groupNoInternet the same as noSlotsText,
   * both typed only as View.
   */
  public final View groupNoContent;
  public final View groupNoInternet;
}
