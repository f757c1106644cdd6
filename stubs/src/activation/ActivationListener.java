// Stand-in for remote config's activation listener (not served by Maven Central): hands activated
// values to the personalization logger.
package activation;

public final class ActivationListener {
    public final Personalization personalization;

    public ActivationListener(Personalization personalization) {
        this.personalization = personalization;
    }
}
