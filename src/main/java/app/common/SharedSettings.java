package app.common;

/**
 * Settings shared by the parts of a runtime graph.
 */
public interface SharedSettings {
}
