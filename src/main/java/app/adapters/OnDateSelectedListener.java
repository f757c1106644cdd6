/*
 * Callback that receives one int position when a selection is reported.
 */
package app.adapters;

public interface OnDateSelectedListener {
    void onPositionSelected(int position);
}
