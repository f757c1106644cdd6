/*
 * Binds the chat screen's layout. It looks up fifteen view slots in the inflated tree, casts each
 * one to its widget type and hands them to ProfileBaseBinding. The id table decides which slot
 * each view lands in, and the constructor's casts rely on those slot numbers. No data expressions
 * are bound, so dirtyFlags only records whether a rebind was requested.
 */
package databinding;

import app.databinding.ProfileBaseBinding;
import binding.BindingBase;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatBinding extends ProfileBaseBinding {

    /**
     * Maps each view id to its slot in the array built by bindViews; the root takes slot 0 and has
     * no entry, so the slots run from 0 to 14.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_back, 1);
        sViewsWithIds.put(R.id.layout_user, 2);
        sViewsWithIds.put(R.id.imageView_user, 3);
        sViewsWithIds.put(R.id.textView_user, 4);
        sViewsWithIds.put(R.id.imageView_verified, 5);
        sViewsWithIds.put(R.id.layout_lastSeen, 6);
        sViewsWithIds.put(R.id.imageView_lastSeen, 7);
        sViewsWithIds.put(R.id.textView_lastSeen, 8);
        sViewsWithIds.put(R.id.recyclerView_singleChat, 9);
        sViewsWithIds.put(R.id.layout_chat, 10);
        sViewsWithIds.put(R.id.imageView_emoji, 11);
        sViewsWithIds.put(R.id.editText_chat, 12);
        sViewsWithIds.put(R.id.layout_send, 13);
        sViewsWithIds.put(R.id.layout_blocked, 14);
    }

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 1
     * before any binding pass.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public ChatBinding(View root) {
        // bindViews is static so the views can be looked up inside the this(...) call, which has
        // to come before anything else in the constructor.
        this(root, bindViews(root));
    }

    private ChatBinding(View root, Object[] bindings) {
        super(null
                , root
                , (EditText) bindings[12]
                , (ImageView) bindings[1]
                , (ImageView) bindings[11]
                , (ImageView) bindings[7]
                , (CircleImageView) bindings[3]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
        );

        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] bindViews(View root) {
        // 15 is the slot count, the root plus the fourteen ids in the table; null means no layouts
        // are included.
        return BindingBase.mapBindings(root, 15
                , null
                , sViewsWithIds
        );
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
