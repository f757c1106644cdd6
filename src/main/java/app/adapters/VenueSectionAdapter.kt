/*
 * Binds one of five kinds of rows, fixed at construction by viewType: venue gallery thumbnails, a
 * full-size gallery viewer, products with a quantity selector, services, or emoji search results.
 * Modes 0 to 3 use the first constructor; mode 4 uses the second, which reuses context and items
 * for the theming and callback and keeps the results in extra. Every override switches on the same
 * viewType, so each branch's casts only hold for the matching constructor. In product mode,
 * binding reads and rewrites the selection list in extra through hasId, findValueById and
 * updateItem.
 */
package app.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.databinding.GalleryImageBinding
import app.databinding.ImagePreviewBinding
import app.databinding.QuantityProductBinding
import app.databinding.ServiceItemBinding3
import com.vanniktech.emoji.search.SearchEmojiResult
import app.theming.EmojiTheming
import app.ui.UiPositionUtils
import app.ui.listeners.CallbackDispatcher
import app.update.AppUtils
import app.viewholders.EmojiResultViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.elnevio.android.R
import com.elnevio.android.data.models.GalleryImage
import com.elnevio.android.data.models.Product3
import com.elnevio.android.data.models.Service2
import kotlin.Lazy
import kotlin.ranges.IntProgression

class VenueSectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0 gallery, 1 gallery viewer, 2 products, 3 services, otherwise emoji search results
    @JvmField val viewType: Int
    /**
     * Holds a Context in modes 0 to 3 and an EmojiTheming in mode 4, so each reader casts it to
     * the type its mode expects.
     */
    @JvmField val context: Any
    /**
     * An ArrayList of rows in modes 0 to 3, but the CallbackDispatcher in mode 4, where row data
     * comes from extra instead.
     */
    @JvmField val items: Any
    // Mode-dependent: the selected products in mode 2, the search results in mode 4
    @JvmField var extra: Any
    // The same selection list, under the name the products and add-ons screens read it back by
    @JvmField val data: ArrayList<*>?

    constructor(context: Context, items: ArrayList<*>, extra: Any, viewType: Int) : super() {
        this.viewType = viewType
        this.context = context
        this.items = items
        this.extra = extra
        // Taken once, so it is the same list object as extra only until extra is reassigned; it is
        // null when extra is not an ArrayList.
        this.data = extra as? ArrayList<*>
    }

    /**
     * Emoji search mode starts with an empty result list, so getItemCount is 0 until extra is
     * replaced.
     */
    constructor(theming: EmojiTheming, callback: CallbackDispatcher) : super() {
        viewType = 4
        context = theming
        items = callback
        extra = emptyList<SearchEmojiResult>()
        data = null
        // Stable ids come from getItemId, which in this mode hashes each result's keyword.
        setHasStableIds(true)
    }

    // Returns the selected quantity for the product id, or "1" when it isn't selected.
    fun findValueById(itemId: String): String {
        // Matching ignores case and the first match wins, e.g. a selection holding productId "ab"
        // with quantity "3" gives "3" for "AB". Every element is cast to Product3, so a list
        // holding any other type throws ClassCastException.
        val items2 = extra as ArrayList<*>
        for (index in items2.indices) {
            if(itemId.equals((items2[index] as Product3).productId,true)) { return (items2[index] as Product3).quantity }
        }
        return "1"
    }

    /**
     * Same case-insensitive scan as findValueById, reporting only whether a match exists.
     */
    fun hasId(itemId: String): Boolean {
        val items2 = extra as ArrayList<*>
        for (index in items2.indices) {
            if(itemId.equals((items2[index] as Product3).productId,true)) { return true }
        }
        return false
    }

    // Replaces the product in the selection; an empty or "0" quantity only removes it.
    fun updateItem(item: Product3, quantity: String) {
        // The list is changed in place, so any other holder of this reference, such as data, sees
        // the change.
        @Suppress("UNCHECKED_CAST")
        val items2 = extra as ArrayList<Product3>
        if (items2.isNotEmpty()) {
            // Only the first match is removed before the loop stops.
            for (i in 0 until items2.size) {
                if (item.productId.equals(items2[i].productId,true)) {
                    items2.removeAt(i)
                    break
                }
            }
        }

        // Only the exact string "0" counts as zero here. The item is appended, so an update moves
        // it to the end: with [A(2), B(1)], updateItem(A, "3") gives [B(1), A(3)]. The passed
        // object's quantity is overwritten.
        if (quantity.isNotEmpty() && !quantity.equals("0",true)) {
            item.quantity = quantity
            items2.add(item)
        }
    }

    /**
     * Modes 0 to 3 count the row list; mode 4 counts the search results in extra.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> (items as ArrayList<*>).size
            1 -> (items as ArrayList<*>).size
            2 -> (items as ArrayList<*>).size
            3 -> (items as ArrayList<*>).size
            else -> (extra as List<*>).size
        }
    }

    /**
     * In mode 4 the id is the hash of the result's keyword, widened to Long; other modes keep the
     * default id.
     */
    override fun getItemId(position: Int): Long = when (viewType) {
        4 -> ((extra as List<*>)[position] as SearchEmojiResult).keyword.hashCode().toLong()
        else -> super.getItemId(position)
    }

    /**
     * Returning the position in modes 0 to 3 gives every row its own view type, so RecyclerView
     * only reuses a holder for the same position.
     */
    override fun getItemViewType(position:Int): Int = when (viewType) {
        0 -> position
        1 -> position
        2 -> position
        3 -> position
        else -> super.getItemViewType(position)
    }

    /**
     * The viewType argument, which is the row position in modes 0 to 3, is ignored; the layout
     * depends only on the adapter's mode.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                val binding = UiPositionUtils.createPositionBinding(parent, R.layout.venue_gallery_list_item, parent) as GalleryImageBinding
                return VenueInfoViewHolder(binding)
            }
            1 -> {
                val binding = UiPositionUtils.createPositionBinding(parent, R.layout.venue_gallery_view_list_item, parent) as ImagePreviewBinding
                return NonRecyclableViewHolder(binding)
            }
            2 -> {
                val binding = UiPositionUtils.createPositionBinding(parent, R.layout.venue_product_list_item, parent) as QuantityProductBinding
                return QuantityInputViewHolder(binding)
            }
            3 -> {
                val binding = UiPositionUtils.createPositionBinding(parent, R.layout.venue_service_list_item, parent) as ServiceItemBinding3
                return VenueReviewViewHolder(binding)
            }
            else -> {
                return EmojiResultViewHolder(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                holder as VenueInfoViewHolder
                // Rows in modes 0 to 3 are looked up by the holder's absoluteAdapterPosition
                // rather than the position argument.
                val absoluteAdapterPosition = holder.absoluteAdapterPosition
                val item = (items as ArrayList<*>)[absoluteAdapterPosition] as GalleryImage
                val context = this.context as Context
                // With a URL, the placeholder shows while loading; without one, the placeholder
                // drawable itself is loaded.
                if (!item.url.isNullOrEmpty()) {
                    Glide.with(context)
                            .load(item.url)
                            .placeholder(R.drawable.placeholder_elnevio)
                            .into(holder.binding.galleryImage)
                } else {
                    Glide.with(context)
                            .load(R.drawable.placeholder_elnevio)
                            .into(holder.binding.galleryImage)
                }

                // The listener is built with the row position, the code 4 and this adapter, and is
                // set again on every bind.
                val click = ActionClickListener(absoluteAdapterPosition, 4, this)
                holder.binding.galleryImage.setOnClickListener(click)
            }
            1 -> {
                holder as NonRecyclableViewHolder
                val pos = holder.absoluteAdapterPosition
                val image = (items as ArrayList<*>)[pos] as GalleryImage
                val context = this.context as Context
                if (!image.url.isNullOrEmpty()) {
                    Glide.with(context)
                            .load(image.url)
                            .placeholder(R.drawable.placeholder_elnevio)
                            .into(holder.binding.photoView)
                } else {
                    (UiPositionUtils.createSelection(R.drawable.placeholder_elnevio, Glide.with(context), R.drawable.placeholder_elnevio) as RequestBuilder<*>)
                            .into(holder.binding.photoView)
                }

                // Two toggle listeners are created, with codes 0 and 1, one for the photo and one
                // for the top bar.
                val itemClick = VisibilityToggleListener(holder, 0)
                holder.binding.photoView.setOnClickListener(itemClick)

                val topItem = VisibilityToggleListener(holder, 1)
                holder.binding.layoutTop.setOnClickListener(topItem)

                val bottomItem = com.google.android.material.datepicker.RowClickListener(this, 29)
                holder.binding.imageView.setOnClickListener(bottomItem)
                // The bottom layout is hidden again on every bind.
                holder.binding.layoutBottom.visibility = View.INVISIBLE
            }
            2 -> {
                holder as QuantityInputViewHolder

                val absolute = holder.absoluteAdapterPosition
                val item = (items as ArrayList<*>)[absolute] as Product3
                val context = this.context as Context

                // The image source is chosen in order: imagePath, then imageUrl, then the
                // placeholder.
                if (!item.imagePath.isNullOrEmpty()) {
                    Glide.with(context)
                            .load(item.imagePath)
                            .placeholder(R.drawable.placeholder_elnevio)
                            .into(holder.binding.addImage)
                } else if (!item.imageUrl.isNullOrEmpty()) {
                    Glide.with(context)
                            .load(item.imageUrl)
                            .placeholder(R.drawable.placeholder_elnevio)
                            .into(holder.binding.addImage)
                } else {
                    (UiPositionUtils.createSelection(R.drawable.placeholder_elnevio, Glide.with(context), R.drawable.placeholder_elnevio) as RequestBuilder<*>)
                            .into(holder.binding.addImage)
                }

                holder.binding.typeText.text = item.name

                var count = ""
                holder.binding.priceText.visibility = View.GONE
                // The label is the ticket category, with the participant count in brackets when
                // present, e.g. "VIP" and "2" give "VIP (2)". With no category, nothing is shown,
                // even if a count exists.
                if (!item.ticketCategory.isNullOrEmpty() && !item.ticketCategory.isEmpty()) {
                    count = item.ticketCategory ?: ""
                    if (!item.participantCount.isNullOrEmpty() && !item.participantCount.isEmpty()) {
                        count = item.ticketCategory + " (${item.participantCount})"
                    }
                } else {
                    count = ""
                }
                if (!count.isNullOrEmpty()) {
                    holder.binding.priceText.text = count
                    holder.binding.priceText.visibility = View.VISIBLE
                }

                holder.binding.nameText.visibility = View.GONE
                if (!item.description.isNullOrEmpty()) {
                    holder.binding.nameText.text = item.description
                    holder.binding.nameText.visibility = View.VISIBLE
                }

                var text: String
                holder.binding.availableText.visibility = View.GONE
                if (!item.totalAmount.isNullOrEmpty()) {
                    text = context.getString(R.string.free)
                    if (item.totalAmount.toDouble() > 0){
                        text = AppUtils.formatTwoDecimals(item.totalAmount.toDouble())
                        if (!item.currency.isNullOrEmpty() && !item.currency.isEmpty()){
                            text = "${item.currency} $text";
                        }
                    }
                    holder.binding.availableText.text = text
                    holder.binding.availableText.visibility = View.VISIBLE
                }

                val quantityClickListener = QuantityClickListener2(this, holder, item, 0)
                holder.binding.soldButton.setOnClickListener(quantityClickListener)
                val productImageClickListener = QuantityClickListener2(this, holder, item, 1)
                holder.binding.productImage.setOnClickListener(productImageClickListener)

                // Inventory counts only when inventoryEnable is "1" (any case) and
                // availableProducts is non-empty; the count is then parsed by
                // AppUtils.parseRoundedInt, otherwise it is 0.
                val hasInventory = (!item.inventoryEnable.isNullOrEmpty() && !item.inventoryEnable.isEmpty() && item.inventoryEnable.equals("1", ignoreCase = true) && !item.availableProducts.isNullOrEmpty() && !item.availableProducts.isEmpty())
                val inventoryCount = if (hasInventory) AppUtils.parseRoundedInt(item.availableProducts) else 0
                val quantityClickListener1 = CounterClickListener2(this, holder, hasInventory, inventoryCount, item, 1)
                holder.binding.minusImage.setOnClickListener(quantityClickListener1)
                val soldTextClickListener = QuantityClickListener2(this, holder, item, 2)
                holder.binding.soldText.setOnClickListener(soldTextClickListener)

                val quantityEdit = holder.binding.quantityEdit
                val addQuantity = holder.binding.addButton
                val soldOut = holder.binding.soldButton
                val quantityLayout = holder.binding.quantityLayout

                // Each branch sets all three of soldButton, quantityLayout and addButton. With
                // stock and a selection, the quantity field shows the stored value. With stock and
                // no selection, only soldButton shows. With no stock, only addButton shows and the
                // product is dropped from the selection.
                if(hasInventory) {
                    if (inventoryCount > 0) {
                        if(hasId(item.productId)) {
                            soldOut.visibility = View.GONE
                            quantityLayout.visibility = View.VISIBLE
                            quantityEdit.setText(findValueById(item.productId))
                            // This re-stores the stored quantity with the bound item object, so
                            // each bind of a selected product moves its entry to the end of the
                            // selection.
                            updateItem(item, findValueById(item.productId))
                        } else {
                            soldOut.visibility = View.VISIBLE
                            quantityLayout.visibility = View.GONE
                        }
                        addQuantity.visibility = View.GONE
                    } else {
                        soldOut.visibility = View.GONE
                        quantityLayout.visibility = View.GONE
                        addQuantity.visibility = View.VISIBLE
                        updateItem(item, "0")
                    }
                } else {
                    // Without inventory tracking, addButton is never shown and the row only
                    // switches between soldButton and the quantity layout.
                    if(hasId(item.productId)) {
                        soldOut.visibility = View.GONE
                        quantityLayout.visibility = View.VISIBLE
                        quantityEdit.setText(findValueById(item.productId))
                        addQuantity.visibility = View.GONE
                        updateItem(item, findValueById(item.productId))
                    } else {
                        soldOut.visibility = View.VISIBLE
                        quantityLayout.visibility = View.GONE
                        addQuantity.visibility = View.GONE
                    }
                }
            }
            3 -> {
                holder as VenueReviewViewHolder
                //Service.
                val absoluteAdapterPosition = holder.absoluteAdapterPosition
                val item = (items as ArrayList<*>)[absoluteAdapterPosition] as Service2
                val context = this.context as Context
                // With no imagePath, the ic_custom drawable is loaded directly.
                if (!item.imagePath.isNullOrEmpty()) {
                    Glide.with(context)
                            .load(item.imagePath)
                            .placeholder(R.drawable.ic_custom)
                            .into(holder.binding.serviceImage)
                } else {
                    Glide.with(context)
                            .load(R.drawable.ic_custom)
                            .into(holder.binding.serviceImage)
                }
                // The tint is applied after either load, so both the loaded image and the fallback
                // icon are drawn with colorBlackLight using SRC_ATOP.
                holder.binding.serviceImage.setColorFilter(ContextCompat.getColor(context, R.color.colorBlackLight), PorterDuff.Mode.SRC_ATOP)
                holder.binding.serviceText.text = item.name
                val click = ListClickHandler(this, item, 5)
                holder.binding.rootLayout.setOnClickListener(click)
            }
            else -> {
                holder as EmojiResultViewHolder
                val context = holder.textView.context
                // Emoji results are read by the position argument from extra.
                val suggestion = (extra as List<*>)[position] as SearchEmojiResult
                val theming = this.context as EmojiTheming
                holder.textView.setTextColor(theming.textColor)
                holder.textView.text = suggestion.keyword.text
                val layoutParams = holder.textView.layoutParams as LinearLayout.LayoutParams
                // The start margin is written into the existing layout params on each bind, so it
                // is always the emoji_search_spacing dimension.
                layoutParams.marginStart = context.resources.getDimensionPixelSize(R.dimen.emoji_search_spacing)
                // Reading the Lazy value makes the subtitle TextView get created the first time it
                // is bound.
                val subtitleView = (holder.subtitle as Lazy<*>).value as TextView
                val formatted = suggestion.shortcode
                val spannable = SpannableString(formatted)
                // The whole shortcode is first coloured with textSecondaryColor.
                spannable.setSpan(ForegroundColorSpan(theming.textSecondaryColor), 0, formatted.length, 0)
                val range: IntProgression = suggestion.range
                // The IntRange end is inclusive but the setSpan end is exclusive, hence last + 1;
                // for example, range 2..4 gives spans 2 to 5. The range must lie inside the
                // shortcode, or setSpan throws.
                spannable.setSpan(ForegroundColorSpan(theming.secondaryColor), range.first, range.last + 1, 0)
                subtitleView.setText(spannable)
                // The click handler gets the adapter, the clicked result and the code 6.
                val listClick = ListClickHandler(this, suggestion, 6)
                holder.itemView.setOnClickListener(listClick)
            }
        }

    }

}
