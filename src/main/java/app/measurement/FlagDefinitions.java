package app.measurement;

/** The engine's settings under the name some callers use; they stand in {@link Flags}. */
public final class FlagDefinitions extends Flags {
}
