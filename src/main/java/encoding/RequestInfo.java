package encoding;

/**
 * One request as its handlers see it.
 */
public interface RequestInfo {
}
