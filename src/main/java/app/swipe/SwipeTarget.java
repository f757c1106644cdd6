package app.swipe;

import com.yuyakaido.android.cardstackview.Direction;

/**
 * Something swiped towards a card-stack direction.
 */
public interface SwipeTarget {

    Direction getTarget();
}
