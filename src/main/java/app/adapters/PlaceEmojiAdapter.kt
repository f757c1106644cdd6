/*
 * Backs a list with either place rows or emoji cells, chosen by which constructor runs and
 * recorded in mode. The untyped fields change meaning by mode: items holds the place list or the
 * variant provider, host the activity or the click listener, listener the dispatcher or the
 * long-click listener. Every read therefore casts a field according to mode. Each override checks
 * mode first. Mode 1 defers count, item and id to ArrayAdapter over the converted emoji list,
 * while mode 0 reads the place list it stored itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.ui.listeners.CallbackDispatcher
import clicks.TargetClickListener
import com.elnevio.android.R
import com.elnevio.android.data.models.Place2
import com.elnevio.android.ui.activities.createPost.SelectLocationActivity
import com.vanniktech.emoji.internal.EmojiImageView
import drawing.model.SequenceUtils
import com.vanniktech.emoji.Emoji as EmojiItem
import com.vanniktech.emoji.EmojiTheming
import com.vanniktech.emoji.internal.OnEmojiLongClickListener as EmojiLongClickCallback
import com.vanniktech.emoji.listeners.OnEmojiClickListener as EmojiClickListener
import com.vanniktech.emoji.variant.VariantEmoji as VariantEmojiProvider

/**
 * Adapter that lists places for [SelectLocationActivity] (mode 0) or emojis (mode 1).
 */
class PlaceEmojiAdapter : ArrayAdapter<Any> {

    val mode: Int

    val items: Any?
    val host: Any?
    val listener: Any?

    // Layout inflater in mode 0, emoji theming in mode 1
    var inflaterOrTheming: Any? = null


    /**
     * The place list is handed both to ArrayAdapter and to items, and the mode 0 overrides read it
     * through items.
     */
    constructor(activity: SelectLocationActivity,
                placeList: ArrayList<Any>,
                clickListener: CallbackDispatcher) : super(activity, R.layout.place_adapter_list_item, placeList) {
        this.mode = 0
        this.host = activity
        this.items = placeList
        this.listener = clickListener


    }

    /**
     * The emoji list passes through SequenceUtils.toEmojiList before reaching ArrayAdapter, so the
     * base count and items come from that converted list.
     */
    constructor(context: Context,
                emojiList: List<EmojiItem>,
                variantEmoji: VariantEmojiProvider,
                clickListener: EmojiClickListener?,
                longClickListener: EmojiLongClickCallback?,
                theming: EmojiTheming
    ) : super(context, 0, SequenceUtils.toEmojiList(emojiList)) {
        this.mode = 1
        this.items = variantEmoji
        this.host = clickListener
        this.listener = longClickListener

        inflaterOrTheming = theming

    }

    override fun getCount(): Int {
        return when (mode) {
            // Returns 0 rather than throwing when items is null.
            0 -> items?.run { (items as ArrayList<Any>).size } ?: 0
            else -> super.getCount()
        }
    }

    override fun getItem(position: Int): Any? {
        return when (mode) {
            // Each entry must be a Place2, or the cast throws ClassCastException.
            0 -> (items as ArrayList<Any>)[position] as Place2
            else -> super.getItem(position)
        }
    }

    override fun getItemId(position: Int): Long {
        return when (mode) {
            // The position doubles as the id, so ids do not stay with a place when the list
            // changes.
            0 -> position.toLong()
            else -> super.getItemId(position)
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (mode) {

            0 -> {

                val holder: TextHolder
                var view = convertView

                val placeItem = items

                val activity = host

                // The inflater is fetched from the activity on the first mode 0 row and cached in
                // the shared field, which stays null in this mode until then.
                if (inflaterOrTheming == null) {
                    inflaterOrTheming = (activity as SelectLocationActivity).getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                }

                if (view == null) {
                    holder = TextHolder()
                    // Inflating with the parent but without attaching gives the row the parent's
                    // layout params and leaves attachment to the list.
                    view = (inflaterOrTheming as LayoutInflater).inflate(R.layout.place_adapter_list_item, parent, false)
                    with(holder) {
                        label = view.findViewById(R.id.textView_placeName)
                    }
                    view.tag = holder
                } else {
                    // A recycled row reuses the holder stored in its tag, which skips the view
                    // lookup.
                    holder = view.tag as TextHolder
                }

                val place = (placeItem as ArrayList<Any>)[position] as Place2

                holder.label.text = place.description


                // A new listener carrying this row's position and the value 2 is set on every
                // bind, so a recycled row reports the position it now shows.
                holder.label.setOnClickListener(ActionClickListener(position, 2, this))

                view
            }

            else -> {

                // A recycled view that is not an EmojiImageView is treated as absent, and a fresh
                // cell is inflated.
                var view = convertView as? EmojiImageView

                val context = context
                if (view == null) {
                    view = LayoutInflater.from(context).inflate(R.layout.emoji_adapter_item_emoji, parent, false) as EmojiImageView
                    // Listeners are attached only when a cell is inflated. Recycled cells keep the
                    // ones set then, which are the same for every row.
                    view.clickListener = host as EmojiClickListener?
                    view.longClickListener = listener as EmojiLongClickCallback?

                }

                // The non-null assertion relies on the position lying within the base adapter's
                // count.
                val emoji = getItem(position)!! as EmojiItem

                val emojiTheming = inflaterOrTheming as EmojiTheming
                val variantEmoji1 = items as VariantEmojiProvider

                // The library view applies the theme colour, and reloads the image only when the
                // variant differs from the one it shows.
                view.setEmoji(emojiTheming, emoji, variantEmoji1)

                view
            }

        }

    }


}
