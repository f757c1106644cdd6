package auth.credential;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

/**
 * A signed-in user: its sign-in provider and tenant, whether it is anonymous, and the provider and
 * multi-factor entries it holds.
 */
public abstract class FirebaseUserBase extends AbstractSafeParcelable implements ProviderIdSource {
    public abstract String getTenantId();

    public abstract boolean isAnonymous();

    /** Replaces the provider entries; returns this user. */
    public abstract FirebaseUserBase setProviderData(ArrayList userInfos);

    /** Replaces the enrolled second factors. */
    public abstract void setMultiFactor(ArrayList factors);
}
