package app.measurement;

/** A component slot of BatchUploader; BatchUploader only holds it. */
public class MeasurementComponent {
}
