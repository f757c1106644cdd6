/*
 * Binds a group list item, passing its round images, layout and two text views straight to
 * GroupBindingBase, and tracks a pending rebind in one flag word guarded by the instance lock.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GroupItemBinding extends GroupBindingBase {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Gives each of the seven listed ids a slot from 1 to 7; the group image takes slot 1 and the
    // three small round images take 5, 6 and 7.
    viewsWithIds.put(R.id.imageView_group, 1);
    viewsWithIds.put(R.id.layout_group, 2);
    viewsWithIds.put(R.id.textView_name, 3);
    viewsWithIds.put(R.id.textView_members, 4);
    viewsWithIds.put(R.id.circularImageView_1, 5);
    viewsWithIds.put(R.id.circularImageView_2, 6);
    viewsWithIds.put(R.id.circularImageView_3, 7);
  }

  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public GroupItemBinding(BindingComponent bindingComponent, View root,
      CircleImageView circularImageView1, CircleImageView circularImageView2,
      CircleImageView circularImageView3, CircleImageView groupImage, LinearLayout groupLayout,
      TextView groupMembers, TextView groupName) {
    super(bindingComponent, root, circularImageView1, circularImageView2, circularImageView3,
        groupImage, groupLayout, groupMembers, groupName);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Only the flag is checked, so a call after executeBindings returns false until invalidateAll
    // sets the flag again.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
