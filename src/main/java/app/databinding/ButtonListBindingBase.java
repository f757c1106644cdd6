/*
 * Abstract holder for a screen's views: an action button, header, content and footer linear
 * layouts, a recycler view and the included toolbar binding. The constructor stores each argument
 * once in a final field, and subclasses pass in the views they looked up.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBindingBase extends BindingBase {

    public final MaterialButton actionButton;
    /** The same button under the name the telemetry dispatcher re-enables. */
    public final MaterialButton submitButton;
    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final RecyclerView recyclerView;
    public final ToolbarBinding2 toolbar;


    public ButtonListBindingBase(BindingComponent DataBindingComponent, View root, MaterialButton actionButton, LinearLayout headerLayout, LinearLayout contentLayout, LinearLayout footerLayout, RecyclerView recyclerView, ToolbarBinding2 toolbar) {
        super(1, root, DataBindingComponent);

        this.actionButton = actionButton;
        // submitButton is given the same object as actionButton, so both fields always name one
        // view.
        this.submitButton = actionButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
