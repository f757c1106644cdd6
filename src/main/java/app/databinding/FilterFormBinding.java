/*
 * Holds the views of a form screen with a filter card, sort dropdown, option radio group, switch,
 * list and included toolbar, all fixed by the constructor. Several fields are second names for a
 * view already held: inputText, postImage, overlay, groupNameText, imagePreview, mentionList and
 * shareButton. Code using either name acts on the same widget.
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
import com.vanniktech.emoji.EmojiEditText;

public abstract class FilterFormBinding extends BindingBase {

    public final MaterialButton applyButton;

    public final CardView filterCard;

    public final AutoCompleteTextView sortDropdown;

    public final EmojiEditText messageInput;

    public final EditText searchInput;

    public final ImageView icon;

    public final LinearLayout topRow, middleRow, bottomRow, footerRow;

    public final RadioButton optionOne, optionTwo, optionThree;

    public final RadioGroup optionGroup;

    public final RecyclerView list;

    public final SwitchCompat enabledSwitch;

    public final TextView titleText, subtitleText;

    public final ToolbarBinding2 toolbar;
    /**
     * Same object as messageInput; the constructor assigns it from that field.
     */
    public final EmojiEditText inputText;
    /**
     * Same object as icon, as is imagePreview.
     */
    public final ImageView postImage;
    // Names the share screen's callbacks read the group label, image, mention list and button under.
    public final TextView groupNameText;
    public final ImageView imagePreview;
    public final RecyclerView mentionList;
    /**
     * Refers to the list view, like list and mentionList: three names for one RecyclerView.
     */
    public final RecyclerView overlay;
    public final MaterialButton shareButton;

    public FilterFormBinding(BindingComponent bindingComponent, View root, MaterialButton applyButton,
                                CardView filterCard, AutoCompleteTextView sortDropdown, EmojiEditText messageInput,
                                EditText searchInput, ImageView icon, LinearLayout topRow, LinearLayout middleRow,
                                LinearLayout bottomRow, LinearLayout footerRow, RadioButton optionOne, RadioButton optionTwo,
                                RadioButton optionThree, RadioGroup optionGroup, RecyclerView list,
                                SwitchCompat enabledSwitch, TextView titleText, TextView subtitleText,
                                ToolbarBinding2 toolbar) {
        // 1 here, matching the other base bindings that hold a toolbar.
        super(1, root, bindingComponent);

        this.applyButton = applyButton;
        this.filterCard = filterCard;
        this.sortDropdown = sortDropdown;
        this.messageInput = messageInput;
        // Reads the field set on the line above, so this line must stay after it.
        this.inputText = this.messageInput;
        this.searchInput = searchInput;
        this.icon = icon;
        // postImage copies this.icon, while imagePreview below takes the icon parameter; both end
        // up as the same reference.
        this.postImage = this.icon;
        this.topRow = topRow;
        this.middleRow = middleRow;
        this.bottomRow = bottomRow;
        this.footerRow = footerRow;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionGroup = optionGroup;
        this.list = list;
        // overlay and mentionList both reuse the list parameter, so changing the adapter through
        // one name changes what the others show.
        this.overlay = list;
        this.enabledSwitch = enabledSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.groupNameText = subtitleText;
        this.imagePreview = icon;
        this.mentionList = list;
        // shareButton and applyButton are one MaterialButton, so a click listener set through one
        // name replaces a listener set through the other.
        this.shareButton = applyButton;
    }
}
