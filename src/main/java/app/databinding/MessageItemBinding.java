/*
 * Builds a message row's binding from an inflated root view. mapBindings gathers the root and
 * seven child views into an array by slot, and the private constructor casts each slot for
 * ContactCardBaseBinding. It then tags the root and schedules the first rebind. The dirty word
 * works as in the other bindings: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package app.databinding;

import binding.BindingBase;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;


@SuppressWarnings("unused")
public final class MessageItemBinding extends ContactCardBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_item, 1);
        sViewsWithIds.put(R.id.imageView_user, 2);
        sViewsWithIds.put(R.id.textView_name, 3);
        sViewsWithIds.put(R.id.imageView_verified, 4);
        sViewsWithIds.put(R.id.textView_time, 5);
        sViewsWithIds.put(R.id.textView_message, 6);
        sViewsWithIds.put(R.id.textView_read, 7);
    }

    // long that decides change
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public MessageItemBinding(@NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids above. null is passed as the includes
        // argument.
        this(root, BindingBase.mapBindings(root, 8, null, sViewsWithIds));
    }

    // the views are mapped first so they can be handed to the superclass
    private MessageItemBinding(View root, Object[] bindings) {
        // Indexes follow sViewsWithIds; for example, bindings[2] is imageView_user and bindings[5]
        // is textView_time.
        super(null, root, (CircleImageView) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[1]
        , (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and requests its first rebind once the root is tagged.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
