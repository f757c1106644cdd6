/*
 * Holds flags for how type names are rendered, plus a static formatName helper that turns a Class
 * into a display string. formatName recurses through array component types, appending "[]" once
 * per dimension. When its boolean is true, it drops everything up to the last dot before turning
 * '$' separators into dots. The static block builds the shared DEFAULT instance with stripPackage
 * and useNesting on.
 */
package app.reflect;

public final class TypeOptions {

    public final static TypeOptions DEFAULT;

    public boolean stripPackage = true;

    public boolean useNesting = true;

    public boolean useArrays = false;

    public boolean useAnonymous = false;

    public int level;

    public static String formatName(final String name, final Class type, final boolean options) {
        if (type == null) {
            // A null type yields the fixed text "ANONYMOUS" whatever the name is.
            return "ANONYMOUS";
        } else if (type.isArray()) {
            final Class arrayType = type.getComponentType();
            // The component's own name is used, so the name argument is ignored for arrays. For
            // example, String[][] with stripping recurses to "String", then gives "String[]" and
            // finally "String[][]".
            final String arrayName = formatName(arrayType.getName(), arrayType, options);
            final StringBuffer buffer = new StringBuffer(arrayName);
            buffer.append("[]");
            return buffer.toString();
        } else if (options) {
            // Drop the package prefix, keeping only the simple name.
            String typeName = name;
            // 46 is the char code of '.', so a name like "a.b.Outer$Inner" becomes "Outer.Inner".
            final int dotIndex = typeName.lastIndexOf(46);
            if (dotIndex != -1) {
                typeName = typeName.substring(dotIndex + 1);
            }
            return typeName.replace('$', '.');
        } else {
            return name.replace('$', '.');
        }
    }

    static {
        TypeOptions options = new TypeOptions();
        options.stripPackage = true;
        options.useNesting = false;
        options.useArrays = false;
        options.useAnonymous = true;
        DEFAULT = new TypeOptions();
        DEFAULT.stripPackage = true;
        DEFAULT.useNesting = true;
        DEFAULT.useArrays = false;
        DEFAULT.useAnonymous = false;
        options.level = 1;
        options = new TypeOptions();
        options.stripPackage = false;
        options.useNesting = true;
        options.useArrays = true;
        options.useAnonymous = false;
        options.level = 2;
    }
}
