// Stand-in for the desugared-library class j$.util.DesugarCollections (Android's
// desugar_jdk_libs, not on Maven Central): hands each call to java.util.Collections.
package j$.util;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class DesugarCollections {
    private DesugarCollections() {
    }

    public static <T> List<T> unmodifiableList(List<? extends T> list) {
        return Collections.unmodifiableList(list);
    }

    public static <T> Set<T> unmodifiableSet(Set<? extends T> set) {
        return Collections.unmodifiableSet(set);
    }
}
