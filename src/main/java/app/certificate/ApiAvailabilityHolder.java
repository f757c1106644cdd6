package app.certificate;

/** Holds the one ApiAvailability that callers share. */
public final class ApiAvailabilityHolder {
    public static final ApiAvailability instance = new ApiAvailability();

    private ApiAvailabilityHolder() {
    }
}
