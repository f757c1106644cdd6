/*
 * Gathers top-level helpers that apply Fragment-style final states to views, build view models
 * through a factory, unwrap a binder from a parcel, and join strings and numbers into messages.
 * The view helpers share the numbering 1 REMOVED, 2 VISIBLE, 3 GONE, 4 INVISIBLE:
 * visibilityToState and viewState read a view into it and finalStateName names it. applyFinal
 * instead branches on the ordinal that EnumOrdinals returns for a state. The string helpers use
 * StringBuilder or the plus operator, so a null piece comes out as the text "null".
 */
@file:JvmName("FragmentUtils")

package appupdate.util

import android.os.Parcel
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import app.cert.wrap.IMapCreator
import app.cert.wrap.ObjectUnwrapper
import enums.EnumOrdinals
import kotlin.reflect.KClass

// Fragment states used below: 1 = REMOVED, 2 = VISIBLE, 3 = GONE, 4 = INVISIBLE.

fun RecyclerView.appendRecyclerInfo(builder: StringBuilder): String {
    builder.append(" ").append(toString()).append(", adapter:").append(adapter)
        .append(", layout:").append(layoutManager).append(", context:").append(context)
    return builder.toString()
}

fun <T : ViewModel> createViewModel(store: ViewModelProvider.Factory, modelClass: Class<T>, extras: CreationExtras): T {
    return store.create(modelClass, extras)
}

/**
 * Same as createViewModel but takes a Kotlin class, converted with .java before the factory call.
 */
fun <T : ViewModel> createViewModelWithExtras(store: ViewModelProvider.Factory, modelClass: KClass<T>, extras: CreationExtras): T {
    return store.create(modelClass.java, extras)
}

fun applyFinal(view: View, state: Int) {
    // The ordinal picks the effect: 0 detaches the view, 1 to 3 set VISIBLE, GONE and INVISIBLE,
    // and any other ordinal leaves the view untouched.
    when (EnumOrdinals.ordinal(state)) {
        0 -> {
            // A view with no parent is left alone, so removing an already detached view is a
            // no-op.
            val container = view.parent as ViewGroup?
            if (container != null) {
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Removing view $view from container $container")
                }
                container.removeView(view)
            }
        }
        1 -> {
            if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to VISIBLE")
            }
            view.visibility = View.VISIBLE
        }
        2 -> {
            if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to GONE")
            }
            view.visibility = View.GONE
        }
        3 -> {
            if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to INVISIBLE")
            }
            view.visibility = View.INVISIBLE
        }
    }
}

/**
 * Maps the three View constants into the state numbering; any other value throws, e.g. 5 gives the
 * message "Unknown visibility 5".
 */
fun visibilityToState(visibility: Int): Int {
    return when (visibility) {
        View.VISIBLE -> 2
        View.INVISIBLE -> 4
        View.GONE -> 3
        else -> throw IllegalArgumentException(concatInt(visibility, "Unknown visibility "))
    }
}

fun Float.interpolate(
    startValue: Float,
    scale: Float,
    offset: Float
): Float {
    // Result is (this - startValue) * scale + offset, e.g. 5f.interpolate(2f, 3f, 1f) gives 3 * 3
    // + 1 = 10.
    val delta = (this - startValue).times(scale)
    return delta + offset
}

/**
 * Throws IllegalArgumentException through visibilityToState when visibility is none of VISIBLE,
 * INVISIBLE or GONE.
 */
val View.viewState: Int get() {
    return if (alpha == 0f && visibility == View.VISIBLE) {
        // If the View has 0 alpha and is VISIBLE, treat this the same as INVISIBLE
        4
    } else {
        // Otherwise, return the state based on its visibility
        visibilityToState(visibility)
    }
}

// Fetches the next element (failing on null) and hands back a cast failure for the caller to throw.
fun castFailure(iterator: Iterator<*>): ClassCastException {
    // The !! throws NullPointerException for a null element, and an exhausted iterator throws from
    // next() instead.
    iterator.next()!!.javaClass
    // The exception is returned, not thrown; the call itself ends normally only for a non-null
    // element.
    return ClassCastException()
}

fun concatInt(value: Int, prefix: String): String {
    return StringBuilder(prefix).append(value).toString()
}

fun concatObject(value: Any?, prefix: String): String {
    return StringBuilder(prefix).append(value).toString()
}

fun joinInts(prefix: String, first: Int, second: Int, separator: String?): String {
    return StringBuilder(prefix).append(first).append(separator).append(second).toString()
}

fun concatIndex(prefix: String, value: Int, suffix: String?): String {
    return StringBuilder(prefix).append(value).append(suffix).toString()
}

fun concat(first: String?, second: String?): String {
    return first + second
}

fun wrapFragment(prefix: String, fragment: Fragment?, suffix: String?): String {
    return StringBuilder(prefix).append(fragment).append(suffix).toString()
}

fun concatThree(first: String?, second: String?, third: String?): String {
    return first + second + third
}

fun concatFive(first: String, second: String?, third: String?, fourth: String?, fifth: String?): String {
    return StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
}

/**
 * Mutates the receiver and returns its whole content, not just the two appended pieces; appendInt
 * and appendStrings work the same way.
 */
fun StringBuilder.appendLong(value: Long, value2: String?): String {
    append(value)
    append(value2)
    return toString()
}

fun StringBuilder.appendInt(value: Int, value2: String?): String {
    append(value)
    append(value2)
    return toString()
}

fun StringBuilder.appendStrings(value: String?, value2: String?): String {
    append(value)
    append(value2)
    return toString()
}

/**
 * Returns normally for null and throws for every non-null value.
 */
fun throwCheckCast(value: Any?) {
    if (value != null) {
        throw ClassCastException()
    }
}

/**
 * The value goes before the suffix despite the parameter order: builderWithLong("a", "b", 7)
 * yields "a7b".
 */
fun builderWithLong(prefix: String, suffix: String?, value: Long): StringBuilder {
    return StringBuilder(prefix)
        .append(value)
        .append(suffix)
}

/**
 * Returns the builder, not a String, so callers can keep appending.
 */
fun builderWithInt(prefix: String, value: Int, suffix: String?): StringBuilder {
    return StringBuilder(prefix)
        .append(value)
        .append(suffix)
}

fun newBuilderStrings(prefix: String, middle: String?, suffix: String?): StringBuilder {
    return StringBuilder(prefix)
        .append(middle)
        .append(suffix)
}

fun Parcel.readInterface(): IMapCreator? {
    // The parcel is recycled right after its binder is read, so the caller must not touch it
    // afterwards.
    return ObjectUnwrapper.asInterface(readStrongBinder()).also { this.recycle() }
}

/**
 * Returns nothing; the four pieces end up only in the passed builder.
 */
fun concatenate(dataBuilder: StringBuilder, value: String?, value2: String?, value3: String?, value4: String?) {
    dataBuilder.apply {
        append(value)
        append(value2)
        append(value3)
        append(value4)
    }
}

fun logWithDetail(message: String, detail: String?, tag: String?) {
    // Logs at error level under the given tag, with detail appended directly to message and no
    // separator.
    Log.e(tag, StringBuilder(message).append(detail).toString())
}

fun concatPair(first: String, second: String?): String {
    return StringBuilder(first).append(second).toString()
}

fun anchorTypeName(type: Int): String {
    // Accepts only 1 to 9; any other value throws NullPointerException rather than returning a
    // name.
    return when (type) {
        1 -> "NONE"
        2 -> "LEFT"
        3 -> "TOP"
        4 -> "RIGHT"
        5 -> "BOTTOM"
        6 -> "BASELINE"
        7 -> "CENTER"
        8 -> "CENTER_X"
        9 -> "CENTER_Y"
        else -> throw NullPointerException()
    }
}

fun concatThreeStrings(first: String, second: String?, third: String?): String {
    return StringBuilder(first).append(second).append(third).toString()
}

fun operationName(lifecycleImpact: Int): String {
    // Values other than 1 to 3 give the text "null", not a null reference; finalStateName below
    // does the same.
    return when (lifecycleImpact) {
        1 -> "NONE"
        2 -> "ADDING"
        3 -> "REMOVING"
        else -> "null"
    }
}

fun finalStateName(state: Int): String {
    return when (state) {
        1 -> "REMOVED"
        2 -> "VISIBLE"
        3 -> "GONE"
        4 -> "INVISIBLE"
        else -> "null"
    }
}

// The same joins under the names that other callers use.
fun concatWithInt(prefix: String, value: Int, suffix: String?): String = concatIndex(prefix, value, suffix)

/**
 * Forwards to the two-argument concat, as joinStrings below does too.
 */
fun concatStrings(first: String?, second: String?): String = concat(first, second)

fun joinStrings(first: String?, second: String?): String = concat(first, second)

fun joinThree(first: String?, second: String?, third: String?): String = concatThree(first, second, third)

/**
 * Overloads concat by arity; a third argument routes to concatThree.
 */
fun concat(first: String?, second: String?, third: String?): String = concatThree(first, second, third)

/**
 * Unlike the other aliases, this mutates the passed builder and returns its whole content.
 */
fun concat(builder: StringBuilder, value: String?, value2: String?): String = builder.appendStrings(value, value2)
