// Stand-in for the desugared-library class j$.util.concurrent.ConcurrentHashMap (Android's
// desugar_jdk_libs, not on Maven Central): the platform's ConcurrentHashMap.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
    public ConcurrentHashMap() {
    }
}
