package breadcrumbs;

import android.os.Bundle;

/** Records an analytics event, by name and parameters, as a breadcrumb. */
public interface BreadcrumbHandler {
    void logBreadcrumb(String name, Bundle params);
}
