package com.google.android.material.datepicker;

import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.createPost.CreateFreeConfigActivity;
import com.elnevio.android.ui.activities.gallery.GalleryViewActivity;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;

import app.adapter2.ColorPickerViewHolder;
import app.adapter2.EmojiPickerDialogFragment;
import app.adapter2.EmojiViewHolder;
import app.adapter2.MultiTypeAdapter;
import app.adapters.DateAdapter;
import app.adapters.HeaderViewHolder;
import app.adapters.ItemHolderL;
import app.adapters.PlainViewHolder;
import app.connects.ConnectsFragment;
import listeners.ColorPickListener;

/**
 * The app's shared click listener for list rows and dialogs. kind picks the action and target is
 * the holder, adapter or screen that kind expects; item is the row's model where one is passed.
 */
public final class RowClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int kind;
    public final int position;

    public RowClickListener(Object target, int kind) {
        this(target, null, kind);
    }

    public RowClickListener(Object target, Object item, int kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
        this.position = -1;
    }

    /** A row's delete action: the adapter, the row's position at bind time and its item. */
    public RowClickListener(Object target, int position, Object item) {
        this.target = target;
        this.item = item;
        this.kind = -1;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                // A colour row was tapped: its colour goes to the picker's listener.
                ColorPickerViewHolder holder = (ColorPickerViewHolder) target;
                int pos = holder.getAbsoluteAdapterPosition();
                ((ColorPickListener) holder.adapter.listener).onColorPicked((Integer) holder.adapter.items.get(pos));
                break;
            }
            case 5: {
                // An emoji was tapped: it is placed on the photo being edited and the sheet closes.
                EmojiViewHolder holder = (EmojiViewHolder) target;
                EmojiPickerDialogFragment fragment = (EmojiPickerDialogFragment) holder.adapter.host;
                int pos = holder.getAbsoluteAdapterPosition();
                if (fragment.editorActivity != null && fragment.editorActivity.photoEditor != null) {
                    fragment.editorActivity.photoEditor.addEmoji(String.valueOf(holder.adapter.items.get(pos)));
                }
                fragment.dismiss();
                break;
            }
            case 10: {
                ((CreateFreeConfigActivity) target).paymentDialog.dismiss();
                break;
            }
            case 17: {
                // A date range's header opens or closes the range's list of days.
                RecyclerView schedule = ((PlainViewHolder) target).binding.schedule;
                schedule.setVisibility(schedule.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            }
            case 18: {
                // A day's title opens or closes that day's week and time choices.
                View dayLayout = ((HeaderViewHolder) target).binding.dayLayout;
                dayLayout.setVisibility(dayLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            }
            case 19: {
                // The card's skip button swipes the top card to the left; onCardSwiped then
                // ignores that user, as a hand swipe does.
                ConnectsFragment fragment = (ConnectsFragment) ((MultiTypeAdapter) target).listener;
                SwipeAnimationSetting animation = new SwipeAnimationSetting.Builder().setDirection(Direction.Left).setDuration(100).setInterpolator(new AccelerateInterpolator()).build();
                CardStackLayoutManager manager = fragment.cardLayoutManager;
                manager.setSwipeAnimationSetting(animation);
                fragment.binding.cardStackView.setLayoutManager(manager);
                RecyclerView cardStackView = fragment.binding.cardStackView;
                if (cardStackView.getLayoutManager() instanceof CardStackLayoutManager) {
                    cardStackView.smoothScrollToPosition(((CardStackLayoutManager) cardStackView.getLayoutManager()).getTopPosition() + 1);
                }
                break;
            }
            case 20: {
                // The see-more entry of the date strip.
                ((DateAdapter) target).callback.onAction();
                break;
            }
            case 22: {
                // The close button of the full-screen gallery closes the viewer.
                ((GalleryViewActivity) ((MultiTypeAdapter) target).listener).getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 29: {
                // The close button of a venue's full-screen gallery closes the viewer.
                ((ComponentActivity) view.getContext()).getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 25: {
                // A ticket group's title opens or closes its ticket list.
                ItemHolderL holder = (ItemHolderL) target;
                RecyclerView list = holder.binding.recycler;
                if (list.getVisibility() == View.VISIBLE) {
                    list.setVisibility(View.GONE);
                    holder.binding.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    list.setVisibility(View.VISIBLE);
                    holder.binding.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_black, 0);
                }
                break;
            }
        }
    }
}
