/*
 * Resolves type names given as strings into Class objects, and builds MethodSignature descriptors
 * and invoker objects from them. loadClass maps "*" to null and the nine primitive keywords to
 * their TYPE classes through the static table. Any other name goes through Class.forName, using
 * the instance's class loader when one is given. buildMethodSpec splits colon-separated type
 * lists, resolves each token with loadClass and fills a MethodSignature, which createRequest can
 * wrap in a DispatchingCallback.
 */
package app.reflect;

import java.util.Hashtable;
import java.util.StringTokenizer;

import app.dashboard.DispatchingCallback;
import app.dispatch.ActivityStateListener;
import app.runtime.MethodSignature;

public final class ReflectUtil {

    /**
     * Set by loadClass the first time a name fails to resolve, then reused for every later miss.
     */
    public static Class classNotFoundClass;
    /**
     * Maps keywords to Class objects for the eight primitives and void. A name such as "int[]" is
     * not a key, so it falls through to Class.forName.
     */
    public static final Hashtable primitiveTypes;
    /**
     * Shared zero-length argument array for invokers that take no arguments.
     */
    public static final Object[] EMPTY_ARGS;
    public final ClassLoader classLoader;

    static {
        Hashtable hashtable = new Hashtable();
        primitiveTypes = hashtable;
        Class primitiveType = Void.TYPE;
        hashtable.put("void", primitiveType);
        Class primitiveType2 = Boolean.TYPE;
        hashtable.put("boolean", primitiveType2);
        Class primitiveType3 = Byte.TYPE;
        hashtable.put("byte", primitiveType3);
        Class primitiveType4 = Character.TYPE;
        hashtable.put("char", primitiveType4);
        Class primitiveType5 = Short.TYPE;
        hashtable.put("short", primitiveType5);
        Class primitiveType6 = Integer.TYPE;
        hashtable.put("int", primitiveType6);
        Class primitiveType7 = Long.TYPE;
        hashtable.put("long", primitiveType7);
        Class primitiveType8 = Float.TYPE;
        hashtable.put("float", primitiveType8);
        Class primitiveType9 = Double.TYPE;
        hashtable.put("double", primitiveType9);
        EMPTY_ARGS = new Object[0];
    }

    public ReflectUtil(Class type, String name) {
        // Only the given type's class loader is kept, and buildMethodSpec uses it for each lookup.
        this.classLoader = type.getClassLoader();
    }

    public static Class loadClass(ClassLoader classLoader, String className) {
        Class loaded;
        // "*" stands for any type and resolves to no class.
        if (className.equals("*")) {
            return null;
        }
        Class primitive = (Class) primitiveTypes.get(className);
        if (primitive != null) {
            return primitive;
        }
        try {
            // With no loader, the one-argument forName resolves through the caller's loader and
            // initializes the class. The three-argument form below leaves the class uninitialized.
            if (classLoader == null) {
                return Class.forName(className);
            }
            return Class.forName(className, false, classLoader);
        } catch (ClassNotFoundException e) {
            // Unresolvable types are represented by ClassNotFoundException's class.
            Class cached = classNotFoundClass;
            // A failed lookup returns ClassNotFoundException.class instead of throwing, so a
            // caller detects a miss by comparing against that class.
            if (cached == null) {
                try {
                    loaded = Class.forName("java.lang.ClassNotFoundException");
                    classNotFoundClass = loaded;
                } catch (ClassNotFoundException e2) {
                    // Rethrown as an Error so that loadClass needs no checked throws clause.
                    throw new NoClassDefFoundError(e2.getMessage());
                }
                return loaded;
            }
            return cached;
        }
    }

    public static ActivityStateListener createInvoker(DispatchingCallback c, Object target, Object callback) {
        return new ActivityStateListener(c, target, callback, EMPTY_ARGS);
    }

    public static ActivityStateListener createInvokerWithArg(DispatchingCallback c, Object target, Object callback, Object arg) {
        // The argument is wrapped in a one-element array; a null arg still gives an array of
        // length one.
        return new ActivityStateListener(c, target, callback, new Object[]{arg});
    }

    public final MethodSignature buildMethodSpec(String name, String declaringTypeName, String paramTypes, String paramNames, String returnTypeName) {
        // Parsing "1" as hex gives 1, the value of java.lang.reflect.Modifier.PUBLIC, which
        // becomes the signature's modifiers.
        int parseInt = Integer.parseInt("1", 16);
        ClassLoader cl = this.classLoader;
        Class objType = loadClass(cl, declaringTypeName);
        // For example, "java.lang.String:int" yields two tokens resolving to String.class and
        // int.class. An empty string yields a zero-length array, and empty tokens between adjacent
        // colons are skipped.
        StringTokenizer st = new StringTokenizer(paramTypes, ":");
        Class[] p = new Class[st.countTokens()];
        for (int i = 0; i < p.length; ++i) {
            p[i] = loadClass(cl, st.nextToken());
        }

        st = new StringTokenizer(paramNames, ":");
        String[] p2 = new String[st.countTokens()];
        for (int i = 0; i < p2.length; ++i) {
            p2[i] = st.nextToken();
        }

        st = new StringTokenizer("", ":");
        Class[] p3 = new Class[st.countTokens()];
        for (int i = 0; i < p3.length; ++i) {
            p3[i] = loadClass(cl, st.nextToken());
        }

        Class retType = loadClass(cl, returnTypeName);
        MethodSignature spec = new MethodSignature(1);
        spec.modifiers = parseInt;
        spec.name = name;
        spec.declaringType = objType;
        spec.parameterTypes = p;
        spec.returnType = retType;
        return spec;
    }

    public final DispatchingCallback createRequest(MethodSignature spec) {
        // The signature becomes the request's target, and 21 is passed unchanged to the
        // DispatchingCallback constructor.
        DispatchingCallback request = new DispatchingCallback(21);
        request.target = spec;
        return request;
    }
}
