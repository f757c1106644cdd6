/*
 * Abstract base for the calendar schedule layout, storing its views in final fields set once by
 * the constructor. Parameter names and field names differ, and three fields are aliases for
 * others. dateLayout is the same object as selectedDateView, rvClasses the same as
 * scheduleRecycler, and tvSelectedDate the same as selectedDateText, so either name reaches the
 * same view.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;


public abstract class CalendarBaseBinding extends BindingBase {

    public final MaterialButton classesButton;

    public final LinearLayout rootLayout;
    public final LinearLayout listContainer;
    public final LinearLayout selectedDateView;

    public final SwipeRefreshLayout emptyMessageLayout;
    public final RecyclerView scheduleRecycler;
    public final RecyclerView dateRecycler;

    public final SwipeRefreshLayout scheduleSwipeRefresh;

    public final TextView selectedDateText;
    public final TextView emptyMessage;
    public final TextView emptyTitle;

    // binding of the included toolbar layout
    public final ToolbarBinding toolbarBinding;
    public final TextView tvSelectedDate;
    public final LinearLayout dateLayout;
    public final RecyclerView rvClasses;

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

        super(1, rootView, bindingComponent);
        this.classesButton = bookSessionsButton;

        // noResultLayout is stored as rootLayout. ActivityAcademyScheduleBinding passes its slot 0
        // layout here, which is the view its constructor then clears the tag on.
        this.rootLayout = noResultLayout;
        this.listContainer = calendarLayout;
        this.selectedDateView = headerDateLayout;
        this.dateLayout = this.selectedDateView;

        // calendarRefresh is stored as emptyMessageLayout. In ActivityAcademyScheduleBinding this
        // argument is slot 2, the layout_noResult view.
        this.emptyMessageLayout = calendarRefresh;
        // Traced from ActivityAcademyScheduleBinding, datesList is recyclerView_calendar, so
        // scheduleRecycler and rvClasses hold the calendar list, while dateRecycler gets
        // recyclerView_dates.
        this.scheduleRecycler = datesList;
        this.rvClasses = this.scheduleRecycler;
        this.dateRecycler = calendarList;

        this.scheduleSwipeRefresh = headerRefresh;

        // ActivityAcademyScheduleBinding passes textView_headerDate as noResultTitle and
        // textView_noResultTitle as headerDateText.
        this.selectedDateText = noResultTitle;
        this.emptyMessage = noResultMessage;
        this.emptyTitle = headerDateText;
        this.tvSelectedDate = this.selectedDateText;

        this.toolbarBinding = toolbarBinding;
    }
}
