/*
 * Abstract credential base that declares no members of its own beyond AuthBase.
 */
package auth.credential;

public abstract class AbstractAuthCredential extends AuthBase {
}
