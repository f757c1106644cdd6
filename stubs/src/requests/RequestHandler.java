// Stand-in for a library request callback (not served by Maven Central): takes one request value.
package requests;

public interface RequestHandler {
    void handle(String value, Boolean resolves);
}
