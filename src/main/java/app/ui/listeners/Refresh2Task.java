/*
 * Runnable that refreshes the screen of a CreateFreeActivity2 through
 * PermissionUtils.refreshScreen. Every mode value, including unexpected ones, makes the same call,
 * so the result is the same whichever mode is passed.
 */
package app.ui.listeners;

import com.elnevio.android.ui.activities.createPost.CreateFreeActivity2;

import permissions.PermissionUtils;

public final class Refresh2Task implements Runnable {

	public final int mode;
	public final CreateFreeActivity2 activity;

	public Refresh2Task(CreateFreeActivity2 activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void run() {
		final CreateFreeActivity2 activity = this.activity;

        switch (mode) {
			case 0: {
				PermissionUtils.refreshScreen(activity.activity);
				break;
			}

			case 1: {
				PermissionUtils.refreshScreen(activity.activity);
				break;
			}

			default: {
                PermissionUtils.refreshScreen(activity.activity);
				break;
			}
		}
	}

}
