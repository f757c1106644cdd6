/*
 * Runnable that refreshes the screen of a CreateFreeActivity through
 * PermissionUtils.refreshScreen. Modes 0, 1 and any other value all make the same call, so the
 * mode passed at construction does not change what run does.
 */
package app.ui.listeners;

import com.elnevio.android.ui.activities.createPost.CreateFreeActivity;

import permissions.PermissionUtils;

public final class RefreshTask implements Runnable {

	public final int mode;
	public final CreateFreeActivity activity;

	public RefreshTask(CreateFreeActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void run() {
		final CreateFreeActivity activity = this.activity;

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
