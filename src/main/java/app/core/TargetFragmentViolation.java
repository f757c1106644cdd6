/*
 * Abstract FragmentException subtype, extended by RetainInstanceViolation and
 * SetTargetFragmentViolation, that only forwards both constructor arguments.
 */
package app.core;

import androidx.fragment.app.Fragment;

public abstract class TargetFragmentViolation extends FragmentException {

    public TargetFragmentViolation(Fragment fragment, String targetFragmentUsedViolation) {
        super(fragment, targetFragmentUsedViolation);
    }
}
