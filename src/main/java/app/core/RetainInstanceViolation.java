/*
 * Final TargetFragmentViolation subtype whose constructor passes the fragment and message
 * unchanged to the superclass.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class RetainInstanceViolation extends TargetFragmentViolation {

    public RetainInstanceViolation(Fragment fragment, String targetFragmentUsedViolation) {
        super(fragment, targetFragmentUsedViolation);
    }
}
