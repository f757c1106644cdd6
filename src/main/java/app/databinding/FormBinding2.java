/*
 * Abstract holder for a form screen's views: one button, two check boxes, an input field, four
 * layouts, three lists, twelve text views and the binding of an included toolbar, each stored once
 * by the constructor. It passes 1 as the first base argument, as ListScreenBinding does, which
 * also carries a toolbar binding; the holders without one pass 0.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;


public abstract class FormBinding2 extends BindingBase {

    public final MaterialButton submitButton;
    public final AppCompatCheckBox anonymousCheckBox;
    public final AppCompatCheckBox notifyCheckBox;
    public final EditText inputText;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final TextView titleText;
    public final TextView labelText;
    public final TextView hintText;
    public final TextView errorText;
    public final TextView captionText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final TextView descriptionText;
    public final TextView noteText;
    /**
     * Holds the included toolbar's own ToolbarBinding rather than a view, so toolbar content is
     * reached through that binding's fields.
     */
    public final ToolbarBinding toolbar;
    public final TextView warningText;
    public final TextView detailText;
    public final TextView helpText;

    /**
     * The toolbar comes last in the parameter list, although its field sits between noteText and
     * warningText, so callers must pass arguments in parameter order, not field order. Twelve text
     * view parameters of the same type sit side by side, so two swapped arguments still compile
     * and silently land in the wrong fields.
     */
    public FormBinding2(BindingComponent component, View root, MaterialButton submitButton, AppCompatCheckBox anonymousCheckBox, AppCompatCheckBox notifyCheckBox, EditText inputText, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, TextView titleText, TextView labelText, TextView hintText, TextView errorText, TextView captionText, TextView subtitleText, TextView footerText, TextView descriptionText, TextView noteText, TextView warningText, TextView detailText, TextView helpText, ToolbarBinding toolbar) {
        super(1, root, component);
        this.submitButton = submitButton;
        this.anonymousCheckBox = anonymousCheckBox;
        this.notifyCheckBox = notifyCheckBox;
        this.inputText = inputText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.titleText = titleText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.descriptionText = descriptionText;
        this.noteText = noteText;
        this.toolbar = toolbar;
        this.warningText = warningText;
        this.detailText = detailText;
        this.helpText = helpText;
    }

}
