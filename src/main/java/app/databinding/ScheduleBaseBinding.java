/*
 * Holds the schedule screen's views as public final fields: a save button, an image, three
 * layouts, a list, five texts, the included toolbar and a divider view.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ScheduleBaseBinding extends BindingBase {

    public final MaterialButton saveButton;
    public final ShapeableImageView scheduleImage;
    public final LinearLayout rootLayout;
    public final LinearLayout noResultLayout;
    public final LinearLayout scheduleLayout;
    public final TextView durationValueText;
    public final RecyclerView scheduleRecycler;
    public final TextView nameText;
    public final TextView scheduleMoreText;
    public final TextView sessionsValueText;
    public final TextView subNameText;
    public final ToolbarBinding toolbar;
    public final View divider;

    /**
     * The five TextView parameters are assigned by position to durationValueText, nameText,
     * scheduleMoreText, sessionsValueText and subNameText, in that order. A caller that mixes them
     * up still compiles but wires the wrong view into each field.
     */
    public ScheduleBaseBinding(BindingComponent bindingcomponent, View view,
                                  MaterialButton materialbutton, ShapeableImageView shapeableimageview,
                                  LinearLayout linearlayout, LinearLayout linearlayout1,
                                  LinearLayout linearlayout2, RecyclerView recyclerview,
                                  TextView textview, TextView textview1, TextView textview2, TextView textview3,
                                  TextView textview4, ToolbarBinding toolbarbinding, View divider) {
        super(1, view, bindingcomponent);
        saveButton = materialbutton;
        scheduleImage = shapeableimageview;
        rootLayout = linearlayout;
        noResultLayout = linearlayout1;
        scheduleLayout = linearlayout2;
        scheduleRecycler = recyclerview;
        durationValueText = textview;
        nameText = textview1;
        scheduleMoreText = textview2;
        sessionsValueText = textview3;
        subNameText = textview4;
        toolbar = toolbarbinding;
        // The parameter shares the field's name, so this. is required here. Without it the
        // assignment would target the parameter, and the final field would stay unassigned, which
        // does not compile.
        this.divider = divider;
    }
}
