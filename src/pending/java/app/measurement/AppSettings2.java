package app.measurement;

public final class AppSettings2 {
}
