package app.runtime;

import tracing.SignatureFormat;

/**
 * A method's signature as ReflectUtil builds it from type names: modifiers, name, declaring type,
 * parameter types and return type.
 */
public final class MethodSignature {

    public int modifiers;
    public String name;
    public Class declaringType;
    public Class[] parameterTypes;
    public Class returnType;

    public MethodSignature(int modifiers) {
        this.modifiers = modifiers;
    }

    /** The short form, e.g. "VenueDetailsFragment.onCreate(..)"; no parameters give "()". */
    public String describe() {
        SignatureFormat format = SignatureFormat.shortFormat;
        StringBuilder builder = new StringBuilder();
        builder.append(format.typeName(declaringType)).append('.').append(name).append('(');
        if (parameterTypes != null && parameterTypes.length > 0) {
            if (format.includeArgs) {
                for (int i = 0; i < parameterTypes.length; i++) {
                    if (i > 0) {
                        builder.append(", ");
                    }
                    builder.append(format.typeName(parameterTypes[i]));
                }
            } else {
                builder.append("..");
            }
        }
        return builder.append(')').toString();
    }
}
