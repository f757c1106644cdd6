/*
 * Final TargetFragmentViolation subtype whose constructor forwards the fragment and message
 * unchanged to its superclass.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class SetTargetFragmentViolation extends TargetFragmentViolation {

    public SetTargetFragmentViolation(Fragment fragment, String targetFragmentUsedViolation) {
        super(fragment, targetFragmentUsedViolation);
    }
}
