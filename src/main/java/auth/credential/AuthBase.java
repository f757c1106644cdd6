package auth.credential;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Common parcelable base of the sign-in credentials and the second-factor records.
 */
public abstract class AuthBase extends AbstractSafeParcelable {
}
