/*
 * Holds the views of the comments screen as public final fields, each set once by the constructor
 * from the arguments a subclass passes in. Several fields are second names for the same object, so
 * a view reached through either name is the same instance.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


public abstract class CommentsBaseBinding extends BindingBase
{

    public final EditText commentEditText;
    public final LinearLayout commentsLayout;
    public final FeedBaseBinding2 commentsPost;
    public final LinearLayout noResultLayout;
    public final LinearLayout postLayout;
    public final LinearLayout sendLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView commentsRecycler;
    public final RecyclerView followingsRecycler;
    public final SwipeRefreshLayout refreshLayout;
    public final ToolbarBinding toolbar;
    public final LinearLayout toolbarLayout;
    public final FeedBaseBinding2 postItem;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout submitButton;
    public final EditText commentInput;
    public final RecyclerView recyclerViewComments;
    public final RecyclerView commentList;
    public final LinearLayout emptyLayout;
    public final RecyclerView noCommentsView;
    public final NestedScrollView commentLayout;
    public final LinearLayout postContainer;

    /**
     * Arguments are assigned by position, and several share a type, so a subclass that passes two
     * LinearLayouts or RecyclerViews in swapped order still compiles but wires the wrong view into
     * each field.
     */
    public CommentsBaseBinding(BindingComponent bindingcomponent, View view, EditText edittext, LinearLayout linearlayout, FeedBaseBinding2 basebinding, LinearLayout linearlayout1, LinearLayout linearlayout2, LinearLayout linearlayout3, 
            NestedScrollView nestedscrollview, RecyclerView recyclerview, RecyclerView recyclerview1, SwipeRefreshLayout swiperefreshlayout, ToolbarBinding toolbarbinding)
    {
        super(2, view, bindingcomponent);
        commentEditText = edittext;
        // commentInput holds the same EditText object as commentEditText; it is not a second view.
        commentInput = commentEditText;
        commentsLayout = linearlayout;
        commentsPost = basebinding;
        postItem = commentsPost;
        noResultLayout = linearlayout1;
        emptyLayout = noResultLayout;
        postLayout = linearlayout2;
        postContainer = postLayout;
        sendLayout = linearlayout3;
        submitButton = sendLayout;
        scrollView = nestedscrollview;
        commentLayout = scrollView;
        commentsRecycler = recyclerview;
        // commentList and recyclerViewComments both hold the one RecyclerView passed as
        // recyclerview.
        commentList = commentsRecycler;
        recyclerViewComments = commentsRecycler;
        followingsRecycler = recyclerview1;
        noCommentsView = followingsRecycler;
        refreshLayout = swiperefreshlayout;
        swipeRefresh = refreshLayout;
        toolbar = toolbarbinding;
        // toolbarLayout receives linearlayout2, so it is the same LinearLayout as postLayout and
        // postContainer.
        toolbarLayout = linearlayout2;
    }
}
