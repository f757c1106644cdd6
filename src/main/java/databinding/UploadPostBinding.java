/*
 * Concrete binding for the post-upload screen, adding rebind logic to ActivityUploadPostBinding,
 * whose constructor sets up all the view aliases. The included layout is the upload-post toolbar,
 * held as the header binding. Every rebind method acts on this binding's dirtyFlags under a lock
 * and then on that header.
 */
package databinding;

import app.databinding.AbstractPublishHeaderBinding;
import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UploadPostBinding extends ActivityUploadPostBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: the root at 0, the header include at 1 and the ten ids below at 2 to 11.
        includedLayouts = new IncludedLayouts(12);
        includedLayouts.setIncludes(0
                , new String[]{"toolbar_upload_post"}
                , new int[]{1}
                , new int[]{R.layout.toolbar_upload_post});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_profile, 2);
        sViewsWithIds.put(R.id.textView_name, 3);
        sViewsWithIds.put(R.id.imageView_verified, 4);
        sViewsWithIds.put(R.id.autoCompleteTextView_post, 5);
        sViewsWithIds.put(R.id.recyclerView_postImages, 6);
        sViewsWithIds.put(R.id.recyclerView_followings, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.imageView_camera, 9);
        sViewsWithIds.put(R.id.imageView_gallery, 10);
        sViewsWithIds.put(R.id.textView_type, 11);
    }

    public long dirtyFlags;

    /**
     * Only forwards its arguments; the parent stores each one and fills the alias fields from
     * them.
     */
    public UploadPostBinding(BindingComponent bindingComponent, View root, AutoCompleteTextView postText, ImageView cameraImage, ImageView galleryImage, CircleImageView profileImage, ImageView verifiedImage, LinearLayout layoutActions, RecyclerView recyclerPostImages, RecyclerView recyclerFollowings, TextView textName, TextView textType, AbstractPublishHeaderBinding header, View viewLine) {
        super(bindingComponent, root, postText, cameraImage, galleryImage, profileImage, verifiedImage, layoutActions, recyclerPostImages, recyclerFollowings, textName, textType, header, viewLine);

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The header's bindings run as part of this pass, after this binding's flags are cleared.
        this.header.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header makes this binding report pending too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidates the header before requesting the rebind, so the scheduled pass includes it.
        header.invalidateAll();
        requestRebind();
    }

}
