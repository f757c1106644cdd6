package app.paths;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The directories searched for root binaries such as su: the usual install locations, then every
 * directory on the PATH. Each path ends with '/', so a binary name can be appended.
 */
public final class SearchPathProvider {

    private static final String[] KNOWN_PATHS = {
        "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/",
        "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/",
        "/system/xbin/", "/cache/", "/data/", "/dev/"
    };

    private SearchPathProvider() {
    }

    public static String[] getSearchPaths() {
        List<String> paths = new ArrayList<>(Arrays.asList(KNOWN_PATHS));
        String path = System.getenv("PATH");
        if (path != null && !path.isEmpty()) {
            for (String dir : path.split(":")) {
                if (dir.isEmpty()) {
                    continue;
                }
                String withSlash = dir.endsWith("/") ? dir : dir + "/";
                if (!paths.contains(withSlash)) {
                    paths.add(withSlash);
                }
            }
        }
        return paths.toArray(new String[0]);
    }
}
