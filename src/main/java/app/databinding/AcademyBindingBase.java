/*
 * Holds the academy screen's views as final public fields, each set once in the constructor. Three
 * of the ten fields are second names for other fields, so the ten fields refer to only seven
 * views, and a change made through one name is seen through its pair.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AcademyBindingBase extends BindingBase {


    //region Data Binding
    public final LinearLayout layoutAcademy;
    public final LinearLayout layoutHeaderDate;
    public final ProgressBar progressBar;
    public final RecyclerView calendarRecyclerView;
    public final RecyclerView datesRecyclerView;
    public final TextView headerDateText;
    public final TextView noResultText;
    /**
     * The same object as headerDateText, assigned from it in the constructor.
     */
    public final TextView tvSelectedDate;
    /**
     * The same object as layoutHeaderDate.
     */
    public final LinearLayout dateLayout;
    /**
     * The same object as calendarRecyclerView.
     */
    public final RecyclerView rvClasses;


    public AcademyBindingBase(BindingComponent bindingComponent, View view,
            LinearLayout layoutAcademy, LinearLayout layoutHeaderDate, ProgressBar progressBar,
            RecyclerView calendarRecyclerView, RecyclerView datesRecyclerView, TextView headerDateText,
            TextView noResultText) {

        // Each alias below is assigned from its source field, not from a parameter, so the pair
        // always holds the same view.
        super(0, view, bindingComponent);

        this.layoutAcademy = layoutAcademy;
        this.layoutHeaderDate = layoutHeaderDate;
        this.dateLayout = this.layoutHeaderDate;
        this.progressBar = progressBar;
        this.calendarRecyclerView = calendarRecyclerView;
        this.rvClasses = this.calendarRecyclerView;
        this.datesRecyclerView = datesRecyclerView;
        this.headerDateText = headerDateText;
        this.tvSelectedDate = this.headerDateText;
        this.noResultText = noResultText;

    }
    //endregion


}
