package app.adapters;

import android.view.View;

/**
 * The first click listener a today-event card gets; MultiTypeAdapter replaces it with the card's
 * TodayEventClickListener in the same bind, so a tap never reaches it.
 */
final class PostFormBinding implements View.OnClickListener {

    @Override
    public void onClick(View view) {
    }
}
