/*
 * Holds typed references to the views of a team-configuration screen: a share button, inputs for
 * an attendee cap and two team names, a two-button service choice with its image and label, and a
 * formation list. It also holds several containers and a nested toolbar binding. The constructor
 * stores each argument in a final field and also points positionText at the same view as
 * textViewPosition.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;


public abstract class TeamConfigBindingBase extends BindingBase {

    public final MaterialButton buttonShare;
    public final TextInputEditText editTextAttendeeCap;
    public final TextInputEditText editTextTeamA;
    public final TextInputEditText editTextTeamB;
    public final ImageView imageViewService;
    /**
     * Receives slot 0 in TeamConfigBinding, whose constructor clears this view's tag.
     */
    public final LinearLayout layoutToolbar;
    public final LinearLayout layoutAttendeeCap;
    public final LinearLayout layoutFormation;
    public final LinearLayout layoutService;
    public final LinearLayout layoutTeamPosition;
    public final RadioButton radioButtonSocial;
    public final RadioButton radioButtonSports;
    public final RadioGroup radioGroupService;
    public final RecyclerView recyclerViewFormation;
    public final TextView textViewPosition;
    public final TextView textViewService;
    public final TextView textViewTeamConfiguration;
    public final ToolbarBinding2 toolbarBinding;
    /**
     * A second name for textViewPosition; both hold one object, so text set through either shows
     * on the same view.
     */
    public final TextView positionText;

    /**
     * The three TextInputEditText parameters share a type, as do the five LinearLayout parameters,
     * so passing two in the wrong order compiles but wires the wrong view.
     */
    public TeamConfigBindingBase(BindingComponent bindingComponent, View root, MaterialButton buttonShare, TextInputEditText editTextAttendeeCap, TextInputEditText editTextTeamA, TextInputEditText editTextTeamB, ImageView imageViewService, LinearLayout layoutToolbar, LinearLayout layoutAttendeeCap, LinearLayout layoutFormation, LinearLayout layoutService, LinearLayout layoutTeamPosition, RadioButton radioButtonSocial, RadioButton radioButtonSports, RadioGroup radioGroupService, RecyclerView recyclerViewFormation, TextView textViewPosition, TextView textViewService, TextView textViewTeamConfiguration, ToolbarBinding2 toolbarBinding) {
        super(1, root, bindingComponent);
        this.buttonShare = buttonShare;
        this.editTextAttendeeCap = editTextAttendeeCap;
        this.editTextTeamA = editTextTeamA;
        this.editTextTeamB = editTextTeamB;
        this.imageViewService = imageViewService;
        this.layoutToolbar = layoutToolbar;
        this.layoutAttendeeCap = layoutAttendeeCap;
        this.layoutFormation = layoutFormation;
        this.layoutService = layoutService;
        this.layoutTeamPosition = layoutTeamPosition;
        this.radioButtonSocial = radioButtonSocial;
        this.radioButtonSports = radioButtonSports;
        this.radioGroupService = radioGroupService;
        this.recyclerViewFormation = recyclerViewFormation;
        this.textViewPosition = textViewPosition;
        // Copies the field assigned just before, so both names refer to the same TextView from
        // construction on.
        this.positionText = this.textViewPosition;
        this.textViewService = textViewService;
        this.textViewTeamConfiguration = textViewTeamConfiguration;
        this.toolbarBinding = toolbarBinding;
    }

}
