package app.feed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView.OnItemTouchListener;
import androidx.recyclerview.widget.RecyclerView;

// Listener to handle horizontal and vertical swipe gestures on a nested list
public final class SwipeScrollListener implements OnItemTouchListener {
    /**
     * host is used only to reach binding.pager's parent, which is always told true whatever value
     * is requested.
     */
    public final FeedFragment host; // Reference to the FeedFragment instance
    public float downX, upX, downY, upY; // Coordinates for touch events
    /**
     * The flag is reset on each down. Once set it stays true until the gesture ends, even if
     * movement later turns horizontal.
     */
    public boolean movedVertically; // Flag to track if the gesture moved vertically

    // Constructor to initialize the SwipeScrollListener
    public SwipeScrollListener(FeedFragment feedFragment) {
        this.host = feedFragment; // Set the host FeedFragment
        this.downX = 0.0f; // Initialize downX
        this.upX = 0.0f; // Initialize upX
        this.downY = 0.0f; // Initialize downY
        this.upY = 0.0f; // Initialize upY
        this.movedVertically = false; // Initialize the movedVertically flag
    }

    // Method called when touch events should be disallowed for the parent view
    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Disallow the parent view from intercepting touch events
        this.host.binding.recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
    }

    // Method to handle touch events on the RecyclerView
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        float xDiff, yDiff; // Variables to store differences in X and Y coordinates

        // Handle different touch action types
        switch (motionEvent.getAction()) {
            // The parent is blocked right away on down, so it gets nothing until a move shows a
            // vertical direction.
            case MotionEvent.ACTION_DOWN:
                // Record the starting coordinates of the touch
                this.downX = motionEvent.getX();
                this.downY = motionEvent.getY();
                this.movedVertically = false; // Reset vertical movement flag
                // Disallow parent from intercepting touch events
                recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Distances are measured from the down point, not the last move. For example, down
                // (100,100) and a move to (110,130) give yDiff 30 over xDiff 10, so the gesture
                // counts as vertical.
                xDiff = Math.abs(motionEvent.getX() - this.downX); // Calculate horizontal movement
                yDiff = Math.abs(motionEvent.getY() - this.downY); // Calculate vertical movement
                // Check if the movement is predominantly vertical
                if (yDiff > xDiff) {
                    this.movedVertically = true; // Set flag indicating vertical movement
                    // Allow parent to intercept the touch event for vertical scrolling
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Record the ending coordinates of the touch
                this.upX = motionEvent.getX();
                this.upY = motionEvent.getY();

                // Only movedVertically and xDiff decide the swipe. A gesture that went vertical
                // once never counts as horizontal, however far it ends.
                xDiff = Math.abs(this.upX - this.downX); // Calculate horizontal movement
                yDiff = Math.abs(this.upY - this.downY); // Calculate vertical movement

                // Check if the gesture was not vertical and the horizontal movement exceeds a threshold
                if (!this.movedVertically && xDiff > 100.0f) {
                    // Determine the direction of the swipe
                    if (this.upX > this.downX) {
                        recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
        }
        // Every action returns false, so this listener never takes over the gesture and only
        // changes parent interception.
        return false; // Return false to indicate the event was not handled
    }

    // Method called for touch events (not consumed by this listener)
    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // No implementation needed in this listener
    }
}
