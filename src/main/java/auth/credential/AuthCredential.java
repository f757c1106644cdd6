package auth.credential;

/**
 * A sign-in credential: the provider it belongs to, and a copy of itself.
 */
public abstract class AuthCredential extends AbstractAuthCredential {

    public abstract String getProvider();

    public abstract AuthCredential copy();
}
