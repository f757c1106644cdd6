/*
 * Concrete binding for a service card over AbstractServiceCardBinding. It forwards the image,
 * layout and text unchanged and keeps a dirty flag: invalidateAll raises it and then calls
 * requestRebind, hasPendingBindings tests it, and executeBindings lowers it.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevio.android.R;


public final class ServiceCardBinding extends AbstractServiceCardBinding {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// The text id gets 1 and the image id 2 in this class; the numbering is independent of the
		// array in ServiceBinding2.
		sViewsWithIds.put(R.id.textView_service, 1);
		sViewsWithIds.put(R.id.imageView_service, 2);
	}

	public long mDirtyFlags;

	public ServiceCardBinding(BindingComponent bindingComponent, View root, ImageView
			serviceImage, LinearLayout serviceLayout, TextView serviceText) {
		super(bindingComponent, root, serviceImage, serviceLayout, serviceText);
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
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
