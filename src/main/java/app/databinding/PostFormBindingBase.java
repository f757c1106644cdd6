/*
 * Holds typed references to the post form's widgets and its included toolbar binding as public
 * final fields, set once in the constructor. PostFormBinding supplies the widgets in parameter
 * order. Some fields are extra names for an earlier field's object, so either name reaches the
 * same widget.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.vanniktech.emoji.EmojiEditText;

public abstract class PostFormBindingBase extends BindingBase {

   public final MaterialButton nextButton;

   public final CardView postCard;

   public final AutoCompleteTextView descriptionEditText;

   public final TextInputEditText durationEditText;

   public final EmojiEditText emojiEditText;

   public final EditText titleEditText;

   public final ImageView postImage;

   public final LinearLayout rootLayout;

   public final LinearLayout customLayout;

   public final LinearLayout dateLayout;

   public final LinearLayout durationLayout;

   public final LinearLayout groupLayout;

   public final LinearLayout shareWithLayout;

   public final LinearLayout timeLayout;

   public final RadioButton allRadio;

   public final RadioButton customRadio;

   public final RadioButton groupsRadio;

   public final RadioGroup shareWithGroup;

   public final RecyclerView dateRecycler;

   public final RecyclerView followingsRecycler;
   /**
    * Holds the same RecyclerView as followingsRecycler.
    */
   public final RecyclerView overlay;

   public final SwitchCompat publicSwitch;

   public final TextView customText;

   public final TextView groupText;

   public final TextView locationText;

   public final TextView timeText;

   /**
    * PostFormBinding forwards invalidation, pending checks and execution to this binding.
    */
   public final ToolbarBinding toolbarBinding;
   /**
    * Holds the same EmojiEditText as emojiEditText, as messageInput does.
    */
   public final EmojiEditText inputText;
   /** The emoji field, under the name the emoji-only input watcher reads. */
   public final EmojiEditText messageInput;
   /**
    * Holds a RecyclerView, the same one as followingsRecycler.
    */
   public final RecyclerView emptyText;
   /**
    * Holds the same ImageView as postImage.
    */
   public final ImageView photoView;
   /**
    * Holds the same TextView as locationText.
    */
   public final TextView addressText;

   /**
    * PostFormBinding passes its casts in this exact order. Two neighbours of the same type, such
    * as the TextViews, could be swapped without a compile error but would land in the wrong
    * fields.
    */
   public PostFormBindingBase(BindingComponent bindingComponent, View root, MaterialButton nextButton, CardView postCard,
      AutoCompleteTextView descriptionEditText, TextInputEditText durationEditText,
      EmojiEditText emojiEditText, EditText titleEditText, ImageView postImage,
      LinearLayout rootLayout, LinearLayout customLayout, LinearLayout dateLayout,
      LinearLayout durationLayout, LinearLayout groupLayout, LinearLayout shareWithLayout,
      LinearLayout timeLayout, RadioButton allRadio, RadioButton customRadio,
      RadioButton groupsRadio, RadioGroup shareWithGroup, RecyclerView dateRecycler,
      RecyclerView followingsRecycler, SwitchCompat publicSwitch, TextView customText,
      TextView groupText, TextView locationText, TextView timeText, ToolbarBinding toolbarBinding) {
      super(1, root, bindingComponent);
      this.nextButton = nextButton;
      this.postCard = postCard;
      this.descriptionEditText = descriptionEditText;
      this.durationEditText = durationEditText;
      this.emojiEditText = emojiEditText;
      // Alias lines copy a field assigned just above, so each must stay below its source.
      this.inputText = this.emojiEditText;
      this.messageInput = this.emojiEditText;
      this.titleEditText = titleEditText;
      this.postImage = postImage;
      this.photoView = this.postImage;
      this.rootLayout = rootLayout;
      this.customLayout = customLayout;
      this.dateLayout = dateLayout;
      this.durationLayout = durationLayout;
      this.groupLayout = groupLayout;
      this.shareWithLayout = shareWithLayout;
      this.timeLayout = timeLayout;
      this.allRadio = allRadio;
      this.customRadio = customRadio;
      this.groupsRadio = groupsRadio;
      this.shareWithGroup = shareWithGroup;
      this.dateRecycler = dateRecycler;
      this.followingsRecycler = followingsRecycler;
      this.overlay = this.followingsRecycler;
      // After this line, overlay and emptyText both point at followingsRecycler.
      this.emptyText = this.followingsRecycler;
      this.publicSwitch = publicSwitch;
      this.customText = customText;
      this.groupText = groupText;
      this.locationText = locationText;
      this.addressText = this.locationText;
      this.timeText = timeText;
      this.toolbarBinding = toolbarBinding;
   }
}
