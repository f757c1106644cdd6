package app.measurement;

public final class UserAttribute {
}
