// Stand-in for the emoji library's diff key (internal to vanniktech emoji): an item's key is its
// hash. kind tells which list the matcher serves (4: search results).
package matchers

class ItemMatcher(val kind: Int) : (Any) -> Int {
    override fun invoke(item: Any) = item.hashCode()
}
