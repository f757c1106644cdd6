/*
 * Holds typed references to the event form's widgets and its included toolbar binding as public
 * final fields, set once in the constructor. A subclass supplies the widgets in parameter order
 * and the constructor stores them. Several fields are second names for one object, assigned by
 * copying an earlier field, so code using either name acts on the same widget. Nothing here reads
 * or changes the widgets themselves.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.vanniktech.emoji.EmojiEditText;

public abstract class EventFormBindingBase extends BindingBase {

   public final MaterialButton nextButton;

   public final TextInputEditText attendeeCapEditText;

   public final AutoCompleteTextView descriptionEditText;

   public final EmojiEditText emojiEditText;

   public final TextInputEditText teamAEditText;

   public final TextInputEditText teamBEditText;

   public final EditText titleEditText;

   public final ShapeableImageView postImage;

   public final LinearLayout rootLayout;

   public final LinearLayout activityTypeLayout;

   public final LinearLayout attendeeCapLayout;
   /**
    * Holds the same LinearLayout as attendeeCapLayout, because the constructor copies the one
    * parameter into both.
    */
   public final LinearLayout participantLayout;

   public final LinearLayout configurationLayout;

   public final LinearLayout customLayout;

   public final LinearLayout dateTimeLayout;

   public final LinearLayout formationLayout;

   public final LinearLayout groupLayout;

   public final LinearLayout teamPositionLayout;

   public final RadioButton allRadio;

   public final RadioButton customRadio;

   public final RadioButton groupsRadio;

   public final RadioButton publicRadio;

   public final RadioGroup shareWithGroup;

   public final RecyclerView followingsRecycler;
   /**
    * Holds the same RecyclerView as followingsRecycler, as suggestionsLayout does.
    */
   public final RecyclerView overlay;

   public final RecyclerView formationRecycler;

   public final TextView activityTypeText;

   public final TextView customText;
   /**
    * Holds the same TextView as customText.
    */
   public final TextView selectedUsersText;

   public final TextView endDateText;

   public final TextView endTimeText;

   public final TextView eventTypeText;

   public final TextView groupText;

   public final TextView locationText;

   public final TextView positionText;

   public final TextView startDateText;

   public final TextView startTimeText;

   /**
    * EventFormBinding2 forwards invalidateAll, hasPendingBindings and executeBindings to this
    * included binding, and checks it for null before linking it back.
    */
   public final ToolbarBinding toolbarBinding;
   /**
    * Holds the same TextView as eventTypeText.
    */
   public final TextView typeText;
   /**
    * Holds the same TextView as activityTypeText.
    */
   public final TextView serviceText;
   /**
    * Holds the same LinearLayout as activityTypeLayout.
    */
   public final LinearLayout serviceLayout;
   /**
    * Holds the same ShapeableImageView as postImage.
    */
   public final ShapeableImageView previewImage;
   public final RecyclerView suggestionsLayout;
   /**
    * Holds the same EmojiEditText as emojiEditText, as messageInput does.
    */
   public final EmojiEditText inputText;
   /** The emoji field, under the name the emoji-only input watcher reads. */
   public final EmojiEditText messageInput;

   /**
    * Parameter order is the contract with subclasses: EventFormBinding2 passes its casts in
    * exactly this sequence. With so many neighbours of the same type, a reordering here compiles
    * yet stores widgets in the wrong fields.
    */
   public EventFormBindingBase(BindingComponent bindingComponent, View root,
      MaterialButton nextButton, TextInputEditText attendeeCapEditText,
      AutoCompleteTextView descriptionEditText, EmojiEditText emojiEditText,
      TextInputEditText teamAEditText, TextInputEditText teamBEditText, EditText titleEditText,
      ShapeableImageView postImage, LinearLayout rootLayout, LinearLayout activityTypeLayout,
      LinearLayout attendeeCapLayout, LinearLayout configurationLayout, LinearLayout customLayout,
      LinearLayout dateTimeLayout, LinearLayout formationLayout, LinearLayout groupLayout,
      LinearLayout teamPositionLayout, RadioButton allRadio, RadioButton customRadio,
      RadioButton groupsRadio, RadioButton publicRadio, RadioGroup shareWithGroup,
      RecyclerView followingsRecycler, RecyclerView formationRecycler, TextView activityTypeText,
      TextView customText, TextView endDateText, TextView endTimeText, TextView eventTypeText,
      TextView groupText, TextView locationText, TextView positionText, TextView startDateText,
      TextView startTimeText, ToolbarBinding toolbarBinding) {
      super(1, root, bindingComponent);
      this.nextButton = nextButton;
      this.attendeeCapEditText = attendeeCapEditText;
      this.descriptionEditText = descriptionEditText;
      this.emojiEditText = emojiEditText;
      // Each alias line reads a field assigned just above it, so it must stay below that
      // assignment.
      this.inputText = this.emojiEditText;
      this.messageInput = this.emojiEditText;
      this.teamAEditText = teamAEditText;
      this.teamBEditText = teamBEditText;
      this.titleEditText = titleEditText;
      this.postImage = postImage;
      this.previewImage = this.postImage;
      this.rootLayout = rootLayout;
      this.activityTypeLayout = activityTypeLayout;
      this.serviceLayout = this.activityTypeLayout;
      this.attendeeCapLayout = attendeeCapLayout;
      // Copying the parameter instead of the field gives the same reference as attendeeCapLayout.
      this.participantLayout = attendeeCapLayout;
      this.configurationLayout = configurationLayout;
      this.customLayout = customLayout;
      this.dateTimeLayout = dateTimeLayout;
      this.formationLayout = formationLayout;
      this.groupLayout = groupLayout;
      this.teamPositionLayout = teamPositionLayout;
      this.allRadio = allRadio;
      this.customRadio = customRadio;
      this.groupsRadio = groupsRadio;
      this.publicRadio = publicRadio;
      this.shareWithGroup = shareWithGroup;
      this.followingsRecycler = followingsRecycler;
      // After these two lines, overlay and suggestionsLayout both point at followingsRecycler.
      this.overlay = this.followingsRecycler;
      this.suggestionsLayout = this.followingsRecycler;
      this.formationRecycler = formationRecycler;
      this.activityTypeText = activityTypeText;
      this.serviceText = this.activityTypeText;
      this.customText = customText;
      this.selectedUsersText = customText;
      this.endDateText = endDateText;
      this.endTimeText = endTimeText;
      this.eventTypeText = eventTypeText;
      this.typeText = this.eventTypeText;
      this.groupText = groupText;
      this.locationText = locationText;
      this.positionText = positionText;
      this.startDateText = startDateText;
      this.startTimeText = startTimeText;
      this.toolbarBinding = toolbarBinding;
   }
}
