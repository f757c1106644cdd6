/*
 * Concrete binding for a service item over AbstractServiceBinding. It passes the image, layout and
 * text straight up, and the base class stores the image and the text under a second name as well.
 * It adds only a dirty flag, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears, each under synchronized(this).
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevio.android.R;


public final class ServiceBinding2 extends AbstractServiceBinding {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// The image id maps to 1 and the text id to 2 here, the reverse of ServiceCardBinding's
		// numbering.
		sViewsWithIds.put(R.id.imageView_service, 1);
		sViewsWithIds.put(R.id.textView_service, 2);
	}

	public long mDirtyFlags;

	public ServiceBinding2(BindingComponent bindingComponent, View root, ImageView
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
