package resourceevents;

import androidx.fragment.app.FragmentActivity;

/**
 * Told when work starts and when an activity is handed in.
 */
public interface ResourceCallback {

    void onFragment(FragmentActivity activity);

    void onStart();
}
