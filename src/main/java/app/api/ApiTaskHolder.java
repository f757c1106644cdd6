package app.api;

/**
 * Carries the API client object a posted task acts on.
 */
public class ApiTaskHolder {

    public final Object target;

    public ApiTaskHolder(Object target) {
        this.target = target;
    }
}
