package interceptors;

/**
 * One library of the app, by name and version, as the components declare it for the user agent.
 */
public interface Interceptor {

    String getLibraryName();

    String getVersion();
}
