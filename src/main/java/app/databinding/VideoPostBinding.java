/*
 * Binds the video post screen: the constructor passes its views and the child binding for the
 * included bottom bar to VideoPostBindingBase, and this class keeps a lock-guarded dirty flag.
 * invalidateAll sets the flag, invalidates the bottom binding and then requests a rebind;
 * hasPendingBindings checks its own flag first and then the child's; executeBindings clears the
 * flag and then runs the bottom binding.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VideoPostBinding extends VideoPostBindingBase {
  public static final IncludedLayouts includes = new IncludedLayouts(14);
  static {
    // Records that under slot 1 the included layout_feed_bottom occupies slot 2, leaving slots 3
    // to 13 for the id table below, within a total of 14.
    includes.setIncludes(1, 
            new String[] {"layout_feed_bottom"},
            new int[] {2},
            new int[] {R.layout.layout_feed_bottom});
  }
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.imageView_media, 3);
    viewsWithIds.put(R.id.videoView, 4);
    viewsWithIds.put(R.id.progressBar_video, 5);
    viewsWithIds.put(R.id.layout_top, 6);
    viewsWithIds.put(R.id.imageView_back, 7);
    viewsWithIds.put(R.id.textView_title, 8);
    viewsWithIds.put(R.id.imageView_options, 9);
    viewsWithIds.put(R.id.layout_user, 10);
    viewsWithIds.put(R.id.imageView_user, 11);
    viewsWithIds.put(R.id.textView_user, 12);
    viewsWithIds.put(R.id.imageView_verified, 13);
  }

  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    bottomBinding.executeBindingsInternal();
  }

  public VideoPostBinding(BindingComponent bindingComponent, View root, ImageView backImage,
      PhotoView mediaImage, ImageView optionsImage, CircleImageView userImage,
      ImageView verifiedImage, LinearLayout userLayout, PostBaseBinding bottomBinding,
      ConstraintLayout topLayout, ConstraintLayout mediaLayout, ProgressBar progressBar,
      TextView titleText, VideoView videoView) {
    super(bindingComponent, root, backImage, mediaImage, optionsImage, userImage, verifiedImage,
        userLayout, bottomBinding, topLayout, mediaLayout, progressBar, titleText, videoView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated before requestRebind, so both are marked by the time the rebind
    // request is made.
    bottomBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A clean own flag is not enough: pending work in the bottom bar still makes this return true.
    if (bottomBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }
}
