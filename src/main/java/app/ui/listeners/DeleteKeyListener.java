/*
 * Key listener that clears the whole inputText field of one of three screens when the delete key
 * arrives. Mode 0 casts the target to CreateFreeActivity, mode 1 casts it to CreateFreeActivity2
 * and any other value casts it to SharePostActivity, so the mode must match the activity that is
 * passed in.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.elnevio.android.ui.activities.createPost.CreateFreeActivity;
import com.elnevio.android.ui.activities.createPost.CreateFreeActivity2;
import com.elnevio.android.ui.activities.createPost.SharePostActivity;

import app.base2.BaseActivity;

public final class DeleteKeyListener implements View.OnKeyListener {

	public final int mode;
	public final BaseActivity target;

	public DeleteKeyListener(BaseActivity target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		if (mode == 0) {
			CreateFreeActivity currentActivity = (CreateFreeActivity) target;
			if (keyCode == KeyEvent.KEYCODE_DEL) {
				currentActivity.binding.inputText.setText("");
			}
		} else if (mode == 1) {
			CreateFreeActivity2 currentActivity = (CreateFreeActivity2) target;
			if (keyCode == KeyEvent.KEYCODE_DEL) {
				currentActivity.binding.inputText.setText("");
			}
		} else {
			SharePostActivity currentActivity = (SharePostActivity) target;
			if (keyCode == KeyEvent.KEYCODE_DEL) {
				currentActivity.binding.inputText.setText("");
			}
		}

		// Returning false leaves the event unconsumed, so the view still handles the key after the
		// field is cleared.
		return false;
	}
}
