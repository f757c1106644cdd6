// Stand-in for a library's background value source (not served by Maven Central).
package app.dispatch;

public interface ValueLoader {
    Object load() throws Exception;
}
