/*
 * Accepts only file names that begin with a fixed prefix, for selecting entries with File.list or
 * File.listFiles.
 */
package app.filter;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilter implements FilenameFilter {

    public final String prefix;

    public PrefixFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File dir, String name) {
        // The check is case-sensitive and ignores dir; an empty prefix accepts every name.
        return name.startsWith(prefix);
    }
}
