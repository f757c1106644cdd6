/*
 * Click listener that ignores every click, for views needing one.
 */
package app.adapters;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
    }
}
