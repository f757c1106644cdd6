package app.runtime;

/**
 * A module of a runtime graph.
 */
public interface RuntimeModule {
}
