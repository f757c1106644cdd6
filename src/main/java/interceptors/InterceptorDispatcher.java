package interceptors;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Set;

import app.adapter.DelegatingAdapter;

/**
 * Publishes the user agent of the app's libraries: "name/version" for each library the components
 * declare, then for each one registered at run time with the global registry, space-separated.
 */
public final class InterceptorDispatcher implements UserAgentPublisher {
    private final String componentUserAgent;
    private final DelegatingAdapter registry;

    public InterceptorDispatcher(Set<Interceptor> libraries, DelegatingAdapter registry) {
        this.componentUserAgent = toUserAgent(libraries);
        this.registry = registry;
    }

    @Override
    public String getUserAgent() {
        Set<?> registered = registry.unmodifiableView();
        if (registered.isEmpty()) {
            return componentUserAgent;
        }
        return componentUserAgent + ' ' + toUserAgent(registered);
    }

    private static String toUserAgent(Set<?> libraries) {
        StringBuilder userAgent = new StringBuilder();
        for (Object entry : libraries) {
            Interceptor library = (Interceptor) entry;
            if (userAgent.length() > 0) {
                userAgent.append(' ');
            }
            userAgent.append(library.getLibraryName()).append('/').append(library.getVersion());
        }
        return userAgent.toString();
    }
}
