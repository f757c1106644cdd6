package auth.credential;

/**
 * A second factor of the time-based (authenticator app) kind, kept apart from phone factors.
 */
public abstract class PhoneAuthInfo extends MultiFactorInfoBase {
}
