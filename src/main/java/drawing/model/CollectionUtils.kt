package drawing.model

/** Collection steps of the emoji search, done with the Kotlin standard library. */
object CollectionUtils {

    @JvmStatic
    fun <T> iterableOf(items: Iterable<T>): Iterable<T> = items

    @JvmStatic
    fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
}
