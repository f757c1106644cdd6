package emoji.index

import com.vanniktech.emoji.search.SearchEmojiResult

/**
 * A sort key of an emoji search result, chosen by id: 5 where the match starts in the shortcode,
 * 6 the length of the shortcode.
 */
class SelectorFunction(private val id: Int) : (Any?) -> Comparable<*>? {

    override fun invoke(result: Any?): Comparable<*>? {
        val match = result as SearchEmojiResult
        return when (id) {
            5 -> match.range.first
            else -> match.shortcode.length
        }
    }
}
