package configinterop;

/**
 * The remote config component as other components see it.
 */
public interface ConfigInterop {
}
