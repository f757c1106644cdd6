// Stand-in for the emoji library's list diff helper (internal to vanniktech emoji): items match
// when their keys match, and contents when the items are equal.
package diff

import androidx.recyclerview.widget.DiffUtil

class ListDiffCallback<T>(
    private val old: List<T>,
    private val new: List<T>,
    private val key: (T) -> Int
) : DiffUtil.Callback() {
    override fun getOldListSize() = old.size
    override fun getNewListSize() = new.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        key(old[oldItemPosition]) == key(new[newItemPosition])
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        old[oldItemPosition] == new[newItemPosition]
}
