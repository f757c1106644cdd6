package app.listeners;

import android.widget.CompoundButton;

import app.adapters.EventDocumentAdapter;

/**
 * Check box listener of a document row: the adapter's selected count goes up when a document is
 * ticked and down when it is cleared, so the screen can tell when every document has been read.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final EventDocumentAdapter adapter;
    public final int kind;

    public CheckedChangeListener(EventDocumentAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            adapter.selected++;
        } else {
            adapter.selected--;
        }
    }
}
