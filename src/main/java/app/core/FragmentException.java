package app.core;

import androidx.fragment.app.Fragment;

/**
 * A strict-mode violation raised for a fragment: the message tells what was done, and the
 * fragment is the one that did it.
 */
public abstract class FragmentException extends RuntimeException {
    public final Fragment fragment;

    public FragmentException(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
