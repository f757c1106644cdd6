package app.reflect

import com.google.gson.internal.reflect.ReflectionHelper
import java.lang.reflect.Constructor

/**
 * Reflection helpers of the JSON layer.
 */
object ReflectionSupport {

    /** Whether this Java reads record classes. */
    @JvmField
    val recordAccess: Boolean = runCatching { Class::class.java.getMethod("isRecord") }.isSuccess

    /** The constructor as its class name and parameter types, for error messages. */
    @JvmStatic
    fun describe(constructor: Constructor<*>): String = ReflectionHelper.constructorToString(constructor)
}
