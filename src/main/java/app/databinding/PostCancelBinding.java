/*
 * Concrete binding for the post/cancel layout on top of AbstractPostCancelBinding. The only state
 * it adds is a single dirty flag, set by invalidateAll, checked by hasPendingBindings and cleared
 * by executeBindings.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.elnevio.android.R;


public final class PostCancelBinding extends AbstractPostCancelBinding {
	/**
	 * The post image id maps to 1 and the cancel image id to 2, set once at class load.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.imageView_post, 1);
		sViewsWithIds.put(R.id.imageView_cancel, 2);
	}

	public long mDirtyFlags;

	public PostCancelBinding(BindingComponent bindingComponent, View root, ImageView
			postImage, ImageView cancelImage) {
		super(bindingComponent, root, postImage, cancelImage);
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final void executeBindings() {
		// This only clears the flag; both images keep whatever state callers gave them.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
