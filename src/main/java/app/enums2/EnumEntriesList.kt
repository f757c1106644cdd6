/*
 * Exposes an enum entry array as a read-only, serializable list whose contains and indexOf find an
 * entry by its ordinal instead of scanning the array.
 */
package app.enums2

import java.io.Serializable
import kotlin.collections.AbstractList
import kotlin.enums.EnumEntries

/**
 * Read-only list of enum entries; lookups use each entry's ordinal.
 */
class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) : AbstractList<E>(),
    Serializable {
    /**
     * getOrNull turns an ordinal outside the array into false instead of an exception.
     */
    override fun contains(element: E): Boolean = entries.getOrNull(element.ordinal) == element
    override val size: Int
        get() = entries.size

    override fun get(index: Int): E {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }

    /**
     * Lookup by ordinal yields one position per entry, so this matches indexOf.
     */
    override fun lastIndexOf(element: E): Int {
        return indexOf(element)
    }

}
