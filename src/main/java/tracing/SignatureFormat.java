package tracing;

/**
 * How a signature is written out: type names with or without their package, and parameter types
 * listed or shown as "..".
 */
public final class SignatureFormat {

    /** Simple type names, parameters as "..". */
    public static final SignatureFormat shortFormat = new SignatureFormat(true, false);

    public final boolean shortTypeNames;
    public final boolean includeArgs;

    public SignatureFormat(boolean shortTypeNames, boolean includeArgs) {
        this.shortTypeNames = shortTypeNames;
        this.includeArgs = includeArgs;
    }

    /** A null type (any type, "*") is written as "*". */
    public String typeName(Class<?> type) {
        if (type == null) {
            return "*";
        }
        return shortTypeNames ? type.getSimpleName() : type.getName();
    }
}
