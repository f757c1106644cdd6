/*
 * Concrete binding for an event card. It hands a long list of views straight to
 * EventDetailBinding: three round friend avatars, the event image, four layouts, five texts and a
 * plain View. Like the other bindings here it keeps one dirty flag under synchronized(this).
 * invalidateAll sets the flag to 1 and calls requestRebind, hasPendingBindings reports whether it
 * is nonzero, and executeBindings resets it to 0 without writing to any view.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EventCardBinding2 extends EventDetailBinding {
	/**
	 * Seventeen ids, numbered 1 to 17 in the order of the static block, run from the card itself
	 * down to the friends text.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.card_item, 1);
		sViewsWithIds.put(R.id.layout_constraint, 2);
		sViewsWithIds.put(R.id.cardView_image, 3);
		sViewsWithIds.put(R.id.imageView_image, 4);
		sViewsWithIds.put(R.id.layout_date, 5);
		sViewsWithIds.put(R.id.textView_date, 6);
		sViewsWithIds.put(R.id.textView_month, 7);
		sViewsWithIds.put(R.id.textView_name, 8);
		sViewsWithIds.put(R.id.layout_location, 9);
		sViewsWithIds.put(R.id.imageView_location, 10);
		sViewsWithIds.put(R.id.textView_location, 11);
		sViewsWithIds.put(R.id.view_event, 12);
		sViewsWithIds.put(R.id.layout_friends, 13);
		sViewsWithIds.put(R.id.circularImageView_1, 14);
		sViewsWithIds.put(R.id.circularImageView_2, 15);
		sViewsWithIds.put(R.id.circularImageView_3, 16);
		sViewsWithIds.put(R.id.textView_friends, 17);
	}

	public long mDirtyFlags;

	/**
	 * The arguments are forwarded positionally in this same order, and many share a type, so the
	 * three CircleImageViews must come first, then the event image, the layouts, the texts and the
	 * View.
	 */
	public EventCardBinding2(BindingComponent bindingComponent,
			View root,
			CircleImageView circularImageView1,
			CircleImageView circularImageView2,
			CircleImageView circularImageView3,
			ImageView eventImageView,
			LinearLayout layoutConstraint,
			LinearLayout layoutDate,
			LinearLayout layoutLocation,
			LinearLayout layoutFriends,
			TextView textViewDate,
			TextView textViewMonth,
			TextView textViewName,
			TextView textViewLocation,
			TextView textViewFriends,
			View viewEvent
	) {
		super(bindingComponent, root, circularImageView1, circularImageView2, circularImageView3, eventImageView, layoutConstraint, layoutDate,
				layoutLocation, layoutFriends, textViewDate, textViewMonth, textViewName, textViewLocation, textViewFriends, viewEvent);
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
