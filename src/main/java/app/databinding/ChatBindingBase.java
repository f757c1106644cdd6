/*
 * Holds the chat screen's views and its nested ToolbarBinding2 as final public fields set once in
 * the constructor. ChatBinding2 calls through toolbar in each of its pending, invalidate and
 * execute methods, so that argument must not be null.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ChatBindingBase extends BindingBase {

    public final MaterialButton startButton;
    public final FloatingActionButton messageButton;
    public final ConstraintLayout noResultLayout;
    public final LinearLayout requestsLayout;
    public final ConstraintLayout chatLayout;
    public final RecyclerView chatRecyclerView;
    public final SwipeRefreshLayout chatRefreshLayout;
    /**
     * Nested binding for the included toolbar; ChatBinding2 counts its pending state as this
     * screen's.
     */
    public final ToolbarBinding2 toolbar;

    public ChatBindingBase(BindingComponent bindingComponent, View root, MaterialButton materialButton, FloatingActionButton floatingActionButton, ConstraintLayout constraintLayout, LinearLayout linearLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ToolbarBinding2 toolbarBinding2) {
        super(1, root, bindingComponent);
        this.startButton = materialButton;
        this.messageButton = floatingActionButton;
        // Two ConstraintLayout parameters come in a row: the first becomes noResultLayout and the
        // second chatLayout, and a swap would still compile.
        this.noResultLayout = constraintLayout;
        this.requestsLayout = linearLayout;
        this.chatLayout = constraintLayout2;
        this.chatRecyclerView = recyclerView;
        this.chatRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbarBinding2;
    }
}
