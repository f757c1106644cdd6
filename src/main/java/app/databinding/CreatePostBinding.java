/*
 * Builds a binding for a form with an image card, title, emoji and description fields, a
 * followings list, share-with options and a share button, working straight from an inflated root
 * view. mapBindings walks the root using INCLUDES and VIEW_IDS and returns an array indexed by
 * slot. The private constructor casts that array entry by entry into the superclass's fields. It
 * then links the toolbar back to this binding, tags the root and marks everything dirty. After
 * that, the three overrides keep this binding's flag and the toolbar's in step.
 */
package app.databinding;

import binding.BindingBase;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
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
import com.elnevio.android.R;
import com.vanniktech.emoji.EmojiEditText;


public final class CreatePostBinding extends FilterFormBinding  {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // The size 19 is the highest slot, 18, plus one; the toolbar include takes slot 1.
        INCLUDES = new IncludedLayouts(19);
        INCLUDES.setIncludes(0, 
            new String[]{"toolbar"},
            new int[]{1},
            new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cardView_post, 2);
        VIEW_IDS.put(R.id.imageView_post, 3);
        VIEW_IDS.put(R.id.editText_title, 4);
        VIEW_IDS.put(R.id.editText_emoji, 5);
        VIEW_IDS.put(R.id.editText_description, 6);
        VIEW_IDS.put(R.id.recyclerView_followings, 7);
        VIEW_IDS.put(R.id.switch_public, 8);
        VIEW_IDS.put(R.id.layout_shareWith, 9);
        VIEW_IDS.put(R.id.radioGroup_shareWith, 10);
        VIEW_IDS.put(R.id.radioButton_all, 11);
        VIEW_IDS.put(R.id.radioButton_groups, 12);
        VIEW_IDS.put(R.id.radioButton_custom, 13);
        VIEW_IDS.put(R.id.layout_group, 14);
        VIEW_IDS.put(R.id.textView_group, 15);
        VIEW_IDS.put(R.id.layout_custom, 16);
        VIEW_IDS.put(R.id.textView_custom, 17);
        VIEW_IDS.put(R.id.button_share, 18);
    }
    
    /**
     * Starts at -1, with every bit set, so the binding counts as pending before anything runs;
     * invalidateAll later replaces this with 2.
     */
    public long dirtyFlags = -1;
    public CreatePostBinding(View root) {
        // The array length 19 matches the slot count given to IncludedLayouts above.
        this(root, BindingBase.mapBindings(root, 19, INCLUDES, VIEW_IDS));
    }

    private CreatePostBinding(View root, Object[] bindings) {
        // Each index is a slot from the tables. For example, button_share maps to 18, so
        // bindings[18] is cast to MaterialButton. Slot 0 is the root LinearLayout and slot 1 is
        // the toolbar binding. A layout whose widget type differs fails here with a
        // ClassCastException.
        super(null, root, (MaterialButton) bindings[18], (CardView) bindings[2], (AutoCompleteTextView) bindings[6],
                (EmojiEditText) bindings[5], (EditText) bindings[4], (ImageView) bindings[3],
                (LinearLayout) bindings[0], (LinearLayout) bindings[16], (LinearLayout) bindings[14],
                (LinearLayout) bindings[9], (RadioButton) bindings[11], (RadioButton) bindings[13],
                (RadioButton) bindings[12], (RadioGroup) bindings[10], (RecyclerView) bindings[7],
                (SwitchCompat) bindings[8], (TextView) bindings[17], (TextView) bindings[15],
                (ToolbarBinding2) bindings[1]);
        // Clears any tag already on the root before setRootTag is called with it.
        root.setTag(null);
        // link the included toolbar back to this binding
        if (toolbar != null) {
            toolbar.containingBinding = this;
        }
        setRootTag(root);
        // Runs last, once every field is assigned, so the rebind it requests finds a complete
        // binding.
        invalidateAll();
    }

    /**
     * Resets the flag under the lock, then runs the toolbar's bindings outside it.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        toolbar.executeBindingsInternal();
    }

    /**
     * Reports true when either this binding's flag or the toolbar's is set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dirties this binding and the toolbar before asking for a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
