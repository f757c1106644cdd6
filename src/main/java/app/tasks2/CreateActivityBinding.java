package app.tasks2;

import androidx.fragment.app.Fragment;

/**
 * The fingerprint dialog's fragment; viewModel is the session whose state the dialog shows.
 */
public class CreateActivityBinding extends Fragment {

    public FingerprintSession viewModel = new FingerprintSession();
}
