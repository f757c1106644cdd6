package strategy;

import java.io.File;

import encoding.RequestInfo;

/**
 * The file a request is kept in, or null when it has none.
 */
public interface StrategyHandler {

    File getFile(RequestInfo request);
}
