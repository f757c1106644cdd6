/*
 * Binding for a profile item that fills AvatarBaseBinding from views mapped out of its own layout.
 * The public constructor maps the root into six slots using sViewIds. The private constructor then
 * passes slots 5, 1, 4, 0 and 3 to the superclass, clears the container's tag, tags the root and
 * marks the binding dirty. The dirty flag works as in the other bindings, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Item containing a user's avatar and name.
 */
public final class ProfileItemBinding extends AvatarBaseBinding {

    /**
     * Working through the table: imageView_user at slot 1 becomes avatar, textView_name at 3
     * becomes title, imageView_verified at 4 becomes badge, imageView_selected at 5 becomes
     * avatarImage, and layout_profile at 2 is only cast locally.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.imageView_user, 1);
        sViewIds.put(R.id.layout_profile, 2);
        sViewIds.put(R.id.textView_name, 3);
        sViewIds.put(R.id.imageView_verified, 4);
        sViewIds.put(R.id.imageView_selected, 5);
    }

    public long dirtyFlags = -1L;

    public ProfileItemBinding(View root) {
        // Six slots: the root at 0 and the five ids at 1 to 5.
        this(root, mapBindings(root, 6, null,
                sViewIds));
    }

    private ProfileItemBinding(View root, Object[] bindings) {
        // Argument order follows AvatarBaseBinding. The (ImageView) bindings[5] image goes in as avatarImage,
        // (ImageView) bindings[4] goes in as badge, and the title is bindings[3].
        super(null, root, (ImageView) bindings[5],
                (CircleImageView) bindings[1],
                (ImageView) bindings[4],
                (LinearLayout) bindings[0],
                (TextView) bindings[3]);
        LinearLayout container = (LinearLayout) bindings[0];
        // Casting slot 2 to ConstraintLayout throws if the layout puts another view type under
        // layout_profile.
        ConstraintLayout layoutProfile = (ConstraintLayout) bindings[2];  // title
        // The superclass field refers to the same object as bindings[0], so this clears the root
        // layout's tag.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
