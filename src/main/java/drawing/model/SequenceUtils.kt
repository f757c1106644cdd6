package drawing.model

/** Collection steps of the emoji lists, done with the Kotlin standard library. */
object SequenceUtils {

    @JvmStatic
    fun <T> addAll(target: MutableCollection<in T>, items: Iterable<T>): Boolean = target.addAll(items)

    // A copy, since an ArrayAdapter adds to and removes from the list it is given.
    @JvmStatic
    fun toEmojiList(items: List<Any>): MutableList<Any> = ArrayList(items)
}
