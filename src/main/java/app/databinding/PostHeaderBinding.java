/*
 * Concrete header binding that hands a circular image, a second image view, a constraint layout
 * and three text views unchanged to ContactRowBindingBase. It binds no values and keeps a single
 * dirty-flag word: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PostHeaderBinding extends ContactRowBindingBase  {

    public static final SparseIntArray viewIndexes;
    static {
        // Six keys map to indexes 1 through 6 in the order listed; there are no includes, so
        // numbering starts at 1.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.imageView_profile, 1);
        viewIndexes.put(R.id.layout_postName, 2);
        viewIndexes.put(R.id.textView_postName, 3);
        viewIndexes.put(R.id.imageView_verified, 4);
        viewIndexes.put(R.id.textView_postComment, 5);
        viewIndexes.put(R.id.textView_dateTime, 6);
    }

    public long dirtyFlags;

    public PostHeaderBinding(BindingComponent bindingComponent, View root,
            CircleImageView imageView, ImageView imageView0,
            ConstraintLayout constraintLayout,
            TextView textView, TextView textView0, TextView textView1) {
        // The arguments keep their order: the CircleImageView goes first, then the plain
        // ImageView, the layout and the three text views.
        super(bindingComponent, root, imageView, imageView0, constraintLayout, textView, textView0, textView1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as every write, so a mark made on another thread is visible
            // here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 0x1; any non-zero value keeps hasPendingBindings true until executeBindings
            // clears it to 0.
            dirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, after the flag is already set.
        requestRebind();
    }
}
