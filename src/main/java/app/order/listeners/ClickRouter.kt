/*
 * Routes clicks for several unrelated screens through one listener: kind picks the branch, and the
 * three untyped constructor values are cast to whatever that branch needs, so wrong types for a
 * kind fail only when the view is clicked. Branches cover returning a checkout choice, lowering a
 * ticket count, opening a commenter's profile, toggling a post like, opening a venue and passing
 * an emoji variant to its delegate. The profile, like and venue branches check login state and
 * network before acting and show a snackbar when offline; profile and venue send logged-out users
 * to the login flow, while the like branch calls the listener's onLoadMore instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.order.listeners

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import com.elnevio.android.R
import com.elnevio.android.data.models.PostComment
import com.elnevio.android.data.models.TicketProduct
import com.elnevio.android.data.models.Post2
import com.elnevio.android.ui.activities.order.CheckoutActivity
import com.elnevio.android.ui.activities.norritor.NorritorProfileActivity
import com.elnevio.android.ui.activities.profile.ProfileActivity
import com.elnevio.android.ui.activities.venues.VenueActivity
import com.vanniktech.emoji.internal.EmojiImageView
import app.adapters.CommentListener
import app.adapters.MultiTypeAdapter
import app.adapters.DisabledViewHolder
import app.databinding.PostBaseBinding
import app.feed.holders.PostViewHolder
import app.feed.holders.FeedItemViewHolder
import app.core2.PrefsStore
import app.update.AppUtils
import com.vanniktech.emoji.internal.EmojiVariantDelegate
import com.vanniktech.emoji.Emoji as EmojiItem

class ClickRouter(val first: Any,
                  val second: Any,
                  val third: Any,
                  val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Closes the dialog, then hands the string in third back to the caller as the type
                // extra with RESULT_OK and ends the checkout screen.
                val context = first as CheckoutActivity
                val dialog = second as Dialog
                dialog.dismiss()
                val resultIntent = Intent()
                resultIntent.putExtra("type", third as String)
                context.setResult(Activity.RESULT_OK, resultIntent)
                context.finish()
            }
            1 -> {
                val adapter = first as MultiTypeAdapter
                val holder = second as DisabledViewHolder
                val view = holder.binding
                // An empty quantity field counts as 1, so a click on a blank field falls into the
                // reset branch below.
                var ticketCount = 1
                if (view.textName.text != null && view.textName.text.isNotEmpty()) {
                    ticketCount = AppUtils.parseRoundedInt(view.textName.text.toString())
                }
                val product = third as com.elnevio.android.data.models.TicketProduct
                // Above one the count drops by one and the cart stays shown, e.g. 3 becomes 2 and
                // the adapter gets "2"; at one or below the field shows the zero string, the add
                // button comes back and the adapter gets "0".
                if (ticketCount > 1) {
                    ticketCount -= 1
                    view.textName.setText((ticketCount).toString())
                    view.buttonAdd.visibility = View.GONE
                    view.layoutCart.visibility = View.VISIBLE
                    adapter.updateEventTickets(product, (ticketCount).toString())
                } else {
                    view.textName.setText(adapter.context.getString(R.string._0))
                    view.buttonAdd.visibility = View.VISIBLE
                    view.layoutCart.visibility = View.GONE
                    adapter.updateEventTickets(product, "0")
                }
            }
            2 -> {
                val adapter = first as MultiTypeAdapter
                val isLogin = (adapter.extra as PrefsStore).getBoolean("isLogin")
                val context = adapter.context

                if (isLogin) {
                    if (AppUtils.isNetworkAvailable(context)) {
                        val i = Intent(context, ProfileActivity::class.java)
                        i.putExtra("From", "Profile")
                        // FromId is the comment author's user id, and FromName is the string
                        // passed in third.
                        i.putExtra("FromId", (second as com.elnevio.android.data.models.PostComment).user.id)
                        i.putExtra("FromName", third as String)
                        context.startActivity(i)
                    } else {
                        AppUtils.showSnackbar(context as Activity, context.getString(R.string.no_internet_connection))
                    }

                } else {
                    AppUtils.navigateToLogin(context as Activity, true, false )
                }
            }
            3 -> {

                val view = second as PostBaseBinding
                // A one-element array lets this branch flip the liked state in place, so later
                // clicks through this same listener see the new state.
                val likeFlag = third as BooleanArray
                val holder = first as PostViewHolder
                // Any exception inside this block, including a failed cast, is caught and
                // discarded, and the click then has no further effect.
                try {
                    if (!AppUtils.isNetworkAvailable(holder.context)) {
                        val context = holder.context

                        AppUtils.showSnackbar(context as Activity, context.getString(R.string.no_internet_connection))
                        return
                    }

                    // A logged-out user's click leaves the like alone and calls onLoadMore on the
                    // listener instead.
                    if (!holder.prefs.getBoolean("isLogin")) {
                        (holder.listener as CommentListener).onLoadMore()
                        return
                    }
                    val isEmpty = view.textViewDescription.text.toString().trim().isEmpty()
                    val singleComment = view.textViewDescription
                    var flag = false
                    // A blank count reads as 0.
                    val singleLikeCountText = if (!isEmpty) AppUtils.parseRoundedInt(singleComment.text.toString()) else 0

                    flag = likeFlag[0]

                    val imgHeart = view.imageViewLike

                    // Liking raises the shown count and unliking lowers it, e.g. 5 becomes 6 or 4;
                    // a like from 0 shows 1 and an unlike from 1 blanks the text rather than
                    // showing 0. After either case the listener's onLikeChanged gets the post and
                    // the holder's position.
                    if (!flag) {
                        if (singleLikeCountText == 0) singleComment.text = "1"
                        else {
                            singleComment.visibility = View.VISIBLE
                            val singleLikeCount = singleLikeCountText + 1
                            singleComment.text = singleLikeCount.toString()
                        }
                        imgHeart.setImageResource(R.drawable.ic_like)
                        likeFlag[0] = true
                    } else {
                        if (singleLikeCountText == 1) singleComment.text = ""
                        else {
                            val singleLikeCount = singleLikeCountText - 1
                            singleComment.text = singleLikeCount.toString()
                        }
                        imgHeart.setImageResource(R.drawable.ic_unlike)
                        likeFlag[0] = false
                    }
                    (holder.listener as CommentListener).onLikeChanged(holder.post, holder.position)
                } catch (ignored: Exception) {
                }
            }
            4 -> {
                // third is the activity used for the offline snackbar and the login redirect,
                // while navigation uses the holder's context.
                val holder: PostViewHolder = first as FeedItemViewHolder
                val isLogin = holder.prefs.getBoolean("isLogin")
                val context = third as Activity
                if (isLogin) {
                    if (AppUtils.isNetworkAvailable(holder.context)) {
                        val post = second as Post2
                        val venue = post.venue
                        // Nothing happens when the post has no venue or its id is null or empty.
                        if (venue != null && venue.id != null && !venue.id.isEmpty()) {


                            // A venueType equal to the norritor string, ignoring case, opens
                            // NorritorProfileActivity; every other type opens VenueActivity. Both
                            // get the same extras.
                            if (venue.type != null && venue.type.equals(holder.context.getString(R.string.norritor), true)) {
                                val i = Intent(holder.context, NorritorProfileActivity::class.java)
                                i.putExtra("From", "Venue")
                                i.putExtra("VenueId", venue.id)
                                i.putExtra("VenueName", venue.name)
                                holder.context.startActivity(i)
                            } else {
                                val i = Intent(holder.context, VenueActivity::class.java)
                                i.putExtra("From", "Venue")
                                i.putExtra("VenueId", venue.id)
                                i.putExtra("VenueName", venue.name)
                                holder.context.startActivity(i)
                            }
                        }
                    } else {
                        AppUtils.showSnackbar(context as Activity, holder.context.getString(R.string.no_internet_connection))

                    }
                } else {
                    AppUtils.navigateToLogin(context as Activity, true, false)
                }
            }
            else -> {
                val owner = first as EmojiVariantDelegate
                val view = second as EmojiImageView
                val emoji2 = third as EmojiItem
                // The delegate takes the chosen variant: it redraws the image and closes the
                // variant popup.
                owner.onEmojiClick(view, emoji2)
            }
        }
    }
}
