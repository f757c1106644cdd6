package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;


/**
 * Shared view holder for calendar screens; subclasses fill it from their own index maps.
 */
public abstract class CalendarBaseBinding extends BindingBase {

    public final MaterialButton bookSessionsButton;

    public final LinearLayout noResultLayout;
    public final LinearLayout calendarLayout;
    public final LinearLayout headerDateLayout;

    public final SwipeRefreshLayout calendarRefresh;
    public final RecyclerView datesList;
    public final RecyclerView calendarList;

    public final SwipeRefreshLayout headerRefresh;

    public final TextView noResultTitle;
    public final TextView noResultMessage;
    public final TextView headerDateText;

    // binding of the included toolbar layout
    public final ToolbarBinding toolbarBinding;

    /**
     * Subclasses pass these by position, so changing the order breaks every subclass.
     */
    public CalendarBaseBinding(
            BindingComponent bindingComponent, View rootView,
            MaterialButton bookSessionsButton,

            LinearLayout noResultLayout,
            LinearLayout calendarLayout,
            LinearLayout headerDateLayout,

            SwipeRefreshLayout calendarRefresh,
            RecyclerView datesList,
            RecyclerView calendarList,

            SwipeRefreshLayout headerRefresh,

            TextView noResultTitle,
            TextView noResultMessage,
            TextView headerDateText,

            ToolbarBinding toolbarBinding) {

        // 1, as in the other bindings that take a ToolbarBinding.
        super(1, rootView, bindingComponent);
        this.bookSessionsButton = bookSessionsButton;

        this.noResultLayout = noResultLayout;
        this.calendarLayout = calendarLayout;
        this.headerDateLayout = headerDateLayout;

        this.calendarRefresh = calendarRefresh;
        this.datesList = datesList;
        this.calendarList = calendarList;

        this.headerRefresh = headerRefresh;

        this.noResultTitle = noResultTitle;
        this.noResultMessage = noResultMessage;
        this.headerDateText = headerDateText;

        this.toolbarBinding = toolbarBinding;
    }
}
