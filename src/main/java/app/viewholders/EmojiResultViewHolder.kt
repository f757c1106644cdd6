package app.viewholders

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vanniktech.emoji.EmojiTextView

/**
 * One emoji search result row: the emoji in [textView], then its shortcode in [subtitle], which
 * is added to the row the first time it is read.
 */
class EmojiResultViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LinearLayout(parent.context)) {

    @JvmField val textView: TextView = EmojiTextView(parent.context, null)

    @JvmField val subtitle: Lazy<TextView> = lazy {
        val shortcode = TextView(parent.context)
        (itemView as LinearLayout).addView(shortcode, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        shortcode
    }

    init {
        val row = itemView as LinearLayout
        row.orientation = LinearLayout.HORIZONTAL
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        row.addView(textView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
