package cardanimation

import com.yuyakaido.android.cardstackview.Direction

/** How a card stack animates a card off or back: the side it moves toward. */
interface SwipeSettings {
    fun direction(): Direction
}
