package authstate;

/**
 * A change of the signed-in user's token that AuthListenerNotifier is started with; the notifier
 * keeps nothing of it.
 */
public final class AuthStateChange {
}
