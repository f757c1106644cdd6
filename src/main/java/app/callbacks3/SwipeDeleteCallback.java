/*
 * An ItemTouchHelper callback that gives three lists swipe-to-delete, chosen by mode. Mode 0
 * handles session slots on ClassScheduleSessionActivity, mode 1 saved cards on CheckoutActivity,
 * and other modes accounts on MultiAccountsActivity. Dragging is off. getMovementFlags sets the
 * swipe directions, onSwiped removes the item and updates the adapter and screen state, and
 * onChildDraw paints a coloured strip with a delete icon behind the moving row. Every branch casts
 * activity to its mode's type, so a mismatch throws ClassCastException.
 */
package app.callbacks3;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;
import com.elnevio.android.data.models.CardPayment;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.classes.ClassScheduleSessionActivity;
import com.elnevio.android.ui.activities.login.MultiAccountsActivity;
import com.elnevio.android.ui.activities.order.CheckoutActivity;

import java.util.Objects;

import app.base2.BaseActivity;
import app.measurement.TabIndicatorHelper;
import app.update.AppUtils;


public final class SwipeDeleteCallback extends ItemTouchHelper.Callback {

    public final int mode;
    public final BaseActivity activity;
    /**
     * One drawable is reused for every frame; its colour and bounds are reset on each draw.
     */
    public final ColorDrawable background = new ColorDrawable();
    public final int backgroundColor;
    /**
     * The CLEAR transfer mode erases pixels instead of painting them, and it is used to wipe the
     * strip when a swipe is cancelled.
     */
    public final Paint clearPaint;
    public final Drawable deleteIcon;
    /**
     * The icon size is read once here and reused for every frame.
     */
    public final int iconWidth;
    public final int iconHeight;

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse. title only
     * supplies the context for loading the icon, and requireNonNull fails at construction if the
     * drawable cannot be loaded.
     */
    public SwipeDeleteCallback(BaseActivity activity, BaseActivity title, String redValue, int mode) {
        this.mode = mode;
        this.activity = activity;
        backgroundColor = Color.parseColor(redValue);
        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        deleteIcon = ContextCompat.getDrawable(title, R.drawable.ic_delete_red);
        Objects.requireNonNull(deleteIcon);
        iconWidth = deleteIcon.getIntrinsicWidth();
        iconHeight = deleteIcon.getIntrinsicHeight();
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false rejects every move, so rows cannot be reordered.
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        switch (mode) {
            case 0:
                // The position is read at swipe time, so it matches the row the user actually
                // swiped.
                int position = viewHolder.getAbsoluteAdapterPosition();
                ClassScheduleSessionActivity activity = (ClassScheduleSessionActivity) this.activity;
                activity.slotAdapter.slots.remove(position);
                activity.slotAdapter.notifyItemRemoved(position);
                // Rebinding from the removed position onward refreshes the rows that shifted up.
                activity.slotAdapter.notifyItemRangeChanged(position, activity.slotAdapter.slots.size());
                activity.updateSlotsVisibility();
                break;
            case 1:
                CheckoutActivity checkoutActivity = (CheckoutActivity) this.activity;
                if (AppUtils.isNetworkAvailable(checkoutActivity.activity)) {
                    position = viewHolder.getAbsoluteAdapterPosition();
                    CardPayment card = checkoutActivity.cards.get(position);
                    // A card with a null or empty id, or an id of "0", is not removed; the redraw
                    // after this block brings its swiped row back.
                    if (card != null && card.getId() != null && !card.getId().isEmpty() && !card.getId().equalsIgnoreCase("0")) {
                        checkoutActivity.cards.remove(card);
                        // The cards are compared by reference, so only the exact selected object
                        // counts as deleted.
                        if(checkoutActivity.selectedCard == card) {
                            checkoutActivity.selectedCard = null;
                            checkoutActivity.selectedCardIndex = -1;
                            checkoutActivity.binding.continueButton.setAlpha(0.5F);
                            checkoutActivity.binding.continueButton.setEnabled(false);
                            checkoutActivity.binding.continueButton.setOnClickListener(null);
                        } else if(checkoutActivity.selectedCard != null && checkoutActivity.cards != null && !checkoutActivity.cards.isEmpty()) {
                            // After a removal, the selected card's index can shift. For example,
                            // with cards A, B, C and C selected at 2, swiping A leaves C at 1, and
                            // the loop finds 1.
                            int itemIndex = -1;
                            for(int i = 0; i < checkoutActivity.cards.size(); i++) {
                                if(checkoutActivity.cards.get(i) != null && checkoutActivity.cards.get(i) == checkoutActivity.selectedCard) {
                                    itemIndex = i;
                                }
                            }
                            checkoutActivity.selectedCardIndex = itemIndex;
                        } else {
                            checkoutActivity.selectedCardIndex = -1;
                        }
                        // The adapter's highlight is kept in step with the activity's index, which
                        // is -1 when nothing is selected.
                        checkoutActivity.cardAdapter.selectedPosition = checkoutActivity.selectedCardIndex;
                        checkoutActivity.cardAdapter.notifyDataSetChanged();
                        checkoutActivity.cardAdapter.notifyDataSetChanged();
                        String cardId = card.getId();
                        // The card leaves the local list before the server answers, so the screen
                        // does not wait on the delete request.
                        checkoutActivity.apiService.deleteCard(checkoutActivity.primaryPrefs.get("authToken"), cardId).enqueue(new TabIndicatorHelper(19));
                    }
                } else {
                    // With no network nothing is removed, and the redraw below restores the swiped
                    // row.
                    AppUtils.showSnackbar(checkoutActivity.activity, checkoutActivity.getString(R.string.no_internet_connection));
                }
                // This runs on every path so that a row swiped but not removed slides back into
                // view.
                checkoutActivity.cardAdapter.notifyDataSetChanged();
                break;
            default:
                position = viewHolder.getAbsoluteAdapterPosition();
                MultiAccountsActivity multiAccountsActivity = (MultiAccountsActivity) this.activity;
                // The account's id is read before the list entry is removed, since after removal
                // position would point at the next account.
                multiAccountsActivity.uiHelper.removeAccount(((UserProfile2) multiAccountsActivity.accounts.get(position)).getId());
                multiAccountsActivity.accounts.remove(position);
                multiAccountsActivity.accountsAdapter.notifyDataSetChanged();
                multiAccountsActivity.uiHelper.getRemainingAccounts();
                // When no accounts remain, the user is sent to login and this screen closes.
                if (multiAccountsActivity.uiHelper.getRemainingAccounts().isEmpty()) {
                    AppUtils.navigateToLogin(multiAccountsActivity.activity, false, false);
                    multiAccountsActivity.finish();
                }
                break;
        }
    }

    /**
     * This constructor fixes mode 2, a fixed red background and a white icon. It has no null
     * check, so a missing drawable fails at getIntrinsicWidth with a NullPointerException.
     */
    public SwipeDeleteCallback(MultiAccountsActivity activity, MultiAccountsActivity title) {
        this.mode = 2;
        this.activity = activity;
        backgroundColor = Color.parseColor("#b80f0a");
        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        deleteIcon = ContextCompat.getDrawable(title, R.drawable.ic_delete_white);
        iconWidth = deleteIcon.getIntrinsicWidth();
        iconHeight = deleteIcon.getIntrinsicHeight();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        switch (mode) {
            case 0:
                // 12 is ItemTouchHelper.LEFT (4) combined with RIGHT (8), so slots can be swiped
                // either way.
                return makeMovementFlags(0, 12);
            case 1:
                // The row at the last index of cards returns 0, so it cannot be swiped at all. For
                // example, with 4 cards the row at position 3 stays fixed.
                if (viewHolder.getAbsoluteAdapterPosition() == ((CheckoutActivity) activity).cards.size() - 1) {
                    return 0;
                } else {
                    return makeMovementFlags(0, 12);
                }
            default:
                // 4 is ItemTouchHelper.LEFT alone, so accounts can only be swiped leftward.
                return makeMovementFlags(0, 4);
        }
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        final View itemView = viewHolder.itemView;
        final int itemHeight = itemView.getHeight();
        // A cancelled swipe is one whose offset is back at zero with no finger down. In that case
        // the strip is cleared and no background or icon is drawn.
        boolean isCanceled = dX == 0f && !isCurrentlyActive;
        if (isCanceled) {
            c.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom(), clearPaint);
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }
        // Draw the delete background
        background.setColor(backgroundColor);
        // The background runs from the right edge leftward by dX, which is negative for a left
        // swipe. For example, right 1080 and dX -200 give a left edge of 880. A right swipe runs
        // from the left edge rightward by dX.
        if (dX > 0) {
            background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int) dX, itemView.getBottom());
        } else {
            background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        }
        background.draw(c);

        // Calculate position of delete icon
        final int deleteIconTop = itemView.getTop() + (itemHeight - iconHeight) / 2;
        // The margin equals the vertical gap, so the icon sits as far from the edge on the swipe
        // side as from the top. For example, height 160 and icon 64 give a margin of 48 and, on
        // a left swipe, a left edge at right - 112.
        final int deleteIconMargin = (itemHeight - iconHeight) / 2;
        // On a right swipe, the icon sits the margin's distance in from the left edge, on the side
        // the strip grows from.
        final int deleteIconLeft = dX > 0 ? itemView.getLeft() + deleteIconMargin : itemView.getRight() - deleteIconMargin - iconWidth;
        final int deleteIconRight = deleteIconLeft + iconWidth;
        final int deleteIconBottom = deleteIconTop + iconHeight;

        // Draw the delete icon
        deleteIcon.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom);
        deleteIcon.draw(c);

        // The row is drawn again after the background and icon, so it is painted over them and
        // they show only in the uncovered strip.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

    }
}
