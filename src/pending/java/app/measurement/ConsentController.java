package app.measurement;

public final class ConsentController {
}
