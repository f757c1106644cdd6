/*
 * Abstract base for a service form binding. It holds the same kinds of form views as the event
 * form base as public final fields. It adds a service section with an image and a label, a
 * team-configuration label and the included toolbar's binding. Subclasses locate the views and
 * pass them through the constructor, which forwards root and component to BindingBase with a first
 * argument of 1 and assigns each field once.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ServiceFormBaseBinding extends BindingBase {

    public final MaterialButton buttonNext;
    public final TextInputEditText editTextAttendeeCap;
    public final TextInputEditText editTextDuration;
    public final TextInputEditText editTextTeamA;
    public final TextInputEditText editTextTeamB;
    public final ImageView imageViewService;
    public final LinearLayout layoutRoot;
    public final LinearLayout layoutAttendeeCap;
    public final LinearLayout layoutDate;
    public final LinearLayout layoutFormation;
    public final LinearLayout layoutService;
    public final LinearLayout layoutTeamPosition;
    public final RecyclerView recyclerViewDate;
    public final RecyclerView recyclerViewFormation;
    public final TextView textViewLocation;
    public final TextView textViewPosition;
    public final TextView textViewService;
    public final TextView textViewTeamConfiguration;
    public final TextView textViewTime;
    public final ToolbarBinding2 includedToolbar;
    /**
     * An alias of textViewTime, not a separate view.
     */
    public final TextView timeText;

    public ServiceFormBaseBinding(BindingComponent component, View root, MaterialButton buttonNext, TextInputEditText editTextAttendeeCap, TextInputEditText editTextDuration, TextInputEditText editTextTeamA, TextInputEditText editTextTeamB, ImageView imageViewService, LinearLayout layoutRoot, LinearLayout layoutAttendeeCap, LinearLayout layoutDate, LinearLayout layoutFormation, LinearLayout layoutService, LinearLayout layoutTeamPosition, RecyclerView recyclerViewDate, RecyclerView recyclerViewFormation, TextView textViewLocation, TextView textViewPosition, TextView textViewService, TextView textViewTeamConfiguration, TextView textViewTime, ToolbarBinding2 includedToolbar) {
        super(1, root, component);
        this.buttonNext = buttonNext;
        this.editTextAttendeeCap = editTextAttendeeCap;
        this.editTextDuration = editTextDuration;
        this.editTextTeamA = editTextTeamA;
        this.editTextTeamB = editTextTeamB;
        this.imageViewService = imageViewService;
        this.layoutRoot = layoutRoot;
        this.layoutAttendeeCap = layoutAttendeeCap;
        this.layoutDate = layoutDate;
        this.layoutFormation = layoutFormation;
        this.layoutService = layoutService;
        this.layoutTeamPosition = layoutTeamPosition;
        this.recyclerViewDate = recyclerViewDate;
        this.recyclerViewFormation = recyclerViewFormation;
        this.textViewLocation = textViewLocation;
        this.textViewPosition = textViewPosition;
        this.textViewService = textViewService;
        this.textViewTeamConfiguration = textViewTeamConfiguration;
        this.textViewTime = textViewTime;
        // This has to come after textViewTime is assigned, since a blank final cannot be read
        // before it is set. Afterwards timeText and textViewTime refer to the same view.
        this.timeText = this.textViewTime;
        this.includedToolbar = includedToolbar;
    }

}
