package app.measurement;

public final class MeasurementUtils {
}
