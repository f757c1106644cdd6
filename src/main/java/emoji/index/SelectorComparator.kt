package emoji.index

/**
 * Orders values by the selectors' keys, the first selector first; a later one only breaks ties.
 * id 1 is the only order there is.
 */
class SelectorComparator<T>(private val selectors: Array<Function1<*, *>>, private val id: Int) : Comparator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(a: T, b: T): Int =
        compareValuesBy(a, b, *(selectors as Array<(T) -> Comparable<*>?>))
}
