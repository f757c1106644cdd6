/*
 * Page-change callback for a ViewPager2 on MainActivity. On every scroll event it records in the
 * primary store whether position 1 is showing, and both mode branches do exactly the same thing
 * there. Only mode 0 reacts to scroll-state changes.
 */
package app.base2;

import android.content.SharedPreferences;

import com.elnevio.android.ui.activities.MainActivity;

import app.core2.PrefsStore;
import androidx.viewpager2.widget.ViewPager2;

public final class PageSwipeListener extends ViewPager2.OnPageChangeCallback {
   public final int mode;
   public final MainActivity activity;

   public PageSwipeListener(MainActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      PrefsStore prefs;
      boolean onSecondPage;
      SharedPreferences.Editor editor;
      switch(this.mode) {
         case 0:
            prefs = this.activity.primaryPrefs;
            // position is the leftmost visible page, so while sliding between 0 and 1 it stays 0
            // and the flag becomes true only once page 1 is fully shown.
            if (position == 1) {
               onSecondPage = true;
            } else {
               onSecondPage = false;
            }

            editor = prefs.editor;
            editor.putBoolean("swipeDashboard", onSecondPage);
            editor.commit();
            break;
         default:
            prefs = this.activity.primaryPrefs;
            onSecondPage = position == 1;
            editor = prefs.editor;
            editor.putBoolean("swipeDashboard", onSecondPage);
            editor.commit();
      }

   }

   @Override
   public void onPageScrollStateChanged(int state) {
      switch(this.mode) {
         case 0:
            // State 1 is dragging. Input is turned off only for a drag that starts on page 0. For
            // example, dragging on page 0 gives false, dragging on page 1 gives true, and any
            // other state turns input back on.
            this.activity.binding.viewPager.setUserInputEnabled(state != 1 || this.activity.binding.viewPager.getCurrentItem() != 0);
            return;
         default:
      }
   }
}
