package app.feed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView.OnItemTouchListener;
import androidx.recyclerview.widget.RecyclerView;

// HorizontalSwipeListener to handle horizontal swipes in FeedFragment
public final class HorizontalSwipeListener implements OnItemTouchListener {
    /**
     * Only down and up are recorded. Moves are ignored, and the values persist until the next
     * gesture overwrites them.
     */
    public float downX, upX; // Coordinates for touch down and up events
    /**
     * host is used only to reach binding.recyclerView's parent, which is always told true whatever
     * value is requested.
     */
    public final FeedFragment host; // Reference to FeedFragment instance

    // Constructor to initialize fields and set initial touch coordinates
    public HorizontalSwipeListener(FeedFragment feedFragment) {
        this.host = feedFragment; // Reference to FeedFragment
        this.downX = 0.0f; // Initialize down X coordinate
        this.upX = 0.0f; // Initialize up X coordinate
    }

    // Touch events are not consumed by this listener
    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) { }

    // Callback to handle touch interception and gesture recognition
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // Codes 0 and 1 are ACTION_DOWN and ACTION_UP. getAction is unmasked, so secondary-pointer
        // events fall through.
        switch (motionEvent.getAction()) {
            case 0: // Action down
                this.downX = motionEvent.getX(); // Record initial touch X coordinate
                return false; // Allow further processing
            case 1: // Action up
                this.upX = motionEvent.getX(); // Record final touch X coordinate
                // The threshold is raw pixels and does not scale with density. For example, down
                // 300 and up 150 give -150, past 100, so the parent may intercept again.
                float deltaX = this.upX - this.downX; // Calculate horizontal swipe distance

                // Check if the swipe distance exceeds a threshold (100 pixels)
                if (Math.abs(deltaX) > 100.0f) {
                    // Let the parent intercept touch events again after a swipe
                    if (this.upX > this.downX) {
                        recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    // Keep the parent from intercepting touch events
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning false means the RecyclerView never routes events to onTouchEvent.
                return false; // Continue processing
        }
        return false; // Continue processing
    }

    // Callback for when a child asks the parent not to intercept touch events
    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Disallow parent view from intercepting touch events
        this.host.binding.recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
    }
}
