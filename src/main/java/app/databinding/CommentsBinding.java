/*
 * Binds the comments layout into CommentsBaseBinding. The static block lists the two included
 * layouts and the views that have ids, each with a slot number. The public constructor maps the
 * root view into an array of those slots, and the private one casts each slot into a base-class
 * field. The binding has no expressions of its own, so dirtyFlags only records whether a pass is
 * pending. executeBindings, hasPendingBindings and invalidateAll each also forward to the toolbar
 * and post bindings.
 */
package app.databinding;

import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnevio.android.R;

public final class CommentsBinding extends CommentsBaseBinding
{

    public static final IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // Eleven slots in all: 0 and 1 are in neither table, 2 and 3 hold the included layouts,
        // and 4 to 10 hold the views with ids.
        includes = new IncludedLayouts(11);
        String as[] = new String[1];
        as[0] = "toolbar";
        int ai[] = new int[1];
        ai[0] = 2;
        int ai1[] = new int[1];
        ai1[0] = R.layout.toolbar;
        // Group 0 puts the toolbar include in slot 2, and group 1 below puts layout_comments_post
        // in slot 3, which the constructor casts to FeedBaseBinding2.
        includes.setIncludes(0, as, ai, ai1);
        as = new String[1];
        as[0] = "layout_comments_post";
        ai = new int[1];
        ai[0] = 3;
        ai1 = new int[1];
        ai1[0] = R.layout.layout_comments_post;
        includes.setIncludes(1, as, ai, ai1);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout_comments, 4);
        sViewsWithIds.put(R.id.nestedScrollView_comments, 5);
        sViewsWithIds.put(R.id.recyclerView_allComments, 6);
        sViewsWithIds.put(R.id.layout_noResult, 7);
        sViewsWithIds.put(R.id.recyclerView_followings, 8);
        sViewsWithIds.put(R.id.editText_comment, 9);
        sViewsWithIds.put(R.id.layout_send, 10);
    }

    public CommentsBinding(View view)
    {
        this(view, mapBindings(view, 11, includes, sViewsWithIds));
    }

    private CommentsBinding(View view, Object[] bindings)
    {
        super(null, view, (EditText) bindings[9], (LinearLayout) bindings[0], (FeedBaseBinding2) bindings[3],
                (LinearLayout) bindings[7], (LinearLayout) bindings[1], (LinearLayout) bindings[10],
                (NestedScrollView) bindings[5], (RecyclerView) bindings[6], (RecyclerView) bindings[8],
                (SwipeRefreshLayout) bindings[4], (ToolbarBinding) bindings[2]);
        dirtyFlags = -1L;
        commentsLayout.setTag(null);
        ToolbarBinding toolbarbinding = toolbar;
        if(toolbarbinding != null)
            toolbarbinding.containingBinding = this;
        postLayout.setTag(null);
        FeedBaseBinding2 basebinding = commentsPost;
        if(basebinding != null)
            basebinding.containingBinding = this;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        toolbar.executeBindingsInternal();
        commentsPost.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(dirtyFlags != 0L)
                return true;
        }
        if(toolbar.hasPendingBindings() || commentsPost.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            dirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        commentsPost.invalidateAll();
        // Flags and includes are marked before requestRebind, so hasPendingBindings already
        // returns true when the rebind is requested.
        requestRebind();
    }
}
