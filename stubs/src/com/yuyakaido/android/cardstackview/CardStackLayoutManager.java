// Stand-in for the card-stack-view library's layout manager: lays out the top cards of the adapter as a
// stack, lets the top card be dragged off, and swipes it away on smoothScrollToPosition(top + 1).
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Only the settings below exist here; the library's setters for the stack side, the swipeable
 * method and the rewind animation have no counterpart in this stub.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final Context context;
    private final CardStackListener listener;
    private int topPosition = 0;
    private int reportedTop = -1;
    private boolean swiping = false;
    private float dragX = 0f;
    private float dragY = 0f;

    private int visibleCount = 3;
    private float translationInterval = 8.0f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20.0f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();

    public CardStackLayoutManager(Context context) {
        this(context, null);
    }

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener != null ? listener : new CardStackListener() { };
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (topPosition > count) topPosition = count;
        int last = Math.min(topPosition + visibleCount, count) - 1;
        // Back cards are added first, so the top card is drawn last, above them.
        for (int position = last; position >= topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int left = getPaddingLeft();
            int top = getPaddingTop();
            layoutDecoratedWithMargins(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view));
            int index = position - topPosition;
            float scale = (float) Math.pow(scaleInterval, index);
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationX(index == 0 ? dragX : 0f);
            view.setTranslationY(index == 0 ? dragY : index * translationInterval * context.getResources().getDisplayMetrics().density);
            view.setRotation(index == 0 ? rotationFor(dragX) : 0f);
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        View top = getTopView();
        if (top != null && reportedTop != topPosition) {
            reportedTop = topPosition;
            listener.onCardAppeared(top, topPosition);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && !swiping && getTopView() != null;
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical && !swiping && getTopView() != null;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        dragX -= dx;
        onDragged();
        return dx;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        dragY -= dy;
        onDragged();
        return dy;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || swiping || (dragX == 0f && dragY == 0f)) return;
        View top = getTopView();
        if (top == null) return;
        Direction direction = dragDirection();
        float ratio = dragRatio(direction);
        if (ratio >= swipeThreshold && directions.contains(direction)) {
            animateOut(top, direction, swipeAnimationSetting.getDuration(), null);
        } else {
            // Released below the threshold: the card returns to its place.
            dragX = 0f;
            dragY = 0f;
            top.animate().translationX(0f).translationY(0f).rotation(0f).setDuration(150).start();
            listener.onCardCanceled();
        }
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position > getItemCount()) return;
        topPosition = position;
        dragX = 0f;
        dragY = 0f;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (swiping || position < 0 || position > state.getItemCount()) return;
        View top = getTopView();
        if (position == topPosition + 1 && top != null) {
            SwipeAnimationSetting setting = swipeAnimationSetting;
            animateOut(top, setting.getDirection(), setting.getDuration(), setting);
        } else if (position < topPosition) {
            // A rewind here lays the stack out again at once, with no animation, where the library
            // moves the card back in with its rewind animation setting.
            topPosition = position;
            dragX = 0f;
            dragY = 0f;
            requestLayout();
            listener.onCardRewound();
        } else {
            scrollToPosition(position);
        }
    }

    private View getTopView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private void onDragged() {
        View top = getTopView();
        if (top == null) return;
        top.setTranslationX(dragX);
        top.setTranslationY(dragY);
        top.setRotation(rotationFor(dragX));
        Direction direction = dragDirection();
        listener.onCardDragging(direction, Math.min(1f, dragRatio(direction)));
    }

    private float rotationFor(float x) {
        int width = getWidth();
        return width == 0 ? 0f : maxDegree * Math.max(-1f, Math.min(1f, x / width));
    }

    private Direction dragDirection() {
        if (Math.abs(dragX) >= Math.abs(dragY)) return dragX < 0 ? Direction.Left : Direction.Right;
        return dragY < 0 ? Direction.Top : Direction.Bottom;
    }

    private float dragRatio(Direction direction) {
        boolean horizontal = direction == Direction.Left || direction == Direction.Right;
        int size = horizontal ? getWidth() : getHeight();
        return size == 0 ? 0f : Math.abs(horizontal ? dragX : dragY) / size;
    }

    // Moves the card off screen in the given direction, then makes the next card the top one.
    private void animateOut(View top, Direction direction, int duration, SwipeAnimationSetting setting) {
        swiping = true;
        float distanceX = getWidth() * 1.5f;
        float distanceY = getHeight() * 1.5f;
        android.view.ViewPropertyAnimator animator = top.animate().setDuration(duration);
        if (setting != null) animator.setInterpolator(setting.getInterpolator());
        switch (direction) {
            case Left: animator.translationX(-distanceX); break;
            case Right: animator.translationX(distanceX); break;
            case Top: animator.translationY(-distanceY); break;
            default: animator.translationY(distanceY); break;
        }
        int swipedPosition = topPosition;
        animator.withEndAction(() -> {
            swiping = false;
            dragX = 0f;
            dragY = 0f;
            listener.onCardDisappeared(top, swipedPosition);
            topPosition = swipedPosition + 1;
            requestLayout();
            listener.onCardSwiped(direction);
        }).start();
    }
}
