/*
 * Final exception for a fragment that hands the fragment and message unchanged to
 * FragmentException.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class GetTargetFragmentViolation extends FragmentException {

    public GetTargetFragmentViolation(Fragment fragment, String targetFragmentUsedViolation) {
        super(fragment, targetFragmentUsedViolation);
    }
}
