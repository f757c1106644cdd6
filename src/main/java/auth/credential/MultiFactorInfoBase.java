package auth.credential;

import org.json.JSONObject;

/**
 * An enrolled second factor: its kind and its JSON form.
 */
public abstract class MultiFactorInfoBase extends AbstractMultiFactorInfo {

    public abstract String getFactorId();

    public abstract JSONObject toJson();
}
