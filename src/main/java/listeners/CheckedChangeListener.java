package listeners;

import android.widget.CompoundButton;

import app.events.image.HeatMapFilterFragment;

/**
 * The heat map filter's private-events switch: the choice is kept in the sheet until Apply saves
 * it.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final HeatMapFilterFragment fragment;
    public final int kind;

    public CheckedChangeListener(HeatMapFilterFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.privateEvent = isChecked;
    }
}
