package cache;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/** Compiled patterns by their source, dropping the least recently used past the size. */
public class PatternCache extends LinkedHashMap<String, Pattern> {
    public final int size;

    public PatternCache(int size) {
        super(size, 0.75f, true);
        this.size = size;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<String, Pattern> eldest) {
        return size() > size;
    }
}
