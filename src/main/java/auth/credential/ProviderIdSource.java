/*
 * Interface for any type that can report a provider id string.
 */
package auth.credential;

public interface ProviderIdSource {
    String getProviderId();
}
