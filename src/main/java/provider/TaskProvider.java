package provider;

/**
 * Hands out a dependency on request, under the name the sign-in classes use.
 */
public interface TaskProvider<T> extends com.google.firebase.inject.Provider<T> {
}
